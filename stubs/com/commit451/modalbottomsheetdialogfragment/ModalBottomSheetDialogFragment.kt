// Stand-in for the ModalBottomSheetDialogFragment library (JitPack only, not served): only the listener its hosts implement.
package com.commit451.modalbottomsheetdialogfragment

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class ModalBottomSheetDialogFragment : BottomSheetDialogFragment() {

    interface Listener {
        fun onModalOptionSelected(tag: String?, option: Option)
    }
}
