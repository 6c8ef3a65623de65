/*
 * Holds typed references to the views of the time-picker bottom sheet, built by inflate. inflate
 * checks the required views in a fixed order: first the included suggestion layout and its row
 * containers, then the sheet's texts and its three 3D wheels. It throws on the first missing view
 * and names its id. Once every required view is found, the constructor stores them and then looks
 * up a group of optional views under the same root, leaving null any the layout lacks.
 */
package com.valmerix.databinding;

import androidx.viewpager.widget.ViewPager;
import com.valmerix.util.ProgressWheel;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valmerix.R;
import com.valmerix.wheelview.Wheel3DView;
import com.valmerix.wheelview.WheelView;

public final class BottomSheetTimePickerBinding implements ViewBinding {
  /**
   * Root of the inflated layout; getRoot returns it, and every optional lookup in the constructor
   * searches below it.
   */
  public final ConstraintLayout rootView;

  /**
   * Built in inflate from the included layout's RelativeLayout root and its row containers, after
   * those rows have been found.
   */
  public final SplitLayoutBinding reminderSuggestion;

  public final TextView quit;

  public final TextView reminderMessage;

  public final TextView setReminder;

  public final TextView studyReminder;

  public final TextView whenWantReminder;

  public final Wheel3DView whReminderAMPM;

  public final Wheel3DView whReminderHours;

  public final Wheel3DView whReminderMinute;
  /**
   * From here down the fields are optional: each is null when the layout has no view with that id,
   * so callers must check before use.
   */
  public final LayoutTimeSlotsBinding layoutTimeSlots;
  public final WheelView reminderAmPm;
  public final WheelView reminderHours;
  public final WheelView reminderMinute;
  public final TimeSlotsBinding timeSlots;
  public final TextView tvCancel;
  public final TextView tvDescription;
  public final TextView tvSetReminder;
  public final TextView tvTitle;
  public final WheelView wheelAmPm;
  public final WheelView wheelHour;
  public final WheelView wheelMinute;

  public BottomSheetTimePickerBinding(ConstraintLayout rootView,
      SplitLayoutBinding reminderSuggestion, TextView quit,
      TextView reminderMessage, TextView setReminder, TextView studyReminder,
      TextView whenWantReminder, Wheel3DView whReminderAMPM,
      Wheel3DView whReminderHours, Wheel3DView whReminderMinute) {
    // rootView is assigned first because getRoot, which every lookup below calls, returns it.
    this.rootView = rootView;
    this.reminderSuggestion = reminderSuggestion;
    this.quit = quit;
    this.reminderMessage = reminderMessage;
    this.setReminder = setReminder;
    this.studyReminder = studyReminder;
    this.whenWantReminder = whenWantReminder;
    this.whReminderAMPM = whReminderAMPM;
    this.whReminderHours = whReminderHours;
    this.whReminderMinute = whReminderMinute;
    // When a view with this id exists, it is wrapped by LayoutTimeSlotsBinding.bind and that
    // binding's own checks then apply; otherwise the field stays null.
    this.layoutTimeSlots = ViewBindings.findChildViewById(getRoot(), R.id.layoutTimeSlots) != null ? LayoutTimeSlotsBinding.bind(ViewBindings.findChildViewById(getRoot(), R.id.layoutTimeSlots)) : null;
    this.reminderAmPm = ViewBindings.findChildViewById(getRoot(), R.id.reminderAmPm);
    this.reminderHours = ViewBindings.findChildViewById(getRoot(), R.id.reminderHours);
    this.reminderMinute = ViewBindings.findChildViewById(getRoot(), R.id.reminderMinute);
    this.timeSlots = ViewBindings.findChildViewById(getRoot(), R.id.timeSlots) != null ? TimeSlotsBinding.bind(ViewBindings.findChildViewById(getRoot(), R.id.timeSlots)) : null;
    this.tvCancel = ViewBindings.findChildViewById(getRoot(), R.id.tvCancel);
    this.tvDescription = ViewBindings.findChildViewById(getRoot(), R.id.tvDescription);
    this.tvSetReminder = ViewBindings.findChildViewById(getRoot(), R.id.tvSetReminder);
    this.tvTitle = ViewBindings.findChildViewById(getRoot(), R.id.tvTitle);
    this.wheelAmPm = ViewBindings.findChildViewById(getRoot(), R.id.wheelAmPm);
    this.wheelHour = ViewBindings.findChildViewById(getRoot(), R.id.wheelHour);
    this.wheelMinute = ViewBindings.findChildViewById(getRoot(), R.id.wheelMinute);
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static BottomSheetTimePickerBinding inflate(LayoutInflater inflater) {
    // A null parent with attachToRoot false returns the layout's top view unattached and without
    // layout params from any parent.
    View rootView = inflater.inflate(R.layout.bottomsheet_time_picker, null, false);
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any break out of this block lands on the throw at its end, which reports whatever id was
    // stored last.
    missingId: {
      id = R.id.reminderSuggestion;
      View reminderSuggestion = ViewBindings.findChildViewById(rootView, id);
      if (reminderSuggestion == null) {
        break missingId;
      }

      // Views of the included suggestion layout are reported against that layout.
      int childId;
      // A view missing inside the suggestion layout breaks out of this inner block only, so the
      // error is built from childId and the suggestion view's resources instead of id.
      missingChild: {
        childId = R.id.llAfternoon;
        LinearLayout llAfternoon =
            (LinearLayout) ViewBindings.findChildViewById(reminderSuggestion, childId);
        if (llAfternoon == null) {
          break missingChild;
        }

        childId = R.id.llEarlyMorning;
        LinearLayout llEarlyMorning =
            (LinearLayout) ViewBindings.findChildViewById(reminderSuggestion, childId);
        if (llEarlyMorning == null) {
          break missingChild;
        }

        childId = R.id.llEvening;
        LinearLayout llEvening =
            (LinearLayout) ViewBindings.findChildViewById(reminderSuggestion, childId);
        if (llEvening == null) {
          break missingChild;
        }

        childId = R.id.llMorning;
        LinearLayout llMorning =
            (LinearLayout) ViewBindings.findChildViewById(reminderSuggestion, childId);
        if (llMorning == null) {
          break missingChild;
        }

        childId = R.id.llNight;
        LinearLayout llNight =
            (LinearLayout) ViewBindings.findChildViewById(reminderSuggestion, childId);
        if (llNight == null) {
          break missingChild;
        }

        // The included layout's root must be a RelativeLayout; any other type throws
        // ClassCastException here.
        RelativeLayout suggestionRoot = (RelativeLayout) reminderSuggestion;
        SplitLayoutBinding binding_reminderSuggestion = new SplitLayoutBinding(suggestionRoot,
            llAfternoon, llEvening, llMorning, llNight, suggestionRoot);

        // From here the checks are back on the sheet's own root, and a miss breaks to the outer
        // label, so the report uses id rather than childId.
        id = R.id.tvOR;
        TextView tvOR = ViewBindings.findChildViewById(rootView, id);
        if (tvOR == null) {
          break missingId;
        }

        // The view found under this id is passed on as the quit field.
        id = R.id.tvQuit;
        TextView tvQuit = ViewBindings.findChildViewById(rootView, id);
        if (tvQuit == null) {
          break missingId;
        }

        id = R.id.tvReminderMessage;
        TextView reminderMessage = ViewBindings.findChildViewById(rootView, id);
        if (reminderMessage == null) {
          break missingId;
        }

        id = R.id.tvSetReminder;
        TextView setReminder = ViewBindings.findChildViewById(rootView, id);
        if (setReminder == null) {
          break missingId;
        }

        id = R.id.tvStudyReminder;
        TextView studyReminder = ViewBindings.findChildViewById(rootView, id);
        if (studyReminder == null) {
          break missingId;
        }

        id = R.id.tvSuggestion;
        TextView tvSuggestion = ViewBindings.findChildViewById(rootView, id);
        if (tvSuggestion == null) {
          break missingId;
        }

        id = R.id.tvWhenWantReminder;
        TextView whenWantReminder = ViewBindings.findChildViewById(rootView, id);
        if (whenWantReminder == null) {
          break missingId;
        }

        id = R.id.whReminderAMPM;
        Wheel3DView whReminderAMPM = ViewBindings.findChildViewById(rootView, id);
        if (whReminderAMPM == null) {
          break missingId;
        }

        id = R.id.whReminderHours;
        Wheel3DView whReminderHours = ViewBindings.findChildViewById(rootView, id);
        if (whReminderHours == null) {
          break missingId;
        }

        id = R.id.whReminderMinute;
        Wheel3DView whReminderMinute = ViewBindings.findChildViewById(rootView, id);
        if (whReminderMinute == null) {
          break missingId;
        }

        // The cast assumes the layout's top element is a ConstraintLayout; the constructor then
        // fills the optional fields from it.
        return new BottomSheetTimePickerBinding((ConstraintLayout) rootView,
            binding_reminderSuggestion, tvQuit, reminderMessage, setReminder, studyReminder,
            whenWantReminder, whReminderAMPM, whReminderHours, whReminderMinute);
      }
      // getResourceName turns the numeric id into its full resource name, so a missing llNight is
      // reported in the form package:id/llNight.
      String missingChildId = reminderSuggestion.getResources().getResourceName(childId);
      throw new NullPointerException("Missing required view with ID: ".concat(missingChildId));
    }
    // For example, if whReminderHours is absent, the message ends in :id/whReminderHours.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
