/*
 * Converts between a list of Ints and its JSON array text through a single shared Moshi adapter.
 * The static functions form a pair for storing the list as one text value.
 */
package com.brinotia.share.database

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import kotlin.jvm.JvmStatic

object MoshiConverters {
    private val moshi: Moshi = Moshi.Builder().build()
    private val membersType = Types.newParameterizedType(MutableList::class.java, Int::class.javaObjectType)
    private val membersAdapter: JsonAdapter<List<Int>> = moshi.adapter(membersType)

    @JvmStatic
    fun fromString(value: String): List<Int> {
        // The JSON literal null gives an empty list, and malformed text makes Moshi throw.
        return membersAdapter.fromJson(value) ?: emptyList()
    }

    @JvmStatic
    fun fromArrayList(list: List<Int>): String {
        return membersAdapter.toJson(list)
    }
}
