/*
 * Carries one chat list entry as Gson reads it from JSON and as Android passes it in a Parcel.
 * Every field is a String, including counts and flags such as UnreadMessages and IsPerson, so
 * values keep the text form they arrived in. writeToParcel and the Parcel constructor move all
 * fourteen fields in the same order. CREATOR is the entry point Android uses to rebuild entries.
 */
package com.valmerix.datamodels;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The only declared constructor reads a Parcel, so JSON parsing has to create instances without
 * calling a constructor.
 */
public class ChatList implements Parcelable {

    @Expose
    @SerializedName("UserName")
    private String userName;
    @Expose
    @SerializedName("UserId")
    private String userId;
    @Expose
    @SerializedName("UserImage")
    private String userImage;
    @Expose
    @SerializedName("UnreadMessages")
    private String unreadMessages;
    @Expose
    @SerializedName("ChatGroupName")
    private String chatGroupName;
    @Expose
    @SerializedName("ChatGroupId")
    private String chatGroupId;
    @Expose
    @SerializedName("IsPerson")
    private String isPerson;

    /**
     * Returns the IsFolow text as received or as last set; it is not parsed into a boolean.
     */
    public final String getIsFolow() {
        return isFolow;
    }

    /**
     * The only setter here. The new value outlasts a parcel round trip because isFolow is written
     * last and read last.
     */
    public final void setIsFolow(String isFolow) {
        this.isFolow = isFolow;
    }

    /**
     * This field is written to and read from the Parcel, so it survives a parcel round trip.
     */
    @Expose
    @SerializedName("IsFolow")
    private String isFolow;

    @Expose
    @SerializedName("ChatMuteSetting")
    private String chatMuteSetting;
    @Expose
    @SerializedName("ChatBlockSetting")
    private String chatBlockSetting;

    @Expose
    @SerializedName("LastMessageDate")
    private String lastMessageDate;
    @Expose

    @SerializedName("LastMessagePrettyDate")
    private String lastMessagePrettyDate;

    @Expose
    @SerializedName("IsRequestReceived")
    private String isRequestReceived;

    @Expose
    @SerializedName("catName")
    private String catName;

    /**
     * Only userId, userImage, userName and isFolow have accessors; the other private fields leave
     * an instance only through writeToParcel.
     */
    public final String getUserId() {
        return userId;
    }

    public final String getUserImage() {
        return userImage;
    }

    public final String getUserName() {
        return userName;
    }

    /**
     * 0 means no entry holds a file descriptor, since all content is plain strings.
     */
    @Override
    public final int describeContents() {
        return 0;
    }


    /**
     * Fourteen strings are written in this order. The Parcel constructor must read the same count
     * in the same order, or every later field shifts.
     */
    @Override
    public final void writeToParcel(Parcel paramParcel, int paramInt) {

        paramParcel.writeString(this.userName);
        paramParcel.writeString(this.userId);
        paramParcel.writeString(this.userImage);
        paramParcel.writeString(this.unreadMessages);

        paramParcel.writeString(this.chatGroupName);
        paramParcel.writeString(this.chatGroupId);
        paramParcel.writeString(this.isPerson);
        paramParcel.writeString(this.chatMuteSetting);
        paramParcel.writeString(this.chatBlockSetting);
        paramParcel.writeString(this.lastMessageDate);
        paramParcel.writeString(this.lastMessagePrettyDate);
        paramParcel.writeString(this.isRequestReceived);
        paramParcel.writeString(this.catName);
        paramParcel.writeString(this.isFolow);

    }

    /**
     * Reads in writeToParcel's order. A string written as null reads back as null, so JSON keys
     * that were absent stay null after the round trip.
     */
    public ChatList(Parcel paramParcel) {
        this.userName = paramParcel.readString();
        this.userId = paramParcel.readString();
        this.userImage = paramParcel.readString();
        this.unreadMessages = paramParcel.readString();

        this.chatGroupName = paramParcel.readString();
        this.chatGroupId = paramParcel.readString();
        this.isPerson = paramParcel.readString();
        this.chatMuteSetting = paramParcel.readString();
        this.chatBlockSetting = paramParcel.readString();
        this.lastMessageDate = paramParcel.readString();
        this.lastMessagePrettyDate = paramParcel.readString();
        this.isRequestReceived = paramParcel.readString();
        this.catName = paramParcel.readString();
        this.isFolow = paramParcel.readString();
    }


    /**
     * Android finds this field by the name CREATOR to rebuild entries. newArray only sizes the
     * array and leaves its slots null.
     */
    public static Creator<ChatList> CREATOR
            = new Creator<ChatList>() {
        @Override
        public ChatList createFromParcel(Parcel paramParcel) {
            return new ChatList(paramParcel);
        }

        @Override
        public ChatList[] newArray(int paramInt) {
            return new ChatList[paramInt];
        }
    };

}
