/*
 * Describes one content entry by numeric id, content type and two icon links.
 */
package com.valmerix.datamodels;

import java.io.Serializable;

/**
 * JSON model Feed (Gson: each key is the field name).
 */
public class Feed implements Serializable {

    /**
     * A long id that is 0 when the JSON omits it, so 0 cannot tell a missing id from a real one.
     */
    private long conId;
    private String contentType;
    /**
     * Both links are unvalidated strings; nothing here picks between them or falls back from one
     * to the other.
     */
    private String contentIconLink;
    private String defaultIconLink;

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
}
