/*
 * Drives the profile-editing screen in Robolectric against the in-process server that StandIn
 * runs. The before method creates a fresh learner with a verified phone in the server's ApiStore
 * and caches that learner's full profile as signed in. Each test then fills in, submits or taps
 * parts of the screen and checks what the store's user object or the screen holds afterwards. The
 * after method closes any home screen opened through HomeJobTest and deletes the learner, so no
 * test sees another's account. Saved values reach the user object only after a request completes,
 * so checks on them poll with StandIn.await.
 */
package com.valmerix.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.view.View;

import androidx.preference.PreferenceManager;

import com.valmerix.R;
import com.valmerix.adapter.TabPagerAdapter;
import com.valmerix.apistub.ApiStore;
import com.valmerix.fragment.MyProfileFragment;
import com.valmerix.ui.activities.EditProfileActivityKot;
import com.valmerix.util.UserCacheManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;


/** J19: editing the profile's fields saves them on the server. */
@RunWith(RobolectricTestRunner.class)
public class EditProfileJobTest {
    /**
     * The learner for the current test; the assertions read saved profile fields straight from
     * this object in the server's store, so it must be the same instance the server updates.
     */
    private ApiStore.User user;

    @Before
    public void signIn() throws Exception {
        ApiStore store = StandIn.server().store();
        // System.nanoTime in the e-mail makes each test's address unique, so the new account never
        // clashes with one left in the store.
        user = store.newUser("Edit Learner", "edit" + System.nanoTime() + "@learning-app.example", "secret12");
        user.countryCode = "91";
        user.phone = "9876543210";
        user.phoneVerified = true;
        // Caches the profile the server's getUserInfo returns, with a newly issued token, so
        // screens open as this learner; the phone fields are set first so that this profile
        // already carries a verified number.
        ContentSignIn.signedInWithProfile(user);
    }

    @After
    public void forget() {
        // Home is closed before the user is removed, so no open screen is still working with a
        // deleted account.
        HomeJobTest.closeHome();
        StandIn.server().store().users.remove(user.id);
    }

    @Test
    public void updatedFieldsAreSaved() throws Exception {
        // From the launcher (a learner of a course: home opens), then the drawer's profile row.
        user.courseIds.add("101");
        // The profile cached in the before method has no course yet, so it is fetched and cached
        // again after course 101 is added.
        ContentSignIn.signedInWithProfile(user);
        HomeJobTest.launchHome();
        // fromDrawer opens the drawer, clicks the row the lambda picks and returns the screen
        // started as the given class.
        EditProfileActivityKot edit = HomeJobTest.fromDrawer(d -> d.profileButton, EditProfileActivityKot.class);
        // The form scrolls under the toolbar; its change-class row is on the first screen.
        assertTrue(StandIn.await(() -> edit.getBinding().tvJoinLeave.getHeight() > 0 && TestJobTest.bottomInWindow(edit.getBinding().tvJoinLeave) <= 800));
        // All four fields are filled so the form's checks pass and the update request is sent.
        edit.getBinding().etAboutMe.setText("I study maths every evening");
        edit.getBinding().etInstitution.setText("City School");
        edit.getBinding().etDesignation.setText("Student");
        edit.getBinding().etCity.setText("Pune");
        edit.getBinding().btnUpdate.performClick();

        // Waiting on the city alone is enough: the following assertions read other fields written
        // by the same save.
        assertTrue(StandIn.await(() -> "Pune".equals(user.city)));
        assertEquals("I study maths every evening", user.about);
        assertEquals("City School", user.institution);
        // The save must leave the verified flag from the before method set.
        assertTrue(user.phoneVerified);
    }

    @Test
    public void aDesignationAddedShowsOnTheProfileTab() throws Exception {
        // Home's Profile tab first hides the empty designation; the drawer's profile row then adds one.
        user.courseIds.add("101");
        ContentSignIn.signedInWithProfile(user);
        HomeActivity home = HomeJobTest.launchHome();
        // Index 2 is the Profile tab, and getItem(2) below returns that same fragment from the
        // pager's adapter.
        home.binding.content.tabLayout.getTabAt(2).select();
        MyProfileFragment profile = (MyProfileFragment) ((TabPagerAdapter) home.binding.content.viewPager.getAdapter()).getItem(2);
        // designationText is null until the fragment's view exists, so the wait checks for null
        // before reading its visibility.
        assertTrue(StandIn.await(() -> profile.designationText != null && profile.designationText.getVisibility() == View.GONE));
        EditProfileActivityKot edit = HomeJobTest.fromDrawer(d -> d.profileButton, EditProfileActivityKot.class);
        assertTrue(StandIn.await(() -> edit.getBinding().tvJoinLeave.getHeight() > 0 && TestJobTest.bottomInWindow(edit.getBinding().tvJoinLeave) <= 800));
        edit.getBinding().etAboutMe.setText("I study maths every evening");
        edit.getBinding().etInstitution.setText("City School");
        edit.getBinding().etDesignation.setText("Student");
        edit.getBinding().etCity.setText("Pune");
        edit.getBinding().btnUpdate.performClick();
        assertTrue(StandIn.await(() -> "Student".equals(user.designation)));
        // Back on home, the tab shows the new designation.
        edit.finish();
        // Pausing and resuming the home controller gives the tab a return to the foreground, which
        // it needs to show the saved designation.
        HomeJobTest.opened.pause().resume();

        // contentEquals is used because getText returns a CharSequence rather than a String.
        assertTrue(StandIn.await(() -> "Student".contentEquals(profile.designationText.getText())));
        assertEquals(View.VISIBLE, profile.designationText.getVisibility());
    }

    @Test
    public void anInvalidPhoneNumberIsRefusedAndNothingIsSaved() throws Exception {
        // Built directly rather than from home, using the profile cached by the before method.
        EditProfileActivityKot edit = Robolectric.buildActivity(EditProfileActivityKot.class).setup().get();
        edit.getBinding().etAboutMe.setText("I study maths every evening");
        edit.getBinding().etCity.setText("Pune");
        // Letters and only four characters make the number fail the form's phone check.
        edit.getBinding().etPhone.setText("12ab");
        edit.getBinding().btnUpdate.performClick();
        // The condition is never true, so this only runs the looper until StandIn.await gives up,
        // giving any request started by the click time to reach the server; the result is ignored.
        StandIn.await(() -> false);

        assertEquals("Enter your valid mobile number", String.valueOf(edit.getBinding().filledTextFieldPhone.getError()));
        // A city still null shows no update reached the server.
        assertEquals(null, user.city);
    }

    @Test
    public void aTwoLetterDesignationIsSaved() throws Exception {
        EditProfileActivityKot edit = Robolectric.buildActivity(EditProfileActivityKot.class).setup().get();
        edit.getBinding().etAboutMe.setText("I study maths every evening");
        edit.getBinding().etInstitution.setText("City School");
        // A two-character designation has to be accepted and saved.
        edit.getBinding().etDesignation.setText("HR");
        edit.getBinding().etCity.setText("Pune");
        edit.getBinding().btnUpdate.performClick();

        assertTrue(StandIn.await(() -> "HR".equals(user.designation)));
    }

    @Test
    public void withNoCachedUserAClassLearnerIsToldAndTheScreenCloses() throws Exception {
        // The profile reminder opens the screen; no user is cached, and the category is a school class.
        new UserCacheManager(RuntimeEnvironment.getApplication()).clear();
        // Clearing the cache first leaves the screen with no user; this category name makes it
        // treat the learner as a school-class learner.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putString("catName", "Class 10").apply();
        EditProfileActivityKot edit = Robolectric.buildActivity(EditProfileActivityKot.class).setup().get();
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        // The dialog's positive button ends the screen, so the wait checks isFinishing.
        assertTrue(StandIn.await(edit::isFinishing));
    }

    @Test
    public void theLanguageChosenInItsSheetIsKept() throws Exception {
        EditProfileActivityKot edit = Robolectric.buildActivity(EditProfileActivityKot.class).setup().get();
        edit.getBinding().otherOptionNewExtra.tvChangeLanguage.performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());

        sheet.findViewById(R.id.rbHindi).performClick();
        sheet.findViewById(R.id.changeLanguageBtn).performClick();
        // The sheet stores the chosen language's code under this preference key, and the screen
        // closes as soon as it is changed.
        assertEquals("hi", PreferenceManager.getDefaultSharedPreferences(edit).getString("Locale.Helper.Selected.Language", ""));
        assertTrue(edit.isFinishing());
    }

    @Test
    public void logoutReachesTheSplashAndThenTheSlider() throws Exception {
        EditProfileActivityKot edit = Robolectric.buildActivity(EditProfileActivityKot.class).setup().get();
        edit.getBinding().otherOptionNewExtra.tvLogout.performClick();
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        // The first confirmed-logout step must start the splash screen.
        Intent splash = StandIn.nextStarted(edit);
        assertEquals(SplashActivity.class.getName(), splash.getComponent().getClassName());
        SplashActivity launcher = Robolectric.buildActivity(SplashActivity.class, splash).setup().get();
        // continueLaunch is called directly so the splash hands over at once instead of through
        // its own launch flow.
        launcher.continueLaunch();
        Intent slider = StandIn.nextStarted(launcher);
        assertEquals(SliderActivity.class.getName(), slider.getComponent().getClassName());
        // The logout extra tells the slider it was reached by logging out.
        assertTrue(slider.getBooleanExtra("logout", false));
    }

    @Test
    public void anEmptyCityIsRefusedAndNothingIsSent() throws Exception {
        EditProfileActivityKot edit = Robolectric.buildActivity(EditProfileActivityKot.class).setup().get();
        edit.getBinding().etAboutMe.setText("I study maths every evening");
        edit.getBinding().etInstitution.setText("City School");
        edit.getBinding().etDesignation.setText("Student");
        edit.getBinding().etCity.setText("");
        edit.getBinding().btnUpdate.performClick();
        StandIn.await(() -> false);

        assertEquals("Enter a valid city name", String.valueOf(edit.getBinding().filledTextFieldCity.getError()));
        // about stays null although the other fields were valid, so the empty city alone stopped
        // the save.
        assertEquals(null, user.about);
    }

    @Test
    public void thePictureChooserOffersTheCamera() throws Exception {
        // A phone with a camera app; the learner has let the app read pictures.
        ComponentName camera = new ComponentName("com.example.camera", "com.example.camera.Capture");
        // Registering a camera activity and a filter for the capture action lets package queries
        // find a camera app.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(camera);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addIntentFilterForActivity(camera, new IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED);
        EditProfileActivityKot edit = Robolectric.buildActivity(EditProfileActivityKot.class).setup().get();
        edit.findViewById(R.id.ivAddImage).performClick();

        // The chooser lists extra choices under EXTRA_INITIAL_INTENTS; a null array counts as zero
        // so the count check fails clearly instead of throwing.
        Parcelable[] offered = StandIn.nextStarted(edit).getParcelableArrayExtra(Intent.EXTRA_INITIAL_INTENTS);
        assertEquals(1, offered == null ? 0 : offered.length);
        assertEquals("com.example.camera", ((Intent) offered[0]).getPackage());
    }

    @Test
    public void leavingDuringALocationLookupShowsNothingLater() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // This test uses EditProfileActivity, not the Kotlin screen, with fine location granted
        // above.
        ActivityController<EditProfileActivity> screen = Robolectric.buildActivity(EditProfileActivity.class).setup();
        screen.get().findViewById(R.id.tvLocateMe).performClick();
        screen.get().finish();
        // The screen is torn down right after the lookup starts, so any result arrives after
        // destroy.
        screen.pause().stop().destroy();
        // Advancing the main looper 11 seconds runs the callbacks posted for that span after the
        // screen is gone.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));

        // No location-failure toast may appear once the screen has been destroyed.
        assertNotEquals("Sorry, we weren't able to get your location. Please try again!", ShadowToast.getTextOfLatestToast());
    }
}
