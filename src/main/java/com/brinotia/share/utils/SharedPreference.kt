/*
 * Keeps the app's settings in one private Android SharedPreferences file. A small typed wrapper
 * handles the writes and reads, and extension functions pair each setting with a key from
 * Constants and a default that applies until a value is saved. Every write runs its own
 * edit().put…().apply(). The in-memory map updates at once and the disk write happens in the
 * background, so a read right after a save sees the new value. Each key must be saved and read
 * with the same type, because SharedPreferences throws ClassCastException when a key holds a
 * different type.
 */
package com.brinotia.share.utils

import android.content.Context
import android.content.SharedPreferences
import com.brinotia.share.Constants
import com.brinotia.share.model.YYExp
import java.util.Date
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

/**
 * The app's settings store: one private preferences file, values by key. A Date is kept as epoch
 * milliseconds, and an unsaved date reads as Date(0).
 */
class SharedPreference(context: Context) {
    /**
     * Opened once per instance. Android caches SharedPreferences by file name, so separate
     * SharedPreference objects built from the same context read and write one shared store.
     */
    private val prefs: SharedPreferences =
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    /**
     * Each call applies its own editor, so saving two keys in a row makes two independent commits
     * rather than one grouped update.
     */
    fun save(key: String, value: String) = prefs.edit().putString(key, value).apply()

    fun save(key: String, value: Int) = prefs.edit().putInt(key, value).apply()

    fun save(key: String, value: Boolean) = prefs.edit().putBoolean(key, value).apply()

    fun save(key: String, value: Float) = prefs.edit().putFloat(key, value).apply()

    /**
     * Only value.time is stored, so the full millisecond precision comes back through
     * getValueDate.
     */
    fun save(key: String, value: Date) = prefs.edit().putLong(key, value.time).apply()

    /**
     * This is the only getter without a caller-supplied default; callers get null when the key has
     * never been saved.
     */
    fun getValueString(key: String): String? = prefs.getString(key, null)

    fun getValueInt(key: String, defaultValue: Int): Int = prefs.getInt(key, defaultValue)

    fun getValueBoolien(key: String, defaultValue: Boolean): Boolean = prefs.getBoolean(key, defaultValue)

    fun getValueFloat(key: String, defaultValue: Float): Float = prefs.getFloat(key, defaultValue)

    /**
     * A date saved as exactly epoch 0 cannot be told apart from one that was never saved.
     */
    fun getValueDate(key: String): Date = Date(prefs.getLong(key, 0L))

    companion object {
        // Renaming this opens a different, empty file, so every reader falls back to its default.
        private const val PREFS_NAME = "yaoyao_settings"
    }
}

/**
 * Writes the same key that readUseWHS reads, where an unsaved value reads as true.
 */
fun SharedPreference.saveuseWHS(value: Boolean) {
    save(Constants.kUseWHS, value)
}

fun SharedPreference.saveVoiceTipInterval(value: Int) {
    save(Constants.kTipInterval, value)
}

fun SharedPreference.readVoiceTipInterval(): Int {
    // Returns 100 until saveVoiceTipInterval has been called.
    return getValueInt(Constants.kTipInterval, 100)
}

fun SharedPreference.saveEnableVoiceTip(value: Boolean) {
    save(Constants.kEnableSpeaker, value)
}

fun SharedPreference.readVoiceTip(): Boolean {
    return getValueBoolien(Constants.kEnableSpeaker, true)
}

fun SharedPreference.readUseWHS(): Boolean {
    return getValueBoolien(Constants.kUseWHS, true)
}

fun SharedPreference.saveHWSwitch(value: Boolean) {
    save(Constants.kHWSwitch, value)
}

fun SharedPreference.readHWSwitch(): Boolean {
    return getValueBoolien(Constants.kHWSwitch, true)
}


fun SharedPreference.saveEnableLiveCount(value: Boolean) {
    save(Constants.kEnableLiveCount, value)
}

fun SharedPreference.readEnableLiveCount(): Boolean {
    return getValueBoolien(Constants.kEnableLiveCount, true)
}

fun SharedPreference.saveEnableSyncFit(value: Boolean) {
    save(Constants.kGoogleFit, value)
}

fun SharedPreference.readEnableSyncFit(): Boolean {
    // Unlike the voice-tip and live-count flags, this one reads as false until it is explicitly
    // saved.
    return getValueBoolien(Constants.kGoogleFit, false)
}
fun SharedPreference.saveEnableWeekRpt(value: Boolean) {
    save(Constants.kWeekRpt, value)
}

fun SharedPreference.readEnableWeekRpt(): Boolean {
    return getValueBoolien(Constants.kWeekRpt, true)
}

fun SharedPreference.saveEnableMonthRpt(value: Boolean) {
    save(Constants.kMonthRpt, value)
}

fun SharedPreference.readEnableMonthRpt(): Boolean {
    return getValueBoolien(Constants.kMonthRpt, true)
}

fun SharedPreference.saveDevModeOn(value: Boolean) {
    save(Constants.kDEV_MODE, value)
}

fun SharedPreference.readDevModeOn(): Boolean {
    return getValueBoolien(Constants.kDEV_MODE, false)
}
fun SharedPreference.saveScreenOn(value: Boolean) {
    save(Constants.kScreenAlwaysOn, value)
}

fun SharedPreference.readScreenOn(): Boolean {
    return getValueBoolien(Constants.kScreenAlwaysOn, false)
}

fun SharedPreference.saveDynamicSampleOn(value: Boolean) {
    save(Constants.kDynamicSample, value)
}
fun SharedPreference.readDynamicSampleOn(): Boolean {
    return getValueBoolien(Constants.kDynamicSample, true)
}

fun SharedPreference.saveLastStartCtx(value: String) {
    save(Constants.kLstStartCtx, value)
}

/**
 * Returns null before the first saveLastStartCtx.
 */
fun SharedPreference.readLastStartCtx(): String? {
    return getValueString(Constants.kLstStartCtx)
}
fun SharedPreference.saveLastRopeWeight(value: Int) {
    save(Constants.kLstRopeWeight, value)
}

fun SharedPreference.readLastRopeWeight(): Int {
    // Returns 150 when no rope weight has been saved yet.
    return getValueInt(Constants.kLstRopeWeight, 150)
}

fun SharedPreference.saveLastDiameter(value: Float) {
    save(Constants.kLstDiameter, value)
}

fun SharedPreference.readLastDiameter(): Float {
    // Returns 5f when no diameter has been saved yet.
    return getValueFloat(Constants.kLstDiameter, 5f)
}


fun SharedPreference.saveIsWorkingOut(value: Boolean) {
    save(Constants.kIsWorkingOut, value)
}

fun SharedPreference.readIsWorkingOut(): Boolean {
    return getValueBoolien(Constants.kIsWorkingOut, false)
}

fun SharedPreference.saveAutoPause(value: Boolean) {
    save(Constants.kAutoPause, value)
}

fun SharedPreference.readAutoPause(): Boolean {
    return getValueBoolien(Constants.kAutoPause, false)
}

fun SharedPreference.saveHasShowLiveCountTip(value: Boolean) {
    save(Constants.kHasShowLiveCountTip, value)
}

fun SharedPreference.readHasShowLiveCountTip(): Boolean {
    return getValueBoolien(Constants.kHasShowLiveCountTip, false)
}

fun SharedPreference.saveHasShowSecondTap(value: Boolean) {
    save(Constants.kHasShowSecondTap, value)
}

fun SharedPreference.readHasShowSecondTap(): Boolean {
    return getValueBoolien(Constants.kHasShowSecondTap, false)
}

fun SharedPreference.saveHasSynchronized(value: Boolean) {
    save(Constants.kHasSynchronized, value)
}

fun SharedPreference.readHasSynchronized(): Boolean {
    return getValueBoolien(Constants.kHasSynchronized, false)
}

/**
 * Reads the current count and writes it back plus one. On a fresh store the first call reads 0 and
 * saves 1, and a third call saves 3.
 */
fun SharedPreference.IncRunCount() {
    val count = readRunCount() + 1
    save(Constants.kRunCount, count)
}

fun SharedPreference.saveHasRate(value: Boolean) {
    save(Constants.kHasRate, value)
}

fun SharedPreference.readHasRate(): Boolean {
    return getValueBoolien(Constants.kHasRate, false)
}

/**
 * Starts at 0, so the value equals the number of IncRunCount calls since the store was created.
 */
fun SharedPreference.readRunCount(): Int {
    return getValueInt(Constants.kRunCount, 0)
}

fun SharedPreference.saveIncludeHeartTipCfg(value: Boolean) {
    save(Constants.kIncludeHeart, value)
}

fun SharedPreference.readIncludeHeartTipCfg(): Boolean {
    return getValueBoolien(Constants.kIncludeHeart, true)
}

fun SharedPreference.saveIncludeSpeedTipCfg(value: Boolean) {
    save(Constants.kIncludeSpeed, value)
}

fun SharedPreference.readIncludeSpeedTipCfg(): Boolean {
    return getValueBoolien(Constants.kIncludeSpeed, false)
}

fun SharedPreference.saveIncludeCalorieTipCfg(value: Boolean) {
    save(Constants.kIncludeCalorie, value)
}

fun SharedPreference.readIncludeCalorieTipCfg(): Boolean {
    return getValueBoolien(Constants.kIncludeCalorie, false)
}

fun SharedPreference.saveIncludeDurationTipCfg(value: Boolean) {
    save(Constants.kIncludeDuration, value)
}

fun SharedPreference.readIncludeDurationTipCfg(): Boolean {
    return getValueBoolien(Constants.kIncludeDuration, false)
}

fun SharedPreference.saveHeartMaxTipCfg(value: Int) {
    save(Constants.kHeartMax, value)
}

fun SharedPreference.readHeartMaxTipCfg(): Int {
    // Returns 0 until a value is saved with saveHeartMaxTipCfg.
    return getValueInt(Constants.kHeartMax, 0)
}

fun SharedPreference.saveHeartLowTipCfg(value: Int) {
    save(Constants.kHeartLow, value)
}

fun SharedPreference.readHeartLowTipCfg(): Int {
    // Also returns 0 when unsaved, so reads before either save see both heart limits as 0.
    return getValueInt(Constants.kHeartLow, 0)
}

fun SharedPreference.saveEnableHeartZoneAlert(value: Boolean) {
    save(Constants.kEnableHeartZoneAlert, value)
}

fun SharedPreference.readEnableHeartZoneAlert(): Boolean {
    return getValueBoolien(Constants.kEnableHeartZoneAlert, false)
}

fun SharedPreference.saveUseMotionSvc(value: Boolean) {
    save(Constants.kUseMotionSvc, value)
}

fun SharedPreference.readUseMotionSvc(): Boolean {
    return getValueBoolien(Constants.kUseMotionSvc, true)
}

fun SharedPreference.saveSens(value: Float) {
    save(Constants.kSensitivityKey, value)
}

fun SharedPreference.saveLastWorkoutDate(value: Date) {
    // Goes through the Date overload of save, so the value is stored as epoch milliseconds under
    // kLastWorkoutDate.
    save(Constants.kLastWorkoutDate, value)
}

fun SharedPreference.readLastWorkoutDate(): Date {
    // Before any workout date is saved this returns Date(0), which sorts before every real date.
    return getValueDate(Constants.kLastWorkoutDate)
}

fun SharedPreference.readSens(): Float {
    // Returns 0.1f until saveSens stores another value.
    return getValueFloat(Constants.kSensitivityKey, 0.1f)
}

fun SharedPreference.saveNotificationPermissionTip(value: Boolean) {
    save(Constants.kTipReqNotificationAcess, value)
}

fun SharedPreference.readNotificationPermissionTip(): Boolean {
    return getValueBoolien(Constants.kTipReqNotificationAcess, false)
}

fun SharedPreference.saveEmoji(value: String) {
    save(Constants.kEmoji, value)
}

fun SharedPreference.readLastEmoji(): String? {
    // The read name differs from saveEmoji, but both use kEmoji; the result is null before the
    // first save.
    return getValueString(Constants.kEmoji)
}
fun SharedPreference.saveYYExp(value: YYExp) {
    // kotlinx.serialization finds the serializer for YYExp at compile time, so YYExp must be
    // @Serializable. The JSON text is stored as an ordinary string.
    val str = Json.encodeToString(value)
    save(Constants.kExp, str)
}
fun SharedPreference.readYYExp(): YYExp? {
    // Returns null only when nothing is stored; a stored string that Json cannot parse into YYExp
    // throws instead of returning null.
    val str =getValueString(Constants.kExp) ?: return null
    return Json.decodeFromString<YYExp>(str)
}

fun SharedPreference.saveStopAfterFinish(value: Boolean) {
    save(Constants.kStopAfterFinish, value)
}

fun SharedPreference.readStopAfterFinish(): Boolean {
    // Returns true when the setting has never been saved.
    return getValueBoolien(Constants.kStopAfterFinish, true)
}
