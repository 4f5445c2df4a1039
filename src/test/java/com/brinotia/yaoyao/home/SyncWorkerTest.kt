/*
 * Checks that the local-history sync worker waits for a network and then pulls the user's server
 * workouts into the home totals. The server is given a user with two workouts, and the main screen
 * starts with that user and enqueues the unique work. That work stays ENQUEUED until networkUp
 * reports a validated internet connection. The test then waits for SUCCEEDED and for the total 300
 * + 200 = 500.
 */
package com.brinotia.yaoyao.home

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.widget.TextView
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.brinotia.yaoyao.R
import com.brinotia.yaoyao.TestServer
import com.brinotia.yaoyao.base.YYAppContext
import com.brinotia.yaoyao.seedWorkout
import com.brinotia.yaoyao.startWithUser
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

@RunWith(RobolectricTestRunner::class)
class SyncWorkerTest {
    companion object {
        @BeforeClass @JvmStatic fun server() { TestServer.url }
    }
    @Before fun fresh() = freshProcess()

    /** The phone's network comes up and is validated, as Android reports it to its listeners. */
    private fun networkUp(context: Context) {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // The network gets both internet and validated capabilities.
        val caps = ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        // Both the stored capabilities and every registered callback are updated, so whatever way
        // a listener reads the network, it sees the same state.
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
        shadowOf(cm).networkCallbacks.forEach { it.onCapabilitiesChanged(cm.activeNetwork!!, caps) }
    }

    @Test
    fun syncPullsServerHistoryIntoHomeTotals() {
        TestServer.call("POST", "user", """{"userid":"home_sync","nick_name":"home_sync"}""")
        seedWorkout("home_sync", 300, 90)
        seedWorkout("home_sync", 200, 30)
        val main = startWithUser("home_sync")
        // single() fails if the unique name holds no work or more than one, and each call reads
        // the state afresh for waitFor.
        fun state() = WorkManager.getInstance(main).getWorkInfosForUniqueWork("LOCALHISTORY_SYNC").get().single().state
        assertEquals(WorkInfo.State.ENQUEUED, state()) // waits for the network

        networkUp(main)
        waitFor("the sync") { state() == WorkInfo.State.SUCCEEDED }
        waitFor("the totals") { main.findViewById<TextView>(R.id.countTv).text.toString() == "500" }
        // Each sync id joins the user id, the reps and the duration that were seeded, so the set
        // shows that both server workouts arrived.
        assertEquals(setOf("home_sync-300-90", "home_sync-200-30"), YYAppContext.totalWorkouts.value!!.map { it.syncId }.toSet())
    }
}
