/*
 * Shows the congratulation screen. inflateBinding inflates the scroll layout, binds its nested
 * success view and wraps both in a ScrollViewBinding. onCreate then sets that binding's root as
 * the content and attaches a ClickActionListener to the continue button. onCreate casts binding to
 * ScrollViewBinding, so it depends on inflateBinding returning that type.
 */
package com.valmerix.ui.activities

import android.os.Bundle
import android.view.View
import android.widget.ScrollView
import androidx.activity.viewModels
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.valmerix.R
import com.valmerix.activity.ClickActionListener
import com.valmerix.databinding.CourseSuccessBinding
import com.valmerix.databinding.ScrollViewBinding
import com.valmerix.viewmodels.CongratulationViewModel

class CongratulationScreenActivity : Hilt_CongratulationScreenActivity() {
    private val viewModel: CongratulationViewModel by viewModels()
    companion object {
        const val INITIAL_VALUE = 0
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        (binding as ScrollViewBinding).contentBinding.continueButton.setOnClickListener(
            ClickActionListener(this, 10))
    }

    override fun inflateBinding(): ViewBinding {
        val view = layoutInflater.inflate(R.layout.activity_congratulation_screen, null, false)
        val pamentSuccessParent = R.id.pamentSuccessParent
        val successView = ViewBindings.findChildViewById<View>(view, pamentSuccessParent)
        // If the layout has no pamentSuccessParent child, inflation stops here with a
        // NullPointerException that names the missing resource, instead of binding a null view.
        if (successView == null) {
            val resourceName = view.resources.getResourceName(pamentSuccessParent)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
        val successBinding = CourseSuccessBinding.bind(successView)
        // The cast requires the root of activity_congratulation_screen to be a ScrollView; any
        // other root type throws a ClassCastException.
        return ScrollViewBinding(view as ScrollView, successBinding)
    }
}
