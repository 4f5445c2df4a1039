/*
 * Guesses whether the app runs on an emulator by matching Build fields against known emulator
 * values, and any one match is enough. Each read of isEmulator reruns the checks and logs every
 * field at debug level. Callers can use the shared instance in the companion object.
 */
package com.brinotia.share.utils

import android.os.Build
import android.util.Log

class DeviceUtil {
    /**
     * Not cached: each read repeats the checks and the log call.
     */
    val isEmulator: Boolean get() {
        var result: Boolean = false
        var fingerprint = Build.FINGERPRINT
        // Brand and device must both start with generic to count, while each other test matches on
        // its own.
        if (fingerprint.startsWith("generic")
            || fingerprint.startsWith("unknown")
            || Build.MODEL.contains("google_sdk")
            || Build.MODEL.contentEquals("sdk_gwear_sw_x86")
            || Build.MODEL.contains("Emulator")
            || Build.MODEL.contains("Android SDK built for x86")
            || Build.BOARD.equals("QC_Reference_Phone")
            || Build.MANUFACTURER.contains("Genymotion")
            || Build.HOST.startsWith("Build")
            || (Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic"))
            || Build.PRODUCT.equals("google_sdk")) {
            result = true
        }

        val DEBUG_TAG = "DeviceUitl"
        Log.d(
            DEBUG_TAG,
            "\nFINGERPRINT:" + fingerprint +
                    "\nMODEL:" + Build.MODEL +
                    "\nMANUFACTURER:" + Build.MANUFACTURER +
                    "\nBRAND:" + Build.BRAND +
                    "\nDEVICE:" + Build.DEVICE +
                    "\nBOARD:" + Build.BOARD +
                    "\nHOST:" + Build.HOST +
                    "\nPRODUCT:" + Build.PRODUCT +
                    "\nisSimulator:" + result
        )

        return result
    }
    companion object {
        var shared = DeviceUtil()
    }
}
