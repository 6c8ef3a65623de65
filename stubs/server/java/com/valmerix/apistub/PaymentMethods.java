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
        t.add("getSusbscriptionPlans", ApiMethods.listIn("plans", this::getPlans));
        t.add("getStudyPackages", this::getPlans);
        t.add("getBundlesBoughtTogether", ApiMethods.listIn("data", this::getPlans));
        t.add("getDataBuyTogethrContent", ApiMethods.listIn("data", this::getPlans));
        t.add("getBuyTogethrContent", ApiMethods.listIn("data", this::getPlans));
        t.add("getCourseListWithBundleId", this::getCourseListWithBundleId);
        t.add("getBundleFAQForUser", ApiMethods.listIn("faqs", this::getFaqs));
        t.add("getFaqsForBundleId", ApiMethods.listIn("faqs", this::getFaqs));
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
        t.add("getTransactionDetailForPhonePe", this::getTransactionDetails);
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
        return Json.obj("bundleId", p.id, "bundleid", p.id, "planId", p.id, "id", p.id,
                "title", p.title, "bundleName", p.title, "catId", p.categoryId,
                "price", p.price, "offerPrice", p.offerPrice, "infinityOfferPrice", p.offerPrice,
                "currencyType", p.currency, "currencySymbol", p.currencySymbol,
                "validityDays", p.durationDays, "features", Json.arr(p.features),
                "courses", Json.arr(courses), "isPurchased", u != null && owns(store, u, p));
    }

    private ApiStore.Plan plan(ApiMethods.Call c) {
        String id = c.get("bundleid", "bundleId", "planId");
        if (id == null) {
            return null;
        }
        ApiStore.Plan p = store.plan(id);
        if (p == null) {
            throw ApiException.notFound("Plan not found");
        }
        return p;
    }

    /** The plans on sale for the class (catid) or the one bundle asked for (SubscriptionPaymentData). */
    private Object getSubscriptionDetails(ApiMethods.Call c) {
        ApiStore.User u = c.user();
        ApiStore.Plan one = plan(c);
        String cat = c.get("catid", "catId", "CatId");
        List<JsonObject> plans = new ArrayList<>();
        for (ApiStore.Plan p : store.seed.plans) {
            if (one != null ? p == one : cat == null || cat.equals(p.categoryId) || "0".equals(cat)) {
                plans.add(planJson(p, u));
            }
        }
        return Json.obj("plans", Json.arr(plans), "isSubscribed", subscribed(store, u),
                "userCouponCode", u.couponCode, "currencyType", "INR", "currencySymbol", "\u20b9",
                "headerText", "Unlock every test and course");
    }

    private Object getPlans(ApiMethods.Call c) {
        ApiStore.User u = c.optUser();
        List<JsonObject> plans = new ArrayList<>();
        for (ApiStore.Plan p : store.seed.plans) {
            plans.add(planJson(p, u));
        }
        return Json.arr(plans);
    }

    private Object getFaqs(ApiMethods.Call c) {
        c.optUser();
        ApiStore.Plan p = plan(c);
        List<JsonObject> out = new ArrayList<>();
        for (ApiStore.Plan x : store.seed.plans) {
            if (p == null || p == x) {
                out.add(Json.obj("question", "What do I get with " + x.title + "?",
                        "answer", String.join(", ", x.features)));
                out.add(Json.obj("question", "How long is " + x.title + " valid?",
                        "answer", x.durationDays + " days from payment"));
            }
        }
        return Json.arr(out);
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

    /** Converts showingAmount and finalAmount between currencies with the seeded rates to INR. */
    private Object getConvertionAmount(ApiMethods.Call c) {
        c.user();
        String from = c.or("oldcurrencyType", "INR");
        String to = c.require("newcurrencyType");
        Double rf = store.seed.currencyRates.get(from);
        Double rt = store.seed.currencyRates.get(to);
        if (rf == null || rt == null) {
            throw ApiException.badRequest("Unknown currency " + (rf == null ? from : to));
        }
        double shown = Double.parseDouble(c.or("showingAmount", "0")) * rf / rt;
        double fin = Double.parseDouble(c.or("finalAmount", "0")) * rf / rt;
        double extra = Double.parseDouble(c.or("additionalDiscount", "0")) * rf / rt;
        return Json.obj("currencyType", to, "showingAmount", round(shown), "finalAmount", round(fin),
                "additionalDiscount", round(extra));
    }

    private static double round(double v) {
        return Math.round(v * 100) / 100.0;
    }

    private Object getAvailableCoupons(ApiMethods.Call c) {
        c.optUser();
        List<JsonObject> out = new ArrayList<>();
        for (ApiStore.Coupon k : store.seed.coupons) {
            out.add(Json.obj("couponCode", k.code, "discountPercent", k.percent, "description", k.description));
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
        ApiStore.User u = c.user();
        String code = c.require("couponCode");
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

    private Object applyReferral(ApiMethods.Call c) {
        return applyUserSpecificCouponCode(c);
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

    /** Creates an unpaid order for a plan (bundleid) or a course (CourseId). */
    private Object createOrder(ApiMethods.Call c, String gateway) {
        ApiStore.User u = c.user();
        ApiStore.Plan p = plan(c);
        String courseId = c.get("CourseId", "courseId");
        ApiStore.Course co = courseId == null ? null : store.course(courseId);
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
        return Json.obj("status", 200, "message", "Order created", "orderId", o.id, "order_id", o.id,
                "transactionId", o.id, "txnToken", o.id, "amount", o.amount,
                "amountInPaise", Math.round(o.amount * 100), "currency", o.currency,
                "gateway", gateway, "paymentStatus", o.status);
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
        return Json.obj("status", paid ? 200 : 402, "message", paid ? "Payment successful" : "Payment not received",
                "orderId", o.id, "transactionId", o.id, "paymentId", o.paymentId,
                "paymentStatus", o.status, "isPaymentSuccess", paid, "success", paid,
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
