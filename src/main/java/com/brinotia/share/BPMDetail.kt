/*
 * Records a running total per second key, where a repeated key overwrites the earlier total, and
 * exports the totals ordered by key as the increments between neighbouring keys.
 */
package com.brinotia.share

class BPMDetail {
    private val dict = mutableMapOf<Int, Int>()

    fun add(secKey: Int, value: Int) {
        dict[secKey] = value
    }

    fun toArray(): ArrayList<Int> {
        val sortedArray = dict.toSortedMap().values.toMutableList() as ArrayList<Int>

        // Turns cumulative values into per-second differences, in place
        for (k in sortedArray.indices) {
            // Earlier slots already hold differences, so their sum equals the previous original
            // total; [3,5,9] becomes [3,2,4].
            sortedArray[k] -= sumSub(sortedArray, k)
        }
        return sortedArray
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
