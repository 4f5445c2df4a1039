/*
 * Reports an authentication result: success passes a credential, and failure passes no details.
 */
package com.brinotia.yaoyao.auth

interface ASAuthCallback {
    fun onAuthSuccess(credential: ASAuthCredential)
    fun onAuthFailure()
}
