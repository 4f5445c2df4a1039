/*
 * Opens the month view with the current summary list as the "data" extra. If a pro check is needed
 * and pro status isn't VALID, it opens the purchase page instead. Nothing happens while the
 * summary list is still null.
 */
package com.brinotia.yaoyao.ui.first

import android.content.Intent
import com.brinotia.yaoyao.BuyActivity
import com.brinotia.yaoyao.base.ProStatus
import com.brinotia.yaoyao.base.YYAppContext
import com.brinotia.yaoyao.ui.compose.monthview.YYMonthViewActivity
import java.io.Serializable

fun YYFirstPageFragment.openMonthView(){

        val summaryList = models.summaryList.value

        summaryList?.let {
            if(BuyActivity.isNeedCheckPro()){
                if(YYAppContext.proStatus!= ProStatus.VALID) {
                    // show the purchase page
                    startActivity(Intent(context, BuyActivity::class.java))
                }else{
                    val intent = Intent(context, YYMonthViewActivity::class.java)
                    // The cast needs the list's runtime type to be Serializable, or it throws
                    // ClassCastException.
                    intent.putExtra("data", summaryList as Serializable)
                    startActivity(intent)
                }
            }else {
                val intent = Intent(context, YYMonthViewActivity::class.java)
                intent.putExtra("data", summaryList as Serializable)
                startActivity(intent)
            }
        }
    }
