/*
 * Shows a web page in a WebView under a title bar. launch packs the title and url into extras, and
 * onCreate reads them back, sets the title and waits until the main thread is idle before loading
 * the url. Links followed inside the page open in the same WebView.
 */
package com.brinotia.yaoyao.ui.web

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.util.Log
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.brinotia.yaoyao.R
import com.brinotia.yaoyao.databinding.YyActivityWebBinding
import com.brinotia.yaoyao.utils.YYExceptionHandler

class YYWebActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<YyActivityWebBinding>(this, R.layout.yy_activity_web)
        Thread.setDefaultUncaughtExceptionHandler(YYExceptionHandler(this))
        binding.title.apply {
            backTv.visibility = View.VISIBLE
            backTv.setOnClickListener {
                // The title-bar back arrow goes through the same path as the system back key.
                onBackPressed()
            }
        }

        // If the title extra is missing, the app name is shown instead.
        val title = this.intent.getStringExtra("title") ?: resources.getString(R.string.app_name)
        binding.title.titleTv.setText(title)

        binding.webV.apply {
            webViewClient = object : WebViewClient() {
                override fun shouldOverrideUrlLoading(
                    view: WebView?,
                    request: WebResourceRequest?
                ): Boolean {
                    // Each navigation is loaded into this same WebView, and returning true tells
                    // it the request is handled, so no outside browser is opened.
                    view?.loadUrl(request?.url.toString())
                    Log.d("----", (request?.url ?: null).toString())
                    return true
                }
            }
            webChromeClient = object : WebChromeClient() {

            }
        }
        // Load the page once the UI thread is idle
        Looper.myQueue().addIdleHandler {
            // If there is no url extra, the empty string is loaded.
            val url = intent.getStringExtra("url") ?: ""
            binding.webV.loadUrl(url)
            // Returning false removes this idle handler, so the page is loaded only once.
            return@addIdleHandler false
        }

    }

    companion object {

        @JvmStatic
        fun launch(context: Context, title: String, url: String) {
            Intent(context, YYWebActivity::class.java).apply {
                putExtra("title", title)
                putExtra("url", url)
            }.let { intent ->
                context.startActivity(intent)

            }
        }
    }


}
