/*
 * Runs the signed-out entry screen: a three-slide carousel that advances every four seconds, plus
 * sign-in by the Google button, Google One Tap (started when the carousel first wraps), Facebook,
 * a One Tap password credential, or a "continue as" card for a saved or provider-supplied user.
 * Each network route posts a CommonParams map, accepts the reply only with a positive user id and
 * a non-empty token, saves the token and user, then opens HomeActivity or JoinNewCourseActivity
 * and finishes. Activity and permission results feed back into these routes. onCreate must run
 * first, since it fills the fields every handler reads.
 */
package com.valmerix.activity;

import android.Manifest;
import android.animation.ObjectAnimator;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentSender;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.preference.PreferenceManager;

import com.valmerix.adapter.SliderAdapter;
import com.valmerix.R;
import com.valmerix.datamodels.DemoPref;
import com.valmerix.datamodels.DemoSharedPrefs;
import com.valmerix.datamodels.GoogleUserDetails;
import com.valmerix.datamodels.Slider;
import com.valmerix.datamodels.UserData;
import com.valmerix.dialog.AlertDialogHelper;
import com.valmerix.dialogs.ChoiceDialogHelper;
import com.valmerix.progress.ProgressDialogHelper;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.AppLogger;
import com.valmerix.util.AppUtils;
import com.valmerix.util.ContextUtils;
import com.valmerix.util.DeviceUtils;
import com.valmerix.util.ImageTransformation;
import com.valmerix.util.NetworkUtils;
import com.valmerix.util.PermissionHelper;
import com.valmerix.util.UserSession;
import com.valmerix.util.ViewPagerCustomDuration;
import com.valmerix.util.facebookutil.FacebookLoginHelper;
import com.valmerix.util.facebookutil.FacebookLoginListener;
import com.valmerix.util.facebookutil.SocialUserDetails;
import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookException;
import com.facebook.login.LoginManager;
import com.google.android.gms.auth.api.identity.BeginSignInRequest;
import com.google.android.gms.auth.api.identity.BeginSignInResult;
import com.google.android.gms.auth.api.identity.Identity;
import com.google.android.gms.auth.api.identity.SignInClient;
import com.google.android.gms.auth.api.identity.SignInCredential;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.api.client.googleapis.auth.oauth2.GoogleIdToken;
import com.google.api.client.googleapis.auth.oauth2.GoogleIdTokenVerifier;
import com.google.api.client.http.HttpTransport;
import com.google.api.client.http.javanet.NetHttpTransport;
import com.google.api.client.json.JsonFactory;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.squareup.picasso.Picasso;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Collections;

/**
 * Also acts as the click listener for the four main buttons, so onClick dispatches on the clicked
 * view's id.
 */
public class SliderActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Set to true only after the Google sign-in intent has been launched, and cleared when its
     * result arrives in onActivityResult. autoSlideRunnable checks it, so One Tap is not started
     * while the Google account chooser is open.
     */
    private boolean signInInProgress;

    private static final String TAG = SliderActivity.class.getSimpleName();

    /**
     * Nothing shown here assigns gender, so socialLogin2 always sends the empty string as "sex".
     */
    private String gender = "";
    /**
     * Shared by every GoogleTokenTask to build its GoogleIdTokenVerifier, so one transport and one
     * JSON factory serve all verifications.
     */
    private static final JsonFactory JSON_FACTORY = com.google.api.client.json.gson.GsonFactory.getDefaultInstance();
    private static final HttpTransport HTTP_TRANSPORT = new NetHttpTransport();
    private FirebaseAnalytics analytics;
    private CardView google_button;
    private ArrayList<Slider> mSliders;
    private UserData userData;
    private ViewPagerCustomDuration viewPager;
    private SharedPreferences prefs;
    private GoogleSignInClient googleSignInClient;
    private AlertDialog dialog;
    /**
     * Holds the last installed provider package found by requestUserDataPermission.
     * onRequestPermissionsResult builds the content URI from it, so it must be set before that
     * result arrives.
     */
    private String dataProviderPackage;
    private UserSession userSessionManager;
    private String firstName = "";
    /**
     * Read from the "clicked_link" preference in onCreate. After routing to HomeActivity it is
     * handed to AppUtils.handleDeepLink and the preference key is removed, so the same link is not
     * replayed on the next launch.
     */
    private String clickedLink;

    private Vibrator vibrator;
    private TextView facebook_button;
    private TextView google_button_text;
    private TextView text_user_name;
    private ImageView profile_pic;
    private CardView card_continue;
    private LinearLayout other_user_layout, bottom_layout;
    private RelativeLayout rl_placeholder;
    /**
     * Both clients come from Identity.getSignInClient in onCreate. This one sends the filtered
     * sign-in request, and the other sends the unfiltered sign-up fallback. Results from both come
     * back under RC_ONE_TAP and are decoded with this one.
     */
    private SignInClient oneTapClient;
    private SignInClient oneTapSignUpClient;
    private TextView tvGoogleDialog;

    /**
     * Called when One Tap returns a saved password. registrationUrl joins the install referrer and
     * the clicked link. With referrer "abc" and link "x" it becomes "Referrer: abc URL: x". With
     * only the link it becomes " URL: x", with a leading space. With neither it is empty. A valid
     * reply leads on to fetchDemoPreferences.
     */
    private void signInWithPassword(String username, String password) {
        String refer_url = prefs.getString("install_referrer", "");
        StringBuilder urlSb  = new StringBuilder();
        if(!TextUtils.isEmpty(refer_url))
            urlSb.append("Referrer: ").append(refer_url);

        if(!TextUtils.isEmpty(clickedLink))
            urlSb.append(" URL: ").append(clickedLink);

        String referrer = urlSb.toString();

        // AppVersion is sent as the fixed value 302 here and in both social logins.
        CommonParams commonParams = new CommonParams.Builder()
                .add("YOUR_API_KEY", "apiKey")
                .add(username, "userName")
                .add(password, "Password")
                .add(302, "AppVersion")
                .add(referrer, "registrationUrl")
                .build();
        RestClient.getNewApiInterface().signIn(commonParams.getMap())
                .enqueue(new ResponseResolver<UserData>(this, false, false, "SignIn", commonParams.toString()) {
                    @Override
                    public void failure(APIError error) {
                        // Messages that mention "email" or "password", matched case-insensitively,
                        // get a choice dialog offering the OTP login instead. Any other message,
                        // including an empty one, gets a plain dialog with a single OK button.
                        if (!TextUtils.isEmpty(error.getMessage()) &&
                                (error.getMessage().toLowerCase().contains("email") || error.getMessage().toLowerCase().contains("password"))) {
                            // Confirming logs an analytics event and opens LoginOtpActivity.
                            // Cancelling leaves the user on this screen with nothing else done.
                            ChoiceDialogHelper.getInstance(SliderActivity.this).show(null, error.getMessage(), "Try with Phone Number", "Try with another Email Id", true, new ChoiceDialogHelper.ConfirmCallback() {
                                @Override
                                public void onConfirm() {
                                    analytics.logEvent("LoginScr_login_otp_click", null);
                                    startActivity(new Intent(SliderActivity.this, LoginOtpActivity.class));
                                }

                                @Override
                                public void onCancel() {

                                }
                            });
                        } else {
                            dialog = new AlertDialog.Builder(SliderActivity.this)
                                    .setMessage(error.getMessage())
                                    .setPositiveButton(R.string.okay, new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                        }
                                    })
                                    .setCancelable(true)
                                    .create();

                            // The reply can arrive after the activity has begun finishing, and
                            // showing a dialog on a dead window throws. The check skips that case,
                            // and any other exception from show() is only printed.
                            try {
                                if (!isFinishing() && !isDestroyed())
                                    dialog.show();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void success(final UserData data) {
                        // A reply counts as a login only when it is non-null, has a user id above
                        // zero and has a non-empty token. Anything else shows the credentials
                        // warning and leaves the user on this screen.
                        if (data == null || data.getUserId() <= 0 || TextUtils.isEmpty(data.getToken())) {
                            AlertDialogHelper.getInstance(SliderActivity.this)
                                    .show(getString(R.string.warning),
                                            getString(R.string.error_credentials),
                                            getString(R.string.ok),
                                            false, new AlertDialogHelper.AlertCallback() {
                                                @Override
                                                public void onAcknowledged() {

                                                }
                                            });
                        } else {
                            analytics.logEvent("LoginScr_login_successful", null);
                            // Stored in the field because navigateAfterLogin, reached later
                            // through fetchDemoPreferences, reads userData rather than a
                            // parameter. Skipping this assignment would leave that method with a
                            // null user.
                            userData = data;
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    AppUtils.saveToken(SliderActivity.this, data.getToken());
                                    // The token is saved before the preference fetch, and that
                                    // fetch ends in navigateAfterLogin on every outcome, so the
                                    // password route always finishes through it.
                                    fetchDemoPreferences(data.getToken());
                                }
                            });
                        }
                    }
                });
    }

    /**
     * Loads the server-side demo and onboarding flags for the new token and copies them into a
     * DemoSharedPrefs. Both the failure and the success callbacks end in navigateAfterLogin, so a
     * failed fetch never blocks the login.
     */
    private void fetchDemoPreferences(String token) {
        CommonParams demoParams = new CommonParams.Builder()
                .add(token, "token")
                .add("YOUR_API_KEY", "apiKey")
                .build();
        RestClient.getNewApiInterface().getSharedPreferences(demoParams.getMap())
                .enqueue(new ResponseResolver<DemoPref>(this, true, true, "GetSharedPreference", demoParams.toString()) {

                    @Override
                    public void failure(APIError error) {
                        navigateAfterLogin();
                    }

                    @Override
                    public void success(DemoPref data) {
                        // A null or empty list has nothing to copy, so navigation goes ahead
                        // without calling setSharedPrefs.
                        if (data.getSharedPreferences() == null || data.getSharedPreferences().size() == 0) {
                            navigateAfterLogin();
                            return;
                        }

                        ArrayList<DemoPref.SharedPreference> arrayListDemoPref = data.getSharedPreferences();
                        DemoSharedPrefs demoSharedPrefs = new DemoSharedPrefs();

                        // Each key is compared case-insensitively against the known names, and a
                        // key that matches none is ignored. If a key appears twice, its setter is
                        // called again, with the later value.
                        for (DemoPref.SharedPreference sp : arrayListDemoPref) {
                            if (sp.getKey().equalsIgnoreCase("demoReport"))
                                demoSharedPrefs.setDemoReport(sp.getValue());
                            else if (sp.getKey().equalsIgnoreCase("demoHaveDoubt"))
                                demoSharedPrefs.setDemoHaveDoubt(sp.getValue());
                            else if (sp.getKey().equalsIgnoreCase("demoAnswer"))
                                demoSharedPrefs.setDemoAnswer(sp.getValue());
                            else if (sp.getKey().equalsIgnoreCase("demoContacts"))
                                demoSharedPrefs.setDemoContacts(sp.getValue());
                            else if (sp.getKey().equalsIgnoreCase("demoContactChat"))
                                demoSharedPrefs.setDemoContactChat(sp.getValue());
                            else if (sp.getKey().equalsIgnoreCase("demoCourseContent"))
                                demoSharedPrefs.setDemoCourseContent(sp.getValue());
                            else if (sp.getKey().equalsIgnoreCase("demoImproveCourse"))
                                demoSharedPrefs.setDemoImproveCourse(sp.getValue());
                            else if (sp.getKey().equalsIgnoreCase("demoLeaveCourse"))
                                demoSharedPrefs.setDemoLeaveCourse(sp.getValue());
                            else if (sp.getKey().equalsIgnoreCase("demoWriteUp"))
                                demoSharedPrefs.setDemoWriteUp(sp.getValue());
                            else if (sp.getKey().equalsIgnoreCase("demoForumRules"))
                                demoSharedPrefs.setDemoForumRules(sp.getValue());
                            else if (sp.getKey().equalsIgnoreCase("demoSearchContent"))
                                demoSharedPrefs.setDemoSearchContent(sp.getValue());
                            else if (sp.getKey().equalsIgnoreCase("demoSearchCourse"))
                                demoSharedPrefs.setDemoSearchCourse(sp.getValue());
                            else if (sp.getKey().equalsIgnoreCase("demoSearchTest"))
                                demoSharedPrefs.setDemoSearchTest(sp.getValue());
                            else if (sp.getKey().equalsIgnoreCase("demoSearchPeople"))
                                demoSharedPrefs.setDemoSearchPeople(sp.getValue());
                            else if (sp.getKey().equalsIgnoreCase("demoSubCourse"))
                                demoSharedPrefs.setDemoSubCourse(sp.getValue());
                            else if (sp.getKey().equalsIgnoreCase("demoSubCourseAll"))
                                demoSharedPrefs.setDemoSubCourseAll(sp.getValue());
                            else if (sp.getKey().equalsIgnoreCase("demoSubCourseVideo"))
                                demoSharedPrefs.setDemoSubCourseVideo(sp.getValue());
                            else if (sp.getKey().equalsIgnoreCase("demoSubCourseDocs"))
                                demoSharedPrefs.setDemoSubCourseDocs(sp.getValue());
                            else if (sp.getKey().equalsIgnoreCase("demoSubCourseTests"))
                                demoSharedPrefs.setDemoSubCourseTests(sp.getValue());
                            else if (sp.getKey().equalsIgnoreCase("demoUpvote"))
                                demoSharedPrefs.setDemoUpvote(sp.getValue());
                            else if (sp.getKey().equalsIgnoreCase("demoStudyGroup"))
                                demoSharedPrefs.setDemoStudyGroup(sp.getValue());
                            else if (sp.getKey().equalsIgnoreCase("demoInvite"))
                                demoSharedPrefs.setDemoInvite(sp.getValue());
                            else if (sp.getKey().equalsIgnoreCase("demoRecentlyViewed"))
                                demoSharedPrefs.setDemoRecentlyViewed(sp.getValue());
                            else if (sp.getKey().equalsIgnoreCase("demoEnrolledCourses"))
                                demoSharedPrefs.setDemoEnrolledCourses(sp.getValue());
                            else if (sp.getKey().equalsIgnoreCase("demoRecommendedCourses"))
                                demoSharedPrefs.setDemoRecommendedCourses(sp.getValue());
                            else if (sp.getKey().equalsIgnoreCase("demoTrendingTests"))
                                demoSharedPrefs.setDemoTrendingTests(sp.getValue());
                            else if (sp.getKey().equalsIgnoreCase("demoRecentContent"))
                                demoSharedPrefs.setDemoRecentContent(sp.getValue());
                            else if (sp.getKey().equalsIgnoreCase("demoLeaveLearn"))
                                demoSharedPrefs.setDemoLeaveLearn(sp.getValue());
                            else if (sp.getKey().equalsIgnoreCase("demoDynamicTest"))
                                demoSharedPrefs.setDemoDynamicTest(sp.getValue());
                            else if (sp.getKey().equalsIgnoreCase("demoLearnTab"))
                                demoSharedPrefs.setDemoLearnTab(sp.getValue());
                            else if (sp.getKey().equalsIgnoreCase("demoDiscussTab"))
                                demoSharedPrefs.setDemoDiscussTab(sp.getValue());
                            else if (sp.getKey().equalsIgnoreCase("demoProfileTab"))
                                demoSharedPrefs.setDemoProfileTab(sp.getValue());
                            else if (sp.getKey().equalsIgnoreCase("demoPhoneRotate"))
                                demoSharedPrefs.setDemoPhoneRotate(sp.getValue());
                            else if (sp.getKey().equalsIgnoreCase("userActivationReadDoc"))
                                demoSharedPrefs.setUserActivationReadDoc(sp.getValue());
                            else if (sp.getKey().equalsIgnoreCase("userActivationAttemptTest"))
                                demoSharedPrefs.setUserActivationAttemptTest(sp.getValue());
                            else if (sp.getKey().equalsIgnoreCase("userActivationWatchVideo"))
                                demoSharedPrefs.setUserActivationWatchVideo(sp.getValue());
                            else if (sp.getKey().equalsIgnoreCase("userActivationDynamicTest"))
                                demoSharedPrefs.setUserActivationDynamicTest(sp.getValue());
                            else if (sp.getKey().equalsIgnoreCase("userActivationExploreCourse"))
                                demoSharedPrefs.setUserActivationExploreCourse(sp.getValue());
                            else if (sp.getKey().equalsIgnoreCase("userActivationComplete"))
                                demoSharedPrefs.setUserActivationComplete(sp.getValue());
                            else if (sp.getKey().equalsIgnoreCase("hasOpenedEditProfile"))
                                demoSharedPrefs.setHasOpenedEditProfile(sp.getValue());
                            else if (sp.getKey().equalsIgnoreCase("dontAskRating"))
                                demoSharedPrefs.setDontAskRating(sp.getValue());
                        }
                        // All matched values are handed over in one call before navigation, so
                        // they are in place before the next screen opens.
                        demoSharedPrefs.setSharedPrefs(SliderActivity.this);

                        navigateAfterLogin();
                    }
                });
    }

    /**
     * getPackageInfo throws NameNotFoundException for a package that is not installed, and the
     * catch turns that into false.
     */
    private boolean isPackageInstalled(String packageName) {
        PackageManager pm = getPackageManager();
        try {
            pm.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * For each installed package in DeviceUtils.getProviderPackages, records it and asks for its
     * "<package>.UserDataProvider.READ_PERMISSION" under request code 101. When several are
     * installed, each triggers a request and dataProviderPackage keeps the last one, which is the
     * package queried in onRequestPermissionsResult.
     */
    private void requestUserDataPermission() {
        //Need to check which provider package is installed
        for (String packageName : DeviceUtils.getProviderPackages()) {
            if (isPackageInstalled(packageName)) {
                dataProviderPackage = packageName;
                ActivityCompat.requestPermissions(this,
                        new String[]{packageName + ".UserDataProvider.READ_PERMISSION"},
                        101);
            }
        }
    }

    /**
     * These request codes let onActivityResult tell the Google button result (810) from a One Tap
     * result (3338). Every other code goes only to the Facebook callbackManager.
     */
    private static final int GOOGLE_SIGN_IN = 810;
    private static final int RC_ONE_TAP = 3338;

    /**
     * Shows the progress dialog, then launches the Google account chooser. signInInProgress is set
     * only after the launch succeeds. If building or launching the intent throws, for example
     * because googleSignInClient was never created, the progress dialog is hidden and a generic
     * error toast is shown.
     */
    private void startGoogleSignIn() {
        try {
            ProgressDialogHelper.show(this);
            Intent signInIntent = googleSignInClient.getSignInIntent();
            startActivityForResult(signInIntent, GOOGLE_SIGN_IN);
            signInInProgress = true;
        } catch (Exception e) {
            e.printStackTrace();
            ProgressDialogHelper.hide();
            Toast.makeText(this, getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Called from onStop. The null check covers devices where Google sign-in is unavailable,
     * because onCreate creates no client there.
     */
    private void signOutGoogle() {
        if (googleSignInClient != null)
            googleSignInClient.signOut();
    }

    private CallbackManager callbackManager;
    private TextView someoneElse;
    private Handler handler;
    /**
     * Moves the carousel one page per tick and wraps to page 0 after the last one. With three
     * slides posted first at 4000 ms, the pages go 1, 2, then back to 0 at about 12 s. That first
     * wrap starts One Tap, provided it has not been shown yet, fewer than three cancels are
     * stored, and no Google sign-in is in progress.
     */
    private final Runnable autoSlideRunnable = new Runnable() {
        @Override
        public void run() {
            int currentItem = viewPager.getCurrentItem();
            if (currentItem < mSliders.size() - 1) {
                viewPager.setCurrentItem(currentItem + 1);
            } else {
                viewPager.setCurrentItem(0);

                if (!oneTapShown && oneTapCancelCount < 3 && !signInInProgress) {
                    startOneTapSignIn();
                    // Set right after the call, so One Tap is tried at most once per activity
                    // instance whatever its outcome. Later wraps only reset the page.
                    oneTapShown = true;
                }
            }

            // The runnable reposts itself every 4000 ms. onDestroy removes it, otherwise it would
            // keep running against a destroyed activity.
            handler.postDelayed(this, 4000);
        }
    };
    /**
     * oneTapShown limits One Tap to one attempt per instance. oneTapCancelCount is loaded from
     * "one_tap_cancel_count" in onCreate and raised on each cancel, so the limit of three holds
     * across launches. logoutRequested comes from the "logout" intent extra and only changes which
     * analytics events are logged.
     */
    private boolean oneTapShown;
    private int oneTapCancelCount = 0;
    private boolean logoutRequested;


    /**
     * requestWindowFeature must be called before any content is set, or the framework throws. That
     * is why onCreate calls this before super.onCreate and setContentView.
     */
    private void setFullScreen() {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    /**
     * Results from the Facebook login screen reach this listener only because onActivityResult
     * forwards every result to callbackManager. Success goes to loginWithFacebook, an error shows
     * a dialog, and onFailure does nothing.
     */
    private void signInWithFacebook() {
        FacebookLoginHelper facebookCallback = new FacebookLoginHelper(this);
        facebookCallback.login(callbackManager, new FacebookLoginListener() {
            @Override
            public void onError(FacebookException exception) {
                AlertDialogHelper.getInstance(SliderActivity.this).show(null,
                        getString(R.string.fb_login_unsuccessful),
                        getString(R.string.ok),
                        true, new AlertDialogHelper.AlertCallback() {
                            @Override
                            public void onAcknowledged() {

                            }
                        });
            }

            @Override
            public void onSuccess(SocialUserDetails userDetails) {
                SliderActivity.this.loginWithFacebook(userDetails);
            }

            @Override
            public void onFailure(String errorMessage) {
            }
        });
    }

    /**
     * Used only by the password route. It needs userData to be set first. It marks the app as
     * logged in, vibrates for 50 ms if allowed, then after 500 ms saves the user and opens the
     * next screen. A user without courses goes to JoinNewCourseActivity with a first name, and the
     * others go to HomeActivity.
     */
    private void navigateAfterLogin() {
        AppUtils.onLoggedIn(this);

        if (checkCallingOrSelfPermission(Manifest.permission.VIBRATE) == PackageManager.PERMISSION_GRANTED)
            vibrator.vibrate(50);

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                userSessionManager.saveUser(userData);

                if (!userData.isShowCourses()) {
                    Intent intent = new Intent(SliderActivity.this, JoinNewCourseActivity.class);
                    // Keeps the text before the first space when the name has more than one part.
                    // For example, "Ana Maria Lopez" gives "Ana", and a single-word name such as
                    // "Ana" is passed as it is.
                    firstName = (userData.getName().split(" ").length > 1) ? userData.getName().split(" ")[0] : userData.getName();
                    intent.putExtra("first_name", firstName);
                    // Clearing the task means Back from the next screen exits instead of returning
                    // here.
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(SliderActivity.this, HomeActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);

                    // Only this route also reports the link through trackDeepLink with the session
                    // token. The link is handled after HomeActivity is started, and the preference
                    // is removed so it is not handled again.
                    if(!TextUtils.isEmpty(clickedLink)) {
                        Uri uri = Uri.parse(clickedLink);
                        AppUtils.trackDeepLink(clickedLink, SliderActivity.this.userSessionManager.getToken());
                        AppUtils.handleDeepLink(uri, SliderActivity.this);
                        prefs.edit().remove("clicked_link").apply();
                    }
                }

                // finish is still needed even with the clear-task flags, because this callback
                // runs from a delayed post.
                finish();
            }
        }, 500);
    }

    /**
     * Once onBackPressed has inflated the exit dialog, tvGoogleDialog points at the dialog's
     * Google label, and status text goes there instead of the main Google button text.
     */
    private void setStatusText(String text) {
        if(tvGoogleDialog != null)
            tvGoogleDialog.setText(text);
        else
            google_button_text.setText(text);
    }

    /**
     * Shows a progress dialog, then asks One Tap for either a saved password or a Google ID token.
     * The ID token is limited to accounts already authorized for this server client id, and
     * auto-select is off, so the user must confirm. On success the returned pending intent is
     * launched under RC_ONE_TAP. On failure the method falls back to startOneTapSignUp, which
     * takes over dismissing the progress dialog.
     */
    private void startOneTapSignIn() {
        ProgressDialogHelper.showWithMessage(this, "Setting things up...");

        BeginSignInRequest.Builder requestBuilder = BeginSignInRequest.builder();

        BeginSignInRequest.PasswordRequestOptions passwordOptions;
        BeginSignInRequest.PasswordRequestOptions.Builder passwordBuilder = BeginSignInRequest.PasswordRequestOptions.builder();
        passwordBuilder.setSupported(true);
        passwordOptions = passwordBuilder.build();
        requestBuilder.setPasswordRequestOptions(passwordOptions);

        BeginSignInRequest.GoogleIdTokenRequestOptions googleOptions;
        BeginSignInRequest.GoogleIdTokenRequestOptions.Builder googleBuilder = BeginSignInRequest.GoogleIdTokenRequestOptions.builder();
        googleBuilder.setSupported(true);
        googleBuilder.setServerClientId(getString(R.string.default_web_client_id));
        // True limits the offer to Google accounts that have already signed in to this app. The
        // sign-up fallback sets it to false to offer every account on the device.
        googleBuilder.setFilterByAuthorizedAccounts(true);
        googleOptions = googleBuilder.build();
        requestBuilder.setGoogleIdTokenRequestOptions(googleOptions);

        requestBuilder.setAutoSelectEnabled(false);
        BeginSignInRequest signInRequest = requestBuilder.build();

        oneTapClient.beginSignIn(signInRequest)
                .addOnSuccessListener(this, new OnSuccessListener<BeginSignInResult>() {
                    @Override
                    public void onSuccess(BeginSignInResult result) {
                        ProgressDialogHelper.dismiss();
                        // The progress dialog has already been dismissed here, so a failed launch
                        // only logs an error and the user stays on the carousel.
                        try {
                            analytics.logEvent("Google_onetap_triggered", null);
                            startIntentSenderForResult(
                                    result.getPendingIntent().getIntentSender(), RC_ONE_TAP,
                                    null, 0, 0, 0);
                        } catch (IntentSender.SendIntentException e) {
                            AppLogger.error(TAG, "Couldn't start One Tap UI: " + e.getLocalizedMessage());
                        }
                    }
                })
                .addOnFailureListener(this, new OnFailureListener() {
                    @Override
                    public void onFailure(Exception e) {
                        //Sign-in request failed: fall back to the One Tap sign-up flow.
                        startOneTapSignUp();
                        AppLogger.debug(TAG, e.getLocalizedMessage());
                    }
                });
    }

    /**
     * Fallback when no authorized account or saved password was found. It asks only for a Google
     * ID token, from any account on the device, and leaves the password option off. Success
     * launches the same RC_ONE_TAP flow, and failure dismisses the progress dialog that
     * startOneTapSignIn opened.
     */
    private void startOneTapSignUp() {
        BeginSignInRequest.Builder requestBuilder = BeginSignInRequest.builder();

        BeginSignInRequest.GoogleIdTokenRequestOptions googleIdTokenRequestOptions;
        BeginSignInRequest.GoogleIdTokenRequestOptions.Builder googleIdTokenRequestBuilder = BeginSignInRequest.GoogleIdTokenRequestOptions.builder();
        googleIdTokenRequestBuilder.setSupported(true);
        googleIdTokenRequestBuilder.setServerClientId(getString(R.string.default_web_client_id));
        googleIdTokenRequestBuilder.setFilterByAuthorizedAccounts(false);
        googleIdTokenRequestOptions = googleIdTokenRequestBuilder.build();
        requestBuilder.setGoogleIdTokenRequestOptions(googleIdTokenRequestOptions);

        BeginSignInRequest signInRequest = requestBuilder.build();

        oneTapSignUpClient.beginSignIn(signInRequest)
                .addOnSuccessListener(this, new OnSuccessListener<BeginSignInResult>() {
                    @Override
                    public void onSuccess(BeginSignInResult result) {
                        ProgressDialogHelper.dismiss();
                        try {
                            analytics.logEvent("Google_onetap_triggered", null);
                            startIntentSenderForResult(
                                    result.getPendingIntent().getIntentSender(), RC_ONE_TAP,
                                    null, 0, 0, 0);
                        } catch (IntentSender.SendIntentException e) {
                            AppLogger.error(TAG, "Couldn't start One Tap UI: " + e.getLocalizedMessage());
                        }
                    }
                })
                .addOnFailureListener(this, new OnFailureListener() {
                    @Override
                    public void onFailure(Exception e) {
                        ProgressDialogHelper.dismiss();
                        AppLogger.debug(TAG, e.getLocalizedMessage());
                    }
                });
    }


    /**
     * Verifies a One Tap ID token off the main thread, because verification can fetch Google's
     * public keys over the network. The token's audience must equal default_web_client_id.
     * onPostExecute runs on the main thread and passes the payload's subject, email, names and
     * picture to socialLogin2, or shows a toast when verification failed.
     */
    private class GoogleTokenTask extends AsyncTask<Void, Void, GoogleUserDetails> {

        private final String idToken;

        public GoogleTokenTask(String idToken) {
            this.idToken = idToken;
        }

        @Override
        protected GoogleUserDetails doInBackground(Void... voids) {
            GoogleIdTokenVerifier verifier =
                    new GoogleIdTokenVerifier.Builder(HTTP_TRANSPORT, JSON_FACTORY)
                            .setAudience(Collections.singletonList(getString(R.string.default_web_client_id))).build();

            GoogleIdToken googleToken = null;
            try {
                // verify returns null for a token that fails the signature, audience or expiry
                // checks. A thrown security or I/O error is logged, and googleToken also stays
                // null in that case.
                googleToken = verifier.verify(idToken);
            } catch (GeneralSecurityException | IOException e) {
                AppLogger.debug(TAG, e.getLocalizedMessage());
                e.printStackTrace();
            }
            if (googleToken != null) {
                GoogleIdToken.Payload payload = googleToken.getPayload();
                String userId = payload.getSubject();
                System.out.println("User ID: " + userId);
                String email = payload.getEmail();
                // Claims that are absent come back as null, and casting null to String is allowed,
                // so a missing picture or name is passed on as null.
                String pictureUrl = (String) payload.get("picture");
                String lastName = (String) payload.get("family_name");
                String firstName = (String) payload.get("given_name");
                GoogleUserDetails googleUserDetails = new GoogleUserDetails(firstName, lastName, userId, pictureUrl, email);
                return googleUserDetails;
            }
            return null;
        }

        @Override
        protected void onPostExecute(GoogleUserDetails googleUserDetails) {
            super.onPostExecute(googleUserDetails);
            if (googleUserDetails != null) {
                // The last argument only picks which analytics event socialLogin2 logs for a
                // first-time account.
                socialLogin2(googleUserDetails.getEmail(), googleUserDetails.getFirstName(), googleUserDetails.getLastName(), googleUserDetails.getUserId(), googleUserDetails.getPictureUrl(), true);
            } else
                Toast.makeText(SliderActivity.this, R.string.something_went_wrong, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Shows the placeholder overlay and pulses the Google button text while the request runs, then
     * posts a "g+" social login with empty birthday and access token. A valid reply is saved and
     * marked as logged in, the device vibrates, and the user is saved before a 200 ms delayed
     * route to the next screen. An invalid reply or a failure restores the button.
     */
    public void socialLogin2(String email, String firstName, String lastName, String userId, String pictureUrl, boolean fromSignInButton) {
        rl_placeholder.setVisibility(View.VISIBLE);
        setStatusText(getString(R.string.signin_in));
        // The alpha moves from 0 to 1 over 500 ms, then reverses, and repeats without end, so both
        // callbacks must cancel it. Cancelling leaves the alpha wherever it stopped, which is why
        // it is set back to 1 afterwards.
        final ObjectAnimator animator = ObjectAnimator.ofFloat(google_button_text, View.ALPHA, 0F, 1F);
        animator.setDuration(500);
        animator.setRepeatCount(ObjectAnimator.INFINITE);
        animator.setRepeatMode(ObjectAnimator.REVERSE);
        animator.start();

        String refer_url = prefs.getString("install_referrer", "");

        CommonParams commonParam = new CommonParams.Builder()
                .add("YOUR_API_KEY", "apiKey")
                .add(email, "email")
                .add(firstName, "first_name")
                .add(lastName, "last_name")
                .add("", "birthday_date")
                .add(gender, "sex")
                .add("", "access_token")
                .add(pictureUrl, "pic_big")
                .add(userId, "socialUserID")
                .add("g+", "userType")
                .add(302, "AppVersion")
                .add(refer_url, "registrationUrl")
                .add(prefs.getString("AndroidAdvertiserId", ""), "AndroidAdvertiserId")
                .build();

        RestClient.getNewApiInterface().socialLogin(commonParam.getMap())
                .enqueue(new ResponseResolver<UserData>(this, true, true, "SocialLogin", commonParam.toString()) {
                    @Override
                    public void failure(APIError error) {
                        rl_placeholder.setVisibility(View.GONE);
                        animator.cancel();
                        google_button_text.setAlpha(1F);
                        setStatusText(getString(R.string.sign_in_with_google));
                    }

                    @Override
                    public void success(final UserData data) {
                        rl_placeholder.setVisibility(View.GONE);
                        animator.cancel();
                        // The status is cleared before the reply is checked. The invalid branch
                        // below sets it back to the button label.
                        setStatusText("");
                        if (data == null || data.getUserId() <= 0 || TextUtils.isEmpty(data.getToken())) {
                            google_button_text.setAlpha(1F);
                            setStatusText(getString(R.string.sign_in_with_google));
                            AlertDialogHelper.getInstance(SliderActivity.this)
                                    .show(getString(R.string.warning),
                                            getString(R.string.error_credentials),
                                            getString(R.string.ok),
                                            false, new AlertDialogHelper.AlertCallback() {
                                                @Override
                                                public void onAcknowledged() {

                                                }
                                            });
                        }
                        else {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    AppUtils.saveToken(SliderActivity.this, data.getToken());
                                }
                            });


                            // A first-time value of 1 marks a newly created account, and only that
                            // case is logged as a sign-up. Returning users log no event on this
                            // route.
                            if (data.getIsFirstTime() == 1) {
                                if (fromSignInButton)
                                    analytics.logEvent("Google_signup_successful", null);
                                else
                                    analytics.logEvent("Google_onetap_signup_Successful", null);
                            }

                            AppUtils.onLoggedIn(SliderActivity.this);

                            if (checkCallingOrSelfPermission(Manifest.permission.VIBRATE) == PackageManager.PERMISSION_GRANTED)
                                vibrator.vibrate(50);

                            // Unlike navigateAfterLogin, the user is saved right away rather than
                            // inside the delayed runnable, so the session exists before the 200 ms
                            // wait.
                            userSessionManager.saveUser(data);

                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    google_button_text.setAlpha(1F);

                                    setStatusText(getString(R.string.success_));

                                    // Same routing as navigateAfterLogin, but the deep link is
                                    // only handled here, not also reported through trackDeepLink.
                                    if (data.isShowCourses()) {
                                        Intent intent = new Intent(SliderActivity.this, HomeActivity.class);
                                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                        startActivity(intent);

                                        if(!TextUtils.isEmpty(clickedLink)) {
                                            Uri uri = Uri.parse(clickedLink);
                                            AppUtils.handleDeepLink(uri, SliderActivity.this);
                                            prefs.edit().remove("clicked_link").apply();
                                        }
                                    } else {
                                        Intent intent = new Intent(SliderActivity.this, JoinNewCourseActivity.class);
                                        SliderActivity.this.firstName = (data.getName().split(" ").length > 1) ? data.getName().split(" ")[0] : data.getName();
                                        intent.putExtra("first_name", SliderActivity.this.firstName);
                                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                        startActivity(intent);
                                    }

                                    finish();

                                }
                            }, 200);
                        }
                    }
                });
    }

    /**
     * Every resource and string lookup in this activity goes through the context returned by
     * ContextUtils.wrap, because the base is replaced before super attaches it.
     */
    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(ContextUtils.wrap(base));
    }

    /**
     * Mirrors socialLogin2 for Facebook, with the button itself pulsing. It sends the Facebook
     * profile fields, access token, business token and user type "fb". The whole setup sits in a
     * try block, so an exception while building or sending the request is only printed.
     */
    public void loginWithFacebook(final SocialUserDetails userDetails) {
        try {
            rl_placeholder.setVisibility(View.VISIBLE);
            facebook_button.setText(R.string.signin_in);
            final ObjectAnimator animator = ObjectAnimator.ofFloat(facebook_button, View.ALPHA, 0F, 1F);
            animator.setDuration(500);
            animator.setRepeatCount(ObjectAnimator.INFINITE);
            animator.setRepeatMode(ObjectAnimator.REVERSE);
            animator.start();

            String refer_url = prefs.getString("install_referrer", "");

            CommonParams commonParam = new CommonParams.Builder()
                    .add("YOUR_API_KEY", "apiKey")
                    .add(userDetails.getEmail(), "email")
                    .add(userDetails.getFirst_name(), "first_name")
                    .add(userDetails.getLast_name(), "last_name")
                    .add(userDetails.getBirthday(), "birthday_date")
                    .add(userDetails.getGender(), "sex")
                    .add(userDetails.getAccessToken(), "access_token")
                    .add(userDetails.getPicture(), "pic_big")
                    .add(userDetails.getId(), "socialUserID")
                    .add("fb", "userType")
                    .add(302, "AppVersion")
                    .add(refer_url, "registrationUrl")
                    .add(prefs.getString("AndroidAdvertiserId", ""), "AndroidAdvertiserId")
                    .add(userDetails.getBusinessToken(), "businessToken")
                    .build();

            RestClient.getNewApiInterface().socialLogin(commonParam.getMap())
                    .enqueue(new ResponseResolver<UserData>(this, false, true, "SocialLogin", commonParam.toString()) {

                        @Override
                        public void failure(APIError error) {
                            rl_placeholder.setVisibility(View.GONE);
                            animator.cancel();
                            facebook_button.setAlpha(1F);
                            facebook_button.setText(R.string.facebook);
                        }

                        @Override
                        public void success(final UserData data) {
                            rl_placeholder.setVisibility(View.GONE);
                            // The button text is cleared before the reply is checked. The invalid
                            // branch restores the Facebook label and the alpha.
                            facebook_button.setText("");
                            animator.cancel();
                            if (data == null || data.getUserId() <= 0 || TextUtils.isEmpty(data.getToken())) {
                                facebook_button.setAlpha(1F);
                                facebook_button.setText(R.string.facebook);
                                AlertDialogHelper.getInstance(SliderActivity.this)
                                        .show(getString(R.string.warning),
                                                getString(R.string.error_credentials),
                                                getString(R.string.ok),
                                                false, new AlertDialogHelper.AlertCallback() {
                                                    @Override
                                                    public void onAcknowledged() {

                                                    }
                                                });
                            } else {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        AppUtils.saveToken(SliderActivity.this, data.getToken());
                                    }
                                });

                                // Facebook logs an event for both outcomes: sign-up when the
                                // first-time value is 1, and login otherwise.
                                if (data.getIsFirstTime() == 1)
                                    analytics.logEvent("Facebook_signup_successful", null);
                                else
                                    analytics.logEvent("Facebook_login_successful", null);

                                AppUtils.onLoggedIn(SliderActivity.this);

                                if (checkCallingOrSelfPermission(Manifest.permission.VIBRATE) == PackageManager.PERMISSION_GRANTED)
                                    vibrator.vibrate(50);

                                userSessionManager.saveUser(data);

                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        facebook_button.setAlpha(1F);
                                        facebook_button.setText(R.string.success_);

                                        if (data.isShowCourses()) {
                                            Intent intent = new Intent(SliderActivity.this, HomeActivity.class);
                                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                            startActivity(intent);

                                            if(!TextUtils.isEmpty(clickedLink)) {
                                                Uri uri = Uri.parse(clickedLink);
                                                AppUtils.handleDeepLink(uri, SliderActivity.this);
                                                prefs.edit().remove("clicked_link").apply();
                                            }
                                        } else {
                                            Intent intent = new Intent(SliderActivity.this, JoinNewCourseActivity.class);
                                            firstName = (data.getName().split(" ").length > 1) ? data.getName().split(" ")[0] : data.getName();
                                            intent.putExtra("first_name", firstName);
                                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                            startActivity(intent);
                                        }
                                        finish();
                                    }
                                }, 200);
                            }
                        }
                    });
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is handed to the Facebook callbackManager first, whatever its request code,
        // because that is how the Facebook login started in signInWithFacebook reports back. The
        // Google codes are then handled below.
        callbackManager.onActivityResult(requestCode, resultCode, data);
        if (requestCode == GOOGLE_SIGN_IN) {
            signInInProgress = false;
            // The result can be null, for example when no data came back. In that case nothing is
            // shown and the progress dialog is left as it was.
            GoogleSignInResult result = com.google.android.gms.auth.api.Auth.GoogleSignInApi.getSignInResultFromIntent(data);
            if (result != null) {
                if (result.isSuccess()) {
                    GoogleSignInAccount acct = result.getSignInAccount();
                    if (acct != null) {
                        // A missing photo is sent as an empty string. The account's display name
                        // goes in the first-name slot, and its family name goes in the last-name
                        // slot.
                        String photo_url = acct.getPhotoUrl() != null ? acct.getPhotoUrl().toString() : "";
                        socialLogin2(acct.getEmail(), acct.getDisplayName(), acct.getFamilyName(), acct.getId(), photo_url, false);
                    } else {
                        Toast.makeText(this, getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
                    }
                } else if (result != null && result.getStatus().getStatusCode() == 12501) {
                    analytics.logEvent("aftergoogle_btn_popup_exit", null);
                    Toast.makeText(this, R.string.google_login_cancelled, Toast.LENGTH_LONG).show();
                    ProgressDialogHelper.dismiss();
                } else {
                    Toast.makeText(this, getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
                    ProgressDialogHelper.dismiss();
                }
            }
        } else if (requestCode == RC_ONE_TAP) {
            try {
                SignInCredential credential = oneTapClient.getSignInCredentialFromIntent(data);
                String idToken = credential.getGoogleIdToken();
                String username = credential.getId();
                String password = credential.getPassword();

                if (idToken != null) {
                    new GoogleTokenTask(idToken).execute();
                    AppLogger.debug(TAG, "Got ID token.");
                } else if (password != null) {
                    signInWithPassword(username, password);
                    AppLogger.debug(TAG, "Got password.");
                }
            } catch (ApiException e) {
                // Only a cancel changes any state. The count is raised and persisted, so with 2
                // stored, one more cancel makes it 3 and the check in autoSlideRunnable (3 < 3)
                // stops One Tap on later launches. Network and other errors are only logged.
                switch (e.getStatusCode()) {
                    case CommonStatusCodes.CANCELED:
                        AppLogger.debug(TAG, "One-tap dialog was closed.");
                        oneTapCancelCount++;
                        prefs.edit().putInt("one_tap_cancel_count", oneTapCancelCount).apply();
                        break;
                    case CommonStatusCodes.NETWORK_ERROR:
                        AppLogger.debug(TAG, "One-tap encountered a network error.");
                        break;
                    default:
                        AppLogger.debug(TAG, "Couldn't get credential from result." + e.getLocalizedMessage());
                        break;
                }
            }
        }
    }

    /**
     * Replaces the default Back behaviour, since super is never called, with an exit dialog. Its
     * Google card logs an event and clicks the main Google button, which runs the Google case in
     * onClick. Its exit text finishes the activity. Because the dialog is cancelable, tapping
     * outside just closes it.
     */
    @Override
    public void onBackPressed() {
        LayoutInflater inflater = LayoutInflater.from(this);
        View dialogView = inflater.inflate(R.layout.dialog_slider_back, null);
        // After this assignment setStatusText writes into the dialog's label, so sign-in progress
        // shows inside the exit dialog.
        tvGoogleDialog = dialogView.findViewById(R.id.tvDialogGoogleButton);
        CardView cvGoogle = dialogView.findViewById(R.id.cvDialogGoogleButton);
        cvGoogle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                analytics.logEvent("slider_exitpopup_google_btn", null);
                google_button.performClick();
            }
        });

        TextView tvExit = dialogView.findViewById(R.id.tvExit);
        tvExit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                analytics.logEvent("slider_exitpopup_quit", null);
                finish();
            }
        });

        // The dialog is kept in the shared field so onDestroy can dismiss it. This replaces any
        // dialog the password route stored there earlier.
        dialog = new AlertDialog.Builder(this)
                .setView(dialogView)
                .setCancelable(true)
                .create();

        // Shown only while the activity is alive, and the view event is logged only when it is
        // actually shown. Any exception from show() is ignored.
        try {
            if(!isFinishing() && !isDestroyed()) {
                analytics.logEvent("slider_exitpopup_view", null);
                dialog.show();
            }
        } catch (Exception e) {

        }
    }

    @Override
    public void onClick(View view) {
        // Each sign-in choice except sign-up stores its name under "home_method" before acting.
        // The Facebook and Google cases go ahead only when NetworkUtils reports a connection.
        switch (view.getId()) {
            case R.id.cvFacebookButton:
                prefs.edit().putString("home_method", "facebook").apply();
                analytics.logEvent("Facebook_Button_Click", null);
                if(NetworkUtils.getInstance(this).isConnected()) {
                    // An existing Facebook session is logged out first, so the login starts from a
                    // clean state instead of reusing the current token.
                    if (AccessToken.getCurrentAccessToken() != null) {
                        LoginManager.getInstance().logOut();
                    }
                    signInWithFacebook();
                }
                break;

            case R.id.cvGoogleButton:
                prefs.edit().putString("home_method", "google").apply();
                analytics.logEvent("Google_Button_Click", null);
                if(NetworkUtils.getInstance(this).isConnected()) {
                    startGoogleSignIn();
                }
                break;

            case R.id.tvAlready:
                prefs.edit().putString("home_method", "login").apply();
                analytics.logEvent("Login_Button_Click", null);
                startActivity(new Intent(this, LoginActivity.class));
                break;

            case R.id.tvLoginSignUp:
                analytics.logEvent("SignUp_Button_Click", null);
                startActivity(new Intent(this, NewSignUpActivity.class));
                break;
        }
    }

    /**
     * The order matters here. Full screen is set before the content, and prefs, clickedLink and
     * the cancel count are read before the carousel is scheduled. The One Tap clients are assigned
     * last, but the runnable first needs them at the carousel's first wrap, about 12 s later, so
     * they already exist by then.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setFullScreen();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_slider);

        logoutRequested = getIntent().getBooleanExtra("logout", false);

        handler = new Handler();

        prefs = PreferenceManager.getDefaultSharedPreferences(this);
        clickedLink = prefs.getString("clicked_link", "");
        oneTapCancelCount = prefs.getInt("one_tap_cancel_count", 0);

        analytics = FirebaseAnalytics.getInstance(this);

        userSessionManager = new UserSession(this);

        vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);

        //Initialize slides
        mSliders = new ArrayList<>();
        // The carousel has exactly three slides. autoSlideRunnable wraps at mSliders.size() - 1,
        // so adding or removing a slide changes when One Tap starts.
        mSliders.add(new Slider(R.drawable.slider_1, getResources().getString(R.string.slider_main_text_1), getResources().getString(R.string.slider_sub_text_1)));
        mSliders.add(new Slider(R.drawable.slider_2, getResources().getString(R.string.slider_main_text_2), getResources().getString(R.string.slider_sub_text_2)));
        mSliders.add(new Slider(R.drawable.slider_3, getResources().getString(R.string.slider_main_text_3), getResources().getString(R.string.slider_sub_text_3)));

        callbackManager = CallbackManager.Factory.create();

        viewPager = findViewById(R.id.viewPager);
        google_button = findViewById(R.id.cvGoogleButton);
        facebook_button = findViewById(R.id.tvFacebookButton);
        google_button_text = findViewById(R.id.tvGoogleButton);
        text_user_name = findViewById(R.id.tvUserName);
        someoneElse = findViewById(R.id.tvSomeoneElse);
        TextView tvAlready = findViewById(R.id.tvAlready);
        TextView tvSignUp = findViewById(R.id.tvLoginSignUp);
        tvGoogleDialog = findViewById(R.id.tvDialogGoogleButton);

        tvAlready.setText(AppUtils.fromHtml("Already have an account? <font color='#1B3073'><b>Sign In</b></font>"));

        rl_placeholder = findViewById(R.id.rlPlaceholder);
        profile_pic = findViewById(R.id.ivProfilePic);
        other_user_layout = findViewById(R.id.llOtherUserLayout);
        bottom_layout = findViewById(R.id.llBottomLayout);
        card_continue = findViewById(R.id.cvContinue);

        // When Google sign-in is not available, the button is hidden and googleSignInClient stays
        // null, which both signOutGoogle and startGoogleSignIn have to deal with.
        if (AppUtils.isGoogleSignInAvailable(this)) {
            // The value is fixed at 41, which meets the first condition, so the first client id is
            // the one requested.
            int currentApiVersion = Integer.parseInt("41");
            GoogleSignInOptions googleOptions;
            if (currentApiVersion == 40 || currentApiVersion == 41 || currentApiVersion == 42 || currentApiVersion == 43 || currentApiVersion > 46) {
                GoogleSignInOptions.Builder builder = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN);
                builder.requestProfile();
                builder.requestEmail();
                builder.requestIdToken("YOUR_GOOGLE_CLIENT_ID.apps.googleusercontent.com");
                googleOptions = builder.build();
            } else {
                GoogleSignInOptions.Builder builder = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN);
                builder.requestProfile();
                builder.requestEmail();
                builder.requestIdToken("YOUR_OTHER_GOOGLE_CLIENT_ID.apps.googleusercontent.com");
                googleOptions = builder.build();
            }
            googleSignInClient = GoogleSignIn.getClient(this, googleOptions);
        } else
            google_button.setVisibility(View.GONE);

        SliderAdapter sliderAdapter = new SliderAdapter(this, mSliders);
        // mSliders always has three entries at this point, so get(0) cannot fail.
        if (mSliders.get(0).getMainText() != null) {
            AppLogger.error("mainTextSlider", "" + mSliders.get(0).getMainText());
        }

        viewPager.setAdapter(sliderAdapter);
        viewPager.setScrollDurationFactor(4D);
        // A limit of 3 keeps pages on each side alive, so with three slides every page stays in
        // memory while the carousel cycles.
        viewPager.setOffscreenPageLimit(3);

        // The first page change comes 4000 ms after onCreate. After that the runnable reposts
        // itself.
        handler.postDelayed(autoSlideRunnable, 4000);

        google_button.setOnClickListener(this);
        findViewById(R.id.cvFacebookButton).setOnClickListener(this);
        tvAlready.setOnClickListener(this);
        tvSignUp.setOnClickListener(this);

        AppUtils.applyScreenSettings(this);

        // A saved session user swaps the sign-in buttons for the "continue as" card, and the "try
        // other options" link swaps them back. Only when there is no saved user, and
        // DeviceUtils.shouldCheckOtherApps allows it, are other installed apps asked for a user.
        if (userSessionManager.getSavedUser() != null) {
            other_user_layout.setVisibility(View.VISIBLE);
            bottom_layout.setVisibility(View.GONE);

            someoneElse.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    other_user_layout.setVisibility(View.GONE);
                    bottom_layout.setVisibility(View.VISIBLE);

                    if(logoutRequested) {
                        analytics.logEvent("Slider_logout_try_other_options", null);
                    }
                }
            });

            UserData user = userSessionManager.getSavedUser();
            // Picasso fits and center-crops the saved image, applies ImageTransformation, and
            // falls back to the placeholder icon if loading fails.
            Picasso.get().load(user.getSImage()).fit().centerCrop().transform(new ImageTransformation()).error(R.mipmap.user_icon_placeholder).into(profile_pic);

            text_user_name.setText(String.format("Continue as %s", AppUtils.truncate(user.getName(), 24)));

            // Uses the same first-word rule as the login routes: "Ana Maria" gives "Ana". The
            // value is captured as final so both click handlers can use it.
            final String nameExtra;
            if (user.getName().split(" ").length > 1)
                nameExtra = user.getName().split(" ")[0];
            else
                nameExtra = user.getName();

            someoneElse.setText(AppUtils.fromHtml("Not " + nameExtra + "? <b>Try other options</b>"));

            card_continue.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(logoutRequested) {
                        analytics.logEvent("Slider_logout_continue_as", null);
                    }

                    // Continuing needs no network call. The saved user is saved again through the
                    // UserSession singleton and marked as logged in. No task flags are set, so the
                    // finish() below is what removes this screen from the back stack.
                    UserSession.getInstance(SliderActivity.this).saveUser(user);
                    AppUtils.onLoggedIn(SliderActivity.this);

                    if (user.isShowCourses()) {
                        Intent intent = new Intent(SliderActivity.this, HomeActivity.class);
                        startActivity(intent);

                        if(!TextUtils.isEmpty(clickedLink)) {
                            Uri uri = Uri.parse(clickedLink);
                            AppUtils.handleDeepLink(uri, SliderActivity.this);
                            prefs.edit().remove("clicked_link").apply();
                        }
                    } else {
                        Intent intent = new Intent(SliderActivity.this, JoinNewCourseActivity.class);
                        intent.putExtra("first_name", nameExtra);
                        startActivity(intent);
                    }
                    finish();
                }
            });

        } else if (DeviceUtils.shouldCheckOtherApps()) {
                //check permission
                requestUserDataPermission();

        }

        // The same screen logs a different view event when it was opened with the "logout" extra.
        if(logoutRequested) {
            analytics.logEvent("Slider_logout_view", null);
        } else {
            analytics.logEvent("Slider_Screen_View", null);
        }

        // Both are plain Identity sign-in clients. Keeping them apart lets the sign-up fallback
        // run on its own client while the sign-in one still decodes the result.
        oneTapClient = Identity.getSignInClient(this);
        oneTapSignUpClient = Identity.getSignInClient(this);
    }

    @Override
    protected void onDestroy() {
        // Removing the runnable stops the carousel from ticking, and from starting One Tap, after
        // the activity is gone. The dialogs are dismissed so none of them outlives its window.
        if (handler != null)
            handler.removeCallbacks(autoSlideRunnable);
        if (dialog != null)
            dialog.dismiss();
        AlertDialogHelper.getInstance(this).dismiss();
        ChoiceDialogHelper.getInstance(this).dismiss();
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           final String[] permissions, int[] grantResults) {
        // Handles only request code 101, which requestUserDataPermission used. If every permission
        // was granted, the provider's first row is read as user JSON and shown on the same
        // "continue as" card that onCreate builds for a saved user. Continuing from this card logs
        // no logout event.
        switch (requestCode) {
            case 101:
                try {
                    if (PermissionHelper.allPermissionsGranted(grantResults)) {
                        Uri uri = Uri.parse("content://"
                                + dataProviderPackage + ".userdata/user_data");
                        Cursor cursor = getContentResolver().query(uri, null, null, null,
                                null);
                        // The provider must return at least one row, and column 0 of the first row
                        // must hold the JSON. A null or empty cursor leaves the normal sign-in
                        // buttons in place.
                        if (cursor != null && cursor.getCount() > 0 && cursor.moveToFirst()) {
                            String userJson = cursor.getString(0);
                            cursor.close();

                            // Empty JSON returns before any view changes, so the sign-in buttons
                            // stay visible.
                            if (TextUtils.isEmpty(userJson))
                                return;

                            //Show Other User Layout
                            other_user_layout.setVisibility(View.VISIBLE);
                            bottom_layout.setVisibility(View.GONE);

                            someoneElse.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                    if(logoutRequested) {
                                        analytics.logEvent("Slider_logout_try_other_options", null);
                                    }

                                    other_user_layout.setVisibility(View.GONE);
                                    bottom_layout.setVisibility(View.VISIBLE);
                                }
                            });

                            Gson gson = new Gson();
                            // Gson maps the provider's JSON straight onto UserData. Malformed
                            // JSON, or a user without a name, throws, and the outer catch only
                            // prints the error.
                            final UserData user = gson.fromJson(userJson, new com.google.gson.reflect.TypeToken<UserData>() {
                            }.getType());
                            Picasso.get().load(user.getSImage()).fit().centerCrop().transform(new ImageTransformation()).error(R.mipmap.user_icon_placeholder).into(profile_pic);
                            text_user_name.setText(String.format("Continue as %s", AppUtils.truncate(user.getName(), 24)));

                            final String nameExtra;
                            if (user.getName().split(" ").length > 1)
                                nameExtra = user.getName().split(" ")[0];
                            else
                                nameExtra = user.getName();

                            someoneElse.setText(AppUtils.fromHtml("Not " + nameExtra + "? <b>Try other options</b>"));

                            card_continue.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    UserSession.getInstance(SliderActivity.this).saveUser(user);

                                    AppUtils.onLoggedIn(SliderActivity.this);

                                    if (user.isShowCourses()) {
                                        Intent intent = new Intent(SliderActivity.this, HomeActivity.class);
                                        startActivity(intent);

                                        if(!TextUtils.isEmpty(clickedLink)) {
                                            Uri uri = Uri.parse(clickedLink);
                                            AppUtils.handleDeepLink(uri, SliderActivity.this);
                                            prefs.edit().remove("clicked_link").apply();
                                        }
                                    } else {
                                        Intent intent = new Intent(SliderActivity.this, JoinNewCourseActivity.class);

                                        intent.putExtra("first_name", nameExtra);
                                        startActivity(intent);

                                    }
                                    finish();

                                }
                            });
                        }
                    } else if (permissions.length > 0) {
                        // On denial only the first requested permission is logged, and the screen
                        // stays as it was.
                        AppLogger.warn(SliderActivity.class.getSimpleName(), permissions[0] + " denied");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            default:
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Signs out of the Google client every time the activity stops, so no Google account stays
        // signed in once the screen is left.
        signOutGoogle();
    }
}
