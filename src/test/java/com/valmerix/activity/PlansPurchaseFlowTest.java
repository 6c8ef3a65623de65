package com.valmerix.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.preference.PreferenceManager;

import com.valmerix.apistub.ApiStubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * J20 (store: buy a plan). A locked item opens PaymentBaseActivity with its extras; the plans screen
 * gets them, and a payment the gateway does not take (the Razorpay stand-in never charges) leaves the
 * purchase unmade: the screen stays, no RESULT_OK, and the failure is kept for the Home banner.
 */
@RunWith(RobolectricTestRunner.class)
public class PlansPurchaseFlowTest {
    private ApiStubServer server;

    @Before
    public void setUp() {
        server = ApiStubServer.start(0);
        System.setProperty("valmerix.api.baseUrl", server.rootUrl());
    }

    @After
    public void tearDown() {
        HomeJobTest.closeHome();
        server.stop();
        // The demo user's orders of the class plan (and PhonePe's) that a payment test opened.
        com.valmerix.apistub.ApiStore store = StandIn.server().store();
        long demo = store.userByEmail("demo@learning-app.example").id;
        store.orders.values().removeIf(o -> o.userId == demo && ("11".equals(o.planId) || "18".equals(o.planId) || "phonepe".equals(o.gateway)));
        store.userByEmail("demo@learning-app.example").countryCode = "91";
    }

    private ActivityController<PaymentBaseActivity> open(Bundle extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PaymentBaseActivity.class).putExtras(extras);
        ActivityController<PaymentBaseActivity> controller = Robolectric.buildActivity(PaymentBaseActivity.class, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }

    private static PlansPurchaseFragment plans(Activity activity) {
        for (Fragment f : ((PaymentBaseActivity) activity).getSupportFragmentManager().getFragments()) {
            if (f instanceof PlansPurchaseFragment) return (PlansPurchaseFragment) f;
        }
        return null;
    }

    @Test
    public void lockedItemExtrasReachThePlansScreen() {
        Bundle b = new Bundle();
        b.putString("courseId", "12");
        b.putString("catId", "3");
        b.putString("catName", "Science");
        b.putInt("bundleId", 7);
        b.putString("source", "Locked Test");
        PaymentBaseActivity activity = open(b).get();
        PlansPurchaseFragment fragment = plans(activity);
        assertNotNull(fragment);
        assertEquals("12", fragment.getSubscriptionViewModel().courseId);
        assertEquals("3", fragment.getSubscriptionViewModel().catId);
        assertEquals(7, fragment.getSubscriptionViewModel().bundleId);
    }

    @Test
    public void aPaymentTheGatewayDidNotTakeIsRecordedAsFailed() {
        Bundle b = new Bundle();
        b.putString("courseId", "0");
        b.putInt("bundleId", 7);
        PaymentBaseActivity activity = open(b).get();
        PlansPurchaseFragment fragment = plans(activity);
        fragment.onPaymentError(0, "Payment cancelled");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(PreferenceManager.getDefaultSharedPreferences(activity).getBoolean("failed_status", false));
        assertEquals(7, PreferenceManager.getDefaultSharedPreferences(activity).getInt("failed_bundle_id", 0));
        assertFalse(activity.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
    }

    /** The demo user's class plans (bundle 0) shown, Pay Now pressed: the payment options screen it opens. */
    private PaymentOptionActivity payNow() throws Exception {
        ContentSignIn.signedInWithProfile(StandIn.server().store().userByEmail("demo@learning-app.example"));
        Bundle b = new Bundle();
        b.putString("catId", "0");
        b.putInt("bundleId", 0);
        return payNow(open(b).get());
    }

    /** The payment options screen's Intent that Pay Now started last. */
    private Intent pay;

    private PaymentOptionActivity payNow(PaymentBaseActivity activity) throws Exception {
        PlansPurchaseFragment fragment = plans(activity);
        assertTrue(StandIn.await(() -> fragment.planList != null));
        assertEquals(4, fragment.planList.size());
        assertEquals("Class 10 Complete", fragment.binding.titleText.getText().toString());
        assertEquals("\u20b9999", fragment.binding.priceText.getText().toString());
        // The screen shows its total and one pay button, the one tapped below.
        java.util.ArrayList<View> payTexts = new java.util.ArrayList<>();
        fragment.binding.getRoot().findViewsWithText(payTexts, "Pay Now", View.FIND_VIEWS_WITH_TEXT);
        assertEquals(java.util.Arrays.asList(fragment.binding.amountText, fragment.binding.getCtaButton()), payTexts);
        // Pay Now is a button a finger can tap (48dp high), not a line of text.
        assertTrue(fragment.binding.getCtaButton().getHeight() >= 48 * activity.getResources().getDisplayMetrics().density);
        // The plan's deal counts down to its end, and the bundles to buy together are listed.
        assertTrue(StandIn.await(() -> fragment.binding.tvOfferTimer.getText().toString().matches("Deal of the day ending in \\d\\dh \\d\\dm \\d\\ds")));
        assertTrue(StandIn.await(() -> HomeJobTest.shows(fragment.binding.buyTogetherLayout, "All Access Yearly")));

        fragment.binding.getCtaButton().performClick();
        pay = StandIn.nextStarted(activity);
        assertEquals(PaymentOptionActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals(11, pay.getIntExtra("bundleId", 0));
        return Robolectric.buildActivity(PaymentOptionActivity.class, pay).setup().get();
    }

    private static void choose(PaymentOptionActivity options, String option) {
        android.widget.ListView list = options.findViewById(com.valmerix.R.id.lvPaymentOptions);
        int i = java.util.Arrays.asList(options.paymentOptions).indexOf(option);
        list.performItemClick(null, i, i);
    }

    @Test
    public void theClassPlansShowTheirPriceAndPayNowLeavesTheOrderUnpaid() throws Exception {
        com.valmerix.apistub.ApiStore store = StandIn.server().store();
        com.valmerix.apistub.ApiStore.User demo = store.userByEmail("demo@learning-app.example");
        // From the launcher: home, then the drawer's "Check Pricing" row.
        HomeJobTest.openHome();
        PaymentBaseActivity plans = HomeJobTest.fromDrawer(d -> d.pricingButton, PaymentBaseActivity.class);
        PaymentOptionActivity options = payNow(plans);
        // Back without a choice is no failure: no failure sheet, and nothing kept for Home's failure banner.
        options.onBackPressed();
        shadowOf(plans).receiveResult(pay, shadowOf(options).getResultCode(), shadowOf(options).getResultIntent());
        assertFalse(StandIn.latestDialogText().contains("Transaction Failed"));
        assertFalse(PreferenceManager.getDefaultSharedPreferences(plans).getBoolean("failed_status", false));
        plans.findViewById(com.valmerix.R.id.ctaButton).performClick();
        pay = StandIn.nextStarted(plans);
        PaymentOptionActivity paytm = options = Robolectric.buildActivity(PaymentOptionActivity.class, pay).setup().get();
        // The further options ("Wallets & More") stay hidden until asked for.
        assertFalse(HomeJobTest.shows(options.binding.root, "NetBanking"));
        choose(options, "Paytm");
        assertTrue(StandIn.await(() -> store.orders.values().stream().anyMatch(o -> o.userId == demo.id && "11".equals(o.planId))));
        assertTrue(store.orders.values().stream().noneMatch(o -> o.userId == demo.id && "paid".equals(o.status)));
        // The failed payment brings up the failure sheet, whose other options go back to the payment options.
        assertTrue(StandIn.await(paytm::isFinishing));
        shadowOf(plans).receiveResult(pay, shadowOf(paytm).getResultCode(), shadowOf(paytm).getResultIntent());
        String sheet = StandIn.latestDialogText();
        assertTrue(sheet, sheet.contains("Transaction Failed") && sheet.contains("Class 10 Complete") && sheet.contains("\u20b9999"));
        StandIn.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Other payment options");
        assertEquals(PaymentOptionActivity.class.getName(), StandIn.nextStarted(plans).getComponent().getClassName());
        // Five bundles to buy together are listed; "View More" lists every one.
        PlansPurchaseFragment fragment = plans(plans);
        assertEquals(5, fragment.binding.rvBuyTogether.getAdapter().getItemCount());
        StandIn.tap(fragment.binding.buyTogetherLayout, "View More");
        String bundles = StandIn.listedTexts(fragment.binding.rvBuyTogether);
        for (com.valmerix.apistub.ApiStore.Plan p : store.seed.plans) {
            assertTrue(p.title, bundles.contains(p.title));
        }
        // A bundle to buy together opens its own plans from its "View plans".
        assertEquals(12, viewPlans(plans, "All Access Yearly").getIntExtra("bundleId", 0));
    }

    /** A user whose country code isn't India's: the options screen's currency label lists the currencies, and USD picked prices the plan in dollars. */
    @Test
    public void aUserOutsideIndiaPicksUsdAndThePriceIsInDollars() throws Exception {
        StandIn.server().store().userByEmail("demo@learning-app.example").countryCode = "1";
        HomeJobTest.openHome();
        PaymentOptionActivity options = payNow(HomeJobTest.fromDrawer(d -> d.pricingButton, PaymentBaseActivity.class));
        TextView total = options.binding.llInternational.tvTotal;
        assertTrue(StandIn.await(() -> "\u20b9999".contentEquals(total.getText()) && !options.banksList.isEmpty()));
        StandIn.tap(options.binding.llInternational.root, "Total \u00a0\u00a0 INR");
        shadowOf(Looper.getMainLooper()).idle();
        StandIn.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), " USD - USD ($12.04)");
        assertTrue(StandIn.await(() -> "$12.04".contentEquals(total.getText())));
    }

    /** USD picked and the currency sheet opened again before the dollar price came back: the price still comes in dollars. */
    @Test
    public void theCurrencySheetOpenedAgainKeepsThePickedCurrency() throws Exception {
        StandIn.server().store().userByEmail("demo@learning-app.example").countryCode = "1";
        HomeJobTest.openHome();
        PaymentOptionActivity options = payNow(HomeJobTest.fromDrawer(d -> d.pricingButton, PaymentBaseActivity.class));
        TextView total = options.binding.llInternational.tvTotal;
        assertTrue(StandIn.await(() -> "\u20b9999".contentEquals(total.getText()) && !options.banksList.isEmpty()));
        // The stand-in answers no call while its store is held, so the conversion is still on its way.
        synchronized (StandIn.server().store()) {
            StandIn.tap(options.binding.llInternational.root, "Total \u00a0\u00a0 INR");
            shadowOf(Looper.getMainLooper()).idle();
            StandIn.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), " USD - USD ($12.04)");
            StandIn.tap(options.binding.llInternational.root, "Total \u00a0\u00a0 INR");
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(StandIn.await(() -> "$12.04".contentEquals(total.getText())));
    }

    /** The bundle to buy together reading [title], its "View plans" tapped: the plans screen it starts. */
    private static Intent viewPlans(PaymentBaseActivity plans, String title) throws InterruptedException {
        java.util.ArrayList<View> viewPlans = new java.util.ArrayList<>();
        AppRoute.row(plans(plans).binding.rvBuyTogether, title).findViewsWithText(viewPlans, "View plans", View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, viewPlans.size());
        viewPlans.get(0).performClick();
        return StandIn.openStartedIntent(plans, PaymentBaseActivity.class);
    }

    /** The drawer's "Check Pricing" plans, loaded. */
    private static PlansPurchaseFragment pricing() throws Exception {
        HomeJobTest.openHome();
        PlansPurchaseFragment fragment = plans(HomeJobTest.fromDrawer(d -> d.pricingButton, PaymentBaseActivity.class));
        assertTrue(StandIn.await(() -> fragment.planList != null));
        return fragment;
    }

    /** "Have a referral code?": the code typed and applied. */
    private static void applyCode(PlansPurchaseFragment fragment, String code) throws Exception {
        StandIn.tap(fragment.binding.getRoot(), "Have a referral code?");
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((EditText) dialog.findViewById(com.valmerix.R.id.etCoupon)).setText(code);
        StandIn.tap(dialog, "Apply coupon");
    }

    @Test
    public void aWrongCodeIsRefusedAndAGoodOneLowersThePrice() throws Exception {
        PlansPurchaseFragment fragment = pricing();
        applyCode(fragment, "NOSUCH99");
        assertTrue(StandIn.await(() -> StandIn.latestDialogText().contains("expired or is invalid")));
        assertEquals("\u20b9999", fragment.binding.priceText.getText().toString());
        ShadowDialog.getLatestDialog().dismiss();
        applyCode(fragment, "WELCOME10");
        assertTrue(StandIn.await(() -> StandIn.latestDialogText().contains("Code WELCOME10 applied!")));
        assertTrue(StandIn.await(() -> "\u20b9899.1".equals(fragment.binding.priceText.getText().toString())));
        // The popup's button only closes it, and says so.
        android.app.Dialog popup = ShadowDialog.getLatestDialog();
        StandIn.tap(popup.getWindow().getDecorView(), "Okay");
        assertFalse(popup.isShowing());
        // On another plan the code takes its share of that plan's price: 25% of All Access Yearly's 2999.
        PlansPurchaseFragment all = plans(Robolectric.buildActivity(PaymentBaseActivity.class,
                viewPlans((PaymentBaseActivity) fragment.requireActivity(), "All Access Yearly")).setup().get());
        assertTrue(StandIn.await(() -> all.planList != null));
        applyCode(all, "EXAM25");
        assertTrue(StandIn.await(() -> "\u20b92249.25".equals(all.binding.priceText.getText().toString())));
    }

    /** Home's Infinity banner tapped: the Infinity screen, its plans priced. */
    private static SubscriptionPaymentActivity infinity(HomeActivity home) throws Exception {
        com.valmerix.fragment.LearnFragmentNew learn = (com.valmerix.fragment.LearnFragmentNew)
                ((com.valmerix.adapter.TabPagerAdapter) home.binding.content.viewPager.getAdapter()).getItem(0);
        assertTrue(StandIn.await(() -> learn.getView() != null && HomeJobTest.shows(learn.binding.layoutInfinity, "Valmerix Infinity")));
        StandIn.tap(learn.binding.layoutInfinity, "Valmerix Infinity");
        SubscriptionPaymentActivity infinity = StandIn.openStarted(home, SubscriptionPaymentActivity.class);
        TextView monthly = infinity.findViewById(com.valmerix.R.id.tvMonthlyPrice);
        assertTrue(StandIn.await(() -> "\u20b9299".equals(monthly.getText().toString())));
        return infinity;
    }

    /**
     * Home's Infinity banner: the Infinity plans of the user's class, with its courses, the class's
     * 2-year plan picked; a scroll brings up the pay card, whose payment (Google Pay) leaves the order unpaid.
     */
    @Test
    public void homesInfinityBannerShowsTheClassPlans() throws Exception {
        com.valmerix.apistub.ApiStore.User demo = StandIn.server().store().userByEmail("demo@learning-app.example");
        installApp("com.google.android.apps.nbu.paisa.user");
        // Worked by a finger: the screen is in touch mode, where no list takes the focus (and scrolls to it).
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().setInTouchMode(true);
        SubscriptionPaymentActivity infinity = infinity(HomeJobTest.openHome());
        View screen = infinity.getWindow().getDecorView();
        assertEquals("\u20b9999", ((TextView) infinity.findViewById(com.valmerix.R.id.tvAnnualPrice)).getText().toString());
        TextView biennial = infinity.findViewById(com.valmerix.R.id.tvBiennialPrice);
        assertTrue(biennial.isShown());
        assertEquals("\u20b91799", biennial.getText().toString());
        assertTrue(HomeJobTest.shows(screen, "Class 10 Science"));
        assertEquals("\u20b91799", ((TextView) infinity.findViewById(com.valmerix.R.id.tvPayNow)).getText().toString());
        View card = infinity.findViewById(com.valmerix.R.id.cvProceedToPay);
        assertFalse(card.isShown());
        // Scrolled past the plans.
        infinity.findViewById(com.valmerix.R.id.mScroll).scrollTo(0, infinity.findViewById(com.valmerix.R.id.llBiennial).getBottom());
        assertTrue(StandIn.await(() -> card.isShown() && card.getHeight() > 0));
        StandIn.tap(screen, "Proceed to payment");
        PaymentOptionActivity options = StandIn.openStarted(infinity, PaymentOptionActivity.class);
        choose(options, "Google Pay");
        // PayU's checkout (passing over Home's prompt to allow exact alarms, opened meanwhile).
        Intent gateway = StandIn.openStartedIntent(options, com.payu.payuui.Activity.PaymentsActivity.class);
        assertTrue(StandIn.server().store().orders.values().stream().anyMatch(o -> o.userId == demo.id && "18".equals(o.planId)));
        cancelledLeavesUnpaid(options, gateway, demo);
    }

    /** A coupon applied on the plans screen is applied again on the Infinity screen, which keeps every plan's price. */
    @Test
    public void theInfinityScreenAppliesTheSavedCoupon() throws Exception {
        HomeActivity home = HomeJobTest.openHome();
        PlansPurchaseFragment plans = plans(HomeJobTest.fromDrawer(d -> d.pricingButton, PaymentBaseActivity.class));
        assertTrue(StandIn.await(() -> plans.planList != null));
        applyCode(plans, "WELCOME10");
        assertTrue(StandIn.await(() -> StandIn.latestDialogText().contains("Code WELCOME10 applied!")));
        SubscriptionPaymentActivity infinity = infinity(home);
        assertTrue(StandIn.await(() -> StandIn.latestDialogText().contains("Coupon applied")));
        assertTrue(StandIn.latestDialogText(), StandIn.latestDialogText().contains("\u20b91799 For 2 Years plan"));
        assertEquals("\u20b9299", ((TextView) infinity.findViewById(com.valmerix.R.id.tvMonthlyPrice)).getText().toString());
    }

    /** A deal whose title holds a percent sign counts down under that title. */
    @Test
    public void aDealWithAPercentInItsTitleCountsDown() throws Exception {
        com.valmerix.apistub.ApiStore.Plan plan = StandIn.server().store().plan("11");
        String title = plan.offerTitle;
        plan.offerTitle = "Flat 50% OFF";
        try {
            PlansPurchaseFragment fragment = pricing();
            assertTrue(StandIn.await(() -> fragment.binding.tvOfferTimer.getText().toString().matches("Flat 50% OFF ending in \\d\\dh \\d\\dm \\d\\ds")));
        } finally {
            plan.offerTitle = title;
        }
    }

    @Test
    public void contactUsOpensItsHelpList() throws Exception {
        PlansPurchaseFragment fragment = pricing();
        StandIn.tap(fragment.binding.getRoot(), "Contact us");
        assertTrue(StandIn.await(() -> StandIn.latestDialogText().contains("Call us/WhatsApp")));
    }

    @Test
    public void googlePayGoesThroughPayUAndEndsCancelled() throws Exception {
        com.valmerix.apistub.ApiStore store = StandIn.server().store();
        com.valmerix.apistub.ApiStore.User demo = store.userByEmail("demo@learning-app.example");
        installApp("com.google.android.apps.nbu.paisa.user");
        PaymentOptionActivity options = payNow();
        choose(options, "Google Pay");
        Intent gateway = payUCheckout(options);
        cancelledLeavesUnpaid(options, gateway, demo);
    }

    @Test
    public void upiTakesTheUpiIdOnToPayUAndEndsCancelled() throws Exception {
        com.valmerix.apistub.ApiStore store = StandIn.server().store();
        com.valmerix.apistub.ApiStore.User demo = store.userByEmail("demo@learning-app.example");
        PaymentOptionActivity options = payNow();
        choose(options, "UPI");
        assertTrue(StandIn.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(com.valmerix.R.id.etUpi) != null));
        android.app.Dialog sheet = ShadowDialog.getLatestDialog();
        ((EditText) sheet.findViewById(com.valmerix.R.id.etUpi)).setText("demo@okaxis");
        sheet.findViewById(com.valmerix.R.id.tvVerify).performClick();
        Intent gateway = payUCheckout(options);
        com.payu.india.Model.PayuConfig config = gateway.getParcelableExtra("payuConfig");
        assertTrue(config.getData(), config.getData().contains("vpa=demo%40okaxis"));
        cancelledLeavesUnpaid(options, gateway, demo);
    }

    /** A valid UPI id cut back to four characters is not taken on: the sheet stays open with its error. */
    @Test
    public void aUpiIdCutShortAfterAValidOneIsNotTakenOn() throws Exception {
        PaymentOptionActivity options = payNow();
        choose(options, "UPI");
        assertTrue(StandIn.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(com.valmerix.R.id.etUpi) != null));
        android.app.Dialog sheet = ShadowDialog.getLatestDialog();
        EditText upi = sheet.findViewById(com.valmerix.R.id.etUpi);
        upi.setText("demo@okaxis");
        upi.setText("demo");
        sheet.findViewById(com.valmerix.R.id.tvVerify).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(sheet.isShowing());
        assertTrue(((com.google.android.material.textfield.TextInputLayout) sheet.findViewById(com.valmerix.R.id.filledTextFieldDesignation)).isErrorEnabled());
        assertEquals(null, shadowOf(options).getNextStartedActivity());
    }

    @Test
    public void aCardIsTakenOnTheCardFormAndEndsUnpaid() throws Exception {
        com.valmerix.apistub.ApiStore store = StandIn.server().store();
        com.valmerix.apistub.ApiStore.User demo = store.userByEmail("demo@learning-app.example");
        PaymentOptionActivity options = payNow();
        choose(options, "Debit/Credit Card");
        assertTrue(StandIn.await(() -> options.binding.cardLayout.container.getVisibility() == View.VISIBLE));
        options.binding.cardLayout.nameInput.setText("Demo Student");
        options.binding.cardLayout.cardNumberInput.setText("4111111111111111");
        // The expiry is picked in the month/year picker: November 2030 reads "11/30".
        options.binding.cardLayout.expiryInput.performClick();
        assertTrue(StandIn.await(() -> ShadowDialog.getLatestDialog() instanceof androidx.appcompat.app.AlertDialog
                && ShadowDialog.getLatestDialog().isShowing()));
        androidx.appcompat.app.AlertDialog picker = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        android.view.ViewGroup row = (android.view.ViewGroup) picker.findViewById(androidx.appcompat.R.id.custom);
        row = (android.view.ViewGroup) row.getChildAt(0);
        ((android.widget.NumberPicker) row.getChildAt(0)).setValue(11);
        ((android.widget.NumberPicker) row.getChildAt(1)).setValue(2030);
        picker.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("11/30", options.binding.cardLayout.expiryInput.getText().toString());
        options.binding.cardLayout.cvvInput.setText("123");
        options.binding.cardLayout.payButton.performClick();
        assertTrue(StandIn.await(() -> options.isFinishing() && !com.valmerix.customViews.LoadingDialog.isShowing()
                && store.orders.values().stream().anyMatch(o -> o.userId == demo.id && "razorpay".equals(o.gateway) && "failed".equals(o.status))));
        assertTrue(shadowOf(options).getResultCode() != Activity.RESULT_OK);
        assertTrue(store.orders.values().stream().noneMatch(o -> o.userId == demo.id && "paid".equals(o.status)));
    }

    /** An expiry typed without its slash ("1130") goes on to the gateway instead of crashing the pay tap. */
    @Test
    public void aCardExpiryTypedWithoutItsSlashStillPays() throws Exception {
        com.valmerix.apistub.ApiStore store = StandIn.server().store();
        com.valmerix.apistub.ApiStore.User demo = store.userByEmail("demo@learning-app.example");
        PaymentOptionActivity options = payNow();
        choose(options, "Debit/Credit Card");
        assertTrue(StandIn.await(() -> options.binding.cardLayout.container.getVisibility() == View.VISIBLE));
        options.binding.cardLayout.nameInput.setText("Demo Student");
        options.binding.cardLayout.cardNumberInput.setText("4111111111111111");
        options.binding.cardLayout.expiryInput.setText("1130");
        options.binding.cardLayout.cvvInput.setText("123");
        options.binding.cardLayout.payButton.performClick();
        assertTrue(StandIn.await(() -> store.orders.values().stream().anyMatch(o -> o.userId == demo.id && "razorpay".equals(o.gateway) && "failed".equals(o.status))));
    }

    /** A 19-digit Maestro number typed key by key on the card form keeps all its digits. */
    @Test
    public void aNineteenDigitMaestroNumberTypedOnTheCardFormKeepsAllItsDigits() throws Exception {
        PaymentOptionActivity options = payNow();
        choose(options, "Debit/Credit Card");
        assertTrue(StandIn.await(() -> options.binding.cardLayout.container.getVisibility() == View.VISIBLE));
        EditText number = options.binding.cardLayout.cardNumberInput;
        for (char digit : "6799990100000000019".toCharArray()) {
            number.append(String.valueOf(digit));
        }
        assertEquals("6799 9901 0000 0000 019", number.getText().toString());
    }

    @Test
    public void phonePeOpensItsTransactionInPhonePeAndEndsCancelled() throws Exception {
        com.valmerix.apistub.ApiStore store = StandIn.server().store();
        com.valmerix.apistub.ApiStore.User demo = store.userByEmail("demo@learning-app.example");
        installApp("com.phonepe.app");
        PaymentOptionActivity options = payNow();
        choose(options, "PhonePe");
        Intent app = StandIn.nextStarted(options);
        assertEquals("com.phonepe.app", app.getPackage());
        assertEquals("phonepe", store.orders.get(options.txnId).gateway);
        assertTrue(app.getDataString().contains("tr=" + options.txnId));
        cancelledLeavesUnpaid(options, app, demo);
    }

    @Test
    public void netBankingListsTheBanksAndEndsUnpaid() throws Exception {
        com.valmerix.apistub.ApiStore store = StandIn.server().store();
        com.valmerix.apistub.ApiStore.User demo = store.userByEmail("demo@learning-app.example");
        PaymentOptionActivity options = payNow();
        choose(options, "Wallets & More");
        android.widget.ListView more = options.findViewById(com.valmerix.R.id.lvPaymentOptions2);
        assertTrue(StandIn.await(() -> options.binding.llPaymentOptions2.getVisibility() == View.VISIBLE));
        int i = java.util.Arrays.asList(options.moreOptions).indexOf("NetBanking");
        more.performItemClick(null, i, i);
        // Razorpay's banks are listed; the bank tapped goes on to the gateway, which takes no payment.
        android.widget.ListView banks = options.binding.bankListView;
        assertTrue(StandIn.await(() -> banks.getVisibility() == View.VISIBLE && banks.getAdapter() != null && banks.getAdapter().getCount() > 0));
        assertEquals("HDFC Bank", banks.getAdapter().getItem(0));
        banks.performItemClick(null, 0, 0);
        assertTrue(StandIn.await(() -> options.isFinishing()
                && store.orders.values().stream().anyMatch(o -> o.userId == demo.id && "razorpay".equals(o.gateway) && "failed".equals(o.status))));
        assertTrue(shadowOf(options).getResultCode() != Activity.RESULT_OK);
        assertTrue(store.orders.values().stream().noneMatch(o -> o.userId == demo.id && "paid".equals(o.status)));
    }

    @Test
    public void walletsListTheWalletsAndEndUnpaid() throws Exception {
        com.valmerix.apistub.ApiStore.User demo = StandIn.server().store().userByEmail("demo@learning-app.example");
        PaymentOptionActivity options = payNow();
        choose(options, "Wallets & More");
        assertTrue(StandIn.await(() -> options.binding.llPaymentOptions2.getVisibility() == View.VISIBLE));
        StandIn.tap(options.binding.getRoot(), "Wallets");
        // PayU's wallets are listed; the one tapped goes on to PayU's checkout, which takes no payment.
        android.widget.ListView wallets = options.walletsListView;
        assertTrue(StandIn.await(() -> StandIn.word(wallets, "Amazon Pay") != null && wallets.getHeight() > 0));
        View amazon = StandIn.word(wallets, "Amazon Pay");
        int row = wallets.getPositionForView(amazon);
        wallets.performItemClick(amazon, row, row);
        Intent gateway = payUCheckout(options);
        com.payu.india.Model.PayuConfig config = gateway.getParcelableExtra("payuConfig");
        assertTrue(config.getData(), config.getData().contains("bankcode=AMZPAY"));
        cancelledLeavesUnpaid(options, gateway, demo);
    }

    /** The next screen the options screen started, which is PayU's checkout. */
    private static Intent payUCheckout(PaymentOptionActivity options) throws InterruptedException {
        Intent gateway = StandIn.nextStarted(options);
        assertEquals(com.payu.payuui.Activity.PaymentsActivity.class.getName(), gateway.getComponent().getClassName());
        return gateway;
    }

    /** The gateway's screen answers cancelled: the options screen ends cancelled and the user has no paid order. */
    private static void cancelledLeavesUnpaid(PaymentOptionActivity options, Intent gateway, com.valmerix.apistub.ApiStore.User user) {
        shadowOf(options).receiveResult(gateway, Activity.RESULT_CANCELED, null);
        assertTrue(options.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(options).getResultCode());
        assertTrue(StandIn.server().store().orders.values().stream().noneMatch(o -> o.userId == user.id && "paid".equals(o.status)));
    }

    /** The payment app is on the phone (the host's part). */
    private static void installApp(String packageName) {
        android.content.pm.PackageInfo app = new android.content.pm.PackageInfo();
        app.packageName = packageName;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(app);
    }
}
