package com.valmerix.datamodels;

import java.io.Serializable;

/**
 * JSON model BannerItem (Gson: each key is the field name).
 */
public class BannerItem implements Serializable {

    private String imageUrl;

    private String url;

    private String title;

    private String type;

    private String endDate;

    private String adText;

    public String getUrl() {
        return url;
    }

    public String url() {
        return url;
    }

    public String getTitle() {
        return title;
    }

    public String title() {
        return title;
    }

    /** "custom", "countdown" or a plain image banner. */
    public String getType() {
        return type;
    }

    /** End of a countdown banner, in AppConstants.DATE_FORMAT. */
    public String getEndDate() {
        return endDate;
    }

    public String getAdText() {
        return adText;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    private int maxClicks;

    /** After this many taps on an ad of this type the Learn tab reloads its banner ads. */
    public int getMaxClicks() {
        return maxClicks;
    }
}
