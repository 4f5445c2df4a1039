package com.brinotia.share.ext

import android.content.Context

/**
 * The app's string resource named by this text, or the text itself when there is none.
 */
fun String.localized(context: Context): String {
    val id = context.resources.getIdentifier(this, "string", context.packageName)
    return if (id == 0) this else context.getString(id)
}
@JvmName("localizedOf") fun localized(key: String, context: Context): String = key.localized(context)
