/*
 * Hosts the user info editing screen: onCreate sets the layout, init wires the title bar and adds
 * YYUserFragment into content_layout, and then a process-wide crash handler is installed.
 */
package com.brinotia.yaoyao.ui.user

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.brinotia.yaoyao.R
import com.brinotia.yaoyao.utils.YYExceptionHandler
import dagger.android.support.DaggerAppCompatActivity

class YYUserActivity : DaggerAppCompatActivity() {
    private fun changeFragment() {
        // After recreation the fragment manager has already restored the fragment, so this check
        // keeps a second copy from being added on top of it.
        if (supportFragmentManager.findFragmentById(R.id.content_layout) != null) return
        supportFragmentManager.beginTransaction().replace(R.id.content_layout, YYUserFragment())
            .commitAllowingStateLoss()
    }

    private fun init() {
        // The ?.apply skips the back button setup if the layout has no back_tv.
        findViewById<TextView>(R.id.back_tv)?.apply {
            visibility = View.VISIBLE
            setOnClickListener {
                finish()
            }
        }
        findViewById<TextView>(R.id.title_tv).text =
            getString(R.string.yy_edit_user_info)
        changeFragment()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.yy_activity_user)
        init()
        Thread.setDefaultUncaughtExceptionHandler(YYExceptionHandler(this))

    }
}
