/*
 * Holds one user's profile as a row that Room stores in the user table, and that
 * kotlinx.serialization can also turn into JSON. Room column conversions come from
 * YYUserInfoConvert, and ISODateSerializer handles the two date fields in JSON.
 */
package com.brinotia.share.database

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import java.util.Date
import kotlinx.serialization.Serializable
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

@Serializable
@Entity(tableName = "user")
@TypeConverters(YYUserInfoConvert::class)
data class YYUserInfo(
    @PrimaryKey var id: String="com.brinotia.yaoyao",       //主键
    var userid: String = "",
    var unionId: String = "",           //unionId
    var nick_name: String = "",         //用户昵称
    var avatar: String = "",            //用户头像
    var gender: Int = 1,                //性别
    var born: Int = 0,                 //生日
    var platform: Int = 0,
    @Serializable(with =ISODateSerializer::class) var reg_time: Date? = null,           //注册时间
    var email: String = "",             //电子邮件
    var country: String = "",           //国家
    var province: String = "",          //省份
    var city: String = "",              //城市
    var bio: String = "",               //说明
    @Serializable(with =ISODateSerializer::class) var sync_time: Date? = null,          //与云端同步的时间
    var stats: YYStats? = null,                //统计信息
    var device: YYDevices? = null,             //设备信息
    var sns: YYSNS? = null,
    var pro: Int = 0,
    var dev_token: String = ""
)
{
    /**
     * Room ignores this constructor and builds rows through the primary one. Unlike the primary
     * defaults, this form gives gender 0, an empty id and a non-null YYSNS.
     */
    @Ignore
    constructor() : this("", ",", "", "", "", 0, 0, 0, null, "", "", "", "", "", null, null, null, YYSNS("", ""), 0, "")

    /**
     * Uses the default Json instance, so the nested stats, device and sns types must be
     * serializable too.
     */
    fun toJsonString(): String {
        return Json.encodeToString(this)
    }

}
