package com.valmerix.activity;

import android.widget.RadioGroup;

/**
 * Re-checks the sign-up form when the gender choice changes; the choice itself is not sent.
 */
public final class GenderCheckedChangeListener implements RadioGroup.OnCheckedChangeListener {
    public final NewSignUpActivity activity;

    public GenderCheckedChangeListener(NewSignUpActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        activity.updateSubmitState();
    }
}
