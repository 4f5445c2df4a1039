/*
 * Holds one HIIT workout configuration, serializable through both kotlinx.serialization and Java
 * serialization, with defaults of 60 target, 30 s rest, six sets and time mode.
 */
package com.brinotia.share

import kotlinx.serialization.Serializable

@Serializable
class HIITSetting : java.io.Serializable {
    var targetValue = 60 // sec or rep
    var restDuration = 30 // sec
    var setCount = 6
    var isTimeMode = true

    constructor()

    constructor(isTimeMode: Boolean, targetValue: Int, rest: Int, setCount: Int) {
        this.isTimeMode = isTimeMode
        this.targetValue = targetValue
        this.restDuration = rest
        this.setCount = setCount
    }
}
