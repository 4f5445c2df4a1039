// Stand-in for the ActionSheet library's com.sha.sheet.ActionSheet (JitPack only, not served): a plain dialog listing the options.
package com.sha.sheet

import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

/**
 * Tapping an option runs its onClick as the AlertDialog closes; a DESTRUCTIVE option's whole label
 * is tinted red, and a title or cancel button appears only when one was given.
 */
class ActionSheet : DialogFragment() {
    private var actions: List<ActionItem> = emptyList()
    private var title: String = ""
    private var cancelText: String? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // A sheet restored by the system has lost its options, so it closes at once.
        if (actions.isEmpty()) dismissAllowingStateLoss()
        val labels = actions.map {
            val text = SpannableString(it.destTitle)
            if (it.textColor == Style.DESTRUCTIVE) {
                text.setSpan(ForegroundColorSpan(Color.RED), 0, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            text
        }.toTypedArray<CharSequence>()
        val builder = AlertDialog.Builder(requireContext())
            .setItems(labels) { _, which -> actions[which].onClick() }
        if (title.isNotEmpty()) builder.setTitle(title)
        cancelText?.let { builder.setNegativeButton(it) { _, _ -> } }
        return builder.create()
    }

    class Builder {
        private val sheet = ActionSheet()

        fun actions(actions: List<ActionItem>): Builder = apply { sheet.actions = actions }

        fun title(title: String): Builder = apply { sheet.title = title }

        fun isCancelable(cancelable: Boolean): Builder = apply { sheet.isCancelable = cancelable }

        fun cancelText(text: String): Builder = apply { sheet.cancelText = text }

        fun show(fm: FragmentManager): ActionSheet {
            sheet.show(fm, "ActionSheet")
            return sheet
        }
    }
}
