package com.valmerix.util;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.io.IOException;

/** The file path of a picked Uri and new image files for the cropper (see FileUtils). */
public final class ImageFileUtil {
    /** The shared helper; the profile screen makes it on first use. */
    public static ImageFileUtil instance;

    private final FileUtils files;

    public ImageFileUtil(Context context) {
        files = new FileUtils(context);
    }

    /** A new, empty image file in [directory] (the cache when it cannot be written), or null. */
    public File createImageFile(File directory) {
        try {
            return files.createFile(directory);
        } catch (IOException e) {
            return null;
        }
    }

    public static String getPath(Context context, Uri uri) {
        return FileUtils.getPath(context, uri);
    }
}
