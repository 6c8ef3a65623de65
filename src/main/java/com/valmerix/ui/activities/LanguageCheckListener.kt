/*
 * Writes the chosen language into an IntRef shared with ApplyLanguageClickListener: 0 for English,
 * 1 for Hindi. Any other id leaves the previous value in place.
 */
package com.valmerix.ui.activities

import android.widget.RadioGroup
import com.valmerix.R
import kotlin.jvm.internal.Ref

public class LanguageCheckListener(private val languageSelection: Ref.IntRef) : RadioGroup.OnCheckedChangeListener {

    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        when (checkedId) {
            R.id.rbEnglish -> {
                languageSelection.element = 0
            }
            R.id.rbHindi -> {
                languageSelection.element = 1
            }
        }

    }
}
