package com.valmerix.datamodels;

import java.io.Serializable;

/**
 * JSON model UploadDocumentResponse (Gson: each key is the field name).
 */
public class UploadDocumentResponse implements Serializable {

    private String contentId;
    private String url;

    public String getContentId() {
        return contentId;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
