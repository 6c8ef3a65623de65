package com.valmerix.ui.gifting.ui

import android.util.Patterns
import androidx.lifecycle.ViewModelProvider
import com.valmerix.Course.ClickActionListener2
import com.valmerix.databinding.GiftingDetailsBinding
import com.valmerix.viewmodels.SubscriptionViewModel
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * The gift flow's first step: the name, email and contact number of the person a plan is gifted
 * to. Proceed (ClickActionListener2's last branch) checks them one by one, keeps them in the shared
 * subscription view model and moves on to the plan picker.
 */
class AddUserGiftingDetailsFragments : BindingFragment<GiftingDetailsBinding>(GiftingDetailsBinding::inflate) {

    lateinit var mViewModel: SubscriptionViewModel

    /** An email address as Android checks one. */
    val validateEditText: Regex = Patterns.EMAIL_ADDRESS.toRegex()

    override fun onBindView(viewBinding: GiftingDetailsBinding) {
        mViewModel = ViewModelProvider(requireActivity())[SubscriptionViewModel::class.java]
        FirebaseAnalytics.getInstance(requireContext()).logEvent("Popup_gift_user_details_view", null)
        viewBinding.etName.setText(mViewModel.userName)
        viewBinding.etEmail.setText(mViewModel.userEmail)
        viewBinding.etContact.setText(mViewModel.userPhone)
        viewBinding.btnProceed.setOnClickListener(ClickActionListener2(this, 11))
    }
}
