/*
 * Writes each setting through the SharedPreference helpers and reads it back through a second
 * helper on the same application. A second test checks the defaults when nothing was written.
 * Robolectric gives each test a fresh application, so that test sees an empty store.
 */
package com.brinotia.share

import com.brinotia.share.model.YYExp
import com.brinotia.share.utils.IncRunCount
import com.brinotia.share.utils.SharedPreference
import com.brinotia.share.utils.readLastDiameter
import com.brinotia.share.utils.readLastStartCtx
import com.brinotia.share.utils.readLastWorkoutDate
import com.brinotia.share.utils.readRunCount
import com.brinotia.share.utils.readVoiceTip
import com.brinotia.share.utils.readVoiceTipInterval
import com.brinotia.share.utils.readYYExp
import com.brinotia.share.utils.saveEnableVoiceTip
import com.brinotia.share.utils.saveLastDiameter
import com.brinotia.share.utils.saveLastStartCtx
import com.brinotia.share.utils.saveLastWorkoutDate
import com.brinotia.share.utils.saveVoiceTipInterval
import com.brinotia.share.utils.saveYYExp
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    /**
     * Makes a new helper on each call, so only the application's storage links the writer and the
     * reader.
     */
    private fun prefs() = SharedPreference(RuntimeEnvironment.getApplication())

    @Test
    fun settingsSurviveARoundTrip() {
        prefs().apply {
            saveVoiceTipInterval(50)
            saveEnableVoiceTip(false)
            saveLastDiameter(2.5f)
            saveLastWorkoutDate(Date(123_456_789L))
            // The three arguments come back as totalJumps, keepDays and lstJumpDate, as the later
            // check shows.
            saveYYExp(YYExp(5000, 3, Date(86_400_000L)))
            // The start context is stored as JSON text and parsed again when read.
            saveLastStartCtx(StartContext().apply { mode = StartMode.Counting; targetJumps = 500 }.toJsonString())
            // Two increments from the default of 0 give a run count of 2.
            IncRunCount()
            IncRunCount()
        }
        // A new store on the same context reads what the first one wrote, under Constants' keys.
        prefs().apply {
            assertEquals(50, readVoiceTipInterval())
            // Reading the raw key shows that the interval is stored as an int under
            // Constants.kTipInterval.
            assertEquals(50, getValueInt(Constants.kTipInterval, 0))
            assertEquals(false, readVoiceTip())
            // A delta of 0 demands the exact float back.
            assertEquals(2.5f, readLastDiameter(), 0f)
            assertEquals(Date(123_456_789L), readLastWorkoutDate())
            val exp = readYYExp()!!
            assertEquals(listOf(5000, 3, Date(86_400_000L)), listOf(exp.totalJumps, exp.keepDays, exp.lstJumpDate))
            assertEquals(500, StartContext.fromJsonString(readLastStartCtx()!!)!!.targetJumps)
            assertEquals(2, readRunCount())
        }
    }

    @Test
    fun unsavedSettingsReadTheirDefaults() {
        prefs().apply {
            // The defaults are: interval 100, tips on, diameter 5, the epoch as the last workout
            // date, no experience, no start context and no runs.
            assertEquals(100, readVoiceTipInterval())
            assertEquals(true, readVoiceTip())
            assertEquals(5f, readLastDiameter(), 0f)
            assertEquals(Date(0), readLastWorkoutDate())
            assertNull(readYYExp())
            assertNull(readLastStartCtx())
            assertEquals(0, readRunCount())
        }
    }
}
