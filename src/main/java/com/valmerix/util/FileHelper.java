package com.valmerix.util;

import android.content.Context;

import java.io.File;
import java.io.IOException;

/** The picked-image files under the name the question screen uses (see FileUtils). */
public class FileHelper extends FileUtils {
    public static FileHelper instance;

    public FileHelper(Context context) {
        super(context);
    }

    public File createImageFile(File directory) throws IOException {
        return createFile(directory);
    }
}
