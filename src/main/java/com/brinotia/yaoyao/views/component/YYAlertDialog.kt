/*
 * Shows an AlertDialog styled with yyAlertDialog that has one message and two buttons. The right
 * button is the positive one and the left button is the negative one, and each runs its optional
 * callback when tapped. Callers must set the properties before the fragment creates its dialog,
 * because they are read only then.
 */
package com.brinotia.yaoyao.views.component

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.brinotia.yaoyao.R

class YYAlertDialog : DialogFragment() {
    var message = ""
    var rightAction: (() -> Unit)? = null
    var leftAction: (() -> Unit)? = null
    var leftBtn = ""
    var rightBtn = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * Throws IllegalStateException if the fragment is not attached to an activity.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return activity?.let {
            // Use the Builder class for convenient dialog construction
            val builder = AlertDialog.Builder(it, R.style.yyAlertDialog)
            builder.setMessage(message)
                .setPositiveButton(rightBtn) { _, _ ->
                    rightAction?.invoke()
                }
                .setNegativeButton(leftBtn) { _, _ ->
                    leftAction?.invoke()
                }
            // Create the AlertDialog object and return it

            builder.create()

        } ?: throw IllegalStateException("Activity cannot be null")
    }

}
