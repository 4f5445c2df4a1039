package com.brinotia.share.actions

/**
 * The ringer states a RINGER action cycles through.
 */
enum class RingerChoice {
    SILENT,
    VIBRATE,
    SOUND
}
