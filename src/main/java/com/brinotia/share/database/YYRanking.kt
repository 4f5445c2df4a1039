/*
 * Describes one ranking entry; rep is a Long, and index defaults to zero.
 */
package com.brinotia.share.database

data class YYRanking(var _id:String="", var avatar:String="", var date:String="",
                     var nick_name:String="", var rep:Long=0L, var userid:String="",
                     var country :String="", var index:Int=0
)
