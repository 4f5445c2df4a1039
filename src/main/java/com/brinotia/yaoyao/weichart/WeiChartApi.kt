package com.brinotia.yaoyao.weichart

import androidx.lifecycle.LiveData
import com.brinotia.share.api.ApiResponse
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * WeChat OAuth: exchanges the login code for a token, then reads the user's profile. Paths are
 * relative, so they resolve against the base URL of the Retrofit this is created from.
 */
interface WeiChartApi {
    @GET("sns/oauth2/access_token")
    fun getAccessToken(
        @Query("appid") appid: String,
        @Query("secret") secret: String,
        @Query("code") code: String,
        @Query("grant_type") grantType: String
    ): LiveData<ApiResponse<WeiChartToken>>

    @GET("sns/userinfo")
    fun getUserInfo(
        @Query("access_token") accessToken: String,
        @Query("openid") openid: String,
        @Query("code") code: String,
        @Query("lang") lang: String
    ): LiveData<ApiResponse<WeiChartUserInfo>>
}
