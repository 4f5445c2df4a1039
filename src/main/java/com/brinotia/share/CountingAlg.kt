/*
 * Counts repeated peaks in a stream of samples, using a window of sampleRate samples. Compute
 * buffers samples until the window is full. Then ComputeData centres the window, skips flat
 * windows and finds spaced local maxima, and the window is cut back to start at its last peak.
 * beginIdx and lastIdx hold absolute sample positions, and clearData resets them.
 */
package com.brinotia.share

class CountingAlg(sampleRate: Double, private var sens: Double) {
    private var SAMPLE_RATE = sampleRate
    private val MAX_IN_SEC = 5.0;

    private var capacity = sampleRate.toInt()

    private var beginIdx = 0
    private var lastIdx = 0
    private var array = ArrayList<Double>(capacity)
    /**
     * This is the number of samples in 1/MAX_IN_SEC seconds: at 20 Hz it is 4, and detect_peaks
     * needs a gap above it, so peaks are at least 5 samples apart.
     */
    private var min_diff: Double = (1.0 / MAX_IN_SEC) / (1.0 / SAMPLE_RATE)

    fun Compute(meter: Double): Int {
        if (array.size < capacity) {
            array.add(meter)
            return 0
        } else {
            val (cut, index) = ComputeData(array)
            val isTimeout = if (index.isNotEmpty()) {
                // A first peak more than two seconds after the previous window's last peak counts
                // one less; for example, beginIdx 50, index[0] 5 and lastIdx 10 give 45 > 40 at 20
                // Hz.
                val lateFirstPeak = ((index[0]+beginIdx) - lastIdx) > (2*SAMPLE_RATE.toInt())
                lastIdx = (index[index.size - 1]+beginIdx)
                lateFirstPeak
            }else{
                    false
                }
            // Only the last peak and the samples after it are kept. With no peak the window is
            // emptied and refills.
            if (cut.size > capacity) {
                beginIdx+=((array.size - capacity))
                array = ArrayList(cut.subList(cut.size - capacity, cut.size - 1))
            } else {
                // This many samples leave the front, so beginIdx stays the absolute index of
                // array[0].
                beginIdx+=((array.size - cut.size))
                array = cut
            }
            array.add(meter)
            if(isTimeout){
                return index.size-1
            }
            return index.size
        }
    }

    fun ComputeData(meters: ArrayList<Double>) : Pair<ArrayList<Double>, ArrayList<Int>>{
        var cuts = ArrayList<Double>()
        val mean = mean(meters)
        val data_out = ArrayList(meters.map {
            it - mean
        })
        val stdev = stddev(data_out)
        var threshold = stdev - 0.3
        // With sens 0.1 the bound is 0.2, so windows with a deviation below 0.5 report no peaks.
        if (threshold < (0.3 - sens)) {
            return Pair(cuts, ArrayList<Int>())
        }
        val index = detect_peaks(data_out, threshold, min_diff.toInt())
        if (index.size > 0) {
            var last = index[index.size-1]
            if (last < meters.size) {
                // The cut starts at the peak, and detect_peaks scans from index 1, so that peak is
                // not counted again.
                cuts = ArrayList(meters.subList(last, meters.size))
            }
        }
        return Pair(cuts, index)
    }


    fun mean(arr: List<Double>):Double{
        var total = 0.0
        for(number in arr) {
            total += number
        }
        return (total / arr.size)
    }

    fun detect_peaks(data: ArrayList<Double>, mph: Double, mpd: Int): ArrayList<Int> {
        // Local maxima above mph, more than mpd samples after the previously accepted peak
        val indeces = ArrayList<Int>()
        var prevIndex = 0

        Math.max(data[0], data[1]) == data[0]
        for (i in 1..(data.size-2)) {
            val arr = mutableListOf(data[i-1], data[i], data[i+1])
            // On a flat top only the last of the equal samples passes, since it alone differs from
            // its right neighbour.
            if (arr.max() == data[i] && data[i]!=data[i+1] && data[i]>mph){
                if ((i - prevIndex) > mpd) {
                    indeces.add(i)
                    prevIndex = i
                }
            }
        }

        return indeces
    }

    fun stddev(arr: ArrayList<Double>): Double {
            val avg = arr.reduce { sum, elem -> sum + elem } / arr.size
            return Math.sqrt(arr.map { Math.pow(it - avg, 2.0) }.reduce { sum, elem -> sum + elem } / arr.size)
    }

    fun clearData() {
        beginIdx = 0
        lastIdx = 0
        array.clear()
    }
}
