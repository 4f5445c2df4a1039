/*
 * Shows a bottom-sheet dialog whose content is a Compose welcome view. Once the dialog appears,
 * its collapsed peek height is set from a dimension resource. onCreateDialog attaches the show
 * listener, and onCreateView builds the Compose content using whatever bind-click listener is
 * registered when the content composes. Closing the sheet may open the purchase screen for early
 * runs without a valid pro status.
 */
package com.brinotia.yaoyao.ui.first

import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.ui.platform.ComposeView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.brinotia.share.utils.SharedPreference
import com.brinotia.share.utils.readRunCount
import com.brinotia.yaoyao.BuyActivity
import com.brinotia.yaoyao.R
import com.brinotia.yaoyao.base.ProStatus
import com.brinotia.yaoyao.base.YYAppContext
import com.brinotia.yaoyao.ui.compose.welcome.WelcomeView

private class SheetShowListener(val fragment:WelcomeFragment2) : DialogInterface.OnShowListener {
    override fun onShow(di: DialogInterface) {
        // The cast holds because the bottom-sheet fragment's base onCreateDialog returns a
        // BottomSheetDialog. The lookup uses the Material library's container id for the sheet.
        val bottomSheetDialog = di as BottomSheetDialog
        val bottomSheet = bottomSheetDialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
        // If the container is not found, the sheet keeps its default peek height.
        if (bottomSheet != null) {
            val behavior = BottomSheetBehavior.from(bottomSheet)
            behavior.peekHeight = fragment.resources.getDimensionPixelSize(R.dimen.dialog_height)
        }
    }
}

class WelcomeFragment2: BottomSheetDialogFragment() {

    interface BindBtnClickListener {
        fun onBtnBindClick()
    }

    private var clickListener: BindBtnClickListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set here because onCreateDialog runs later and builds the dialog with it.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialog)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setOnShowListener(SheetShowListener(this))
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view =  ComposeView(requireContext())
        view.setContent {
            // clickListener may still be null. If so, the welcome view receives null.
            WelcomeView(clickListener)
        }
        return view
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        val share = SharedPreference(requireContext())
        // The purchase screen opens only when the stored run count is below 2 and pro status is
        // not VALID. For example, a count of 1 with an expired status opens BuyActivity, while a
        // count of 2 never does.
        if( share.readRunCount() < 2) {
            if (YYAppContext.proStatus != ProStatus.VALID) {
                startActivity(Intent(context, BuyActivity::class.java))
            }
        }
    }

    /**
     * Stores the listener that the composed welcome view receives. It must be set before
     * composition to take effect.
     */
    fun setOnBindClickListener(listerner: BindBtnClickListener) {
        clickListener = listerner
    }

}
