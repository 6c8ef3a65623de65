/*
 * Represents a package or category entry parsed by Gson, plus helpers that turn an instance into
 * client-made entries. initTitle, initId and initType overwrite title, id and type
 * unconditionally. The no-argument setDefault methods fill title, description and imageUrl only
 * when those are missing. The no-argument setPlaceholder methods always overwrite the placeholder
 * fields. The no-argument overloads write different fields from the one-argument setters of the
 * same name: setDefaultTitle() changes title, while setDefaultTitle(String) changes defaultTitle.
 */
package com.valmerix.datamodels;

import java.io.Serializable;

/**
 * JSON model PackageItem (Gson: each key is the field name).
 */
public class PackageItem implements Serializable {

    private String defaultTitle;
    private String defaultDescription;
    private String defaultImage;
    private int bundleId;
    private String title;
    private String imageUrl;
    private String placeholderTitle;
    private String placeholderId;
    private String placeholderImage;
    private String createGroupEntry;
    private int id;
    private String type;
    private String description;

    public String getDefaultTitle() {
        return defaultTitle;
    }

    public void setDefaultTitle(String defaultTitle) {
        this.defaultTitle = defaultTitle;
    }

    public String getDefaultDescription() {
        return defaultDescription;
    }

    public void setDefaultDescription(String defaultDescription) {
        this.defaultDescription = defaultDescription;
    }

    public String getDefaultImage() {
        return defaultImage;
    }

    public void setDefaultImage(String defaultImage) {
        this.defaultImage = defaultImage;
    }

    public int getBundleId() {
        return bundleId;
    }

    public void setBundleId(int bundleId) {
        this.bundleId = bundleId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getPlaceholderTitle() {
        return placeholderTitle;
    }

    public void setPlaceholderTitle(String placeholderTitle) {
        this.placeholderTitle = placeholderTitle;
    }

    public String getPlaceholderId() {
        return placeholderId;
    }

    public void setPlaceholderId(String placeholderId) {
        this.placeholderId = placeholderId;
    }

    public String getPlaceholderImage() {
        return placeholderImage;
    }

    public void setPlaceholderImage(String placeholderImage) {
        this.placeholderImage = placeholderImage;
    }

    public String getCreateGroupEntry() {
        return createGroupEntry;
    }

    public void setCreateGroupEntry(String createGroupEntry) {
        this.createGroupEntry = createGroupEntry;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /** Makes this the "All" entry shown before the categories. */
    public void initTitle() {
        title = "All";
    }

    /**
     * Id 0 is also an int field's default, so an instance whose JSON had no id reads the same as
     * the All entry.
     */
    public void initId() {
        id = 0;
    }

    /**
     * The type is lowercase "all", while initTitle uses "All"; comparisons on type must match the
     * lowercase form.
     */
    public void initType() {
        type = "all";
    }

    /** Fills the title, description and image of the "All" entry when the server sent none. */
    public void setDefaultTitle() {
        // A null title and an empty title both become "All". The two methods below replace only
        // null, so an empty description or imageUrl is kept as it is.
        if (title == null || title.isEmpty()) title = "All";
    }

    public void setDefaultDescription() {
        if (description == null) description = "";
    }

    public void setDefaultImage() {
        // Writes imageUrl, not defaultImage, so the one-argument setDefaultImage and this method
        // affect different fields.
        if (imageUrl == null) imageUrl = "";
    }


    /** Makes this the Infinity package entry shown first to users without a plan. */
    public void setPlaceholderTitle() {
        placeholderTitle = "Infinity";
    }

    /**
     * placeholderId is a String, so this stores the text "0", unlike initId, which stores the int
     * 0 in id.
     */
    public void setPlaceholderId() {
        placeholderId = "0";
    }

    public void setPlaceholderImage() {
        placeholderImage = "";
    }
}
