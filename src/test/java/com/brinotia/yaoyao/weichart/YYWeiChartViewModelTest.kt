/*
 * Tests the view model's user sign-in step against a fake API. If the server already has the user,
 * the stored record is returned and nothing is uploaded. If not, the sign-in record is uploaded
 * once and echoed back. The fake API is a dynamic proxy and both executors run tasks on the
 * calling thread, so the result is ready once the main looper is idle.
 */
package com.brinotia.yaoyao.weichart

import android.os.Looper
import androidx.lifecycle.MutableLiveData
import com.brinotia.share.AppExecutors
import com.brinotia.share.api.ApiResponse
import com.brinotia.share.api.YYServiceApi
import com.brinotia.share.database.YYUserInfo
import com.brinotia.share.database.YYUserInfoDao
import com.brinotia.share.vo.Resource
import com.brinotia.share.vo.Status
import com.brinotia.yaoyao.repository.YYRepository
import com.brinotia.yaoyao.weichart.repository.WeiChartRepository
import java.lang.reflect.Proxy
import java.util.concurrent.Executor
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import retrofit2.Response

@RunWith(RobolectricTestRunner::class)
class YYWeiChartViewModelTest {
    /**
     * Runs each task at once on the calling thread, so repository work needs no extra waiting.
     */
    private val direct = Executor { it.run() }
    private val uploaded = mutableListOf<YYUserInfo>()

    /**
     * A server holding the user `stored` (none when null): getUser answers from it, upUser
     * records the upload and echoes it.
     */
    private fun login(stored: YYUserInfo?, signIn: YYUserInfo): Resource<YYUserInfo>? {
        // A dynamic proxy answering only getUser and upUser, with null for any other method; a
        // missing user is a failed response built from an exception.
        val api = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(YYServiceApi::class.java)) { _, m, args ->
            when (m.name) {
                "getUser" -> MutableLiveData(
                    if (stored != null) ApiResponse.create(Response.success(stored))
                    else ApiResponse.create<YYUserInfo>(RuntimeException("not found"))
                )
                "upUser" -> {
                    uploaded.add(args[0] as YYUserInfo)
                    MutableLiveData(ApiResponse.create(Response.success(args[0] as YYUserInfo)))
                }
                else -> null
            }
        } as YYServiceApi
        // Answers null to every call; it is only needed to build the repository.
        val weiChartApi = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(WeiChartApi::class.java)) { _, _, _ -> null } as WeiChartApi
        val executors = AppExecutors(direct, direct)
        val repository = YYRepository(YYUserInfoDao(RuntimeEnvironment.getApplication()), api, executors)
        val model = YYWeiChartViewModel(WeiChartRepository(weiChartApi, executors), repository)
        var last: Resource<YYUserInfo>? = null
        // observeForever needs no lifecycle owner; last keeps the newest value emitted.
        model.upUserInfo(signIn).observeForever { last = it }
        // Runs the main looper so queued LiveData work and deliveries finish before the result is
        // read.
        shadowOf(Looper.getMainLooper()).idle()
        return last
    }

    @Test
    fun existingUserIsLoadedNotUploadedAgain() {
        val stored = YYUserInfo(userid = "user-123", bio = "my bio", pro = 1)
        val result = login(stored, YYUserInfo(userid = "user-123", nick_name = "sign-in name"))
        // Stored bio and pro win over the sign-in record, and nothing is uploaded.
        assertEquals(emptyList<YYUserInfo>(), uploaded)
        assertEquals(Status.SUCCESS, result?.status)
        assertEquals("my bio", result?.data?.bio)
        assertEquals(1, result?.data?.pro)
    }

    @Test
    fun newUserIsUploadedOnce() {
        val signIn = YYUserInfo(userid = "user-456", nick_name = "new jumper")
        val result = login(null, signIn)
        assertEquals(listOf(signIn), uploaded)
        assertEquals("new jumper", result?.data?.nick_name)
    }
}
