package com.valmerix.model;

import java.io.Serializable;

/**
 * JSON model UploadedTeachcontent (Gson: each key is the field name).
 */
public class UploadedTeachcontent implements Serializable {

    private long conId;
    private String contentType;
    private String contentIconLink;
    private String defaultIconLink;
    private boolean id;

    public long getConId() {
        return conId;
    }

    public void setConId(long conId) {
        this.conId = conId;
    }

    public String getContentType() {
        return contentType;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public String getContentIconLink() {
        return contentIconLink;
    }

    public void setContentIconLink(String contentIconLink) {
        this.contentIconLink = contentIconLink;
    }

    public String getDefaultIconLink() {
        return defaultIconLink;
    }

    public void setDefaultIconLink(String defaultIconLink) {
        this.defaultIconLink = defaultIconLink;
    }

    public boolean isId() {
        return id;
    }

    public void setId(boolean id) {
        this.id = id;
    }

    private String title;
    private String pageCount;

    /** The row's id for list diffing: the content id. */
    public long getId() {
        return conId;
    }

    /** Content kind: "c"/"v" video, "t"/"p" document. */
    public String getType() {
        return contentType;
    }

    public String getTitle() {
        return title;
    }

    public String getPageCount() {
        return pageCount;
    }

    /** The content's own icon (a video's thumbnail). */
    public String getThumbnailUrl() {
        return contentIconLink;
    }

    /** The icon shown when the content has none of its own. */
    public String getFallbackUrl() {
        return defaultIconLink;
    }
}
