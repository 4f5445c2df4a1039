package com.brinotia.yaoyao.ui.first

import android.content.Intent
import com.brinotia.yaoyao.ui.scan.YYScanActivity

/**
 * Click handler that opens the scanner; the scan result comes back to this fragment.
 */
internal class YYFirstPageFragmentShowWelcomeOnBtnBindClick(private val fragment: YYFirstPageFragment) :
    () -> Unit {

    override fun invoke() {
        // opens the scanner; 9 is the request code of its result
        val intent = Intent(fragment.context, YYScanActivity::class.java)
        fragment.startActivityForResult(intent, 9)
    }
}
