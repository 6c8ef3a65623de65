package com.valmerix.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

/**
 * Shrinks picked images before upload: each file is scaled to fit maxWidth x maxHeight (aspect
 * kept, never enlarged) and written as a JPEG of the given quality into the cache. The screens fill
 * files, set listener and run a CompressTask.
 */
public class ImageCompressor {
    private final Context context;
    public float maxWidth = 1000.0f;
    public float maxHeight = 1000.0f;
    public int quality = 80;
    public final ArrayList<File> files = new ArrayList<>();
    public CompressListener listener;

    public ImageCompressor(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /** Told the compressed files (in the order given) or why compression failed. */
    public interface CompressListener {
        void onCompressed(ArrayList<File> files);

        void onError(String error);
    }

    /** A screen's answer to picked images once they are compressed. */
    public interface Callback {
        void onImagesSelected(ArrayList<File> files);

        void onError(String error);
    }

    /** Compresses one file; throws when it is no readable image. */
    public File compress(File source) throws IOException {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(source.getAbsolutePath(), bounds);
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            throw new IOException("Not an image: " + source.getName());
        }
        float scale = Math.min(1f, Math.min(maxWidth / bounds.outWidth, maxHeight / bounds.outHeight));
        int sample = 1;
        while (bounds.outWidth / (sample * 2) >= bounds.outWidth * scale && bounds.outHeight / (sample * 2) >= bounds.outHeight * scale) {
            sample *= 2;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        Bitmap decoded = BitmapFactory.decodeFile(source.getAbsolutePath(), options);
        if (decoded == null) {
            throw new IOException("Not an image: " + source.getName());
        }
        int width = Math.max(1, Math.round(bounds.outWidth * scale));
        int height = Math.max(1, Math.round(bounds.outHeight * scale));
        Bitmap scaled = decoded.getWidth() == width && decoded.getHeight() == height
                ? decoded : Bitmap.createScaledBitmap(decoded, width, height, true);
        File out = new File(context.getCacheDir(), "compressed_" + System.currentTimeMillis() + "_" + source.getName().replaceAll("\\.[^.]*$", "") + ".jpg");
        try (FileOutputStream stream = new FileOutputStream(out)) {
            scaled.compress(Bitmap.CompressFormat.JPEG, quality, stream);
        } finally {
            if (scaled != decoded) {
                scaled.recycle();
            }
            decoded.recycle();
        }
        return out;
    }

    /** Compresses the given files off the main thread and tells the listener. */
    public class CompressTask extends AsyncTask<File, Void, ArrayList<File>> {
        private String error;

        @Override
        protected ArrayList<File> doInBackground(File... sources) {
            ArrayList<File> result = new ArrayList<>();
            try {
                for (File source : sources) {
                    result.add(compress(source));
                }
                return result;
            } catch (IOException | RuntimeException e) {
                error = e.getMessage();
                return null;
            }
        }

        @Override
        protected void onPostExecute(ArrayList<File> result) {
            if (listener == null) {
                return;
            }
            if (result != null) {
                listener.onCompressed(result);
            } else {
                listener.onError(error);
            }
        }
    }
}
