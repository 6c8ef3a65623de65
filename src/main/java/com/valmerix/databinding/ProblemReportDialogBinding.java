/*
 * Inflates the problem report dialog and binds its views. inflate checks each required child in a
 * fixed order and either builds the binding or throws, naming the first missing id. The binding
 * only stores the found views, and getRoot returns the NestedScrollView root.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.valmerix.R;
public final class ProblemReportDialogBinding implements ViewBinding {
    public final EditText etProblemMessage;
    public final ImageView ivSearchError;
    public final NestedScrollView rootView;
    public final TextView tvCancel;
    public final TextView tvHelpUsCorrect;
    public final TextView tvReport;
    public final EditText etDescription;

    public ProblemReportDialogBinding(NestedScrollView nestedScrollView, EditText editText, ImageView ivSearchError, TextView tvCancel, TextView tvHelpUsCorrect, TextView tvReport) {
        this.rootView = nestedScrollView;
        this.etProblemMessage = editText;
        this.ivSearchError = ivSearchError;
        this.tvCancel = tvCancel;
        this.tvHelpUsCorrect = tvHelpUsCorrect;
        this.tvReport = tvReport;
        // The sheet has one input: the video screen reads it as etDescription, the document screen as etProblemMessage.
        this.etDescription = editText;
    }

    public static ProblemReportDialogBinding inflate(LayoutInflater layoutInflater) {
        // Inflated with no parent and attachToRoot false, so the caller must attach the returned
        // root itself.
        View view = layoutInflater.inflate(R.layout.dialog_you_found_problem, null, false);
        // n always holds the id being checked, so when a lookup fails the exception below names
        // exactly that id.
        int n = R.id.etProblemMessage;
        EditText editText = (EditText)ViewBindings.findChildViewById(view, n);
        if (editText != null) {
            n = R.id.ivSearchError;
            ImageView imageView = (ImageView)ViewBindings.findChildViewById(view, n);
            if (imageView != null) {
                n = R.id.tvCancel;
                TextView textView = (TextView)ViewBindings.findChildViewById(view, n);
                if (textView != null) {
                    n = R.id.tvFoundProblem;
                    // tvFoundProblem is checked for presence only and is not kept in the binding.
                    if ((TextView)ViewBindings.findChildViewById(view, n) != null) {
                        n = R.id.tvHelpUsCorrect;
                        TextView textView2 = (TextView)ViewBindings.findChildViewById(view, n);
                        if (textView2 != null) {
                            n = R.id.tvReport;
                            TextView textView3 = (TextView)ViewBindings.findChildViewById(view, n);
                            if (textView3 != null) {
                                // The root is cast to NestedScrollView, so any other root class
                                // throws ClassCastException here.
                                return new ProblemReportDialogBinding((NestedScrollView)view, editText, imageView, textView, textView2, textView3);
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a failed lookup, since every success path returns above.
        String resourceName = view.getResources().getResourceName(n);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
