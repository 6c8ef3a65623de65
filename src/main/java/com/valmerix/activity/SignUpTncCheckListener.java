/*
 * Responds to the terms checkbox on NewSignUpActivity. Checking it logs an agree event and
 * unchecking logs nothing. Either change then calls updateSubmitState, so the submit control
 * follows the new checkbox state.
 */
package com.valmerix.activity;

import android.widget.CompoundButton;

public final class SignUpTncCheckListener implements CompoundButton.OnCheckedChangeListener
{
    public final NewSignUpActivity activity;

    public SignUpTncCheckListener(NewSignUpActivity signUpActivity) {
        this.activity = signUpActivity;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        NewSignUpActivity signUpActivity = this.activity;
        if (isChecked) {
            signUpActivity.analytics.logEvent("SignupScr_tnc_agree", null);
        } else {
            int defaultValue = NewSignUpActivity.DEFAULT_VALUE;
        }
        signUpActivity.updateSubmitState();
    }
}
