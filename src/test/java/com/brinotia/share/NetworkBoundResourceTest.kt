/*
 * Drives NetworkBoundResource with a canned API reply and collects each Resource it emits on the
 * main looper. It checks the emissions and what gets saved, for a success reply and for an error
 * reply.
 */
package com.brinotia.share

import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.brinotia.share.api.ApiErrorResponse
import com.brinotia.share.api.ApiResponse
import com.brinotia.share.api.ApiSuccessResponse
import com.brinotia.share.network.NetworkBoundResource
import com.brinotia.share.utils.NullLiveData
import com.brinotia.share.vo.Resource
import java.util.concurrent.Executor
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NetworkBoundResourceTest {
    /**
     * Runs each task at once on the calling thread, so the disk and network steps finish inside
     * the test.
     */
    private val direct = Executor { it.run() }
    private val saved = mutableListOf<String>()

    private fun load(reply: ApiResponse<String>): List<Resource<String>> {
        val seen = mutableListOf<Resource<String>>()
        object : NetworkBoundResource<String>(AppExecutors(direct, direct)) {
            override fun saveCallResult(item: String) { saved.add(item) }
            // A fetch happens only for null data, and both tests rely on the database giving null.
            override fun shouldFetch(data: String?) = data == null
            override fun loadFromDb(): LiveData<String> = NullLiveData.create()
            // The reply is already set, so an observer receives it as soon as it attaches.
            override fun createCall(): LiveData<ApiResponse<String>> = MutableLiveData(reply)
        }.asLiveData().observeForever { seen.add(it) }
        // Runs what was posted to the main looper, so every emission is in the list before it is
        // returned.
        shadowOf(Looper.getMainLooper()).idle()
        return seen
    }

    @Test
    fun serverReplyIsSavedAndDelivered() {
        // Loading comes first with no data, then success with the reply, which was also saved
        // once.
        assertEquals(listOf(Resource.loading<String>(null), Resource.success("user")), load(ApiSuccessResponse("user")))
        assertEquals(listOf("user"), saved)
    }

    @Test
    fun serverErrorIsDeliveredWithItsMessage() {
        // The error keeps the reply's message and has no data, and nothing is saved.
        assertEquals(Resource.error<String>("HTTP 500", null), load(ApiErrorResponse("HTTP 500")).last())
        assertEquals(emptyList<String>(), saved)
    }
}
