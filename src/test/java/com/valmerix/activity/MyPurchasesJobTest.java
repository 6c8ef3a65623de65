/*
 * Tests the My Purchases screen for a buyer made fresh for each test in the server's ApiStore.
 * signInBuyer adds the user and an order for plan "11", marks the order paid only when asked, and
 * then signs the buyer in; forgetBuyer removes both records afterwards. One test reaches the
 * screen from Home's drawer and checks the bought plan, its included course and the buy-together
 * list. Another builds the screen for an unpaid buyer and checks that a class category is offered
 * and that the no-purchase card is shown. A third sets the failed-payment flags in the default
 * preferences and restores them afterwards.
 */
package com.valmerix.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.TextView;

import androidx.preference.PreferenceManager;

import com.valmerix.R;
import com.valmerix.apistub.ApiStore;
import com.valmerix.databinding.MyPurchasesBinding;
import com.valmerix.ui.activities.MyPurchasesActivityK;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;


/**
 * J21: My purchases lists what the user bought. The buyer is a user of this test alone, whose order
 * only this test's own call on the stand-in (markPaid) makes paid.
 */
@RunWith(RobolectricTestRunner.class)
public class MyPurchasesJobTest {
    /**
     * Set by signInBuyer and read by forgetBuyer, so every test must call signInBuyer before it
     * ends.
     */
    private ApiStore.User buyer;
    private ApiStore.Order order;

    /** A new user in Class 10 with an order for the seed's "Class 10 Complete" plan, signed in as the server sees them. */
    private void signInBuyer(boolean paid) throws Exception {
        ApiStore store = StandIn.server().store();
        // System.nanoTime() in the address gives each run its own email, so repeated runs never
        // reuse an existing user's address.
        buyer = store.newUser("Plan Buyer", "buyer" + System.nanoTime() + "@learning-app.example", "secret12");
        buyer.courseIds.add("101");
        order = new ApiStore.Order();
        order.id = store.newId();
        order.userId = buyer.id;
        order.planId = "11";
        order.amount = 999;
        order.currency = "INR";
        order.gateway = "razorpay";
        order.date = ApiStore.now();
        store.orders.put(order.id, order);
        // An unpaid order stays in the store, but markPaid is never called for it.
        if (paid) {
            store.markPaid(order.id);
        }
        // Sign-in comes last, once the course id and the order are already in the store.
        ContentSignIn.signedInWithProfile(buyer);
    }

    @After
    public void forgetBuyer() {
        // Home is closed before the records are removed.
        HomeJobTest.closeHome();
        ApiStore store = StandIn.server().store();
        store.orders.remove(order.id);
        store.users.remove(buyer.id);
    }

    @Test
    public void aBoughtPlanIsListedWithItsCourses() throws Exception {
        signInBuyer(true);
        // From the launcher: home, then the drawer's "My Purchases" row.
        HomeJobTest.launchHome();
        // The lambda picks the drawer's purchases button, and the call returns the
        // MyPurchasesActivityK it opens.
        MyPurchasesActivityK screen = HomeJobTest.fromDrawer(d -> d.purchasesButton, MyPurchasesActivityK.class);

        assertTrue(StandIn.await(() -> screen.getBinding().recyclerViewNewPurchase.getChildCount() == 1));
        View row = screen.getBinding().recyclerViewNewPurchase.getChildAt(0);
        assertTrue(textsOf(row).contains("Class 10 Complete"));
        assertTrue(row.findViewById(R.id.retryNow).isShown());
        assertTrue(StandIn.await(() -> screen.getBinding().rvIncludedInPackage.getAdapter() != null));
        assertEquals(1, screen.getBinding().rvIncludedInPackage.getAdapter().getItemCount());
        assertEquals(View.GONE, screen.getBinding().cvNoPurchase.getVisibility());
        // The list is shown where the screen moves it (after the included courses); no failed
        // payment, so no retry banner, and the screen-wide extend/renew buttons stay hidden.
        MyPurchasesBinding b = screen.getBinding();
        assertTrue(b.recyclerViewNewPurchase.isShown());
        // The purchase list sits right after the included-courses block: for example, if
        // llIncludedInPackage is child 2, the list must be child 3.
        assertEquals(b.llMainLayoutNew.indexOfChild(b.llIncludedInPackage) + 1, b.llMainLayoutNew.indexOfChild(b.recyclerViewNewPurchase));
        for (View v : new View[] {b.purchasedFailed, b.retryNow, b.tvExtend, b.tvRenewNow}) {
            assertFalse(v.isShown());
        }
        assertTrue(StandIn.await(() -> screen.getBinding().llBuyTogether.getVisibility() == View.VISIBLE));
        // At most five plans are offered: seven seed plans give 5 items, three give 3.
        assertEquals(Math.min(5, StandIn.server().store().seed.plans.size()), screen.getBinding().rvBuyTogether.getAdapter().getItemCount());
    }

    @Test
    public void withoutASubscriptionTheUsersClassIsOfferedWithItsPlan() throws Exception {
        signInBuyer(false);
        // Built directly rather than through Home; visible() attaches the views so the rows can be
        // laid out.
        MyPurchasesActivityK screen = Robolectric.buildActivity(MyPurchasesActivityK.class).setup().visible().get();

        assertTrue(StandIn.await(() -> screen.getCategoryList().size() == 1));
        assertEquals("Class 1 - Class 12", screen.getCategoryList().get(0).getTitle());
        // The offered bundle has the same id, "11", as the unpaid order's plan.
        assertEquals("11", screen.getCategoryList().get(0).getBundleId());
        assertTrue(StandIn.await(() -> screen.getBinding().rvMyExam.getChildCount() == 1));
        assertTrue(textsOf(screen.getBinding().rvMyExam.getChildAt(0)).contains("Class 1 - Class 12"));
        // Nothing bought: the no-purchase card says so.
        assertTrue(HomeJobTest.shows(screen.getBinding().cvNoPurchase, "You have not bought anything yet"));
    }

    @Test
    public void aFailedPackagePaymentShowsTheRetryBanner() throws Exception {
        signInBuyer(true);
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
        // The previous values are kept so that the finally block can restore them for later tests
        // that share these preferences.
        boolean status = prefs.getBoolean("failed_status", false);
        String title = prefs.getString("failed_bundle_title", null);
        prefs.edit().putBoolean("failed_status", true).putString("failed_bundle_title", "Yearly Package").apply();
        try {
            MyPurchasesActivityK screen = Robolectric.buildActivity(MyPurchasesActivityK.class).setup().get();

            assertEquals(View.VISIBLE, screen.getBinding().purchasedFailed.getVisibility());
            // The banner title is the infinity string, a space, then the stored bundle title, e.g.
            // "<infinity> Yearly Package".
            assertEquals(screen.getString(R.string.valmerix_infinity) + " Yearly Package",
                    screen.getBinding().purchaseTitle.getText().toString());
        } finally {
            // A null title written back with putString removes the key, which matches its earlier
            // absence.
            prefs.edit().putBoolean("failed_status", status).putString("failed_bundle_title", title).apply();
        }
    }

    /**
     * Collects text depth-first: each TextView adds its text and a newline, groups recurse into
     * their children in order, and any other view adds nothing.
     */
    private static String textsOf(View v) {
        StringBuilder sb = new StringBuilder();
        if (v instanceof TextView) {
            sb.append(((TextView) v).getText()).append('\n');
        }
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                sb.append(textsOf(((android.view.ViewGroup) v).getChildAt(i)));
            }
        }
        return sb.toString();
    }
}
