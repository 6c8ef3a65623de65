/*
 * Carries the purchasable plans for one bundle, along with a top-level selected value, as parsed
 * from JSON. Each PlanItem holds prices in two forms: whole numbers as ints and display text as
 * strings. It also has a selected flag that its owner can set or clear. Filterforcourse pairs a
 * bundle id with its name. Several PlanItem members expose one field through two accessors. Some
 * JSON keys differ only in case and fill separate fields, so the accessor a caller picks decides
 * which value it sees.
 */
package com.valmerix.datamodels;

import java.io.Serializable;

/**
 * JSON model ViewMorePlansModel (Gson: each key is the field name).
 */
public class ViewMorePlansModel implements Serializable {

    /**
     * Null when the response has no plans key, while an empty JSON array gives an empty list, so
     * callers should check for both.
     */
    private java.util.ArrayList<PlanItem> plans;
    /**
     * The bundle id is an int here and defaults to 0 when absent. PlanItem keeps its own bundleId
     * as a String, and the two are separate fields of separate classes.
     */
    private int bundleId;
    /**
     * This string is independent of each PlanItem's boolean selected flag, and nothing here keeps
     * the two in step.
     */
    private String selected;

    public java.util.ArrayList<PlanItem> getPlans() {
        return plans;
    }

    public void setPlans(java.util.ArrayList<PlanItem> plans) {
        this.plans = plans;
    }

    public int getBundleId() {
        return bundleId;
    }

    public void setBundleId(int bundleId) {
        this.bundleId = bundleId;
    }

    public String getSelected() {
        return selected;
    }

    public void setSelected(String selected) {
        this.selected = selected;
    }

    /**
     * Instances arrive through PlanItem's filters list.
     */
    public static class Filterforcourse implements Serializable {

        private int bundleId;

        public int getBundleId() {
            return bundleId;
        }

        public void setBundleId(int bundleId) {
            this.bundleId = bundleId;
        }

        /** The bundle's name, the label of its filter chip. */
        private String bundleName;

        public String getBundleName() {
            return bundleName;
        }

        public void setBundleName(String bundleName) {
            this.bundleName = bundleName;
        }
    }

    /**
     * One plan row. Fields declared int default to 0 and booleans to false when their key is
     * missing, so a price of 0 cannot be told apart from an absent one. The Integer fields further
     * down stay null instead.
     */
    public static class PlanItem implements Serializable {

        private int purchasedType;
        private String priceLabel;
        private boolean bestValue;
        private int monthlyPrice;
        private String bestValueText;
        private String planName;
        private int originalPrice;
        /**
         * No price here is derived from another; each int holds exactly the number that was
         * parsed.
         */
        private int discountedPrice;
        private String description;
        private int badgeType;
        private String name;
        private String monthlyCost;
        private String message;
        private String duration;
        private int price;
        private int type;
        /**
         * Can be changed through setSelected and clearSelection, so once changed it reflects the
         * current choice rather than the parsed value.
         */
        private boolean selected;
        private String planType;
        private String showingPrice;
        private String validDate;

        public int getPurchasedType() {
            return purchasedType;
        }

        public void setPurchasedType(int purchasedType) {
            this.purchasedType = purchasedType;
        }

        public String getPriceLabel() {
            return priceLabel;
        }

        public void setPriceLabel(String priceLabel) {
            this.priceLabel = priceLabel;
        }

        public boolean isBestValue() {
            return bestValue;
        }

        public void setBestValue(boolean bestValue) {
            this.bestValue = bestValue;
        }

        public int getMonthlyPrice() {
            return monthlyPrice;
        }

        public void setMonthlyPrice(int monthlyPrice) {
            this.monthlyPrice = monthlyPrice;
        }

        public String getBestValueText() {
            return bestValueText;
        }

        public void setBestValueText(String bestValueText) {
            this.bestValueText = bestValueText;
        }

        public String getPlanName() {
            return planName;
        }

        public void setPlanName(String planName) {
            this.planName = planName;
        }

        public int getOriginalPrice() {
            return originalPrice;
        }

        public void setOriginalPrice(int originalPrice) {
            this.originalPrice = originalPrice;
        }

        public int getDiscountedPrice() {
            return discountedPrice;
        }

        public void setDiscountedPrice(int discountedPrice) {
            this.discountedPrice = discountedPrice;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public int getBadgeType() {
            return badgeType;
        }

        public void setBadgeType(int badgeType) {
            this.badgeType = badgeType;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getMonthlyCost() {
            return monthlyCost;
        }

        public void setMonthlyCost(String monthlyCost) {
            this.monthlyCost = monthlyCost;
        }

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public String getDuration() {
            return duration;
        }

        public void setDuration(String duration) {
            this.duration = duration;
        }

        public int getPrice() {
            return price;
        }

        public void setPrice(int price) {
            this.price = price;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        public String getPlanType() {
            return planType;
        }

        public void setPlanType(String planType) {
            this.planType = planType;
        }

        public String getShowingPrice() {
            return showingPrice;
        }

        public void setShowingPrice(String showingPrice) {
            this.showingPrice = showingPrice;
        }

        public String getValidDate() {
            return validDate;
        }

        public void setValidDate(String validDate) {
            this.validDate = validDate;
        }


        /**
         * These accessors without a get prefix return the same fields as getPlanType(),
         * getShowingPrice() and getValidDate().
         */
        public String planType() {
            return planType;
        }

        public String showingPrice() {
            return showingPrice;
        }

        public String validDate() {
            return validDate;
        }
    

        // Plan fields the plan screens read (the gift plan picker, the plans sheet's listeners).
        private String usedEmoney;
        /**
         * A String here, unlike the outer model's int bundleId, so comparing the two needs a
         * conversion.
         */
        private String bundleId;
        private int courseCount;
        /**
         * Declared as Integer rather than int, so a missing plantype key stays null, and unboxing
         * it into an int without a null check throws NullPointerException. It is a different field
         * from the String planType above.
         */
        private Integer plantype;
        private boolean hasEmoney;
        private String finalPriceAfterUseEmoney;
        private String endDate;
        /**
         * The lower-case showingprice is a separate field from showingPrice and is filled from a
         * key spelled this way. getShowingprice reads this one, and getShowingPrice reads the
         * other.
         */
        private String showingprice;
        private String imageUrl;
        private int basePrice;
        private String couponDiscount;
        /**
         * Also an Integer, so null means the key was absent.
         */
        private Integer monthlyPlan;
        private String courseId;
        private String title;
        /**
         * Declared as a List rather than an ArrayList, and null when the key is absent.
         */
        private java.util.List<Filterforcourse> filters;

        public String getUsedEmoney() { return usedEmoney; }
        public String getBundleId() { return bundleId; }
        public int getCourseCount() { return courseCount; }
        public Integer getPlantype() { return plantype; }
        public boolean getHasEmoney() { return hasEmoney; }
        public String getFinalPriceAfterUseEmoney() { return finalPriceAfterUseEmoney; }
        public String getEndDate() { return endDate; }
        public String getShowingprice() { return showingprice; }
        public String getImageUrl() { return imageUrl; }
        public int getBasePrice() { return basePrice; }
        public String getCouponDiscount() { return couponDiscount; }
        public Integer getMonthlyPlan() { return monthlyPlan; }
        public String getCourseId() { return courseId; }
        public String getTitle() { return title; }
        public java.util.List<Filterforcourse> getFilters() { return filters; }
        /**
         * Has no setter; its value comes from the parsed JSON.
         */
        private String planId;

        public String getPlanId() { return planId; }

        /** Unmarks this plan before the adapter marks the selected row again. */
        public void clearSelection() { selected = false; }

        /**
         * Separate from finalPriceAfterUseEmoney above: the two keys fill two fields, and
         * finalPriceAfterEmoney() reads only this one.
         */
        private String finalPriceAfterEmoney;

        /**
         * Returns the same value as getPlanName().
         */
        public String planName() {
            return planName;
        }

        /** The plan's price after the user's e-money is used. */
        public String finalPriceAfterEmoney() {
            return finalPriceAfterEmoney;
        }
    }
}
