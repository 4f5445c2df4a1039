/*
 * Exercises the Room workout-history DAO on a worker thread. It inserts twelve rows, then checks
 * lookups, ordering, the unsynced filter, replacement on a repeated syncId, deletion by server id
 * and clearing. A second test shows that each user id opens its own database.
 */
package com.brinotia.share

import com.brinotia.share.database.WorkoutHistory
import com.brinotia.share.database.WorkoutHistoryDataBase
import com.brinotia.share.database.toJsonString
import java.util.Date
import java.util.concurrent.Callable
import java.util.concurrent.Executors
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class WorkoutHistoryDataBaseTest {
    /** Room refuses queries on the main thread, as the app's callers know. */
    private fun <T> onDisk(block: () -> T): T = Executors.newSingleThreadExecutor().submit(Callable { block() }).get()

    /**
     * The syncId and server _id come from id, and every other field is fixed, so equal arguments
     * build equal objects.
     */
    private fun history(id: String, start: Long, synced: Boolean) = WorkoutHistory(
        syncId = "sync-$id", rep = 100, dur = 60, ca = 11.5, start_date = Date(start), end_date = Date(start + 60_000),
        combos = listOf(60, 40), bpms = listOf(100), hearts = listOf(120, 130), _id = "srv-$id", isSync = synced,
        segs = listOf(YYSeg(Date(start), 60, 100))
    )

    @Test
    fun storesAndQueriesWorkoutHistory() {
        val dao = WorkoutHistoryDataBase.getInstance(RuntimeEnvironment.getApplication(), "user1").historyDao
        onDisk {
            assertNull(dao.getLatestHistory())
            assertNull(dao.get("missing"))

            (1..12).forEach { dao.insert(history("$it", it * 1_000_000L, synced = it % 2 == 0)) }
            val first = dao.get("sync-1")!!
            // Equality with a rebuilt row shows that every column, lists and dates included,
            // survives storage.
            assertEquals(history("1", 1_000_000L, false), first)
            assertEquals(12, dao.getAllHistory().size)
            assertEquals("sync-12", dao.getAllHistory().first().syncId)
            // The recent query returns ten rows, 12 down to 3, newest first.
            assertEquals((12 downTo 3).map { "sync-$it" }, dao.getRecentHistory().map { it.syncId })
            assertEquals("sync-12", dao.getLatestHistory()!!.syncId)
            // Sorted because only which rows are unsynced is checked, not their order.
            assertEquals(listOf(1, 3, 5, 7, 9, 11), dao.getUnsyncHistory().map { it.syncId.removePrefix("sync-").toInt() }.sorted())

            dao.update(first.copy(isSync = true))
            // Inserting sync-2 again replaces that row. Its rep becomes 7, and the total stays 12,
            // which is why one deletion later leaves 11.
            dao.insert(history("2", 5L, synced = true).copy(rep = 7))
            assertEquals(5, dao.getUnsyncHistory().size)
            assertEquals(7, dao.get("sync-2")!!.rep)

            // Deletion goes by the server id, and the lookup by syncId then finds nothing.
            dao.delHistoryWithId("srv-3")
            assertNull(dao.get("sync-3"))
            assertEquals(11, dao.getAllHistory().size)
            assertTrue(first.toJsonString().contains("\"syncId\":\"sync-1\""))

            dao.clear()
            assertEquals(0, dao.getAllHistory().size)
        }
    }

    @Test
    fun eachUserHasItsOwnDatabase() {
        val app = RuntimeEnvironment.getApplication()
        val first = WorkoutHistoryDataBase.getInstance(app, "dbuser-a").historyDao
        onDisk { first.insert(history("a", 1L, synced = true)) }
        val second = WorkoutHistoryDataBase.getInstance(app, "dbuser-b")
        onDisk { assertNull(second.historyDao.get("sync-a")) }
        // Without a user id, getInstance returns the instance opened last, here the one for
        // dbuser-b.
        assertSame(second, WorkoutHistoryDataBase.getInstance(app))
    }
}
