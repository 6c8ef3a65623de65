/*
 * Describes a user's purchases as read from JSON: their categories of interest, the purchase
 * entries, two numeric type codes and two id/name pairs. Because it is Serializable, it can travel
 * in an Intent or Bundle.
 */
package com.valmerix.model;

import com.valmerix.datamodels.CourseDictionary;
import java.io.Serializable;
import java.util.ArrayList;

/**
 * JSON model MyPurchaseNew (Gson: each key is the field name).
 */
public class MyPurchaseNew implements Serializable {

    /**
     * Both lists stay null when their key is missing from the JSON, so code that loops over them
     * needs a null check.
     */
    private ArrayList<CourseDictionary.UserCategoriesOfInterest> userCategories;
    private ArrayList<PurchasesData> purchases;
    /**
     * fileType and servicesType are plain ints, so an absent key reads as 0, which cannot be told
     * apart from a 0 the server sent.
     */
    private int fileType;
    private int servicesType;
    /**
     * id/name and purchaseId/purchaseName are separate pairs, and no getter here falls back from
     * one pair to the other.
     */
    private String id;
    private String name;
    private String purchaseId;
    private String purchaseName;

    public ArrayList<CourseDictionary.UserCategoriesOfInterest> getUserCategories() {
        return userCategories;
    }

    public void setUserCategories(ArrayList<CourseDictionary.UserCategoriesOfInterest> userCategories) {
        this.userCategories = userCategories;
    }

    public ArrayList<PurchasesData> getPurchases() {
        return purchases;
    }

    public void setPurchases(ArrayList<PurchasesData> purchases) {
        this.purchases = purchases;
    }

    public int getFileType() {
        return fileType;
    }

    public void setFileType(int fileType) {
        this.fileType = fileType;
    }

    public int getServicesType() {
        return servicesType;
    }

    public void setServicesType(int servicesType) {
        this.servicesType = servicesType;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPurchaseId() {
        return purchaseId;
    }

    public void setPurchaseId(String purchaseId) {
        this.purchaseId = purchaseId;
    }

    public String getPurchaseName() {
        return purchaseName;
    }

    public void setPurchaseName(String purchaseName) {
        this.purchaseName = purchaseName;
    }
}
