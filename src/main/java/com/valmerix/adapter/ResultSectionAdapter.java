/*
 * Binds per-section QuestionScore results into RecyclerView rows, each showing counts, an
 * attempted share and a correct share on a two-level progress bar, formatted times and a spanned
 * score. onCreateViewHolder inflates the row layout, looks up its children and wraps them in a
 * ResultSectionBinding kept by the view holder. onBindViewHolder then fills those views from the
 * score at the bound position. The two positions given to the constructor pick the row tagged
 * weakest in orange and the row tagged strongest in blue. Other rows show a separator and no
 * highlight. Counts and times arrive as strings and are parsed at bind time.
 */
package com.valmerix.adapter;

import android.app.Activity;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.R;
import com.valmerix.databinding.ResultSectionBinding;
import com.valmerix.datamodels.AccuracyStats.QuestionScore;
import com.valmerix.util.CustomTypefaceSpan;
import com.valmerix.util.ViewUtils;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

public final class ResultSectionAdapter
    extends RecyclerView.Adapter<ResultSectionAdapter.ResultSectionViewHolder> {

  /**
   * Used to inflate rows and to resolve drawables and colors while binding.
   */
  public final Activity activity;
  public final ArrayList<QuestionScore> results;
  /**
   * Both typefaces are loaded from assets once in the constructor and reused for every bound row.
   */
  public final Typeface boldTypeface;
  public final Typeface blackTypeface;
  /**
   * selectedPosition gets the weakest tag with an orange bar, and currentPosition gets the
   * strongest tag with a blue bar.
   */
  public int selectedPosition = 0, currentPosition = 0;

  public ResultSectionAdapter(
      FragmentActivity activity,
      ArrayList<QuestionScore> results,
      int selectedPosition,
      int currentPosition) {
    this.activity = activity;
    this.results = results;
    boldTypeface = Typeface.createFromAsset(activity.getAssets(), "fonts/lato_bold.ttf");
    blackTypeface = Typeface.createFromAsset(activity.getAssets(), "fonts/lato_black.ttf");
    this.currentPosition = currentPosition;
    this.selectedPosition = selectedPosition;
  }

  @Override
  public void onBindViewHolder(@NonNull ResultSectionAdapter.ResultSectionViewHolder holder, int position) {
    QuestionScore qScore = results.get(position);
    ResultSectionBinding binding = holder.binding;
    binding.testName.setText(ViewUtils.formatText(qScore.getName()));
    binding.tvAccuracy.setText(String.format("%s%%", qScore.getAccuracy()));
    binding.tvPercentage.setText(String.format("%s%%", qScore.getPercentage()));
    binding.tvCorrect.setText("Correct: " + qScore.getCorrect());
    binding.tvIncorrect.setText("Incorrect: " + qScore.getIncorrect());
    binding.tvUnattempt.setText("Unattempted: " + qScore.getUnattempt());
    // selectedPosition is tested first, so if both positions name the same row it is styled as
    // weakest. Every branch sets all of the tags, the separator, the background and the color, so
    // a recycled holder keeps nothing from its previous row.
    if (position == selectedPosition) {
      binding.weakestTag.setVisibility(View.VISIBLE);
      binding.strongestTag.setVisibility(View.GONE);
      binding.separator.setVisibility(View.GONE);
      binding.clTopBar.setBackground(
          activity.getDrawable(R.drawable.bg_orange_rounded));
      binding.marks.setTextColor(ContextCompat.getColor(activity, R.color.orange_dark1));
    } else if (position == currentPosition) {
      binding.strongestTag.setVisibility(View.VISIBLE);
      binding.weakestTag.setVisibility(View.GONE);
      binding.separator.setVisibility(View.GONE);
      binding.clTopBar.setBackground(activity.getDrawable(R.drawable.bg_light_blue_rounded));
      binding.marks.setTextColor(ContextCompat.getColor(activity, R.color.icon_color_blue_white));
    } else {
      binding.strongestTag.setVisibility(View.GONE);
      binding.weakestTag.setVisibility(View.GONE);
      binding.separator.setVisibility(View.VISIBLE);
      binding.clTopBar.setBackground(null);
      binding.marks.setTextColor(ContextCompat.getColor(activity, R.color.black_white));
    }

    // Share of all questions answered correctly. For example, 6 correct, 3 incorrect and 1
    // unattempted gives 6/10 = 60. The counts are parsed as integers, so a non-numeric count
    // throws, and an empty count leaves both shares at 0. If all three counts are zero, the result
    // is NaN, and it is cast to 0 below.
    double percentageCorrect = 0;
    double percentage = 0;
    if (!TextUtils.isEmpty(qScore.getUnattempt())
        && !TextUtils.isEmpty(qScore.getCorrect())
        && !TextUtils.isEmpty(qScore.getIncorrect())) {
      percentageCorrect =
          (double)
              Integer.parseInt(qScore.getCorrect())
                  / (Integer.parseInt(qScore.getCorrect())
                  + Integer.parseInt(qScore.getIncorrect())
                  + Integer.parseInt(qScore.getUnattempt()));
      // Share of questions attempted, i.e. correct plus incorrect over all questions: 6 correct, 3
      // incorrect and 1 unattempted gives 9/10.
      percentage =
          (double)
              (Integer.parseInt(qScore.getCorrect()) + Integer.parseInt(qScore.getIncorrect()))
                  / (Integer.parseInt(qScore.getCorrect())
                  + Integer.parseInt(qScore.getIncorrect())
                  + Integer.parseInt(qScore.getUnattempt()));
    }
    // Both fractions are scaled to the 0–100 range here, after the branch, so they stay 0 when a
    // count was empty.
    percentage *= 100.0;
    percentageCorrect *= 100.0;

    // The primary progress shows the attempted share and the secondary shows the correct share, so
    // with the example above the bar reads 90 and 60. The cast truncates, so 2/3 attempted gives
    // 66.
    binding.progressBar.setProgress((int) percentage);
    binding.progressBar.setSecondaryProgress((int) percentageCorrect);
    binding.marks.setText("Total Score: " + qScore.getMarks() + "/" + qScore.getTotalMarks());

    // Times arrive as strings holding milliseconds, possibly with a fraction, and are truncated to
    // a whole long. An empty time leaves the view blank.
    long timeInMillisecs;
    // All three time views are cleared first, because a recycled holder would otherwise show the
    // previous row's time wherever this score's time is empty.
    binding.tvTimeTaken.setText("");
    binding.tvCorrectTime.setText("");
    binding.tvIncorrTime.setText("");

    // A non-numeric time makes Double.parseDouble throw a NumberFormatException and fails the
    // bind.
    if (!TextUtils.isEmpty(qScore.getTimeTaken())) {
      timeInMillisecs = (long) Double.parseDouble(qScore.getTimeTaken());
      // Under one minute only seconds are shown: 45,900 ms becomes 45s.
      if (timeInMillisecs < 60 * 1000) {
        binding.tvTimeTaken.setText(
            String.format("%ds", TimeUnit.MILLISECONDS.toSeconds(timeInMillisecs)));

      } else if (timeInMillisecs < 3600000) {
        // Minutes plus the seconds left over after the whole minutes: 125,000 ms is 2 minutes and
        // 125 − 120 = 5 seconds, shown as "2m 5s".
        binding.tvTimeTaken.setText(
            String.format(
                "%dm %ds",
                TimeUnit.MILLISECONDS.toMinutes(timeInMillisecs),
                TimeUnit.MILLISECONDS.toSeconds(timeInMillisecs)
                    - TimeUnit.MINUTES.toSeconds(
                    TimeUnit.MILLISECONDS.toMinutes(timeInMillisecs))));
      } else if (timeInMillisecs >= 3600000) {
        // Hours, minutes and seconds are each taken as a remainder from the next larger unit:
        // 3,725,000 ms gives 1 hour, 62 − 60 = 2 minutes and 3725 − 3720 = 5 seconds, shown as "1h
        // 2m 5s".
        binding.tvTimeTaken.setText(
            String.format(
                "%dh %dm %ds",
                TimeUnit.MILLISECONDS.toHours(timeInMillisecs),
                TimeUnit.MILLISECONDS.toMinutes(timeInMillisecs)
                    - TimeUnit.HOURS.toMinutes(
                    TimeUnit.MILLISECONDS.toHours(timeInMillisecs)),
                TimeUnit.MILLISECONDS.toSeconds(timeInMillisecs)
                    - TimeUnit.MINUTES.toSeconds(
                    TimeUnit.MILLISECONDS.toMinutes(timeInMillisecs))));
      }
    }

    // Time spent on correct answers, formatted with the same three ranges as the total time.
    if (!TextUtils.isEmpty(qScore.getCorrectTime())) {
      timeInMillisecs = (long) Double.parseDouble(qScore.getCorrectTime());
      if (timeInMillisecs < 60 * 1000) {
        binding.tvCorrectTime.setText(
            String.format("%ds", TimeUnit.MILLISECONDS.toSeconds(timeInMillisecs)));

      } else if (timeInMillisecs < 3600000) {
        binding.tvCorrectTime.setText(
            String.format(
                "%dm %ds",
                TimeUnit.MILLISECONDS.toMinutes(timeInMillisecs),
                TimeUnit.MILLISECONDS.toSeconds(timeInMillisecs)
                    - TimeUnit.MINUTES.toSeconds(
                    TimeUnit.MILLISECONDS.toMinutes(timeInMillisecs))));
      } else if (timeInMillisecs >= 3600000) {
        binding.tvCorrectTime.setText(
            String.format(
                "%dh %dm %ds",
                TimeUnit.MILLISECONDS.toHours(timeInMillisecs),
                TimeUnit.MILLISECONDS.toMinutes(timeInMillisecs)
                    - TimeUnit.HOURS.toMinutes(
                    TimeUnit.MILLISECONDS.toHours(timeInMillisecs)),
                TimeUnit.MILLISECONDS.toSeconds(timeInMillisecs)
                    - TimeUnit.MINUTES.toSeconds(
                    TimeUnit.MILLISECONDS.toMinutes(timeInMillisecs))));
      }
    }

    // Time spent on incorrect answers, formatted with the same three ranges as the total time.
    if (!TextUtils.isEmpty(qScore.getIncorrectTime())) {
      timeInMillisecs = (long) Double.parseDouble(qScore.getIncorrectTime());
      if (timeInMillisecs < 60 * 1000) {
        binding.tvIncorrTime.setText(
            String.format("%ds", TimeUnit.MILLISECONDS.toSeconds(timeInMillisecs)));

      } else if (timeInMillisecs < 3600000) {
        binding.tvIncorrTime.setText(
            String.format(
                "%dm %ds",
                TimeUnit.MILLISECONDS.toMinutes(timeInMillisecs),
                TimeUnit.MILLISECONDS.toSeconds(timeInMillisecs)
                    - TimeUnit.MINUTES.toSeconds(
                    TimeUnit.MILLISECONDS.toMinutes(timeInMillisecs))));
      } else if (timeInMillisecs >= 3600000) {
        binding.tvIncorrTime.setText(
            String.format(
                "%dh %dm %ds",
                TimeUnit.MILLISECONDS.toHours(timeInMillisecs),
                TimeUnit.MILLISECONDS.toMinutes(timeInMillisecs)
                    - TimeUnit.HOURS.toMinutes(
                    TimeUnit.MILLISECONDS.toHours(timeInMillisecs)),
                TimeUnit.MILLISECONDS.toSeconds(timeInMillisecs)
                    - TimeUnit.MINUTES.toSeconds(
                    TimeUnit.MILLISECONDS.toMinutes(timeInMillisecs))));
      }
    }

    // For marks "12" out of "20" the text is "12 / 20", and the first slash is at index 3. The
    // size span covers indices 0 to 4, enlarging "12 /" by 1.4. The black typeface covers indices
    // 0 to 3, which is "12 ".
    String marksObtainedStr = String.format("%s / %s", qScore.getMarks(), qScore.getTotalMarks());
    SpannableString spannableMarks = new SpannableString(marksObtainedStr);
    spannableMarks.setSpan(
        new RelativeSizeSpan(1.4f), 0, marksObtainedStr.indexOf("/") + 1, 0);
    spannableMarks.setSpan(
        new CustomTypefaceSpan(blackTypeface), 0, marksObtainedStr.indexOf("/"), 0);
    binding.tvSectionScore.setText(spannableMarks);

    // Uses the same emptiness test as the share calculation, so the three labels are set only when
    // all counts are present.
    if (!TextUtils.isEmpty(qScore.getUnattempt())
        && !TextUtils.isEmpty(qScore.getCorrect())
        && !TextUtils.isEmpty(qScore.getIncorrect())) {
      // Single-digit counts are padded with a leading zero
      String textCorrect = qScore.getCorrect() + " Correct";
      // The padding check parses the count, but the text keeps the raw string, so "7" becomes "07
      // Correct". Counts of 10 or more are left as given. The bold span runs up to the first
      // space, covering just the number.
      if (Integer.parseInt(qScore.getCorrect()) < 10) {
        textCorrect = "0" + textCorrect;
      }

      SpannableString spannableTextCorrect = new SpannableString(textCorrect);
      spannableTextCorrect.setSpan(
          new CustomTypefaceSpan(boldTypeface), 0, textCorrect.indexOf(" "), 0);
      binding.tvCorrectPercentage.setText(spannableTextCorrect);

      String textIncorrect = qScore.getIncorrect() + " Incorrect";
      if (Integer.parseInt(qScore.getIncorrect()) < 10) {
        textIncorrect = "0" + textIncorrect;
      }
      SpannableString spannableTextIncorrect = new SpannableString(textIncorrect);
      spannableTextIncorrect.setSpan(
          new CustomTypefaceSpan(boldTypeface), 0, textIncorrect.indexOf(" "), 0);
      binding.tvIncorrectPercentage.setText(spannableTextIncorrect);

      // Unlike the two labels above, the text here is built from the parsed int, so a raw value
      // such as "007" is shown as "07 Unattempted".
      int unattempted = Integer.parseInt(qScore.getUnattempt());
      String textUnattempt = unattempted + " Unattempted";
      if (unattempted < 10) {
        textUnattempt = "0" + textUnattempt;
      }
      SpannableString spannableTextUnattempt = new SpannableString(textUnattempt);
      spannableTextUnattempt.setSpan(
          new CustomTypefaceSpan(boldTypeface), 0, textUnattempt.indexOf(" "), 0);
      binding.tvUnattemptedPercentage.setText(spannableTextUnattempt);
    }

  }

  @NonNull
  @Override
  public ResultSectionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    // The row is inflated against the parent for its layout params but not attached to it, because
    // RecyclerView attaches rows itself.
    View view = activity.getLayoutInflater().inflate(R.layout.item_view_result_section, parent, false);
    // Every required child is looked up in order; the first missing one is reported
    int id = R.id.clTopBar;
    // Any break jumps past this block with id still holding the ID that failed, so the exception
    // below can name it.
    missingId:
    {
      ConstraintLayout clTopBar = ViewBindings.findChildViewById(view, id);
      if (clTopBar == null) {
        break missingId;
      }
      id = R.id.ivAccuracy;
      ImageView ivAccuracy = ViewBindings.findChildViewById(view, id);
      if (ivAccuracy == null) {
        break missingId;
      }
      id = R.id.ivCorrTym;
      ImageView ivCorrTym = ViewBindings.findChildViewById(view, id);
      if (ivCorrTym == null) {
        break missingId;
      }
      id = R.id.ivIncorrTime;
      ImageView ivIncorrTime = ViewBindings.findChildViewById(view, id);
      if (ivIncorrTime == null) {
        break missingId;
      }
      id = R.id.ivPercentage;
      ImageView ivPercentage = ViewBindings.findChildViewById(view, id);
      if (ivPercentage == null) {
        break missingId;
      }
      id = R.id.ivTimeTaken;
      ImageView ivTimeTaken = ViewBindings.findChildViewById(view, id);
      if (ivTimeTaken == null) {
        break missingId;
      }
      id = R.id.marks;
      TextView marks = ViewBindings.findChildViewById(view, id);
      if (marks == null) {
        break missingId;
      }
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(view, id);
      if (progressBar == null) {
        break missingId;
      }
      id = R.id.rlAccuracy;
      RelativeLayout rlAccuracy = ViewBindings.findChildViewById(view, id);
      if (rlAccuracy == null) {
        break missingId;
      }
      id = R.id.rlCorrectTym;
      // This child and the other unassigned lookups are only checked for presence and are not kept
      // in the binding.
      if (ViewBindings.findChildViewById(view, id) == null) {
        break missingId;
      }
      id = R.id.rlIncorrTime;
      if (ViewBindings.findChildViewById(view, id) == null) {
        break missingId;
      }
      id = R.id.rlPercentage;
      if (ViewBindings.findChildViewById(view, id) == null) {
        break missingId;
      }
      id = R.id.rlTimeTaken;
      RelativeLayout rlTimeTaken = ViewBindings.findChildViewById(view, id);
      if (rlTimeTaken == null) {
        break missingId;
      }
      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(view, id);
      if (separator == null) {
        break missingId;
      }
      id = R.id.strongestTag;
      TextView strongestTag = ViewBindings.findChildViewById(view, id);
      if (strongestTag == null) {
        break missingId;
      }
      id = R.id.testName;
      TextView testName = ViewBindings.findChildViewById(view, id);
      if (testName == null) {
        break missingId;
      }
      id = R.id.tvAccuracy;
      TextView tvAccuracy = ViewBindings.findChildViewById(view, id);
      if (tvAccuracy == null) {
        break missingId;
      }
      id = R.id.tvCorrect;
      TextView tvCorrect = ViewBindings.findChildViewById(view, id);
      if (tvCorrect == null) {
        break missingId;
      }
      id = R.id.tvCorrectPercentage;
      TextView tvCorrectPercentage = ViewBindings.findChildViewById(view, id);
      if (tvCorrectPercentage == null) {
        break missingId;
      }
      id = R.id.tvCorrectTime;
      TextView tvCorrectTime = ViewBindings.findChildViewById(view, id);
      if (tvCorrectTime == null) {
        break missingId;
      }
      id = R.id.tvIncorrTime;
      TextView tvIncorrTime = ViewBindings.findChildViewById(view, id);
      if (tvIncorrTime == null) {
        break missingId;
      }
      id = R.id.tvIncorrect;
      TextView tvIncorrect = ViewBindings.findChildViewById(view, id);
      if (tvIncorrect == null) {
        break missingId;
      }
      id = R.id.tvIncorrectPercentage;
      TextView tvIncorrectPercentage = ViewBindings.findChildViewById(view, id);
      if (tvIncorrectPercentage == null) {
        break missingId;
      }
      id = R.id.tvLabelAccuracy;
      if (ViewBindings.findChildViewById(view, id) == null) {
        break missingId;
      }
      id = R.id.tvLabelCorrTime;
      if (ViewBindings.findChildViewById(view, id) == null) {
        break missingId;
      }
      id = R.id.tvLabelIncorrTime;
      if (ViewBindings.findChildViewById(view, id) == null) {
        break missingId;
      }
      id = R.id.tvLabelPercentage;
      TextView tvLabelPercentage = ViewBindings.findChildViewById(view, id);
      if (tvLabelPercentage == null) {
        break missingId;
      }
      id = R.id.tvLabelTimeTaken;
      if (ViewBindings.findChildViewById(view, id) == null) {
        break missingId;
      }
      id = R.id.tvPercentage;
      TextView tvPercentage = ViewBindings.findChildViewById(view, id);
      if (tvPercentage == null) {
        break missingId;
      }
      id = R.id.tvSectionName;
      TextView tvSectionName = ViewBindings.findChildViewById(view, id);
      if (tvSectionName == null) {
        break missingId;
      }
      id = R.id.tvSectionScore;
      TextView tvSectionScore = ViewBindings.findChildViewById(view, id);
      if (tvSectionScore == null) {
        break missingId;
      }
      id = R.id.tvTimeTaken;
      TextView tvTimeTaken = ViewBindings.findChildViewById(view, id);
      if (tvTimeTaken == null) {
        break missingId;
      }
      id = R.id.tvUnattempt;
      TextView tvUnattempt = ViewBindings.findChildViewById(view, id);
      if (tvUnattempt == null) {
        break missingId;
      }
      id = R.id.tvUnattemptedPercentage;
      TextView tvUnattemptedPercentage = ViewBindings.findChildViewById(view, id);
      if (tvUnattemptedPercentage == null) {
        break missingId;
      }
      id = R.id.weakestTag;
      TextView weakestTag = ViewBindings.findChildViewById(view, id);
      if (weakestTag == null) {
        break missingId;
      }
      // The layout's root view is cast to LinearLayout, so changing the root's type in the row
      // layout would make this cast throw.
      ResultSectionBinding binding = new ResultSectionBinding((LinearLayout) view,
          clTopBar, ivAccuracy, ivCorrTym, ivIncorrTime, ivPercentage,
          ivTimeTaken, marks, progressBar, rlAccuracy, rlTimeTaken,
          separator, strongestTag, testName, tvAccuracy, tvCorrect,
          tvCorrectPercentage, tvCorrectTime, tvIncorrTime, tvIncorrect, tvIncorrectPercentage,
          tvLabelPercentage, tvPercentage, tvSectionName, tvSectionScore, tvTimeTaken,
          tvUnattempt, tvUnattemptedPercentage, weakestTag);
      return new ResultSectionViewHolder(binding);
    }
    // getResourceName turns the failing ID into its resource name for the exception message.
    String resourceName = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @Override
  public int getItemCount() {
    // A null result list shows no rows rather than throwing.
    return results == null ? 0 : results.size();
  }

  /**
   * Holds the binding created in onCreateViewHolder, so onBindViewHolder reaches each child
   * without looking it up again.
   */
  public static final class ResultSectionViewHolder extends RecyclerView.ViewHolder {
    public final ResultSectionBinding binding;

    public ResultSectionViewHolder(@NonNull ResultSectionBinding binding) {
      // The binding's root view is the item view that RecyclerView recycles and positions.
      super(binding.rootView);
      this.binding = binding;
    }
  }
}
