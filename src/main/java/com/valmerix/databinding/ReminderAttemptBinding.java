/*
 * One binding class serves two dialog layouts and tells them apart by viewType. inflateReminder
 * builds a type 0 binding over a ConstraintLayout root, and inflateAttemptAgain builds a type 1
 * binding over a LinearLayout root; inflate is a shortcut for the first. Both constructors look up
 * two optional views after the root is set, and getRoot casts the root by the stored type.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valmerix.R;
public final class ReminderAttemptBinding implements ViewBinding {

    public final int viewType;
    
    /**
     * Typed Object, so callers must cast it. It holds the tvStudyReminder TextView in a type 0
     * binding and the tvAttemptAgain TextView in type 1.
     */
    public final Object tvStudyReminder;
    
    public final ViewGroup rootView;
    public final View ivLetter;
    public final View tvReminderMessage;
    public final LinearLayout rootLayout;
    public final TextView tvReminderTime;
    
    /**
     * viewType comes from the caller and getRoot later casts rootView by it, so type 0 must be
     * paired with a ConstraintLayout root.
     */
    public ReminderAttemptBinding(ViewGroup rootView, ImageView ivLetter, View tvReminderMessage,
                                   Object tvStudyReminder, int type) {
        this.viewType = type;
        this.rootView = rootView;
        this.ivLetter = ivLetter;
        this.tvReminderMessage = tvReminderMessage;
        this.tvStudyReminder = tvStudyReminder;
        // Optional lookups that stay null when the root has no child with these ids. They run
        // after rootView is set because getRoot reads it.
        this.rootLayout = ViewBindings.findChildViewById(getRoot(), R.id.rootLayout);
        this.tvReminderTime = ViewBindings.findChildViewById(getRoot(), R.id.tvReminderTime);
    }
    
    /**
     * Reuses the reminder fields for the attempt-again views: cvViewResult goes into
     * tvReminderMessage, tvAttemptAgain into tvStudyReminder, and tvContentTitle into ivLetter.
     * Read type 1 views by this mapping, not by field name.
     */
    public ReminderAttemptBinding(LinearLayout rootView, TextView cvViewResult, TextView tvAttemptAgain,
                                   TextView tvContentTitle) {
        this.viewType = 1;
        this.rootView = rootView;
        this.tvReminderMessage = cvViewResult;
        this.tvStudyReminder = tvAttemptAgain;
        this.ivLetter = tvContentTitle;
        this.rootLayout = ViewBindings.findChildViewById(getRoot(), R.id.rootLayout);
        this.tvReminderTime = ViewBindings.findChildViewById(getRoot(), R.id.tvReminderTime);
    }
    
    @Override
    public View getRoot() {
        // Case 2 and any unlisted value fall through to the RelativeLayout cast at the end. A cast
        // that does not match the actual root throws ClassCastException.
        switch (viewType) {
            case 0:
                return (ConstraintLayout) rootView;
            case 1:
                return (LinearLayout) rootView;
            case 2:
                break;
        }
        return (RelativeLayout) rootView;
    }
    
    public static ReminderAttemptBinding inflateReminder(LayoutInflater inflater) {
        // With a null parent, the root's layout attributes have nothing to resolve against, so
        // whoever shows the view supplies its sizing.
        View root = inflater.inflate(R.layout.bottomsheet_reminder_confirmation, null, false);
        int id;
        missingId:
        {
            id = R.id.ivLetter;
            ImageView ivLetter = ViewBindings.findChildViewById(root, id);
            if (ivLetter == null) {
                break missingId;
            }
            
            id = R.id.tvReminderMessage;
            TextView tvReminderMessage = ViewBindings.findChildViewById(root, id);
            if (tvReminderMessage == null) {
                break missingId;
            }
            
            id = R.id.tvStudyReminder;
            TextView tvStudyReminder = ViewBindings.findChildViewById(root, id);
            if (tvStudyReminder == null) {
                break missingId;
            }
            // The cast requires a ConstraintLayout root, matching the type 0 branch of getRoot.
            return new ReminderAttemptBinding((ConstraintLayout) root, ivLetter, tvReminderMessage, tvStudyReminder, 0);
        }
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    
    public static ReminderAttemptBinding inflateAttemptAgain(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.dialog_attempt_again, null, false);
        int id;
        missingId:
        {
            id = R.id.cvViewResult;
            TextView cvViewResult = ViewBindings.findChildViewById(root, id);
            if (cvViewResult == null) {
                break missingId;
            }
            
            id = R.id.tvAttemptAgain;
            TextView tvAttemptAgain = ViewBindings.findChildViewById(root, id);
            if (tvAttemptAgain == null) {
                break missingId;
            }
            
            id = R.id.tvContentTitle;
            TextView tvMessage = ViewBindings.findChildViewById(root, id);
            if (tvMessage == null) {
                break missingId;
            }
            
            return new ReminderAttemptBinding((LinearLayout) root, cvViewResult, tvAttemptAgain, tvMessage);
        }
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

  /**
   * Only ever returns the reminder variant; the attempt-again layout is reached through
   * inflateAttemptAgain alone.
   */
  public static ReminderAttemptBinding inflate(LayoutInflater inflater) {
    return inflateReminder(inflater);
  }
}
