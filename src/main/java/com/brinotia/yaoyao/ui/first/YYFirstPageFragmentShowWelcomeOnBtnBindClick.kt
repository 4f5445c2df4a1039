/*
 * Click handler that opens the scan screen from the given fragment and expects a result under the
 * settings fragment's scan request code.
 */
package com.brinotia.yaoyao.ui.first

import android.content.Intent
import com.brinotia.yaoyao.ui.scan.YYScanActivity
import com.brinotia.yaoyao.ui.setting.YYSettingFragment

internal class YYFirstPageFragmentShowWelcomeOnBtnBindClick(private val fragment: YYFirstPageFragment) :
    () -> Unit {

    override fun invoke() {
        // opens the scanner
        val intent = Intent(fragment.context, YYScanActivity::class.java)
        fragment.startActivityForResult(intent, YYSettingFragment.REQUEST_SCAN)
    }
}
