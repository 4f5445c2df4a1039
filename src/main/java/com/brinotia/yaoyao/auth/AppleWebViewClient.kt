/*
 * Catches the sign-in redirect inside a WebView and reads the authorization code, client secret
 * and optional name and email from its query string. It then posts the code and secret to the
 * token endpoint in a coroutine. The JSON response supplies the access token and the ID token's
 * "sub" claim, which fill the shared credential. The refresh token and client secret are saved in
 * the activity's private preferences. The callback gets onAuthSuccess or onAuthFailure on the main
 * dispatcher, and a redirect whose success value is neither "true" nor "false" triggers neither.
 */
package com.brinotia.yaoyao.auth

import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Rect
import android.net.Uri
import android.os.Build
import android.util.Base64
import android.util.Log
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import java.io.OutputStreamWriter
import java.net.URL

import javax.net.ssl.HttpsURLConnection

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.json.JSONObject
import org.json.JSONTokener

class AppleWebViewClient(
    private val activity: Activity, private val callback: ASAuthCallback
) : WebViewClient() {
    /**
     * handleUrl and the token coroutine each set fields on this one instance, and that same object
     * is what onAuthSuccess receives.
     */
    var credential = ASAuthCredential("", "", "", "", "", "")
    /**
     * Set only by handleUrl on a successful redirect, so reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var appleAuthCode: String
    lateinit var appleClientSecret: String
    lateinit var appledialog: Dialog
    lateinit var appleAuthURLFull: String

    /**
     * Request-based overload for API 21 and later. Returning true keeps the WebView from loading
     * the redirect target, and false lets every other URL load normally.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    override fun shouldOverrideUrlLoading(
        view: WebView?,
        request: WebResourceRequest?
    ): Boolean {
        if (request?.url.toString().startsWith(AppleConstants.REDIRECT_URI)) {
            handleUrl(request?.url.toString())
            // Logging only; handleUrl has already acted on the redirect by this point.
            if (request?.url.toString().contains("success=")) {
                Log.i("AppleWebViewClient", "login Success")
            }
            return true
        }
        return false
    }

    /**
     * String-based overload with the same matching and return rules, for platforms that call this
     * form.
     */
    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        if (url.startsWith(AppleConstants.REDIRECT_URI)) {
            handleUrl(url)
            if (url.contains("success=")) {
                Log.i("AppleWebViewClient", "login Success")
            }
            return true
        }
        return false
    }

    @SuppressLint("LongLogTag")
    private fun handleUrl(url: String) {
        val uri = Uri.parse(url)
        // getQueryParameter returns null when "success" is absent, and then neither branch below
        // runs.
        val redirectSuccessful = uri.getQueryParameter("success")
        if (redirectSuccessful == "true") {
            // Get the authorization code
            appleAuthCode = uri.getQueryParameter("code") ?: ""
            // A missing code or secret becomes an empty string, which is still stored and sent in
            // the token request.
            appleClientSecret = uri.getQueryParameter("client_secret") ?: ""
            val sharedPref = activity.getPreferences(Context.MODE_PRIVATE)
            sharedPref.edit().putString("client_secret", appleClientSecret).apply()
            // Tests the raw URL text, so "email" appearing anywhere in it enables this block.
            if (url.contains("email")) {
                // Get the user details passed back in the redirect URL
                var firstName = uri.getQueryParameter("first_name")
                Log.i("Apple User First Name: ", firstName ?: "")
                // Missing name parts become "Not exists", while a missing email (below) becomes an
                // empty string.
                credential.appleFirstName = firstName ?: "Not exists"

                var middleName = uri.getQueryParameter("middle_name")
                Log.i("Apple User Middle Name: ", middleName ?: "")
                credential.appleMiddleName = middleName ?: "Not exists"

                var lastName = uri.getQueryParameter("last_name")
                Log.i("Apple User Last Name: ", lastName ?: "")
                credential.appleLastName = lastName ?: "Not exists"

                var email = uri.getQueryParameter("email")
                Log.i("Apple User Email: ", email ?: "Not exists")
                credential.appleEmail = email ?: ""

            }
            // Exchange the authorization code for an access token

            requestForAccessToken(appleAuthCode, appleClientSecret)
        } else if (redirectSuccessful == "false") {
            Log.e("ERROR", "We couldn't get the Auth Code")
            callback.onAuthFailure()
        }
    }

    /**
     * Builds a form-encoded body by interpolating the values exactly as given.
     */
    private fun requestForAccessToken(code: String, clientSecret: String) {
        val authCode = code
        val GRANT_TYPE = "authorization_code"

        // Create the request body for the access token and refresh token
        val postParamsForAuth =
            "grant_type=$GRANT_TYPE&code=$authCode&redirect_uri=${AppleConstants.REDIRECT_URI}&client_id=${AppleConstants.CLIENT_ID}&client_secret=$clientSecret"


        // Starts on the Default dispatcher and moves opening the connection and writing the body
        // to IO. An exception anywhere in this block, such as a network error or a missing JSON
        // key, ends in onAuthFailure.
        CoroutineScope(Dispatchers.Default).launch {
            try {
            val httpsTokenURL = withContext(Dispatchers.IO) {
                URL(AppleConstants.TOKENURL).openConnection() as HttpsURLConnection
            }
            // The finally disconnects whether reading succeeds or throws, and any exception still
            // reaches the outer catch.
            val response = try {
            httpsTokenURL.requestMethod = "POST"
            httpsTokenURL.setRequestProperty(
                "Content-Type",
                "application/x-www-form-urlencoded"
            )
            httpsTokenURL.doInput = true
            httpsTokenURL.doOutput = true

            // Send the post body
            withContext(Dispatchers.IO) {
                OutputStreamWriter(httpsTokenURL.outputStream).use { outputStreamWriter ->
                outputStreamWriter.write(postParamsForAuth)
                outputStreamWriter.flush()
                }
            }
            // getInputStream throws for HTTP error statuses, which sends those responses to the
            // failure path.
            httpsTokenURL.inputStream.bufferedReader().use { it.readText() }
            } finally {
                httpsTokenURL.disconnect()
            }
            // The cast fails if the body is not a JSON object, and getString/getInt throw if a key
            // is missing.
            val jsonObject = JSONTokener(response).nextValue() as JSONObject
            val accessToken = jsonObject.getString("access_token")
            credential.appleAccessToken = accessToken
            val expiresIn = jsonObject.getInt("expires_in")
            Log.i("expires in: ", expiresIn.toString())
            val refreshToken = jsonObject.getString("refresh_token")

            val sharedPref = activity.getPreferences(Context.MODE_PRIVATE)
            sharedPref.edit().putString("refresh_token", refreshToken).apply()


            val idToken = jsonObject.getString("id_token")
            // The user id is the "sub" claim of the ID token's payload
            val idTokenParts = idToken.split(".")
            val payloadBase64 = idTokenParts[1]
            val payloadJson = Base64.decode(payloadBase64, Base64.URL_SAFE)
            val payloadString = String(payloadJson)
            val payloadObject = JSONObject(payloadString)
            val userId = payloadObject.getString("sub")
            Log.i("Apple User ID :", userId)

            // The credential reaches the callback only after every field here has been set.
            credential.appleId = userId
            } catch (e: Exception) {
                Log.e("AppleWebViewClient", "Token exchange failed", e)
                withContext(Dispatchers.Main) {
                    callback.onAuthFailure()
                }
                // Returning here keeps the success callback below from firing after a failure.
                return@launch
            }
            withContext(Dispatchers.Main) {
                callback.onAuthSuccess(credential)
            }
        }


    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        // Size the web view to 90% of the visible window height
        val rect = Rect()
        activity.window.getDecorView().getWindowVisibleDisplayFrame(rect);
        val params = view?.layoutParams
        params?.height = (rect.height() * 0.9f).toInt()
        view?.layoutParams = params
    }
}
