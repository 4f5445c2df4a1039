/*
 * When the user-info update succeeds, sets the token on the app's current user info object; other
 * statuses are ignored.
 */
package com.brinotia.yaoyao.ui.first

import com.brinotia.share.database.YYUserInfo
import com.brinotia.share.vo.Resource
import com.brinotia.share.vo.Status
import com.brinotia.yaoyao.base.YYAppContext

class UpdateFcmTokenCallback(private val token:String): (Resource<YYUserInfo>)->Unit {

    override fun invoke(resource: Resource<YYUserInfo>) {
        if(resource.status==Status.SUCCESS){
            // Throws if the app holds no user info.
            var userinfo = YYAppContext.userInfo.value!!
            userinfo.dev_token = token
        }
    }

}
