/*
 * Qualifier that routes a String through DataAdapter; runtime retention lets Moshi see it.
 */
package com.brinotia.share.utils

import com.squareup.moshi.JsonQualifier
import kotlin.annotation.AnnotationRetention

@JsonQualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class DateToMonth
