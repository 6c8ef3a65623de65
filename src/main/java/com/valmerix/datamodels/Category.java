/*
 * Holds one category as Gson parses it, and passes it between Android components as a Parcelable.
 * The JSON may carry the ID and the title under a capitalized or a lowercase key, so each has two
 * fields. getId and getTitle use the capitalized one unless it is null or empty. Subcategories are
 * Category objects too, parceled recursively through CREATOR.
 */
package com.valmerix.datamodels;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class Category implements Parcelable
{

    @SerializedName("Id")
    @Expose
    private String id;
    @SerializedName("id")
    @Expose
    private String smallId;

    @Expose
    @SerializedName("Title")
    private String title;
    @Expose
    @SerializedName("title")
    private String smallTitle;

    @SerializedName("OrderBy")
    @Expose
    private int orderBy;

    @SerializedName("SubCategory")
    @Expose
    private ArrayList<Category> subCategory;

    @SerializedName("IconImg")
    @Expose
    private String IconImg;


    @Expose
    @SerializedName("IconImage")
    private String imageUrl;

    /**
     * Leaves smallId, smallTitle, subCategory, IconImg and categoryCode null.
     */
    public Category(String id, int orderBy, String title, String imageUrl) {
        this.id = id;
        this.title = title;
        this.orderBy = orderBy;
        this.imageUrl = imageUrl;
    }

    /**
     * Overwrites title, which getTitle prefers, so the title reads "All" even when smallTitle is
     * set.
     */
    public final void resetTitle()
    {
        title="All";
    }
    @Override
    public final int describeContents()
    {
        return 0;
    }

    /**
     * Writes eight values in a fixed order that the Parcel constructor reads back one for one. A
     * null subCategory is written as a -1 length and read back as null.
     */
    @Override
    public final void writeToParcel(Parcel paramParcel, int paramInt) {
        paramParcel.writeString(this.id);
        paramParcel.writeString(this.smallId);
        paramParcel.writeString(this.title);
        paramParcel.writeString(this.smallTitle);
        paramParcel.writeInt(this.orderBy);
        paramParcel.writeTypedList(this.subCategory);
        paramParcel.writeString(this.IconImg);


        paramParcel.writeString(this.imageUrl);
    }

    public Category(Parcel paramParcel)
    {
        this.id = paramParcel.readString();
        this.smallId = paramParcel.readString();
        this.title = paramParcel.readString();
        this.smallTitle = paramParcel.readString();
        this.orderBy = paramParcel.readInt();
        // Each element is rebuilt through this class's CREATOR, so subcategories at any depth come
        // back as Category objects.
        this.subCategory = paramParcel.createTypedArrayList(CREATOR);
        this.IconImg = paramParcel.readString();

        this.imageUrl = paramParcel.readString();
    }

    public final String getIconImg() {
        return this.IconImg;
    }

    public final String getId()
    {
        String result="";
        // For {"Id":"", "id":"7"}, TextUtils.isEmpty treats the empty Id like null, so the result
        // is "7". When both are empty, smallId is returned as it is, possibly null.
        if(!TextUtils.isEmpty(id))
            result=id;
        else
            result=smallId;
        return result;
    }

    public final String getImageUrl() {
        return this.imageUrl;
    }

    public final int getOrderBy() {
        return this.orderBy;
    }
    public final ArrayList<Category> getSubCategory()
    {
        return subCategory;
    }
    public final String getTitle()
    {
        String result="";
        // Same fallback as getId: title wins unless it is null or empty, otherwise smallTitle is
        // returned.
        if(!TextUtils.isEmpty(title))
            result=title;
        else
            result=smallTitle;
        return result;
    }

    @SerializedName("CategoryCode")
    @Expose
    private String categoryCode;

    /**
     * getName and getCategoryName both go through this fallback, as getCategoryId goes through
     * getId.
     */
    public final String getName() {
        return getTitle();
    }

    public final String getCategoryName() {
        return getTitle();
    }

    public final String getCategoryId() {
        return getId();
    }

    public final String getCategoryCode() {
        return categoryCode;
    }

    public final String getImage() {
        return imageUrl;
    }

    public final String getIconUrl() {
        return IconImg;
    }

    public static final Parcelable.Creator<Category> CREATOR
            = new Creator() {

        @Override
        public Category createFromParcel(Parcel paramParcel) {
            return new Category(paramParcel);
        }

        @Override
        public Category[] newArray(int paramInt) {
            return new Category[paramInt];
        }
    };

}
