package com.valmerix.util;

import android.content.Context;

import java.io.File;
import java.util.ArrayList;

/** The older profile screen's image shrinker: a builder over ImageCompressor. */
public final class ImageCropper {
    private ImageCropper() {
    }

    public interface Callback {
        void onSuccess(ArrayList<File> files);

        void onError(String message);
    }

    public static class Builder {
        private final ImageCompressor compressor;
        private Callback callback;

        public Builder(Context context) {
            compressor = new ImageCompressor(context);
        }

        public Builder setMaxWidth(float maxWidth) {
            compressor.maxWidth = maxWidth;
            return this;
        }

        public Builder setMaxHeight(float maxHeight) {
            compressor.maxHeight = maxHeight;
            return this;
        }

        public Builder setQuality(int quality) {
            compressor.quality = quality;
            return this;
        }

        public Builder setSource(File file) {
            compressor.files.clear();
            if (file != null) {
                compressor.files.add(file);
            }
            return this;
        }

        public Builder setCallback(Callback callback) {
            this.callback = callback;
            return this;
        }

        /** Compresses the source off the main thread and answers the callback. */
        public void start() {
            compressor.listener = new ImageCompressor.CompressListener() {
                @Override
                public void onCompressed(ArrayList<File> files) {
                    if (callback != null) {
                        callback.onSuccess(files);
                    }
                }

                @Override
                public void onError(String error) {
                    if (callback != null) {
                        callback.onError(error);
                    }
                }
            };
            if (compressor.files.isEmpty()) {
                compressor.listener.onError("No files added");
            } else {
                compressor.new CompressTask().execute(compressor.files.toArray(new File[0]));
            }
        }
    }
}
