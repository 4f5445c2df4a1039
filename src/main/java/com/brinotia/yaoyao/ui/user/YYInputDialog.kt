package com.brinotia.yaoyao.ui.user

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.brinotia.yaoyao.databinding.YyDialogInputBinding

/**
 * One-line text editor, opened with the current text. Save closes it and hands the text, as
 * typed, to the callback it was made with; closing it any other way is a cancel.
 */
class YYInputDialog() : DialogFragment() {

    interface Callback {
        fun sureInput(inputString: String)

        fun cancelInput()
    }

    private var text = ""
    private var hint = ""
    private var inputCallback: InputCallback? = null
    private var callback: Callback? = null

    constructor(text: String, callback: InputCallback) : this() {
        this.text = text
        this.inputCallback = callback
    }

    constructor(text: String, callback: Callback) : this() {
        this.text = text
        this.callback = callback
    }

    fun setHint(hint: String) {
        this.hint = hint
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Rebuilt by the system without a callback: nothing could receive the text, so close.
        if (savedInstanceState != null && callback == null && inputCallback == null) {
            dismissAllowingStateLoss()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = YyDialogInputBinding.inflate(inflater, container, false)
        binding.inputEv.setText(text)
        binding.inputEv.hint = hint
        binding.saveTv.setOnClickListener {
            val input = binding.inputEv.text?.toString().orEmpty()
            dismissAllowingStateLoss()
            callback?.sureInput(input)
            inputCallback?.onOK(input)
        }
        return binding.root
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        callback?.cancelInput()
    }
}
