/*
 * Connects the user screen to YYRepository. Profile updates go straight through, while an avatar
 * path is first wrapped into a multipart upload; both return LiveData that the caller observes for
 * the result.
 */
package com.brinotia.yaoyao.ui.user

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.brinotia.share.database.UploadAvatarRspInfo
import com.brinotia.share.database.YYUserInfo
import com.brinotia.share.vo.Resource
import com.brinotia.yaoyao.repository.YYRepository
import java.io.File
import javax.inject.Inject
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

class YYUserViewModel
@Inject
constructor(
    val repository: YYRepository,
) : ViewModel() {
    fun upUser(userInfo: YYUserInfo): LiveData<Resource<YYUserInfo>> = repository.upUser(userInfo)
    fun updateAvatar(userid:String,filePath: String): LiveData<Resource<UploadAvatarRspInfo>> {
        val file = File(filePath)

        // The body content comes from the file at this path; nothing here checks that the file
        // exists.
        val requestFile: RequestBody = RequestBody.create("multipart/form-data".toMediaTypeOrNull(), file)

        // The file is sent under the form field "avatar" with its own file name.
        val body = MultipartBody.Part.createFormData("avatar", file.name, requestFile)

        return repository.updateAvatar(userid, body)
    }
}
