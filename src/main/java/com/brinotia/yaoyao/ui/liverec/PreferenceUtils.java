/*
 * Reads and writes values in the app's default SharedPreferences. Mode values are kept as strings
 * and parsed to integers on read, so the same key can back a list-style preference. Each method
 * looks up the preference store again on every call.
 */
package com.brinotia.yaoyao.ui.liverec;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

/** A {@link SharedPreferences} utility for getting and setting preferences. */
public class PreferenceUtils {
  private static final int POSE_DETECTOR_PERFORMANCE_MODE_FAST = 1;

  private static int getModeTypePreferenceValue(
      Context context, @StringRes int prefKeyId, int defaultValue) {
    SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
    String prefKey = context.getString(prefKeyId);
    // The default is stored as its string form and parsed back. A default of 1 becomes "1" and
    // then 1, but a non-numeric stored value makes parseInt throw NumberFormatException.
    return Integer.parseInt(sharedPreferences.getString(prefKey, String.valueOf(defaultValue)));
  }

  private PreferenceUtils() {}

  public static boolean isCameraLiveViewportEnabled(Context context) {
    SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
    String prefKey = "pref_key_camera_live_viewport";
    return sharedPreferences.getBoolean(prefKey, /* defaultValue= */ false);
  }

  public static void saveString(
      Context context, @StringRes int prefKeyId, @Nullable String value) {
    // apply() updates the in-memory values at once and writes to disk in the background. A null
    // value removes the key.
    PreferenceManager.getDefaultSharedPreferences(context)
        .edit()
        .putString(context.getString(prefKeyId), value)
        .apply();
  }

  /**
   * With no stored value, detection info is hidden. This differs from the live-viewport flag,
   * which defaults to false.
   */
  public static boolean shouldHideDetectionInfo(Context context) {
    SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
    return sharedPreferences.getBoolean("pref_key_info_hide", /* defaultValue= */ true);
  }
}
