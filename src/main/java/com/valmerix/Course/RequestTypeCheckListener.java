/*
 * Drives a content-request form. When a request type is picked, it hides the hint and the radio
 * group, sets the title and input hint for documents, videos or tests, then reveals the input
 * container, title and field.
 */
package com.valmerix.Course;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.valmerix.R;
public final class RequestTypeCheckListener implements RadioGroup.OnCheckedChangeListener {
    public final LinearLayout inputContainer;
    public final EditText inputField;
    public final TextView hintView;
    public final RadioGroup typeGroup;
    public final TextView titleText;

    public RequestTypeCheckListener(TextView hintView, RadioGroup typeGroup, TextView titleText, EditText inputField, LinearLayout inputContainer) {
        this.hintView = hintView;
        this.typeGroup = typeGroup;
        this.titleText = titleText;
        this.inputField = inputField;
        this.inputContainer = inputContainer;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        int defaultIndex = CourseActivity.DEFAULT_INDEX;
        this.hintView.setVisibility(View.GONE);
        // Hiding the group here means the type is chosen once, and nothing in this listener shows
        // it again.
        this.typeGroup.setVisibility(View.GONE);
        TextView textView = this.titleText;
        EditText editText = this.inputField;
        // The checked id is re-read from the group for each test. The three tests are independent,
        // so an id matching none keeps the previous title and hint.
        if (radioGroup.getCheckedRadioButtonId() == R.id.rbDocument) {
            textView.setText("You need Documents for which topic?");
            editText.setHint("Name a topic where you need more documents");
        }
        if (radioGroup.getCheckedRadioButtonId() == R.id.rbVideo) {
            textView.setText("You need Videos for which topic?");
            editText.setHint("Name a topic where you need more videos");
        }
        if (radioGroup.getCheckedRadioButtonId() == R.id.rbTest) {
            textView.setText("You need Tests for which topic?");
            editText.setHint("Name a topic where you need more tests");
        }
        // These views are shown even when no type matched.
        this.inputContainer.setVisibility(View.VISIBLE);
        textView.setVisibility(View.VISIBLE);
        editText.setVisibility(View.VISIBLE);
    }
}
