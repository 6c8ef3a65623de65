/*
 * API stand-in: the store and payment methods of the stand-in for the app's REST service (plans and
 * bundles, prices, coupons, referral, orders for Razorpay/Paytm/PayPal/PayU/PhonePe, purchases).
 * It answers as a gateway that was never paid: orders can be created, every completion or status
 * check reports the payment as not made/failed. Only a test's own call (ApiStore.markPaid) makes an
 * order paid.
 */
package com.valmerix.apistub;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

final class PaymentMethods {
    private final ApiStore store;

    PaymentMethods(ApiStore store) {
        this.store = store;
    }

    void register(ApiMethods t) {
        t.add("getSubscriptionDetails", this::getSubscriptionDetails);
        t.add("getSusbscriptionDetails", this::getSubscriptionDetails);
        t.add("getSusbscriptionDetailsOld", this::getSubscriptionDetails);
        t.add("getSusbscriptionDetails_old", this::getSubscriptionDetails);
        t.add("getSusbscriptionPlans", this::getSusbscriptionPlans);
        t.add("getStudyPackages", this::getPlans);
        t.add("getBundlesBoughtTogether", ApiMethods.listIn("data", this::getPlans));
        t.add("getDataBuyTogethrContent", ApiMethods.listIn("data", this::getPlans));
        t.add("getBuyTogethrContent", ApiMethods.listIn("data", this::getPlans));
        t.add("getCourseListWithBundleId", this::getCourseListWithBundleId);
        t.add("getBundleFAQForUser", this::getFaqs);
        t.add("getFaqsForBundleId", this::getFaqs);
        t.add("getTopEducators", this::getTopEducators);
        t.add("getConvertionAmount", this::getConvertionAmount);
        t.add("getAvailableCoupons", this::getAvailableCoupons);
        t.add("applyCouponCode", this::applyCouponCode);
        t.add("applyUserSpecificCouponCode", this::applyUserSpecificCouponCode);
        t.add("getUserSpecificCouponCode", this::getUserSpecificCouponCode);
        t.add("getUserSpecificCouponInstallLink", this::getUserSpecificCouponCode);
        t.add("applyReferral", this::applyReferral);
        t.add("claimForReferral", this::claimForReferral);
        t.add("paySubscriptionWithRazorPay", c -> createOrder(c, "razorpay"));
        t.add("paytmSdkPayment", c -> createOrder(c, "paytm"));
        t.add("paySubscriptionWithPayPal", c -> createOrder(c, "paypal"));
        t.add("getPayUBizData", c -> createOrder(c, "payu"));
        t.add("getPayUBizTransactionID", c -> createOrder(c, "payu"));
        t.add("razorPayCompletePaymentApi", this::completePayment);
        t.add("subscriptionResponseFromPayTmSDK", this::completePayment);
        t.add("subscriptionPayUBizBackground", this::completePayment);
        t.add("updateBackendForPaymentDetails", this::completePayment);
        t.add("updateTransactionDetailForPhonePe", this::completePayment);
        t.add("getTransactionDetailsAfterPayment", this::getTransactionDetails);
        t.add("getPayUBizTransactiondata", this::getTransactionDetails);
        t.add("getTransactionDetailForPhonePe", this::phonePeTransaction);
        t.add("phonepe/status", this::phonePeStatus);
        t.add("paymentCancelledByUser", this::paymentCancelledByUser);
        t.add("saveSubscriptionPageEvents", this::saveSubscriptionPageEvents);
        t.add("getMyPurchasesCourses", this::purchasedCoursesPage);
        t.add("getPurchaseBundle", this::getPurchaseBundle);
    }

    static boolean owns(ApiStore store, ApiStore.User u, ApiStore.Plan p) {
        for (ApiStore.Order o : store.orders.values()) {
            if (o.userId == u.id && "paid".equals(o.status) && p.id.equals(o.planId)) {
                return true;
            }
        }
        return false;
    }

    static boolean subscribed(ApiStore store, ApiStore.User u) {
        for (ApiStore.Order o : store.orders.values()) {
            if (o.userId == u.id && "paid".equals(o.status)) {
                return true;
            }
        }
        return false;
    }

    private JsonObject planJson(ApiStore.Plan p, ApiStore.User u) {
        List<JsonObject> courses = new ArrayList<>();
        for (String id : p.courseIds) {
            ApiStore.Course co = store.course(id);
            if (co != null) {
                courses.add(CatalogMethods.courseJson(store, co, u));
            }
        }
        ApiStore.Category cat = store.category(p.categoryId);
        return Json.obj("bundleId", p.id, "bundleid", p.id, "planId", p.id, "id", p.id,
                "title", p.title, "name", p.title, "bundleName", p.title, "catId", p.categoryId,
                "catName", cat == null ? null : cat.title, "type", "bundle", "description", String.join(", ", p.features),
                "price", p.price, "offerPrice", p.offerPrice, "infinityOfferPrice", p.offerPrice,
                "currencyType", p.currency, "currencySymbol", p.currencySymbol,
                "validityDays", p.durationDays, "features", Json.arr(p.features),
                "courses", Json.arr(courses), "isPurchased", u != null && owns(store, u, p));
    }

    private ApiStore.Plan plan(ApiMethods.Call c) {
        String id = c.get("bundleid", "bundleId", "planId");
        // The app sends bundle 0 for "no bundle" (the class's plans).
        if (id == null || "0".equals(id)) {
            return null;
        }
        ApiStore.Plan p = store.plan(id);
        if (p == null) {
            throw ApiException.notFound("Plan not found");
        }
        return p;
    }

    /** 1 monthly, 2 yearly, 3 longer: the purchase type the app sends back and reads from a plan. */
    private static int purchasedType(ApiStore.Plan p) {
        return p.durationDays <= 31 ? 1 : p.durationDays <= 366 ? 2 : 3;
    }

    /** The main category (exam/class group) a category id belongs to. */
    private String mainCategory(String id) {
        ApiStore.Category cat = store.category(id);
        return cat == null ? id : cat.parentId == null ? cat.id : cat.parentId;
    }

    /** A plan as ViewMorePlansModel.PlanItem reads it (whole prices). */
    private JsonObject planItemJson(ApiStore.Plan p) {
        int type = purchasedType(p);
        return Json.obj("planId", p.id, "bundleId", p.id, "planName", p.title, "name", p.title, "title", p.title,
                "price", Math.round(p.offerPrice), "discountedPrice", Math.round(p.offerPrice),
                "originalPrice", Math.round(p.price), "basePrice", Math.round(p.price),
                "showingPrice", String.valueOf(Math.round(p.offerPrice)),
                "purchasedType", type, "type", type, "planType", type == 1 ? "monthly" : type == 2 ? "yearly" : "biyearly",
                "duration", p.durationDays + " days", "courseCount", p.courseIds.size(),
                "description", String.join(", ", p.features),
                "validDate", java.time.LocalDate.now().plusDays(p.durationDays).format(MM_DD_YYYY));
    }

    private static final java.time.format.DateTimeFormatter MM_DD_YYYY =
            java.time.format.DateTimeFormatter.ofPattern("MM/dd/yyyy", java.util.Locale.US);

    /**
     * The plans on sale (SubscriptionPaymentData.planList): the one bundle asked for, or those of
     * the class (catid; 0 or none: the classes of the user's courses) with the all-access plans;
     * the class's courses (catCourseElasticList) and its first monthly and yearly prices.
     */
    private Object getSubscriptionDetails(ApiMethods.Call c) {
        ApiStore.User u = c.user();
        ApiStore.Plan one = plan(c);
        String cat = c.get("catid");
        List<String> classes = classes(u, cat);
        List<ApiStore.Plan> plans = one != null ? List.of(one) : classPlans(classes);
        List<JsonObject> items = new ArrayList<>();
        for (ApiStore.Plan p : plans) {
            items.add(planItemJson(p));
        }
        ApiStore.Plan yearly = ofType(plans, 2);
        ApiStore.Plan monthly = ofType(plans, 1);
        ApiStore.Plan biyearly = ofType(plans, 3);
        String catId = one != null ? one.categoryId : cat != null && !"0".equals(cat) ? cat : classes.isEmpty() ? "0" : classes.get(0);
        List<JsonObject> courses = new ArrayList<>();
        for (ApiStore.Course co : CatalogMethods.coursesOf(store, catId)) {
            courses.add(CatalogMethods.courseJson(store, co, u));
        }
        ApiStore.Category category = store.category(catId);
        ApiStore.Plan first = plans.isEmpty() ? null : plans.get(0);
        String currencySymbol = first == null ? "\u20b9" : first.currencySymbol;
        String currency = first == null ? "INR" : first.currency;
        String offer = first == null ? null : first.offerTitle;
        java.time.LocalDateTime now = java.time.LocalDateTime.now();
        long offerMillis = java.time.Duration.between(now, now.toLocalDate().plusDays(1).atStartOfDay()).toMillis();
        return Json.obj("planList", Json.arr(items), "bundleId", first == null ? null : first.id,
                "planName", first == null ? null : first.title, "whatYouGet", Json.arr(first == null ? List.of() : first.features),
                "catId", Integer.parseInt(catId), "catName", category == null ? null : category.title,
                "categoryName", category == null ? null : category.title,
                "alreadySubscribed", subscribed(store, u), "currentPlanEndDateMMddyyyy", planEndDate(u),
                "subscriptionEndDate", planEndDate(u), "referralCode", u.couponCode,
                "showCurrencySymbol", currencySymbol, "currencySymbol", currencySymbol,
                "showCurrencyType", currency, "inrCurrency", "INR".equals(currency),
                "catCourseElasticList", Json.arr(courses),
                "oneMonthAmount", monthly == null ? 0 : monthly.offerPrice,
                "oneMonthShowingAmount", monthly == null ? 0 : Math.round(monthly.price),
                "oneYearAmount", yearly == null ? 0 : yearly.offerPrice,
                "oneYearShowingAmount", yearly == null ? 0 : Math.round(yearly.price), "yearlySTypeMessage", "yearly",
                "biYearlySubscriptionAmount", biyearly == null ? 0 : biyearly.offerPrice,
                "biYearlySubscriptionShowingAmount", biyearly == null ? 0 : Math.round(biyearly.price),
                "biyearlySTypeMessage", biyearly == null ? null : biyearly.durationDays / 365 + " Years",
                // The store keeps no eMoney (wallet) for a user: none to take off the yearly price.
                "totalEmoney", "0", "finalYearlyPriceAfterUseEmoney", yearly == null ? 0 : yearly.offerPrice,
                "infinityOfferPrice", Json.obj("yearlyprice", yearly == null ? 0 : yearly.offerPrice),
                "defaultPaymentGateway", store.seed.paymentGateways,
                "offerTitle", offer, "yearlyOffer", offer, "showTimer", offer != null, "remainingSeconds", offer == null ? 0 : (offerMillis + 999) / 1000,
                "message", "Unlock every test and course");
    }

    /** The main categories of a category id (catid; 0 or none: those of the user's courses). */
    private List<String> classes(ApiStore.User u, String cat) {
        return cat == null || "0".equals(cat) ? CatalogMethods.userMainCategories(store, u) : List.of(mainCategory(cat));
    }

    /** The Infinity plans on sale for those classes: theirs and the all-access ones. */
    private List<ApiStore.Plan> classPlans(List<String> classes) {
        List<ApiStore.Plan> plans = new ArrayList<>();
        for (ApiStore.Plan p : store.seed.plans) {
            if ("0".equals(p.categoryId) || classes.contains(p.categoryId)) {
                plans.add(p);
            }
        }
        return plans;
    }

    /** The first of the plans of a purchase type (purchasedType), or null. */
    private static ApiStore.Plan ofType(List<ApiStore.Plan> plans, int type) {
        for (ApiStore.Plan p : plans) {
            if (purchasedType(p) == type) {
                return p;
            }
        }
        return null;
    }

    /** The end (MM/dd/yyyy) of the user's latest paid plan, or null without one. */
    private String planEndDate(ApiStore.User u) {
        java.time.LocalDateTime end = null;
        for (ApiStore.Order o : store.orders.values()) {
            ApiStore.Plan p = o.planId == null ? null : store.plan(o.planId);
            if (o.userId == u.id && "paid".equals(o.status) && p != null) {
                java.time.LocalDateTime e = java.time.LocalDateTime.parse(o.date).plusDays(p.durationDays);
                end = end == null || e.isAfter(end) ? e : end;
            }
        }
        return end == null ? null : end.format(MM_DD_YYYY);
    }

    /** The plans sheet (ViewMorePlansModel): every plan, the asked bundle (bundleid) selected. */
    private Object getSusbscriptionPlans(ApiMethods.Call c) {
        c.optUser();
        ApiStore.Plan one = plan(c);
        List<JsonObject> items = new ArrayList<>();
        for (ApiStore.Plan p : store.seed.plans) {
            JsonObject item = planItemJson(p);
            item.addProperty("selected", p == one);
            items.add(item);
        }
        return Json.obj("plans", Json.arr(items), "bundleId", one == null ? 0 : Integer.parseInt(one.id),
                "selected", one == null ? null : one.id);
    }

    private Object getPlans(ApiMethods.Call c) {
        ApiStore.User u = c.optUser();
        List<JsonObject> plans = new ArrayList<>();
        for (ApiStore.Plan p : store.seed.plans) {
            plans.add(planJson(p, u));
        }
        return Json.arr(plans);
    }

    /** The bundle's (bundleid; none: every plan's) questions and answers, as SubscriptionPaymentData.whatYouGet. */
    private Object getFaqs(ApiMethods.Call c) {
        c.optUser();
        ApiStore.Plan p = plan(c);
        List<String> out = new ArrayList<>();
        for (ApiStore.Plan x : store.seed.plans) {
            if (p == null || p == x) {
                out.add("What do I get with " + x.title + "?\n" + String.join(", ", x.features));
                out.add("How long is " + x.title + " valid?\n" + x.durationDays + " days from payment");
            }
        }
        return Json.obj("whatYouGet", Json.arr(out), "bundleId", p == null ? null : p.id);
    }

    /** The courses a plan (bundleid) unlocks. */
    private Object getCourseListWithBundleId(ApiMethods.Call c) {
        ApiStore.User u = c.optUser();
        ApiStore.Plan p = plan(c);
        if (p == null) {
            throw ApiException.badRequest("bundleid is required");
        }
        return planJson(p, u).get("courses");
    }

    /** Teachers of the seeded courses, with their course counts. */
    private Object getTopEducators(ApiMethods.Call c) {
        c.optUser();
        java.util.Map<String, Integer> count = new java.util.LinkedHashMap<>();
        for (ApiStore.Course co : store.seed.courses) {
            if (co.teacher != null) {
                count.merge(co.teacher, 1, Integer::sum);
            }
        }
        List<JsonObject> out = new ArrayList<>();
        count.forEach((k, v) -> out.add(Json.obj("name", k, "courseCount", v)));
        return Json.arr(out);
    }

    /**
     * Converts showingAmount and finalAmount (amount) between currencies with the seeded rates to
     * INR (ConversionAmountResponse: actualAmount, showingAmount, and the final amount in each
     * currency as currencyList).
     */
    private Object getConvertionAmount(ApiMethods.Call c) {
        c.user();
        String from = c.get("oldcurrencyType") != null ? c.get("oldcurrencyType") : c.or("currencyType", "INR");
        String to = c.require("newcurrencyType", "convertedCurrencyType");
        Double rf = store.seed.currencyRates.get(from);
        Double rt = store.seed.currencyRates.get(to);
        if (rf == null || rt == null) {
            throw ApiException.badRequest("Unknown currency " + (rf == null ? from : to));
        }
        double finalAmount = Double.parseDouble(c.get("finalAmount") != null ? c.get("finalAmount") : c.or("amount", "0"));
        double shown = Double.parseDouble(c.or("showingAmount", String.valueOf(finalAmount))) * rf / rt;
        double fin = finalAmount * rf / rt;
        double extra = Double.parseDouble(c.or("additionalDiscount", "0")) * rf / rt;
        List<JsonObject> currencies = new ArrayList<>();
        for (java.util.Map.Entry<String, Double> e : store.seed.currencyRates.entrySet()) {
            currencies.add(Json.obj("currencyType", e.getKey(), "currencyCode", e.getKey(),
                    "currencyName", e.getKey(),
                    "symbol", java.util.Currency.getInstance(e.getKey()).getSymbol(java.util.Locale.US),
                    "amount", String.valueOf(round(finalAmount * rf / e.getValue())), "selected", e.getKey().equals(to),
                    "razorPaySupported", "INR".equals(e.getKey()), "paypalSupported", !"INR".equals(e.getKey())));
        }
        return Json.obj("currencyType", to, "actualAmount", String.valueOf(round(shown)),
                "showingAmount", String.valueOf(round(fin)), "finalAmount", round(fin),
                "additionalDiscount", String.valueOf(round(extra)), "currencyList", Json.arr(currencies));
    }

    private static double round(double v) {
        return Math.round(v * 100) / 100.0;
    }

    private Object getAvailableCoupons(ApiMethods.Call c) {
        c.optUser();
        List<JsonObject> out = new ArrayList<>();
        for (ApiStore.Coupon k : store.seed.coupons) {
            out.add(Json.obj("couponCode", k.code, "code", k.code, "id", k.code, "discountPercent", k.percent,
                    "discount", k.percent, "percentage", true, "description", k.description));
        }
        return Json.arr(out);
    }

    private ApiStore.Coupon coupon(String code) {
        for (ApiStore.Coupon k : store.seed.coupons) {
            if (k.code.equalsIgnoreCase(code)) {
                return k;
            }
        }
        return null;
    }

    /** The plan's price after the coupon (couponCode), or status 400 for an unknown code. */
    private Object applyCouponCode(ApiMethods.Call c) {
        ApiStore.User u = c.user();
        ApiStore.Coupon k = coupon(c.require("couponCode", "CouponCode"));
        if (k == null) {
            return Json.status(400, "This coupon code is not valid");
        }
        u.sharedPreferences.put("appliedCoupon", k.code);
        ApiStore.Plan p = plan(c);
        JsonObject o = Json.ok("Coupon applied: " + k.percent + "% off");
        o.addProperty("isCodeApplied", true);
        o.addProperty("discountPercent", k.percent);
        if (p != null) {
            o.addProperty("finalAmount", round(p.offerPrice * (100 - k.percent) / 100));
        }
        return o;
    }

    /** Applies another user's referral code to the caller (once; not one's own). */
    private Object applyUserSpecificCouponCode(ApiMethods.Call c) {
        return applyUserCode(c.user(), c.require("couponCode"));
    }

    private JsonObject applyUserCode(ApiStore.User u, String code) {
        if (code.equalsIgnoreCase(u.couponCode)) {
            return Json.status(400, "You can't use your own code");
        }
        ApiStore.User owner = null;
        for (ApiStore.User x : store.users.values()) {
            if (code.equalsIgnoreCase(x.couponCode)) {
                owner = x;
            }
        }
        if (owner == null && coupon(code) == null) {
            return Json.status(400, "This code is not valid");
        }
        if (u.sharedPreferences.containsKey("referredBy")) {
            return Json.status(400, "A code was already applied to your account");
        }
        u.sharedPreferences.put("referredBy", code);
        JsonObject o = Json.ok("Code applied");
        o.addProperty("couponCode", code);
        o.addProperty("isCodeApplied", true);
        return o;
    }

    private Object getUserSpecificCouponCode(ApiMethods.Call c) {
        ApiStore.User u = c.user();
        JsonObject o = Json.ok(u.couponCode);
        o.addProperty("couponCode", u.couponCode);
        o.addProperty("url", "https://www.learning-app.example/invite/" + u.couponCode);
        return o;
    }

    /**
     * A code typed on the plans screen (ReferralCode): a coupon is priced on the plan the app names
     * (bundleId; none: the yearly plan of the class, categoryId, with its monthly and 2-year prices)
     * as infinityOfferPrice, another user's code is applied as by applyUserSpecificCouponCode
     * (ReferralData's codeApplied).
     */
    private Object applyReferral(ApiMethods.Call c) {
        ApiStore.User u = c.user();
        String code = c.require("ReferralCode", "couponCode");
        ApiStore.Coupon k = coupon(code);
        JsonObject o = k == null ? applyUserCode(u, code) : Json.ok("Coupon applied: " + k.percent + "% off");
        boolean applied = o.get("status").getAsInt() == 200;
        o.addProperty("codeApplied", applied);
        o.addProperty("giftSubCodeApplied", false);
        ApiStore.Plan yearly = plan(c);
        List<ApiStore.Plan> plans = classPlans(classes(u, c.get("categoryId")));
        yearly = yearly != null ? yearly : ofType(plans, 2);
        ApiStore.Plan monthly = ofType(plans, 1);
        ApiStore.Plan biyearly = ofType(plans, 3);
        if (applied && yearly != null) {
            double discount = k == null ? 0 : round(yearly.offerPrice * k.percent / 100);
            o.add("infinityOfferPrice", Json.obj("yearlyprice", yearly.offerPrice,
                    "monthlyprice", monthly == null ? 0 : monthly.offerPrice, "biyearlyprice", biyearly == null ? 0 : biyearly.offerPrice,
                    "yearlyMinPayAmount", round(yearly.offerPrice - discount), "yearlyCouponDiscount", discount,
                    "yearlyTotalDiscount", round(yearly.price - yearly.offerPrice + discount)));
        }
        return o;
    }

    /** The referral reward is paid out only for referred users who paid: with no paid orders, none. */
    private Object claimForReferral(ApiMethods.Call c) {
        ApiStore.User u = c.user();
        int paidReferrals = 0;
        for (ApiStore.User x : store.users.values()) {
            if (u.couponCode.equalsIgnoreCase(x.sharedPreferences.get("referredBy")) && subscribed(store, x)) {
                paidReferrals++;
            }
        }
        if (paidReferrals == 0) {
            return Json.status(400, "No referral rewards to claim yet");
        }
        JsonObject o = Json.ok(paidReferrals + " referral rewards claimed");
        o.addProperty("emoneyAmount", paidReferrals * 100);
        return o;
    }

    /**
     * Creates an unpaid order for a plan (bundleid), a course (CourseId), or else the Infinity plan
     * of the class (CatId) of the purchase type (PurchasedType; the Infinity screen's 4 is two years).
     */
    private Object createOrder(ApiMethods.Call c, String gateway) {
        ApiStore.User u = c.user();
        ApiStore.Plan p = plan(c);
        String courseId = c.get("CourseId", "courseId");
        ApiStore.Course co = courseId == null ? null : store.course(courseId);
        int type = c.getInt("PurchasedType", 0);
        if (p == null && co == null && type > 0) {
            p = ofType(classPlans(classes(u, c.get("CatId"))), type == 4 ? 3 : type);
        }
        if (p == null && co == null) {
            throw ApiException.badRequest("bundleid or CourseId is required");
        }
        if (p != null && owns(store, u, p)) {
            return Json.status(400, "You already own " + p.title);
        }
        ApiStore.Order o = new ApiStore.Order();
        o.id = "order_" + store.newId();
        o.userId = u.id;
        o.planId = p == null ? null : p.id;
        o.courseId = co == null ? null : co.id;
        o.gateway = gateway;
        o.currency = c.or("currencyType", p == null ? "INR" : p.currency);
        double amount = p == null ? 499 : p.offerPrice;
        ApiStore.Coupon k = coupon(c.get("ReferralCode", "couponCode") == null ? "" : c.get("ReferralCode", "couponCode"));
        if (k != null) {
            o.coupon = k.code;
            amount = amount * (100 - k.percent) / 100;
        }
        o.amount = round(amount);
        o.date = ApiStore.now();
        store.orders.put(o.id, o);
        // The order as each gateway's reply model reads it (RazorpayOrderResponse, PaytmPaymentResponse,
        // GatewayPaymentDetails, WebUrlResponse); the keys are the stand-in's, no gateway's.
        String what = p != null ? p.title : co.title;
        return Json.obj("status", 200, "message", "Order created", "orderId", o.id, "order_id", o.id,
                "transactionId", o.id, "txnId", o.id, "txnToken", o.id, "amount", o.amount,
                "amountInPaise", Math.round(o.amount * 100), "currency", o.currency,
                "gateway", gateway, "paymentStatus", o.status, "keyId", "standin_" + gateway, "key", "standin_" + gateway,
                "mid", "standin_" + gateway, "description", what, "productInfo", what,
                "email", u.email, "firstName", u.name, "contact", u.phone, "phone", u.phone,
                "surl", "https://www.learning-app.example/payment/success/" + o.id,
                "furl", "https://www.learning-app.example/payment/failure/" + o.id,
                "PaytmResponse", Json.obj("body", Json.obj("txnToken", o.id)));
    }

    /** A PhonePe payment of an amount (phonenumber, amount): an unpaid "phonepe" order, its id as transactionId. */
    private Object phonePeTransaction(ApiMethods.Call c) {
        ApiStore.User u = c.user();
        ApiStore.Order o = new ApiStore.Order();
        o.id = "order_" + store.newId();
        o.userId = u.id;
        o.gateway = "phonepe";
        o.currency = "INR";
        o.amount = round(Double.parseDouble(c.require("amount")));
        o.date = ApiStore.now();
        store.orders.put(o.id, o);
        return Json.obj("status", 200, "message", "Order created", "transactionId", o.id, "amount", o.amount);
    }

    private ApiStore.Order order(ApiMethods.Call c, ApiStore.User u) {
        String id = c.require("orderId", "transactionId", "ORDERID", "txnid", "merchantTransactionId");
        ApiStore.Order o = store.orders.get(id);
        if (o == null || (u != null && o.userId != u.id)) {
            throw ApiException.notFound("Order not found");
        }
        return o;
    }

    private JsonObject orderJson(ApiStore.Order o) {
        boolean paid = "paid".equals(o.status);
        ApiStore.Plan p = o.planId == null ? null : store.plan(o.planId);
        // As TransactionDetails and PaymentResponse read it: successful/paid/failed, statusCode.
        return Json.obj("status", paid ? 200 : 402, "statusCode", paid ? 200 : 402,
                "message", paid ? "Payment successful" : "Payment not received",
                "orderId", o.id, "transactionId", o.id, "paymentId", o.paymentId,
                "paymentStatus", o.status, "isPaymentSuccess", paid, "success", paid, "successful", paid,
                "paid", paid, "verified", paid, "failed", "failed".equals(o.status),
                "bundleTitle", p == null ? null : p.title,
                "validity", p == null ? null : p.durationDays + " days",
                "amount", o.amount, "currency", o.currency, "gateway", o.gateway,
                "bundleId", o.planId, "bundleName", p == null ? null : p.title, "courseId", o.courseId,
                "date", o.date);
    }

    /**
     * The app's report that the gateway took the payment. The gateway stand-in never took one, so
     * an order a test has not marked paid fails here.
     */
    private Object completePayment(ApiMethods.Call c) {
        ApiStore.User u = c.optUser();
        ApiStore.Order o = order(c, u);
        if (!"paid".equals(o.status)) {
            o.status = "failed";
        }
        return orderJson(o);
    }

    private Object getTransactionDetails(ApiMethods.Call c) {
        ApiStore.User u = c.optUser();
        return orderJson(order(c, u));
    }

    /** PhonePe's own status reply: an order nobody marked paid is reported as failed. */
    private Object phonePeStatus(ApiMethods.Call c) {
        ApiStore.Order o = order(c, null);
        boolean paid = "paid".equals(o.status);
        return Json.obj("success", paid, "code", paid ? "PAYMENT_SUCCESS" : "PAYMENT_ERROR",
                "message", paid ? "Your payment is successful." : "Payment Failed",
                "data", Json.obj("merchantId", c.get("merchantId"), "merchantTransactionId", o.id,
                        "transactionId", o.paymentId, "amount", Math.round(o.amount * 100),
                        "state", paid ? "COMPLETED" : "FAILED"));
    }

    private Object paymentCancelledByUser(ApiMethods.Call c) {
        ApiStore.User u = c.optUser();
        String id = c.get("orderId", "transactionId");
        ApiStore.Order o = id == null ? null : store.orders.get(id);
        if (o != null && !"paid".equals(o.status)) {
            o.status = "cancelled";
        }
        store.record(u, "paymentCancelled", c.params.asMap());
        return Json.ok("Noted");
    }

    private Object saveSubscriptionPageEvents(ApiMethods.Call c) {
        store.record(c.optUser(), "subscriptionPageEvent", c.params.asMap());
        return Json.ok("Saved");
    }

    /** Courses from the user's paid orders (of selectedcatId when given). */
    private Object getMyPurchasesCourses(ApiMethods.Call c) {
        ApiStore.User u = c.user();
        String cat = c.get("selectedcatId");
        List<JsonObject> out = new ArrayList<>();
        for (ApiStore.Course co : store.seed.courses) {
            if (store.purchased(u, co.id) && (cat == null || "0".equals(cat) || cat.equals(co.categoryId)
                    || CatalogMethods.coursesOf(store, cat).contains(co))) {
                out.add(CatalogMethods.courseJson(store, co, u));
            }
        }
        return Json.arr(out);
    }

    /**
     * The user's orders: paid ones as purchases (the rows My Purchases lists), failed ones for the
     * failed-payment banner, and the categories of what was bought (userCategories) whose courses
     * the screen lists under "included".
     */
    private Object getPurchaseBundle(ApiMethods.Call c) {
        ApiStore.User u = c.user();
        List<JsonObject> paid = new ArrayList<>();
        List<JsonObject> failed = new ArrayList<>();
        java.util.Set<String> categories = new java.util.LinkedHashSet<>();
        for (ApiStore.Order o : store.orders.values()) {
            if (o.userId == u.id) {
                if ("paid".equals(o.status)) {
                    JsonObject row = purchaseJson(o);
                    paid.add(row);
                    if (row.get("catId") != null && !row.get("catId").isJsonNull()) {
                        categories.add(row.get("catId").getAsString());
                    }
                } else if ("failed".equals(o.status)) {
                    failed.add(orderJson(o));
                }
            }
        }
        List<JsonObject> userCategories = new ArrayList<>();
        for (String id : categories) {
            ApiStore.Category cat = store.category(id);
            if (cat != null) {
                JsonObject o = CatalogMethods.categoryJson(store, cat, false);
                o.addProperty("name", cat.title);
                userCategories.add(o);
            }
        }
        return Json.obj("purchases", Json.arr(paid), "failedPayments", Json.arr(failed),
                "userCategories", Json.arr(userCategories));
    }

    /** A paid order as a My Purchases row: the plan (bundle) or the single course, and its validity. */
    private JsonObject purchaseJson(ApiStore.Order o) {
        ApiStore.Plan p = o.planId == null ? null : store.plan(o.planId);
        ApiStore.Course co = o.courseId == null ? null : store.course(o.courseId);
        String catId = p != null ? p.categoryId : co != null ? co.categoryId : null;
        ApiStore.Category cat = catId == null ? null : store.category(catId);
        java.time.LocalDateTime paidOn = java.time.LocalDateTime.parse(o.date);
        java.time.LocalDateTime expiry = paidOn.plusDays(p != null ? p.durationDays : 365);
        java.time.LocalDateTime now = java.time.LocalDateTime.now();
        return Json.obj("id", o.id, "bundleId", p != null ? p.id : "0", "courseId", o.courseId,
                "catId", catId, "catName", cat == null ? null : cat.title, "isCourse", p == null,
                "title", p != null ? p.title : co != null ? co.title : null,
                "expiryDate", expiry.format(java.time.format.DateTimeFormatter.ofPattern("MMM dd, yyyy", java.util.Locale.US)),
                "isExpired", expiry.isBefore(now), "shouldShowBanner", !expiry.isBefore(now) && expiry.isBefore(now.plusDays(7)),
                "extendable", p != null);
    }

    /** One page (pageNumber, 10 a page) of the courses bought in selectedcatId, as bundleList. */
    private Object purchasedCoursesPage(ApiMethods.Call c) {
        com.google.gson.JsonArray all = (com.google.gson.JsonArray) getMyPurchasesCourses(c);
        int page = Math.max(1, Integer.parseInt(c.or("pageNumber", "1")));
        List<com.google.gson.JsonElement> out = new ArrayList<>();
        for (int i = (page - 1) * 10; i < Math.min(all.size(), page * 10); i++) {
            out.add(all.get(i));
        }
        return Json.obj("bundleList", Json.arr(out), "viewAll", all.size() > page * 10);
    }
}
