/*
 * Exposes an app Context, an AppState and an isPhone flag, all read-only.
 */
package com.brinotia.share

import android.content.Context
import com.brinotia.share.helpers.AppState

interface ApplicationLib {
    val appContext: Context
    val applicationState: AppState
    val isPhone: Boolean
}
