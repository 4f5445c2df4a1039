// Stand-in for the ModalBottomSheetDialogFragment library's Option (JitPack only, not served): one entry of the sheet.
package com.commit451.modalbottomsheetdialogfragment

import android.graphics.drawable.Drawable

data class Option(
    val id: Int,
    val title: String,
    val icon: Drawable?
)
