package com.brinotia.yaoyao.utils

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import java.io.File

/**
 * Turns an image Uri from a picker into a file path that BitmapFactory.decodeFile can read.
 */
class URIPathHelper {
    /**
     * A file Uri gives its own path. A content Uri is copied into the app's cache and that copy's
     * path is returned. Anything unreadable gives null.
     */
    fun getPath(context: Context, uri: Uri): String? {
        if (uri.scheme == ContentResolver.SCHEME_FILE) {
            return uri.path
        }
        return try {
            val file = File(context.cacheDir, "picked_image")
            context.contentResolver.openInputStream(uri)?.use { input ->
                file.outputStream().use { input.copyTo(it) }
            } ?: return null
            file.absolutePath
        } catch (e: Exception) {
            null
        }
    }
}
