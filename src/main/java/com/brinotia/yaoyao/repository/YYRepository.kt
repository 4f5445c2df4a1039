/*
 * Wraps the YYServiceApi endpoints for user, avatar, ranking, summary, history and honor data.
 * Some methods return LiveData of Resource, each building an anonymous NetworkBoundResource whose
 * four hooks choose whether to fetch, which API call to make, what to save and what local source
 * to read. The suspend methods skip that wrapper and return the Retrofit Response directly, so
 * callers inspect isSuccessful and the body themselves. Only the two user methods write anything
 * to the dao.
 */
package com.brinotia.yaoyao.repository

import androidx.lifecycle.LiveData
import com.brinotia.share.AppExecutors
import com.brinotia.share.api.ApiResponse
import com.brinotia.share.api.PeakHonorRequest
import com.brinotia.share.api.YYServiceApi
import com.brinotia.share.database.HistoryExtraInfo
import com.brinotia.share.database.StatusRspInfo
import com.brinotia.share.database.UploadAvatarRspInfo
import com.brinotia.share.database.WorkoutHistory
import com.brinotia.share.database.YYBindInfo
import com.brinotia.share.database.YYFriendSummary
import com.brinotia.share.database.YYHistoryRes
import com.brinotia.share.database.YYRankingResponse
import com.brinotia.share.database.YYSummaryInfo
import com.brinotia.share.database.YYUserInfo
import com.brinotia.share.database.YYUserInfoDao
import com.brinotia.share.model.Honor
import com.brinotia.share.network.NetworkBoundResource
import com.brinotia.share.utils.NullLiveData
import com.brinotia.share.vo.Resource
import java.time.format.DateTimeFormatter
import java.util.Date
import javax.inject.Inject
import okhttp3.MultipartBody
import retrofit2.Response

/**
 * The dao is touched only by getUser and upUser. appExecutors is only handed on to each
 * NetworkBoundResource.
 */
class YYRepository @Inject constructor(
    private val dao: YYUserInfoDao,
    private val api: YYServiceApi,
    private val appExecutors: AppExecutors
) {
    /**
     * shouldFetch always returns true and saveCallResult is empty, so every call uploads the image
     * and the reply is not stored.
     */
    fun updateAvatar(userid: String, image: MultipartBody.Part): LiveData<Resource<UploadAvatarRspInfo>> {
        return object : NetworkBoundResource<UploadAvatarRspInfo>(appExecutors) {
            override fun saveCallResult(item: UploadAvatarRspInfo) {}
            override fun shouldFetch(data: UploadAvatarRspInfo?): Boolean {
                return true
            }
            override fun createCall(): LiveData<ApiResponse<UploadAvatarRspInfo>> {
                return api.uploadAvatar(userid, image)
            }
            override fun loadFromDb(): LiveData<UploadAvatarRspInfo> {
                return NullLiveData.create()
            }
        }.asLiveData()
    }

    /**
     * The fetched user is written through dao.upUserInfo. loadFromDb returns NullLiveData.create()
     * rather than a dao query, so this resource does not read the stored row back.
     */
    fun getUser(userId: String): LiveData<Resource<YYUserInfo>> {
        return object : NetworkBoundResource<YYUserInfo>(appExecutors) {
            override fun saveCallResult(item: YYUserInfo) {
                dao.upUserInfo(item)
            }
            override fun shouldFetch(data: YYUserInfo?): Boolean {
                return true
            }
            override fun loadFromDb(): LiveData<YYUserInfo> {
                return NullLiveData.create()
            }
            override fun createCall(): LiveData<ApiResponse<YYUserInfo>> {
                return api.getUser(userId)
            }
        }.asLiveData()
    }

    /**
     * The item handed to saveCallResult, the API's reply, is what gets stored, not the user
     * argument passed in here.
     */
    fun upUser(user: YYUserInfo): LiveData<Resource<YYUserInfo>> {
        return object : NetworkBoundResource<YYUserInfo>(appExecutors) {
            override fun shouldFetch(data: YYUserInfo?): Boolean {
                return true
            }
            override fun saveCallResult(item: YYUserInfo) {
                println(">>> saveCallResult update user")
                dao.upUserInfo(item)
            }
            override fun createCall(): LiveData<ApiResponse<YYUserInfo>> {
                println(">>> createCall update user")
                return api.upUser(user)
            }
            override fun loadFromDb(): LiveData<YYUserInfo> {
                return NullLiveData.create()
            }
        }.asLiveData()
    }

    /**
     * shouldFetch returns true only when the value it receives is null. The week and month loaders
     * below share this shape and differ only in the endpoint and the period argument.
     */
    fun loadTodayRankingList(userId: String): LiveData<Resource<YYRankingResponse>> {
        return object : NetworkBoundResource<YYRankingResponse>(appExecutors) {
            override fun shouldFetch(data: YYRankingResponse?): Boolean {
                return data == null
            }
            /**
             * Ranking responses are not persisted, for any of the three ranking loaders.
             */
            override fun saveCallResult(item: YYRankingResponse) {
            }
            override fun createCall(): LiveData<ApiResponse<YYRankingResponse>> {
                return api.todayBoard(userId)
            }
            override fun loadFromDb(): LiveData<YYRankingResponse> {
                return NullLiveData.create()
            }
        }.asLiveData()
    }

    /**
     * weekOfYear is forwarded to the API unchanged, so its format is set by the caller.
     */
    fun loadWeekRankingList(userId: String, weekOfYear: String): LiveData<Resource<YYRankingResponse>> {
        return object : NetworkBoundResource<YYRankingResponse>(appExecutors) {
            override fun shouldFetch(data: YYRankingResponse?): Boolean {
                return data == null
            }
            override fun saveCallResult(item: YYRankingResponse) {
            }
            override fun createCall(): LiveData<ApiResponse<YYRankingResponse>> {
                return api.weekBoard(userId, weekOfYear)
            }
            override fun loadFromDb(): LiveData<YYRankingResponse> {
                return NullLiveData.create()
            }
        }.asLiveData()
    }

    /**
     * monthOfYear is likewise passed through untouched to api.monthBoard.
     */
    fun loadMonthRankList(userId: String, monthOfYear: String): LiveData<Resource<YYRankingResponse>> {
        return object : NetworkBoundResource<YYRankingResponse>(appExecutors) {
            override fun shouldFetch(data: YYRankingResponse?): Boolean {
                return data == null
            }
            override fun saveCallResult(item: YYRankingResponse) {
            }
            override fun createCall(): LiveData<ApiResponse<YYRankingResponse>> {
                return api.monthBoard(userId, monthOfYear)
            }
            override fun loadFromDb(): LiveData<YYRankingResponse> {
                return NullLiveData.create()
            }
        }.asLiveData()
    }

    /**
     * The fetch runs on every call, and the returned bind info is not kept locally.
     */
    fun updateQRCodeToken(token: String, userid: String): LiveData<Resource<YYBindInfo>> {
        return object : NetworkBoundResource<YYBindInfo>(appExecutors) {
            override fun saveCallResult(item: YYBindInfo) {}
            override fun shouldFetch(data: YYBindInfo?): Boolean {
                return true
            }
            override fun createCall(): LiveData<ApiResponse<YYBindInfo>> {
                return api.updateQRCodeToken(token, userid)
            }
            override fun loadFromDb(): LiveData<YYBindInfo> {
                return NullLiveData.create()
            }
        }.asLiveData()
    }

    /**
     * All four strings, including the time bounds and type, go to the API as given, with no date
     * formatting here.
     */
    fun getSummary(userid: String, startTime: String, endTime: String, type: String): LiveData<Resource<List<YYSummaryInfo>>> {
        return object : NetworkBoundResource<List<YYSummaryInfo>>(appExecutors) {
            override fun saveCallResult(item: List<YYSummaryInfo>) {}
            override fun shouldFetch(data: List<YYSummaryInfo>?): Boolean {
                return true
            }
            override fun createCall(): LiveData<ApiResponse<List<YYSummaryInfo>>> {
                return api.getSummary(userid, startTime, endTime, type)
            }
            override fun loadFromDb(): LiveData<List<YYSummaryInfo>> {
                return NullLiveData.create()
            }
        }.asLiveData()
    }

    /**
     * Deletion always triggers the network call, and the response is not saved.
     */
    fun deleteHistory(id: String): LiveData<Resource<YYHistoryRes>> {
        return object : NetworkBoundResource<YYHistoryRes>(appExecutors) {
            override fun saveCallResult(item: YYHistoryRes) {}
            override fun shouldFetch(data: YYHistoryRes?): Boolean {
                return true
            }
            override fun createCall(): LiveData<ApiResponse<YYHistoryRes>> {
                return api.deleteHistory(id)
            }
            override fun loadFromDb(): LiveData<YYHistoryRes> {
                return NullLiveData.create()
            }
        }.asLiveData()
    }

    suspend fun getFriendTodaySummary(userid: String, start_date: Date, end_date: Date): Response<List<YYFriendSummary>> {
        // ISO_INSTANT prints the instant in UTC with a trailing Z, so the device time zone never
        // appears in the query. Fractional seconds are printed in groups of three digits only when
        // they are nonzero.
        val theFormatter = DateTimeFormatter.ISO_INSTANT
        val strStart = theFormatter.format(start_date.toInstant())
        val strEnd = theFormatter.format(end_date.toInstant())
        return api.getFriendTodaySummary(userid, strStart, strEnd)
    }
    /**
     * Only the start bound is formatted; page and size pass straight through to the API.
     */
    suspend fun getSyncHistory(userid: String, start_date: Date, page: Int, size: Int): Response<List<WorkoutHistory>> {
        val theFormatter = DateTimeFormatter.ISO_INSTANT
        val strStart = theFormatter.format(start_date.toInstant())
        return api.getSyncHistory(userid, strStart, page, size)
    }

    /**
     * This and the following suspend methods delegate without transformation, so any HTTP error
     * arrives in the returned Response rather than as a Resource state.
     */
    suspend fun setHistoryExtra(syncId: String, info: HistoryExtraInfo): Response<StatusRspInfo> {
        return api.setHistoryExtra(syncId, info)
    }

    suspend fun getHistoryExtra(syncId: String): Response<HistoryExtraInfo> {
        return api.getHistoryExtra(syncId)
    }

    suspend fun getHonors(userid : String): Response<List<Honor>> {
        return api.getHonors(userid)
    }

    suspend fun getPeakHonors(userid : String): Response<List<Honor>> {
        return api.getPeakHonors(userid)
    }

    /**
     * The user id and honor list are packed into a single PeakHonorRequest body before the call.
     */
    suspend fun uploadPeakHonors(userid: String, honors: List<Honor>): Response<StatusRspInfo> {
        return api.uploadPeakHonors(PeakHonorRequest(userid, honors))
    }


}
