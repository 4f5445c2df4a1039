/*
 * Declares the HTTP endpoints the app calls as a Retrofit interface, with paths relative to the
 * base URL set where the Retrofit instance is built. It mixes two call styles. Non-suspend methods
 * return LiveData<ApiResponse<T>>, which needs a LiveData call adapter factory registered on that
 * instance. Suspend methods return Response<T>, so an HTTP error status comes back as a response
 * to check rather than as an exception. Most endpoints identify the caller by a user id sent as
 * the userid path, query or form value.
 */
package com.brinotia.share.api

import androidx.lifecycle.LiveData

import com.brinotia.share.database.HistoryExtraInfo
import com.brinotia.share.database.OfferingProduct
import com.brinotia.share.database.RestorePurchaseRsp
import com.brinotia.share.database.StatusRspInfo
import com.brinotia.share.database.SwitchRspInfo
import com.brinotia.share.database.UploadAvatarRspInfo
import com.brinotia.share.database.WechatOrderRsp
import com.brinotia.share.database.WorkoutHistory
import com.brinotia.share.database.YYBindInfo
import com.brinotia.share.database.YYChallenge
import com.brinotia.share.database.YYChallengeBoard
import com.brinotia.share.database.YYChallengeHistory
import com.brinotia.share.database.YYFriendSummary
import com.brinotia.share.database.YYHistoryRes
import com.brinotia.share.database.YYQRRspInfo
import com.brinotia.share.database.YYRankingResponse
import com.brinotia.share.database.YYRecord
import com.brinotia.share.database.YYSummaryInfo
import com.brinotia.share.database.YYUserInfo
import com.brinotia.share.model.Honor

import okhttp3.MultipartBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

interface YYServiceApi {
    /**
     * The user id is inserted into the path and URL-encoded, so getUser("u1") requests user/u1.
     */
    @GET("user/{userid}")
    fun getUser(@Path("userid") userId: String): LiveData<ApiResponse<YYUserInfo>>

    @POST("user")
    fun upUser(@Body yyUserInfo: YYUserInfo): LiveData<ApiResponse<YYUserInfo>>

    @Headers("Content-Type: text/plain")
    @POST("qrcode/{token}")
    fun updateQRCodeToken(@Path(value = "token") token: String, @Query("userid") userId: String): LiveData<ApiResponse<YYBindInfo>>

    @GET("qrcode/{token}")
    fun pollUserInfo(@Path(value = "token") token: String): LiveData<ApiResponse<YYUserInfo>>

    @POST("history")
    suspend fun uploadHistory(@Body yyRecord: YYRecord): Response<StatusRspInfo>

    /**
     * Paged read: page and size go straight into the query, e.g.
     * history/items?userid=u1&page=2&size=20, and the server decides how pages are numbered.
     */
    @GET("history/items")
    suspend fun getRecentHistory(@Query("userid") userId: String, @Query("page") page: Int, @Query("size") size: Int): Response<List<WorkoutHistory>>

    @DELETE("history/{historyid}")
    fun deleteHistory(@Path("historyid") historyId: String): LiveData<ApiResponse<YYHistoryRes>>

    /**
     * All four filters are plain strings, so the caller must supply the time and type formats the
     * server expects.
     */
    @GET("summary")
    fun getSummary(@Query("userid") userId: String,
                   @Query("startTime") startTime: String,
                   @Query("endTime")  endTime: String,
                   @Query("timeType") timeType: String): LiveData<ApiResponse<List<YYSummaryInfo>>>

    @GET("today_board")
    fun todayBoard(@Query("userid") userId: String): LiveData<ApiResponse<YYRankingResponse>>

    /**
     * week here and month in the next call are opaque strings passed through as query values.
     */
    @GET("week_board")
    fun weekBoard(@Query("userid") userId: String, @Query("week") week: String): LiveData<ApiResponse<YYRankingResponse>>

    @GET("month_board")
    fun monthBoard(@Query("userid") userId: String, @Query("month") month: String): LiveData<ApiResponse<YYRankingResponse>>

    /**
     * Uploads honors as a JSON body; the two reads below take the user id as a query value and as
     * a path segment respectively.
     */
    @POST("peak_honor")
    suspend fun uploadPeakHonors(@Body peakHonorRequest: PeakHonorRequest): Response<StatusRspInfo>

    @GET("peak_honor")
    suspend fun getPeakHonors(@Query("userid") userId: String): Response<List<Honor>>

    @GET("honors/{userid}")
    suspend fun getHonors(@Path("userid") userId: String): Response<List<Honor>>

    @GET("switch")
    suspend fun getReviewSwitch(): Response<SwitchRspInfo>

    /**
     * Form-encoded: the fields are sent as a body such as dev_id=abc&dev_type=phone rather than as
     * JSON.
     */
    @FormUrlEncoded
    @POST("gen_qrcode")
    fun getQRCode(@Field("dev_id") deviceId: String, @Field("dev_type") deviceType: String): LiveData<ApiResponse<YYQRRspInfo>>

    /**
     * Non-string fields are written as text, so notify=1 and create=true appear in the form body.
     */
    @FormUrlEncoded
    @POST("friend")
    suspend fun addOrUpdateFriend(@Field("userid") userId: String, @Field("friendId") friendId: String, @Field("notify") notify: Int, @Field("create") create: Boolean): Response<StatusRspInfo>

    @FormUrlEncoded
    @POST("cheer")
    suspend fun cheer(@Field("userid") userId: String, @Field("friendId") friendId: String, @Field("action") action: String): Response<StatusRspInfo>

    /**
     * This DELETE carries no body; both ids travel in the query string.
     */
    @DELETE("friend")
    suspend fun deleteFriend(@Query("userid") userId: String, @Query("friendId") friendId: String): Response<StatusRspInfo>

    @GET("friends_summary")
    suspend fun getFriendTodaySummary(@Query("userid") userId: String, @Query("startTime") startTime: String, @Query("endTime")  endTime: String): Response<List<YYFriendSummary>>

    @POST("chg")
    suspend fun postChallenge(@Body challenge: YYChallenge): Response<StatusRspInfo>

    @GET("yy_chgs")
    suspend fun getYYChallenges(): Response<List<YYChallenge>>

    /**
     * onlyOngoing is sent as ongoing=true or ongoing=false.
     */
    @GET("my_chgs")
    suspend fun getMyChallenges(@Query("userid") userId: String, @Query("ongoing") onlyOngoing: Boolean): Response<List<YYChallenge>>

    @FormUrlEncoded
    @POST("join_chg")
    suspend fun joinChallenge(@Field("userid") userId: String, @Field("cid") challengeId: String): Response<StatusRspInfo>

    @FormUrlEncoded
    @POST("exit_chg")
    suspend fun exitChallenge(@Field("userid") userId: String, @Field("cid") challengeId: String): Response<StatusRspInfo>

    /**
     * The challenge lookups identify a challenge by the cid value, except getChallengeWinItems
     * below, which filters by chg_name.
     */
    @GET("chg_info")
    suspend fun getChellengeInfo(@Query("userid") userId: String, @Query("cid") challengeId: String): Response<YYChallenge>

    @GET("chg_board")
    suspend fun getChallengeBoard(@Query("userid") userId: String, @Query("cid") challengeId: String): Response<YYChallengeBoard>

    @GET("chg_win_items")
    suspend fun getChallengeWinItems(@Query("userid") userId: String, @Query("chg_name") challengeName: String): Response<List<YYChallengeHistory>>

    /**
     * The value passed as uid is sent under the form key cid, the same key the other challenge
     * calls use for the challenge id, and rep is sent as text.
     */
    @FormUrlEncoded
    @POST("chg_rep")
    suspend fun setChallengeRep(@Field("userid") userId: String, @Field("cid") uid: String, @Field("rep") rep: Int): Response<StatusRspInfo>

    @Multipart
    @POST("upload_avatar/{userid}")
    fun uploadAvatar(@Path("userid") userId: String, @Part image: MultipartBody.Part): LiveData<ApiResponse<UploadAvatarRspInfo>>
    //获取提交运动记录时的运动摘要信息
    @GET("history/extra/{syncId}")
    suspend fun getHistoryExtra(@Path("syncId") historyId: String): Response<HistoryExtraInfo>

    //提交运动记录时的运动摘要信息
    @POST("history/extra/{syncId}")
    suspend fun setHistoryExtra(@Path("syncId") historyId: String, @Body workoutExtraInfo: HistoryExtraInfo): Response<StatusRspInfo>

    /**
     * Uses the same result type and page/size paging as getRecentHistory, narrowed by a start_date
     * string in the query.
     */
    @GET("history/sync_items")
    suspend fun getSyncHistory(@Query("userid") userId: String, @Query("start_date") start_date: String, @Query("page") page: Int, @Query("size") size: Int): Response<List<WorkoutHistory>>

    //删除用户时清理用户数据
    @POST("clear_user_data/{userid}")
    suspend fun deleteAccount(@Path("userid") userId: String): Response<StatusRspInfo>

    /**
     * Takes no parameters, so every user sends the same request URL.
     */
    @GET("offering")
    suspend fun getOffering(): Response<OfferingProduct>

    //获取微信支付码
    @GET("unified_order")
    suspend fun createUnifiedOrder(@Query("userid") userId: String, @Query("product") product: String): Response<WechatOrderRsp>

    //保存google支付订单信息
    @FormUrlEncoded
    @POST("save_google_order")
    suspend fun saveGoogleOder(@Field("userid") userId: String, @Field("orderid") orderId: String, @Field("product") product: String, @Field("fee") fee: Long): Response<StatusRspInfo>

    //获取商品的支付信息
    @GET("restore_purchase")
    suspend fun restorePurchase(@Query("userid") userId: String, @Query("product") productId: String): Response<RestorePurchaseRsp>
}
