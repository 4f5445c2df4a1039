/*
 * Handles an update result: returned data replaces the shared user info, and the loading dialog is
 * dismissed whether or not data came back.
 */
package com.brinotia.yaoyao.ui.user

import com.brinotia.share.database.YYUserInfo
import com.brinotia.share.vo.Resource
import com.brinotia.yaoyao.base.YYAppContext
import com.brinotia.yaoyao.base.YYLoadingDialog

class UpUserCallback(private val loading: YYLoadingDialog):(Resource<YYUserInfo>) -> Unit {
    override fun invoke(resource: Resource<YYUserInfo>) {
        resource.data?.apply {
            YYAppContext.userInfo.value = this
        }
        loading.dismissAllowingStateLoss()
    }
}
