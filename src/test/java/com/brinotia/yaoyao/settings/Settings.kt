package com.brinotia.yaoyao.settings

import android.app.Activity
import android.view.View
import com.brinotia.yaoyao.MainActivity
import com.brinotia.yaoyao.R
import com.brinotia.yaoyao.idle
import com.brinotia.yaoyao.idleUntil
import com.brinotia.yaoyao.launch
import com.brinotia.yaoyao.startWithUser
import com.brinotia.yaoyao.ui.setting.YYSettingFragment
import org.junit.Assert.assertTrue
import com.brinotia.share.database.WorkoutHistory
import com.brinotia.share.database.WorkoutHistoryDataBase
import com.brinotia.share.database.toJsonString
import com.brinotia.yaoyao.TestServer
import java.util.Date
import kotlin.concurrent.thread
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonObject
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The program's start with [userid] stored, then the Settings tab (the fourth) tapped. */
fun openSettings(userid: String, json: String = """{"userid":"$userid","nick_name":"$userid"}"""): YYSettingFragment {
    val main = startWithUser(userid, json)
    main.findViewById<View>(R.id.setting_rb).performClick()
    idle()
    return main.supportFragmentManager.fragments.filterIsInstance<YYSettingFragment>().single()
}

/** Taps a row of the Settings tab and opens the screen it starts. */
fun YYSettingFragment.open(row: Int): Activity {
    requireView().findViewById<View>(row).performClick()
    idle()
    return launch(shadowOf(requireActivity()).nextStartedActivity)
}

val YYSettingFragment.main get() = requireActivity() as MainActivity

/** Runs the main looper until [done] holds (server replies, background work), failing if it never does. */
fun until(done: () -> Boolean) {
    idleUntil(done = done)
    assertTrue(done())
}

/**
 * Workouts of [reps] jumps in the user's workout database, as the history sync leaves them
 * (and on the server). Call before the start.
 */
fun seedWorkouts(userid: String, vararg reps: Int) = thread {
    val dao = WorkoutHistoryDataBase.getInstance(RuntimeEnvironment.getApplication(), userid).historyDao
    dao.clear()
    reps.forEachIndexed { i, rep ->
        val start = Date(System.currentTimeMillis() - (i + 1) * 3_600_000L)
        val workout = WorkoutHistory(syncId = "$userid-$i", rep = rep, dur = 120, ca = 30.0, start_date = start, end_date = Date(start.time + 120_000))
        dao.insert(workout)
        TestServer.call("POST", "history", JsonObject(Json.parseToJsonElement(workout.toJsonString()).jsonObject + ("userid" to JsonPrimitive(userid))).toString())
    }
}.join()
