/*
 * An adapter that shows one row per option string, each with a radio button carrying the option's
 * text. onCreateViewHolder inflates the row layout, looks up the radio button and the radio group
 * by id, and wraps them in a binding held by DifficultyViewHolder. onBindViewHolder sets the text
 * and attaches a new checked-change listener built from this adapter, the holder and the row
 * position. getItemCount takes the row count from the options list.
 */
package com.valmerix.adapter;

import androidx.viewbinding.ViewBindings;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.R;
import com.valmerix.activity.DynamicTestActivity;
import com.valmerix.callback.ViewCallback;
import com.valmerix.databinding.DialogLockedCourseBinding;

import java.util.ArrayList;

/**
 * Lists difficulty options, one radio button for each row.
 */
public final class DifficultyLevelAdapter extends RecyclerView.Adapter {
  public static final class DifficultyViewHolder extends RecyclerView.ViewHolder {
    public final DialogLockedCourseBinding binding;

    public DifficultyViewHolder(DialogLockedCourseBinding dialogLockedCourseBinding) {
      super(dialogLockedCourseBinding.getRoot());
      this.binding = dialogLockedCourseBinding;
    }
  }

  /**
   * Not set in the code here; the checked listener has its own state for the choice.
   */
  public RadioButton selectedButton = null;
  public final Activity activity;
  public final ArrayList<String> options;
  public final ViewCallback listener;

  /**
   * The raw list is stored as the options list without a check, so each element must be a String,
   * or binding that row fails with a ClassCastException.
   */
  public DifficultyLevelAdapter(
      Activity activity, DynamicTestActivity.DifficultyLevelListener difficultyLevelListener, ArrayList arrayList) {
    this.activity = activity;
    this.options = arrayList;
    this.listener = difficultyLevelListener;
  }

  @Override
  public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    // The cast holds because onCreateViewHolder either returns a DifficultyViewHolder or throws.
    DifficultyViewHolder difficultyViewHolder = (DifficultyViewHolder) holder;
    DialogLockedCourseBinding dialogLockedCourseBinding = difficultyViewHolder.binding;
    ((RadioButton) dialogLockedCourseBinding.rbDifficultyLevel).setText(this.options.get(position));
    ((RadioButton) dialogLockedCourseBinding.rbDifficultyLevel).setOnCheckedChangeListener(
        new DifficultyCheckedListener(this, difficultyViewHolder, position));
  }

  @Override
  public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
    View itemView =
        LayoutInflater.from(this.activity)
            .inflate(R.layout.item_view_difficulty_level, viewGroup, false);
    // id always holds the id of the view being looked up, so the exception below names whichever
    // view is missing. For example, if the radio button is found but the group is not, id is
    // rgLevel by then.
    int id = R.id.rbDifficultyLevel;
    RadioButton radioButton = (RadioButton) ViewBindings.findChildViewById(itemView, id);
    if (radioButton != null) {
      id = R.id.rgLevel;
      RadioGroup radioGroup =
          (RadioGroup) ViewBindings.findChildViewById(itemView, id);
      if (radioGroup != null) {
        // The inflated root fills both LinearLayout arguments of the binding.
        return new DifficultyViewHolder(
            new DialogLockedCourseBinding(
                (LinearLayout) itemView, (LinearLayout) itemView, radioButton, radioGroup, 3));
      }
    }
    throw new NullPointerException(
        "Missing required view with ID: ".concat(itemView.getResources().getResourceName(id)));
  }

  @Override
  public final int getItemCount() {
    ArrayList<String> arrayList = this.options;
    // A null options list gives an empty list in place of an exception.
    if (arrayList == null) {
      return 0;
    }
    return arrayList.size();
  }
}
