package com.brinotia.yaoyao.utils

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.fitness.FitnessOptions

private const val READ_WRITE_REQUEST = 0x1046

/**
 * Image access: READ_MEDIA_IMAGES from Android 13, WRITE_EXTERNAL_STORAGE before it.
 */
private fun imagePermission(): String =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) Manifest.permission.READ_MEDIA_IMAGES
    else Manifest.permission.WRITE_EXTERNAL_STORAGE

private fun isGranted(context: Context, permission: String): Boolean =
    ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED

/**
 * True when the app may read and write images; otherwise asks for it and returns false.
 */
fun checkReadWritePermission(activity: Activity): Boolean {
    val permission = imagePermission()
    if (isGranted(activity, permission)) {
        return true
    }
    ActivityCompat.requestPermissions(activity, arrayOf(permission), READ_WRITE_REQUEST)
    return false
}

/**
 * True when the app may read images; otherwise asks for it under requestCode, so the answer
 * reaches the caller's onRequestPermissionsResult, and returns false.
 */
fun checkReadPermission(activity: Activity, requestCode: Int): Boolean {
    val permission =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) Manifest.permission.READ_MEDIA_IMAGES
        else Manifest.permission.READ_EXTERNAL_STORAGE
    if (isGranted(activity, permission)) {
        return true
    }
    ActivityCompat.requestPermissions(activity, arrayOf(permission), requestCode)
    return false
}

/**
 * Activity recognition is a runtime permission from Android 10; before that it is always held.
 */
fun isActivityRecognitionPermissionApproved(context: Context): Boolean {
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
        return true
    }
    return isGranted(context, Manifest.permission.ACTIVITY_RECOGNITION)
}

/**
 * The Google account that the fitness options are asked for.
 */
fun getGoogleAccount(context: Context, fitnessOptions: FitnessOptions): GoogleSignInAccount =
    GoogleSignIn.getAccountForExtension(context, fitnessOptions)

fun isOAuthPermissionsApproved(context: Context, fitnessOptions: FitnessOptions): Boolean =
    GoogleSignIn.hasPermissions(getGoogleAccount(context, fitnessOptions), fitnessOptions)
