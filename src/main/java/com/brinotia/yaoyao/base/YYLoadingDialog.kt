package com.brinotia.yaoyao.base

import android.graphics.Color
import android.graphics.drawable.AnimationDrawable
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.brinotia.yaoyao.databinding.YyDialogLoadingBinding

/**
 * The jumping animation over the screen while a request runs; the user cannot cancel it, only the
 * caller dismisses it.
 */
class YYLoadingDialog : DialogFragment() {
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        isCancelable = false
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val binding = YyDialogLoadingBinding.inflate(inflater, container, false)
        (binding.loadingIv.drawable as? AnimationDrawable)?.start()
        return binding.root
    }
}
