package com.valmerix.datamodels;

import java.io.Serializable;

/**
 * JSON model UploadResponse (Gson: each key is the field name).
 */
public class UploadResponse implements Serializable {

    private String imagePath;
    private String imageUrl;

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    private String url;
    private String fileName;

    /** The uploaded file's address; empty when the upload failed. */
    public String getUrl() {
        return url;
    }

    public String getFileName() {
        return fileName;
    }
}
