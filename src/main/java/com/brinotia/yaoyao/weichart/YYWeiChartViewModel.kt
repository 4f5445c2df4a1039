/*
 * Turns a WeChat-style login into a YYUserInfo and registers that user with the app's own backend.
 * getWeiChartUserInfo chains two requests through one MediatorLiveData: the authorization code is
 * exchanged for a token, and the token's access_token and openid then fetch the profile.
 * upUserInfo looks up the stored user by id first and uploads the given user only when that lookup
 * gives no usable id. Each method returns its LiveData at once, and the results arrive later as
 * the added sources emit.
 */
package com.brinotia.yaoyao.weichart

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import com.brinotia.share.database.YYUserInfo
import com.brinotia.share.vo.Resource
import com.brinotia.share.vo.Status
import com.brinotia.yaoyao.repository.YYRepository
import com.brinotia.yaoyao.weichart.repository.WeiChartRepository
import javax.inject.Inject

class YYWeiChartViewModel
@Inject
constructor(
    private val weiChartRepository: WeiChartRepository,
    private val yyRepository: YYRepository,
) : ViewModel() {

    companion object {
        private const val TAG = "YYWeiChartViewModel---"
    }
    fun getWeiChartUserInfo(info:WeiChartBaseInfo): LiveData<Resource<YYUserInfo>> {
        val data = MediatorLiveData<Resource<YYUserInfo>>()
        // The grant type is fixed here, and info.code is sent again with the later profile
        // request.
        val wToken = weiChartRepository.getWeiChartAccessToken(info.appid,info.secret,info.code,"authorization_code")
        data.addSource(wToken) {
            // An error with no payload is forwarded as it is; the cast only changes the generic
            // type, which holds because data is null.
            if (it.status == Status.ERROR && it.data == null) {
                @Suppress("UNCHECKED_CAST")
                val failed = it as Resource<YYUserInfo>
                data.value = failed
            }
            // The profile request starts only once a token emission carries data; loading states
            // without data are ignored.
            it.data?.let {token->
                val wUserInfo = weiChartRepository.getWeiChartUserInfo(token.access_token,token.openid,"zh_CN",info.code)
                data.addSource(wUserInfo) {
                    if (it.status == Status.ERROR && it.data == null) {
                        @Suppress("UNCHECKED_CAST")
                        val failed = it as Resource<YYUserInfo>
                        data.value = failed
                    }
                    it.data?.let { weiChartUserInfo->
                        val user = weiChartUserInfo
                        // Both userid and unionId take the profile's unionid, so a profile with
                        // unionid "u123" yields userid "u123" and unionId "u123".
                        data.value = Resource.success(
                            YYUserInfo(
                                userid = user.unionid,
                                unionId = user.unionid,
                                nick_name = user.nickname,
                                gender = user.sex,
                                avatar = user.headimgurl,
                                city = user.city,
                            )
                        )
                    }
                }
            }
        }
        // The caller must observe this result; the chained sources only emit while the mediator
        // has an active observer.
        return data
    }
    // Reuses the stored user when it has a valid id, otherwise uploads the given one.
    fun upUserInfo(userInfo: YYUserInfo): LiveData<Resource<YYUserInfo>> {
        val data = MediatorLiveData<Resource<YYUserInfo>>()
        val user = yyRepository.getUser(userInfo.userid)
        data.addSource(user){
            // The lookup starts as LOADING with no data; only its answer decides.
            if (it.status == Status.LOADING) return@addSource
            // Any failed lookup, missing user or id shorter than three characters triggers an
            // upload, so a stored id "ab" counts as new.
            if(it.status == Status.ERROR || it.data==null ||
                it.data?.userid==null || it.data!!.userid.isNullOrEmpty() || it.data!!.userid.length < 3 ){
                val up = yyRepository.upUser(userInfo)
                data.addSource(up){
                    println(">>> YYWeiChartViewModel:upUserInfo success, new user!!!!,${it.data?.userid}")
                    // Every state of the upload, loading included, is passed straight through to
                    // the caller.
                    data.value = it
                }
            }else{
                println(">>> YYWeiChartViewModel:upUserInfo exist user!!!!:${it.data?.userid}")
                data.value = it
            }
        }
        return data
    }
}
