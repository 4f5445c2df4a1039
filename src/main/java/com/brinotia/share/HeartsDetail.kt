/*
 * Collects readings under each second key and exports, ordered by key, the integer average of each
 * second's readings; toString joins these averages with commas.
 */
package com.brinotia.share

class HeartsDetail {
    private val dict = mutableMapOf<Int, ArrayList<Int>>()

    fun add(secKey: Int, value: Int) {
        if (dict[secKey] == null) {
            dict[secKey] = ArrayList<Int>()
        }
        dict[secKey]?.add(value)
    }

    fun toArray(): ArrayList<Int> {
        val sortedArray = dict.toSortedMap().values.toMutableList() as ArrayList<ArrayList<Int>>
        val avgList = ArrayList<Int>()
        for (k in sortedArray.indices) {
            // Integer division truncates, so 70 and 71 give 70. No list is empty, because add
            // always appends after creating one.
            avgList.add(sortedArray[k].sum() / sortedArray[k].size)
        }
        return avgList
    }

    override fun toString(): String {
        return toArray().joinToString(",")
    }

    fun sumSub(arr: ArrayList<Int>, end: Int): Int {
        var sum = 0
        for (p in 0..end - 1) {
            sum += arr[p]
        }
        return sum
    }

    fun reset() {
        dict.clear()
    }
}
