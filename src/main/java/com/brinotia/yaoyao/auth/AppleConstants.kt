package com.brinotia.yaoyao.auth

/**
 * Sign in with Apple over the web: the authorize page, the token endpoint and this app's client.
 */
object AppleConstants {
    const val CLIENT_ID = "YOUR_APPLE_SERVICE_ID"
    const val REDIRECT_URI = "https://service.example/apple/callback"
    const val SCOPE = "name%20email"
    const val AUTHURL = "https://appleid.apple.com/auth/authorize"
    const val TOKENURL = "https://appleid.apple.com/auth/token"
}
