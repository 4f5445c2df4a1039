/*
 * Wraps two remote WeChat calls in NetworkBoundResource without a local store. shouldFetch always
 * returns true and loadFromDb returns NullLiveData.create(), so every call goes to the API.
 * saveCallResult keeps nothing, so each result reaches the caller only through asLiveData.
 */
package com.brinotia.yaoyao.weichart.repository

import androidx.lifecycle.LiveData
import com.brinotia.share.AppExecutors
import com.brinotia.share.api.ApiResponse
import com.brinotia.share.network.NetworkBoundResource
import com.brinotia.share.utils.NullLiveData
import com.brinotia.share.vo.Resource
import com.brinotia.yaoyao.weichart.WeiChartApi
import com.brinotia.yaoyao.weichart.WeiChartToken
import com.brinotia.yaoyao.weichart.WeiChartUserInfo
import javax.inject.Inject

class WeiChartRepository @Inject constructor(
    val api: WeiChartApi,
    private val appExecutors: AppExecutors,
) {
    /**
     * The view model passes "authorization_code" as grantType; each call builds a new resource
     * with a new request.
     */
    fun getWeiChartAccessToken(appid:String,secret:String,code:String,grantType:String): LiveData<Resource<WeiChartToken>> {
        return object : NetworkBoundResource<WeiChartToken>(appExecutors) {

                override fun saveCallResult(item: WeiChartToken) {
                }

                override fun shouldFetch(data: WeiChartToken?): Boolean {
                    return true
                }

                override fun createCall(): LiveData<ApiResponse<WeiChartToken>> {
                    // The arguments are forwarded in the same order as this method's parameters.
                    return api.getAccessToken(appid,secret,code,grantType)
                }

                override fun loadFromDb(): LiveData<WeiChartToken> {
                    return NullLiveData.create()
                }
            }.asLiveData()
    }
    fun getWeiChartUserInfo(accessToken:String,openid:String,lang:String,code:String): LiveData<Resource<WeiChartUserInfo>> {
        return object : NetworkBoundResource<WeiChartUserInfo>(appExecutors) {

            /**
             * Nothing is persisted, so a repeated call cannot reuse an earlier profile.
             */
            override fun saveCallResult(wInfo: WeiChartUserInfo) {
            }

            override fun shouldFetch(data: WeiChartUserInfo?): Boolean {
                return true
            }

            override fun createCall(): LiveData<ApiResponse<WeiChartUserInfo>> {
                // The API takes code before lang, which is the opposite of this method's parameter
                // order.
                return api.getUserInfo(accessToken,openid,code,lang)
            }

            override fun loadFromDb(): LiveData<WeiChartUserInfo> {
                return NullLiveData.create()
            }
        }.asLiveData()
    }
}
