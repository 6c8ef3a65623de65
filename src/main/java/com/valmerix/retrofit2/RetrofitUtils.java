/*
 * Helpers for multipart uploads: a file's MIME type from its extension, and plain-text bodies for
 * form fields.
 */
package com.valmerix.retrofit2;

import android.webkit.MimeTypeMap;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Helpers for multipart requests.
 */
public final class RetrofitUtils {

    private RetrofitUtils() {
    }

    /** The MIME type from the file's extension, or application/octet-stream when unknown. */
    public static String getMimeType(File file) {
        String name = file.getName();
        // Text after the last dot: "notes.tar.gz" looks up "gz"; no dot skips the lookup and falls
        // back.
        int dot = name.lastIndexOf('.');
        String type = null;
        if (dot >= 0) {
            type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(name.substring(dot + 1).toLowerCase());
        }
        return type != null ? type : "application/octet-stream";
    }

    public static RequestBody getRequestBodyFromString(String value) {
        // Wraps a form value as a text/plain part.
        return RequestBody.create(MediaType.parse("text/plain"), value);
    }
}
