package com.valmerix.util;

import android.os.Environment;

import java.io.File;

/** Offline documents and videos are kept under "ValmeRix" in external storage. */
public final class DownloadUtil {
    private DownloadUtil() {
    }

    public static File getDownloadFolder() {
        return new File(Environment.getExternalStorageDirectory(), "ValmeRix");
    }

    /** Whether anything was downloaded for offline use. */
    public static boolean hasDownloads() {
        File[] files = getDownloadFolder().listFiles();
        return files != null && files.length > 0;
    }
}
