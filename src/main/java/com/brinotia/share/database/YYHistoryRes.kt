/*
 * Holds a numeric result code, -1 by default, plus nullable error text.
 */
package com.brinotia.share.database

data class YYHistoryRes( var code:Int = -1, var error: String?="")
