package com.valmerix.util;

import android.content.Context;
import android.net.Uri;

/** The file path of a picked Uri (see FileUtils). */
public final class FilePathUtil {
    private FilePathUtil() {
    }

    public static String getPath(Context context, Uri uri) {
        return FileUtils.getPath(context, uri);
    }
}
