/*
 * Shows a bottom-sheet dialog fragment that inflates whatever layout resource id its arguments
 * give. The sheet is modal and fixed, so it cannot be dragged or dismissed by touching outside. It
 * reports to a Listener when its view is created and when it is cancelled. The listener is either
 * set directly or taken from the host context.
 */
package app.bottomsheet

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class LayoutBottomSheetFragment : BottomSheetDialogFragment() {

    var listener: Listener? = null
    /**
     * Set from the "layoutId" argument in onCreate. getInt returns 0 if the bundle lacks the key.
     */
    var layoutId: Int? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            layoutId = it.getInt("layoutId")
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(
            requireContext(), com.payu.commonui.R.style.PayU_BottomSheetDialogTheme
        )
        dialog.setCanceledOnTouchOutside(false)
        // Together with the line above, only back or code can close the sheet, and both cases
        // reach onCancel or dismissal rather than a drag.
        dialog.getBehavior().setDraggable(false)
        return dialog
    }

    override fun getTheme(): Int {
        return com.payu.commonui.R.style.PayU_BottomSheetDialogTheme
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A listener set before attach is kept; the host context is used only when none was set
        // and the host implements Listener.
        if (this.listener == null && context is Listener) {
            this.listener = context
        }
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        this.listener?.onSheetCancelled()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // If no arguments bundle was supplied, layoutId stays null and !! throws
        // NullPointerException here.
        return inflater.inflate(layoutId!!, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The listener gets the inflated view and this fragment, so it can bind views and dismiss
        // the sheet itself.
        this.listener?.onSheetCreated(view, this)
    }

    interface Listener {
        fun onSheetCreated(view: View, bottomSheetFragment: LayoutBottomSheetFragment)
        fun onSheetCancelled()
    }
}
