/*
 * Shows a detail screen that reads an int array from the launching intent's "combos" extra and
 * renders it with CombosDetailView inside the layout's ComposeView. It also sets up the shared
 * title bar with a back action.
 */
package com.brinotia.yaoyao.ui.compose.combosdetail

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.brinotia.yaoyao.R
import com.brinotia.yaoyao.databinding.ActivityYycombosDetailBinding

class YYCombosDetailActivity : AppCompatActivity() {
    private lateinit var dataBinding: ActivityYycombosDetailBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dataBinding =  DataBindingUtil.setContentView(this, R.layout.activity_yycombos_detail)

        // getIntArrayExtra returns null when the extra is absent, so the caller must always pass
        // "combos".
        val detailList = intent.getIntArrayExtra("combos")

        dataBinding.composeView.setContent {
            CombosDetailView(detailList!!.toList())
        }

        // Runs after setContentView because dataBinding must be initialised before the title views
        // are touched.
        initNav()
    }


    fun initNav() {
        dataBinding.title.titleTv.text = getString(R.string.yy_continuous_time)
        dataBinding.title.backTv.visibility = View.VISIBLE
        dataBinding.title.backTv.setOnClickListener {
            finish()
        }
        dataBinding.title.rightIv.visibility = View.GONE
    }
}
