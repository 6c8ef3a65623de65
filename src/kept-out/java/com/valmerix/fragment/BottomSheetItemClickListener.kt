package com.valmerix.fragment

/** Binds the sheet's OK button to the clicked item and shows the sheet. */
class BottomSheetItemClickListener(val binding: com.valmerix.databinding.HowThisWorksBinding, val bottomSheet: com.google.android.material.bottomsheet.BottomSheetDialog, val fragment: com.valmerix.fragment.LearnFragmentNew, val bottomSheetDialog: com.google.android.material.bottomsheet.BottomSheetDialog) : com.valmerix.callback.ViewCallback {
    override fun onItemAction(i: Int, v: android.view.View) {
                    // The OK listener is replaced on every click, so OK always acts on the most
                    // recently clicked item.
                    binding.tvOk.setOnClickListener(SheetItemClickListener(fragment, i, bottomSheetDialog, bottomSheet))
                    bottomSheet.show()
    }
}
