/*
 * Keeps the current YYUserInfo as one kotlinx JSON string under Constants.KEY_USER_INFO in
 * SharedPreference. upUserInfo writes it, getUserInfo reads and decodes it, and deleteUser stores
 * an empty string, which getUserInfo treats as no user.
 */
package com.brinotia.share.database

import android.content.Context
import com.brinotia.share.Constants
import com.brinotia.share.utils.SharedPreference
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

class YYUserInfoDao(context: Context) {

    private lateinit var sharedPreference: SharedPreference

    init {
        sharedPreference = SharedPreference(context)
    }


    fun deleteUser() {
        sharedPreference.save(Constants.KEY_USER_INFO, "")
    }


    fun getUserInfo(): YYUserInfo? {

        val str = sharedPreference.getValueString(Constants.KEY_USER_INFO)
        if (!str.isNullOrEmpty()){
            // Malformed JSON makes decodeFromString throw a SerializationException, which is not
            // caught here.
            val userInfo =  Json.decodeFromString<YYUserInfo>( str )

            // A user counts as present only when userid has more than three characters; for
            // example, "abc" gives null.
            if (userInfo.userid.isNotEmpty() && userInfo.userid.length > 3){
                return  userInfo
            }else{
                println(">>> userid is empty!!!!!!")
            }
        }

        return null
    }


    fun upUserInfo(userInfo: YYUserInfo){
        sharedPreference.save(Constants.KEY_USER_INFO, Json.encodeToString(userInfo))
    }



}
