/*
 * Holds the required identifier and access token, plus optional name parts and email, all mutable.
 */
package com.brinotia.yaoyao.auth

data class ASAuthCredential(
    var appleId: String,
    var appleFirstName: String?,
    var appleMiddleName: String?,
    var appleLastName: String?,
    var appleEmail: String?,
    var appleAccessToken: String
)
