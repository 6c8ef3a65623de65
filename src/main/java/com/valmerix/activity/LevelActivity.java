/*
 * Shows a user's level screen. onCreate reads the profile id and the subscription flags from the
 * intent, starts two network requests and wires the click handlers. loadLevelData fetches the
 * level details and, on the main thread, fills the point rows, a compact K/M level label and the
 * joining-bonus text; the swipe-to-refresh gesture and the try-again view call it again. onClick
 * opens related screens or the how-to dialog, and the badge button passes the bonus counters on in
 * a Bundle. Every method reaches views through binding, so the layout must be inflated first.
 */
package com.valmerix.activity;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.preference.PreferenceManager;

import com.valmerix.R;
import com.valmerix.databinding.ActivityLevelBinding;
import com.valmerix.datamodels.UserLevelDetails;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.CustomTypefaceSpan;
import com.valmerix.util.UserCacheManager;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.Locale;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class LevelActivity extends BaseActivity implements View.OnClickListener {
     /**
      * Badge counters start at 0; onClick copies bonus3x, bonus5x, bonus7x, totalTests and
      * totalDocs into the Bundle it sends to BadgesActivity.
      */
     public int bonusJoining, bonus3x, bonus5x, bonus7x, totalTests, totalDocs;
     /**
      * The shown profile's id from the "userId" extra. loadLevelData sends it as UserId, and it is
      * compared, ignoring case, with currentUserId to choose the joining-bonus text.
      */
     public String userId = "";
     /**
      * The signed-in user's id taken from the cache as a string. It stays empty when there is no
      * cached user or the cached id is not positive.
      */
     public String currentUserId = "";
     public boolean isSubscribed;
     /**
      * The private "user_level" preferences file, to which onNext writes the content, test and
      * correct_answers counts.
      */
     public SharedPreferences prefs;
     public UserCacheManager userCacheManager;
     public ActivityLevelBinding binding;
     public String catId, catName;
     /**
      * True when the screen is opened for another user's profile; the intent's isSubscribed flag
      * then decides the infinity-bonus layout instead of the cached user.
      */
     public boolean isFromOtherProfile;
    public static final int ZERO = 0;

    /**
     * Binds the layout before anything uses binding, then reads the intent, starts the level and
     * learning-stats requests, registers the click targets and finally picks the infinity-bonus
     * layout.
     */
    @SuppressLint("WrongViewCast")
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CommonUtil.Companion.setupActivity(this);
        binding = ActivityLevelBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        userCacheManager = new UserCacheManager(this);
        prefs = getSharedPreferences("user_level", Context.MODE_PRIVATE);
        // This local shadows the prefs field, so catId and catName below come from the default
        // preferences, while onNext writes to the "user_level" file.
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);

        // userId stays empty when the intent has no extras, so the equalsIgnoreCase calls on it
        // are safe.
        if (getIntent().getExtras() != null)
            userId = getIntent().getExtras() != null ? getIntent().getExtras().getString("userId", "") : "";
        // getUserData is called again on each check, and the id is stored only when it is
        // positive.
        if (userCacheManager.getUserData() != null && userCacheManager.getUserData().getUserId() > 0)
            currentUserId = String.valueOf(userCacheManager.getUserData().getUserId());

        userId.equalsIgnoreCase(currentUserId);

        // Both flags default to false when the extras are missing or the key is absent.
        isSubscribed = getIntent().getExtras() != null && getIntent().getBooleanExtra("isSubscribed", false);
        isFromOtherProfile = getIntent().getExtras() != null && getIntent().getBooleanExtra("isFromOtherProfile", false);

        binding.toolbar.ivBackButton.setVisibility(View.VISIBLE);
        binding.toolbar.tvTitle.setText(R.string.level);
        binding.toolbar.ivInfo.setVisibility(View.VISIBLE);

        // Missing keys fall back to the string "0" for both the id and the name.
        catId = prefs.getString("catId", "0");
        catName = prefs.getString("catName", "0");
        // A pull-down reloads the level and sends a local "globalintent" broadcast; the spinner is
        // cleared only in onNext with a non-null level or in onError.
        binding.mSwipeRefreshLayout.setOnRefreshListener(() -> {
            loadLevelData();
            Intent intent = new Intent("globalintent");
            LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intent);
        });

        loadLevelData();

        // The learning-stats request sends only apiKey and token, not userId, and its result goes
        // to LearningStatsObserver.
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add("YOUR_API_KEY", "apiKey");
        builder.add(userCacheManager.getToken(), "token");
        CommonParams params = new CommonParams(builder);
        params.toString();
        RestClient.getApiService().getLearningStatsNew(params.getMap())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new LearningStatsObserver(this));


        // tvTryAgain is looked up by id rather than through binding and shares this class's
        // onClick.
        TextView tvTryAgain = (TextView) findViewById(R.id.tvTryAgain);

        binding.toolbar.ivInfo.setOnClickListener(this);
        tvTryAgain.setOnClickListener(this);
        binding.toolbar.ivBackButton.setOnClickListener(this);
        binding.rlCorrectAnswer.setOnClickListener(this);
        binding.rlLearning.setOnClickListener(this);
        binding.rlUpvotes.setOnClickListener(this);
        binding.rlJoiningBonus.setOnClickListener(this);
        binding.latstAchievments.tvStartLearning.setOnClickListener(this);

        // Subscribers get the infinity bonus row instead of the card
        try {
            // If there is no cached user, getUserData returns null, the call throws, and the catch
            // leaves both views at their layout defaults. For another profile, the else branch
            // runs first and is then overridden below.
            if (userCacheManager.getUserData().isSubscribed() && !isFromOtherProfile) {
                binding.cvInfinityBonus.setVisibility(View.GONE);
                binding.llInfinityBonus.setVisibility(View.VISIBLE);
            } else {
                binding.cvInfinityBonus.setVisibility(View.VISIBLE);
                binding.llInfinityBonus.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // For another profile, the subscription flag passed in the intent replaces the signed-in
        // user's status.
        if (isFromOtherProfile) {
            if (isSubscribed) {
                binding.cvInfinityBonus.setVisibility(View.GONE);
                binding.llInfinityBonus.setVisibility(View.VISIBLE);
            } else {
                binding.cvInfinityBonus.setVisibility(View.VISIBLE);
                binding.llInfinityBonus.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onClick(View v) {
        // The checks are separate ifs, but each view has a distinct id, so at most one branch runs
        // per click.
        if (v.getId() == R.id.ivBackButton) {
            finish();
        }
        if (v.getId() == R.id.tvTryAgain) {
            loadLevelData();
        }
        if (v.getId() == R.id.ivInfo) {
            showHowToDialog();
        }
        if (v.getId() == R.id.rlLearning) {
            startActivity(new Intent(this, StreakDetailActivityNew.class));
        }
        if (v.getId() == R.id.rlCorrectAnswer) {
            startActivity(new Intent(this, RecommendedTestActivity.class));
        }
        if (v.getId() == R.id.rlUpvotes) {
            startActivity(new Intent(this, MyActivity.class).putExtra("isFromLevelActivity", true));
        }
        // The joining-bonus row opens the same how-to dialog as the info icon.
        if (v.getId() == R.id.rlJoiningBonus) {
            showHowToDialog();
        }
        // The counters are bundled under "dd", so BadgesActivity must read that extra with these
        // same keys.
        if (v.getId() == R.id.tvStartLearning) {
            Intent intent = new Intent(LevelActivity.this, BadgesActivity.class);
            Bundle badgeCounts = new Bundle();
            badgeCounts.putInt("3x", bonus3x);
            badgeCounts.putInt("5x", bonus5x);
            badgeCounts.putInt("7x", bonus7x);
            badgeCounts.putInt("totalTests", totalTests);
            badgeCounts.putInt("totalDocs", totalDocs);
            intent.putExtra("dd", badgeCounts);
            startActivity(intent);
        }
    }

    /**
     * Shows the loading placeholder, then requests level details for userId; the placeholder stays
     * visible on error, and pulling the screen down loads again.
     */
    public final void loadLevelData() {
        binding.placeholder.rlPlaceholder.setVisibility(View.VISIBLE);
        binding.placeholder.progressWheel.setVisibility(View.VISIBLE);
        binding.placeholder.progressWheel.spin();
        binding.placeholder.tvPlaceholder.setText(CommonUtil.Companion.getLoadingMessage(this));
        binding.placeholder.ivPlaceholder.setVisibility(View.GONE);
        // The request carries apiKey, token and the shown profile's UserId, which is an empty
        // string when the intent had no extras.
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add("YOUR_API_KEY", "apiKey");
        builder.add(userCacheManager.getToken(), "token");
        builder.add(userId, "UserId");
        CommonParams params = new CommonParams(builder);
        RestClient.getApiService().getUserLevelDetails(params.getMap())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<UserLevelDetails>() {
                    // The Disposable is not kept, so the request runs to its end even if the
                    // screen closes.
                    @Override
                    public final void onSubscribe(Disposable d) {
                    }

                    @Override
                    public final void onNext(UserLevelDetails level) {
                        // A null level leaves the placeholder shown and the refresh spinner
                        // running.
                        if (level != null) {
                            binding.placeholder.rlPlaceholder.setVisibility(View.GONE);
                            binding.placeholder.progressWheel.setVisibility(View.GONE);
                            binding.placeholder.progressWheel.stopSpinning();
                            binding.mSwipeRefreshLayout.setRefreshing(false);
                            // Both Lato faces are loaded from assets on every response. The
                            // regular face is used for the "Level" caption and the bold face for
                            // the number.
                            Typeface font = Typeface.createFromAsset(getAssets(),
                                    "fonts/lato_regular.ttf");
                            Typeface boldFont = Typeface.createFromAsset(getAssets(),
                                    "fonts/lato_bold.ttf");
                            // With zero upvotes, the row shows "+0" and a fixed text instead of a
                            // count.
                            if (level.getUpvotes() != 0) {
                                binding.tvUpvoteValue.setText(String.format("+%s", level.getUpvotePoints()));
                                binding.tvUpvoteValueText.setText(String.format(getString(R.string.for_every) + " %s " + getString(R.string.upvotes), level.getUpvotes()));
                            } else {
                                binding.tvUpvoteValue.setText(("+0"));
                                binding.tvUpvoteValueText.setText(R.string.upvote0);
                            }
                            binding.tvCorrectAnswerValue.setText(String.format("+%s", level.getCorrectAnswerPoints()));
                            // The learning points shown are one tenth of the reported learning
                            // minutes, while the caption below shows the raw minutes.
                            if (level.getLearnMinutes() != 0)
                                binding.tvLearningMinutesValue.setText(String.format("+%s", level.getLearnMinutes() / 10));
                            else
                                binding.tvLearningMinutesValue.setText(("+ 0"));
                            binding.tvLearningMinutesText.setText(String.format(getString(R.string.for1) + " %s " + getString(R.string.learn_min), level.getLearnMinutes()));
                            binding.tvCorrectAnswerText.setText(String.format(getString(R.string.for1) + " %s " + getString(R.string.correct_ans), level.getCorrectAnswers()));
                            // Each count is saved with its own edit and apply into the
                            // "user_level" file.
                            prefs.edit().putInt("content", level.getContent()).apply();
                            prefs.edit().putInt("test", level.getTest()).apply();
                            prefs.edit().putInt("correct_answers", level.getCorrectAnswers()).apply();
                            int levelCount = level.getLevel();
                            String levelString = "";
                            // Large levels are shortened to K / M
                            if (levelCount > 999 && levelCount < 999999) {
                                // Locale.US keeps a dot as decimal separator, so Double.parseDouble
                                // can read the string back on devices whose locale uses a comma.
                                double thousands = Double.parseDouble(String.format(Locale.US, "%.1f", levelCount / 1000.0));

                                // "0.##" keeps at most two decimals and drops trailing zeros, and
                                // DOWN truncates. For example, 12,340 becomes 12.34, the format
                                // step gives 12.3, so "12.3K", and 2,000 gives "2K". A level of
                                // exactly 999,999 matches neither bound and is shown in full by
                                // the last branch.
                                DecimalFormat df = new DecimalFormat("0.##");
                                df.setRoundingMode(RoundingMode.DOWN);

                                String formated = df.format(thousands);
                                levelString = formated + "K";
                            } else if (levelCount > 999999) {
                                // Two decimals for millions, again truncated: 2,345,678 gives 2.35
                                // from the format step, then 2.35 as the double shows, so "2.35M".
                                double millions = Double.parseDouble(String.format(Locale.US, "%.2f", levelCount / 1000000.00));

                                DecimalFormat df = new DecimalFormat("0.##");
                                df.setRoundingMode(RoundingMode.DOWN);

                                String formated = df.format(millions);
                                levelString = formated + "M";
                            } else
                                levelString = levelCount + "";
                            // "Level" always takes characters 0 to 4, so indexOf("\n") is 5, and
                            // the spans below split the caption from the number at that newline.
                            levelString = "Level" + "\n" + levelString;
                            SpannableString spannableString = new SpannableString(levelString);
                            // The caption gets the gray color and the regular face, while the
                            // newline and the number get the bold face at 1.25 times the size.
                            spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(LevelActivity.this, R.color.gray_dark)), 0, levelString.indexOf("\n"), 0);
                            spannableString.setSpan(new CustomTypefaceSpan(font), 0, levelString.indexOf("\n"), 0);
                            spannableString.setSpan(new CustomTypefaceSpan(boldFont), levelString.indexOf("\n"), levelString.length(), 0);
                            spannableString.setSpan(new RelativeSizeSpan(1.25f), levelString.indexOf("\n"), levelString.length(), 0);

                            binding.tvTotalLevel.setText(spannableString);
                            // This checks the signed-in user's cached bonus status even when
                            // another profile is shown; only the wording differs, depending on
                            // whether userId matches currentUserId.
                            if (userCacheManager.getUserData() != null && !userCacheManager.getUserData().isJoiningBonusReceived()) {
                                if (userId.equalsIgnoreCase(currentUserId))
                                    binding.tvInfinityBonus.setText(R.string.joining);
                                else
                                    binding.tvInfinityBonus.setText(R.string.joining50);
                                binding.tvInfinityBonus.setOnClickListener(new JoiningClickListener(LevelActivity.this));
                            } else
                                binding.tvInfinityBonus.setText(CommonUtil.Companion.fromHtml("<b><font color=\"#7d7d7d\"><big>+50</big></font></b> " + getString(R.string.for_valmerix)));
                        }
                    }

                    // The placeholder stays up with its loading text but without the spinning
                    // wheel, and the swipe spinner is stopped.
                    @Override
                    public final void onError(Throwable e) {
                        binding.placeholder.rlPlaceholder.setVisibility(View.VISIBLE);
                        binding.placeholder.progressWheel.setVisibility(View.GONE);
                        binding.placeholder.progressWheel.stopSpinning();
                        binding.mSwipeRefreshLayout.setRefreshing(false);
                    }

                    @Override
                    public final void onComplete() {

                    }
                });
    }

    /**
     * Builds the level help text from an HTML string resource, trims it, and shows it in a dialog
     * styled with the Lato fonts.
     */
    public final void showHowToDialog() {
        Spanned s = CommonUtil.Companion.fromHtml(getString(R.string.level_how_to));
        String equalizedCode = CommonUtil.Companion.trimTrailingWhitespace(s.length(), s).toString();

        // The dialog is not cancelable, so only the positive button, handled by
        // LevelDialogDismissListener, closes it.
        AlertDialog dialog = new AlertDialog.Builder(this)
                .setTitle("How to increase your level?")
                .setMessage(equalizedCode)
                .setCancelable(false)
                .setPositiveButton(R.string.okay_got_it, new LevelDialogDismissListener())
                .create();
        try {
            // Showing a dialog on a finishing or destroyed activity fails with a window-token
            // error. Styling comes after show() because the title, message and button views are
            // created only then.
            if (!isFinishing() && !isDestroyed()) {
                dialog.show();
                final Typeface font = Typeface.createFromAsset(getAssets(), "fonts/lato_regular.ttf");
                final Typeface boldFont = Typeface.createFromAsset(getAssets(), "fonts/lato_bold.ttf");
                // The title TextView has no public constant, so its id is looked up by name in the
                // "android" package, and the null check covers systems where it is not found.
                final int textViewId = getResources().getIdentifier("alertTitle", "id", "android");
                TextView tv = (TextView) dialog.findViewById(textViewId);
                if (tv != null) {
                    tv.setTypeface(boldFont);
                }
                tv = dialog.findViewById(android.R.id.message);
                if (tv != null) {
                    tv.setTypeface(font);
                    float lineSpacingValueDp = 8;
                    // 8 dp of extra line spacing is converted to pixels; on a density of 2.0, this
                    // adds 16 px between lines.
                    float lineSpacingValuePx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, lineSpacingValueDp, getResources().getDisplayMetrics());
                    tv.setLineSpacing(lineSpacingValuePx, 1.0f);
                }
                tv = (TextView) dialog.getButton(AlertDialog.BUTTON_POSITIVE);
                if (tv != null) {
                    tv.setTypeface(font);
                    tv.setTextColor(ContextCompat.getColor(this, R.color.text_Blue));
                }
                // Any exception while showing or styling is silently ignored, so the dialog may
                // appear with only part of the styling.
                tv = (TextView) dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
                if (tv != null) {
                    tv.setTypeface(font);
                    tv.setTextColor(ContextCompat.getColor(this, R.color.text_Blue));
                }
            }
        } catch (Exception e) {
        }
    }


}
