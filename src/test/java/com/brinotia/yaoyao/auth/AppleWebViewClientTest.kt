/*
 * Checks that AppleWebViewClient lets the WebView load pages of the sign-in address itself rather
 * than taking them over.
 */
package com.brinotia.yaoyao.auth

import android.app.Activity
import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppleWebViewClientTest {
    /**
     * A stub request: a main-frame GET with a user gesture and no headers. Only the URL varies.
     */
    private fun request(url: String) = object : WebResourceRequest {
        override fun getUrl(): Uri = Uri.parse(url)
        override fun isForMainFrame() = true
        override fun isRedirect() = false
        override fun hasGesture() = true
        override fun getMethod() = "GET"
        override fun getRequestHeaders(): Map<String, String> = emptyMap()
    }

    @Test
    fun pagesOfTheSignInFlowStayInTheWebView() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The callbacks do nothing, because only the routing decision is checked.
        val client = AppleWebViewClient(activity, object : ASAuthCallback {
            override fun onAuthSuccess(credential: ASAuthCredential) {}
            override fun onAuthFailure() {}
        })
        // False means the WebView keeps loading the page. A query after AUTHURL still counts as
        // part of the flow.
        assertFalse(client.shouldOverrideUrlLoading(WebView(activity), request(AppleConstants.AUTHURL + "?step=2")))
    }
}
