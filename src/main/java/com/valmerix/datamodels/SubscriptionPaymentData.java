/*
 * Carries subscription and payment data as one deserialized object: offers, a plan list, monthly,
 * yearly and bi-yearly amounts, messages and end dates, contact numbers, timer values and
 * payment-gateway choices. Two nested types group a gateway number per payment mode
 * (DefaultPaymentGateway) and the offer-adjusted plan prices (InfinityOfferPrice), and a third,
 * BundleFAQ, wraps one Question. No method computes anything; each accessor returns one field.
 * Several fields have a getter but no setter, so only reflective deserialization writes them. A
 * few values are reachable through two accessors, such as showCurrencyType through getCurrency and
 * inrCurrency through isIndianIp, so one setter call changes what both return.
 */
package com.valmerix.datamodels;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * JSON model SubscriptionPaymentData (Gson: each key is the field name).
 */
public class SubscriptionPaymentData implements Serializable {

    /**
     * offerTitle and offerName are separate strings with their own JSON keys; neither one is
     * filled from the other.
     */
    private String offerTitle;
    private String offerName;
    /**
     * Holds ViewMorePlansModel.PlanItem entries. getPlanList returns this same list object, so
     * adding or removing through it changes this instance.
     */
    private ArrayList<ViewMorePlansModel.PlanItem> planList;
    /**
     * Kept as plain text; nothing in this class parses it or checks its format.
     */
    private String currentPlanEndDateMMddyyyy;
    /**
     * contactNumber, whatsAppNumber and phoneNumber are three separate fields; only the first two
     * have setters.
     */
    private String contactNumber;
    /**
     * Separate from currencySymbol further down. Each has its own JSON key and getter, so filling
     * one leaves the other null.
     */
    private String showCurrencySymbol;
    /**
     * catName and categoryName are distinct fields, and setCatName does not change what
     * getCategoryName returns.
     */
    private String catName;
    /**
     * A list of display strings; it is null, not empty, when the key is absent.
     */
    private ArrayList<String> whatYouGet;
    /**
     * A double, while oneYearShowingAmount is an int that cannot hold fractions. The class never
     * derives one from the other, so 1499.5 here and 1499 there must each be set on their own; the
     * monthly and bi-yearly pairs work the same way.
     */
    private double oneYearAmount;
    /**
     * Text, like inviteAmount and emoneyAmount, so it must be parsed before any arithmetic; an
     * absent key leaves null.
     */
    private String totalEmoney;
    private double biYearlySubscriptionAmount;
    private double oneMonthAmount;
    /**
     * Shares its name with a field of InfinityOfferPrice but is a separate value; this getter
     * never reads the nested object.
     */
    private String finalBiYearlyPriceAfterUseEmoney;
    /**
     * Defaults to 0 when the key is absent, which cannot be told apart from a real zero amount.
     */
    private int oneMonthShowingAmount;
    /**
     * Each period (monthly, yearly, bi-yearly) has its own STypeMessage, message and end-date
     * strings, and the bi-yearly period adds a second message line. None of these is derived from
     * another.
     */
    private String monthlySTypeMessage;
    private int oneYearShowingAmount;
    private String finalYearlyPriceAfterUseEmoney;
    private int biYearlySubscriptionShowingAmount;
    private String showCurrencyType;
    private String whatsAppNumber;
    private String referralCode;
    private String finalMonthlyPriceAfterUseEmoney;
    /**
     * A primitive int, so a missing key reads as 0 and cannot be told apart from an id of 0.
     */
    private int catId;
    /**
     * showTimer and remainingSeconds are independent fields. Nothing in this class counts the
     * seconds down or changes the flag when they reach zero.
     */
    private boolean showTimer;
    private int remainingSeconds;
    /**
     * Defaults to false when the key is absent.
     */
    private boolean alreadySubscribed;
    private String subscriptionEndDate;
    private String inviteAmount;
    /**
     * Course entries; the list is handed out and replaced by reference.
     */
    private ArrayList<Course> catCourseElasticList;
    /**
     * monthlyOffer and yearlyOffer are stored as strings, independent of offerTitle and offerName.
     */
    private String monthlyOffer;
    private String yearlySTypeMessage;
    private String biyearlySTypeMessage;
    private String monthlyMessage;
    private String yearlyMessage;
    private String biyearlyMessage;
    private String biyearlyMessageLine2;
    private String monthlyEndDate;
    private String yearlyEndDate;
    private String biYearlyEndDate;
    /**
     * An int count that reads 0 when the key is absent.
     */
    private int joinedInLastOneHour;
    private String yearlyOffer;
    /**
     * Returned both by getBundleId and by bundleId().
     */
    private String bundleId;
    /**
     * Kept as one string; any structure inside it is not parsed here.
     */
    private String paymentDetails;
    /**
     * Null when the JSON has no such object, in which case a chained call such as
     * getInfinityOfferPrice().getYearlyprice() throws NullPointerException.
     */
    private SubscriptionPaymentData.InfinityOfferPrice infinityOfferPrice;
    private String message;
    private String planName;
    private String currencySymbol;
    private String categoryName;
    private String emoneyAmount;
    private String phoneNumber;
    /**
     * Read by both isInrCurrency and isIndianIp, so setInrCurrency changes what each returns.
     */
    private boolean inrCurrency;

    /**
     * planName, currencySymbol, categoryName, emoneyAmount and phoneNumber have getters but no
     * setters, so only deserialization writes them; each is null when its key is absent.
     */
    public String getPlanName() {
        return planName;
    }

    public String getCurrencySymbol() {
        return currencySymbol;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getEmoneyAmount() {
        return emoneyAmount;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    /** Prices are shown in INR (the user picked INR over the local currency). */
    public boolean isInrCurrency() {
        return inrCurrency;
    }

    public void setInrCurrency(boolean inrCurrency) {
        this.inrCurrency = inrCurrency;
    }

    public String getOfferTitle() {
        return offerTitle;
    }

    public void setOfferTitle(String offerTitle) {
        this.offerTitle = offerTitle;
    }

    public String getOfferName() {
        return offerName;
    }

    public void setOfferName(String offerName) {
        this.offerName = offerName;
    }

    public ArrayList<ViewMorePlansModel.PlanItem> getPlanList() {
        return planList;
    }

    public void setPlanList(ArrayList<ViewMorePlansModel.PlanItem> planList) {
        this.planList = planList;
    }

    public String getCurrentPlanEndDateMMddyyyy() {
        return currentPlanEndDateMMddyyyy;
    }

    public void setCurrentPlanEndDateMMddyyyy(String currentPlanEndDateMMddyyyy) {
        this.currentPlanEndDateMMddyyyy = currentPlanEndDateMMddyyyy;
    }

    public String getContactNumber() {
        return contactNumber;
    }

    public void setContactNumber(String contactNumber) {
        this.contactNumber = contactNumber;
    }

    public String getShowCurrencySymbol() {
        return showCurrencySymbol;
    }

    public void setShowCurrencySymbol(String showCurrencySymbol) {
        this.showCurrencySymbol = showCurrencySymbol;
    }

    public String getCatName() {
        return catName;
    }

    public void setCatName(String catName) {
        this.catName = catName;
    }

    public ArrayList<String> getWhatYouGet() {
        return whatYouGet;
    }

    public void setWhatYouGet(ArrayList<String> whatYouGet) {
        this.whatYouGet = whatYouGet;
    }

    public double getOneYearAmount() {
        return oneYearAmount;
    }

    public void setOneYearAmount(double oneYearAmount) {
        this.oneYearAmount = oneYearAmount;
    }

    public String getTotalEmoney() {
        return totalEmoney;
    }

    public void setTotalEmoney(String totalEmoney) {
        this.totalEmoney = totalEmoney;
    }

    public double getBiYearlySubscriptionAmount() {
        return biYearlySubscriptionAmount;
    }

    public void setBiYearlySubscriptionAmount(double biYearlySubscriptionAmount) {
        this.biYearlySubscriptionAmount = biYearlySubscriptionAmount;
    }

    public double getOneMonthAmount() {
        return oneMonthAmount;
    }

    public void setOneMonthAmount(double oneMonthAmount) {
        this.oneMonthAmount = oneMonthAmount;
    }

    public String getFinalBiYearlyPriceAfterUseEmoney() {
        return finalBiYearlyPriceAfterUseEmoney;
    }

    public void setFinalBiYearlyPriceAfterUseEmoney(String finalBiYearlyPriceAfterUseEmoney) {
        this.finalBiYearlyPriceAfterUseEmoney = finalBiYearlyPriceAfterUseEmoney;
    }

    public int getOneMonthShowingAmount() {
        return oneMonthShowingAmount;
    }

    public void setOneMonthShowingAmount(int oneMonthShowingAmount) {
        this.oneMonthShowingAmount = oneMonthShowingAmount;
    }

    public String getMonthlySTypeMessage() {
        return monthlySTypeMessage;
    }

    public void setMonthlySTypeMessage(String monthlySTypeMessage) {
        this.monthlySTypeMessage = monthlySTypeMessage;
    }

    public int getOneYearShowingAmount() {
        return oneYearShowingAmount;
    }

    public void setOneYearShowingAmount(int oneYearShowingAmount) {
        this.oneYearShowingAmount = oneYearShowingAmount;
    }

    public String getFinalYearlyPriceAfterUseEmoney() {
        return finalYearlyPriceAfterUseEmoney;
    }

    public void setFinalYearlyPriceAfterUseEmoney(String finalYearlyPriceAfterUseEmoney) {
        this.finalYearlyPriceAfterUseEmoney = finalYearlyPriceAfterUseEmoney;
    }

    public int getBiYearlySubscriptionShowingAmount() {
        return biYearlySubscriptionShowingAmount;
    }

    public void setBiYearlySubscriptionShowingAmount(int biYearlySubscriptionShowingAmount) {
        this.biYearlySubscriptionShowingAmount = biYearlySubscriptionShowingAmount;
    }

    public String getShowCurrencyType() {
        return showCurrencyType;
    }

    public void setShowCurrencyType(String showCurrencyType) {
        this.showCurrencyType = showCurrencyType;
    }

    public String getWhatsAppNumber() {
        return whatsAppNumber;
    }

    public void setWhatsAppNumber(String whatsAppNumber) {
        this.whatsAppNumber = whatsAppNumber;
    }

    public String getReferralCode() {
        return referralCode;
    }

    public void setReferralCode(String referralCode) {
        this.referralCode = referralCode;
    }

    public String getFinalMonthlyPriceAfterUseEmoney() {
        return finalMonthlyPriceAfterUseEmoney;
    }

    public void setFinalMonthlyPriceAfterUseEmoney(String finalMonthlyPriceAfterUseEmoney) {
        this.finalMonthlyPriceAfterUseEmoney = finalMonthlyPriceAfterUseEmoney;
    }

    public int getCatId() {
        return catId;
    }

    public void setCatId(int catId) {
        this.catId = catId;
    }

    public boolean isShowTimer() {
        return showTimer;
    }

    public void setShowTimer(boolean showTimer) {
        this.showTimer = showTimer;
    }

    public int getRemainingSeconds() {
        return remainingSeconds;
    }

    public void setRemainingSeconds(int remainingSeconds) {
        this.remainingSeconds = remainingSeconds;
    }

    public boolean isAlreadySubscribed() {
        return alreadySubscribed;
    }

    public void setAlreadySubscribed(boolean alreadySubscribed) {
        this.alreadySubscribed = alreadySubscribed;
    }

    public String getSubscriptionEndDate() {
        return subscriptionEndDate;
    }

    public void setSubscriptionEndDate(String subscriptionEndDate) {
        this.subscriptionEndDate = subscriptionEndDate;
    }

    public String getInviteAmount() {
        return inviteAmount;
    }

    public void setInviteAmount(String inviteAmount) {
        this.inviteAmount = inviteAmount;
    }

    public ArrayList<Course> getCatCourseElasticList() {
        return catCourseElasticList;
    }

    public void setCatCourseElasticList(ArrayList<Course> catCourseElasticList) {
        this.catCourseElasticList = catCourseElasticList;
    }

    public String getMonthlyOffer() {
        return monthlyOffer;
    }

    public void setMonthlyOffer(String monthlyOffer) {
        this.monthlyOffer = monthlyOffer;
    }

    public String getYearlySTypeMessage() {
        return yearlySTypeMessage;
    }

    public void setYearlySTypeMessage(String yearlySTypeMessage) {
        this.yearlySTypeMessage = yearlySTypeMessage;
    }

    public String getBiyearlySTypeMessage() {
        return biyearlySTypeMessage;
    }

    public void setBiyearlySTypeMessage(String biyearlySTypeMessage) {
        this.biyearlySTypeMessage = biyearlySTypeMessage;
    }

    public String getMonthlyMessage() {
        return monthlyMessage;
    }

    public void setMonthlyMessage(String monthlyMessage) {
        this.monthlyMessage = monthlyMessage;
    }

    public String getYearlyMessage() {
        return yearlyMessage;
    }

    public void setYearlyMessage(String yearlyMessage) {
        this.yearlyMessage = yearlyMessage;
    }

    public String getBiyearlyMessage() {
        return biyearlyMessage;
    }

    public void setBiyearlyMessage(String biyearlyMessage) {
        this.biyearlyMessage = biyearlyMessage;
    }

    public String getBiyearlyMessageLine2() {
        return biyearlyMessageLine2;
    }

    public void setBiyearlyMessageLine2(String biyearlyMessageLine2) {
        this.biyearlyMessageLine2 = biyearlyMessageLine2;
    }

    public String getMonthlyEndDate() {
        return monthlyEndDate;
    }

    public void setMonthlyEndDate(String monthlyEndDate) {
        this.monthlyEndDate = monthlyEndDate;
    }

    public String getYearlyEndDate() {
        return yearlyEndDate;
    }

    public void setYearlyEndDate(String yearlyEndDate) {
        this.yearlyEndDate = yearlyEndDate;
    }

    public String getBiYearlyEndDate() {
        return biYearlyEndDate;
    }

    public void setBiYearlyEndDate(String biYearlyEndDate) {
        this.biYearlyEndDate = biYearlyEndDate;
    }

    public int getJoinedInLastOneHour() {
        return joinedInLastOneHour;
    }

    public void setJoinedInLastOneHour(int joinedInLastOneHour) {
        this.joinedInLastOneHour = joinedInLastOneHour;
    }

    public String getYearlyOffer() {
        return yearlyOffer;
    }

    public void setYearlyOffer(String yearlyOffer) {
        this.yearlyOffer = yearlyOffer;
    }

    public String getBundleId() {
        return bundleId;
    }

    public void setBundleId(String bundleId) {
        this.bundleId = bundleId;
    }

    public String getPaymentDetails() {
        return paymentDetails;
    }

    public void setPaymentDetails(String paymentDetails) {
        this.paymentDetails = paymentDetails;
    }

    public SubscriptionPaymentData.InfinityOfferPrice getInfinityOfferPrice() {
        return infinityOfferPrice;
    }

    public void setInfinityOfferPrice(SubscriptionPaymentData.InfinityOfferPrice infinityOfferPrice) {
        this.infinityOfferPrice = infinityOfferPrice;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Serializable, so serializing a BundleFAQ also serializes its Question, and that type must
     * then be serializable too.
     */
    public static class BundleFAQ implements Serializable {

        private Question question;

        public Question getQuestion() {
            return question;
        }

        public void setQuestion(Question question) {
            this.question = question;
        }
    }

    /** Which gateway each payment mode goes through (8 = Paytm SDK). */
    private DefaultPaymentGateway defaultPaymentGateway;

    /**
     * There is no setter. The result is null when the JSON lacks the object, so reading a gateway
     * from it must be guarded.
     */
    public DefaultPaymentGateway getDefaultPaymentGateway() {
        return defaultPaymentGateway;
    }

    /**
     * Maps each payment mode to a gateway number held as a primitive int, so a mode missing from
     * the JSON reads as 0. Only gatewayId is a boxed Integer and so can come back null.
     */
    public static class DefaultPaymentGateway implements Serializable {

        private Integer gatewayId;
        private int paytmGateway;
        private int upiGateway;
        private int gpayGateway;
        private int phonePeGateway;
        private int cardGateway;
        private int netBankingGateway;

        public Integer getGatewayId() {
            return gatewayId;
        }

        public void setGatewayId(Integer gatewayId) {
            this.gatewayId = gatewayId;
        }

        public int getPaytmGateway() {
            return paytmGateway;
        }

        public void setPaytmGateway(int paytmGateway) {
            this.paytmGateway = paytmGateway;
        }

        public int getUpiGateway() {
            return upiGateway;
        }

        public void setUpiGateway(int upiGateway) {
            this.upiGateway = upiGateway;
        }

        public int getGpayGateway() {
            return gpayGateway;
        }

        public void setGpayGateway(int gpayGateway) {
            this.gpayGateway = gpayGateway;
        }

        public int getPhonePeGateway() {
            return phonePeGateway;
        }

        public void setPhonePeGateway(int phonePeGateway) {
            this.phonePeGateway = phonePeGateway;
        }

        public int getCardGateway() {
            return cardGateway;
        }

        public void setCardGateway(int cardGateway) {
            this.cardGateway = cardGateway;
        }

        public int getNetBankingGateway() {
            return netBankingGateway;
        }

        public void setNetBankingGateway(int netBankingGateway) {
            this.netBankingGateway = netBankingGateway;
        }
    }

    /** The plan prices after an offer or coupon is applied. */
    public static class InfinityOfferPrice implements Serializable {
        /**
         * All fields here have getters only, so only deserialization fills them; prices absent
         * from the JSON read as 0.0.
         */
        private double yearlyprice;
        private double monthlyprice;
        private double biyearlyprice;
        /**
         * The class does not relate these three. yearlyTotalDiscount is stored as given, not
         * summed from yearlyCouponDiscount, and nothing checks the minimum pay amount against
         * yearlyprice.
         */
        private double yearlyMinPayAmount;
        private double yearlyCouponDiscount;
        private double yearlyTotalDiscount;
        /**
         * These three strings are separate from the same-named fields of the outer class and, like
         * them, are held as text.
         */
        private String finalMonthlyPriceAfterUseEmoney;
        private String finalYearlyPriceAfterUseEmoney;
        private String finalBiYearlyPriceAfterUseEmoney;

        public double getYearlyprice() {
            return yearlyprice;
        }

        public double getMonthlyprice() {
            return monthlyprice;
        }

        public double getBiyearlyprice() {
            return biyearlyprice;
        }

        public double getYearlyMinPayAmount() {
            return yearlyMinPayAmount;
        }

        public double getYearlyCouponDiscount() {
            return yearlyCouponDiscount;
        }

        public double getYearlyTotalDiscount() {
            return yearlyTotalDiscount;
        }

        public String getFinalMonthlyPriceAfterUseEmoney() {
            return finalMonthlyPriceAfterUseEmoney;
        }

        public String getFinalYearlyPriceAfterUseEmoney() {
            return finalYearlyPriceAfterUseEmoney;
        }

        public String getFinalBiYearlyPriceAfterUseEmoney() {
            return finalBiYearlyPriceAfterUseEmoney;
        }
    }
    /**
     * A string distinct from the defaultPaymentGateway object; each has its own JSON key and
     * getter.
     */
    private String defaultGateway;
    /**
     * Gson takes each key from the field name, so the JSON keys here are isRazorPaySupport and
     * isPaypalSupport, including the is prefix.
     */
    private boolean isRazorPaySupport;
    private boolean isPaypalSupport;

    /** The currency the plans are paid in, as shown (showCurrencyType). */
    public String getCurrency() {
        // Returns the same field as getShowCurrencyType, so setShowCurrencyType changes this
        // result too.
        return showCurrencyType;
    }

    public String getDefaultGateway() {
        return defaultGateway;
    }

    public String bundleId() {
        // Reads the same field as getBundleId, so both always return the same value.
        return bundleId;
    }

    /** Whether the user pays in rupees, that is from an Indian IP (inrCurrency). */
    public boolean isIndianIp() {
        // Returns the same inrCurrency flag as isInrCurrency; this class itself examines no
        // address or location.
        return inrCurrency;
    }

    /**
     * Like isPaypalSupport below, this getter has no setter and returns false when the key is
     * absent.
     */
    public boolean isRazorPaySupport() {
        return isRazorPaySupport;
    }

    public boolean isPaypalSupport() {
        return isPaypalSupport;
    }
}
