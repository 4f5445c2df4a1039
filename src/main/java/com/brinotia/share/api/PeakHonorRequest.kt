package com.brinotia.share.api

import com.brinotia.share.model.Honor

/**
 * Body of POST peak_honor: the user's personal-peak honors.
 */
data class PeakHonorRequest(
    val userid: String,
    val honors: List<Honor>
)
