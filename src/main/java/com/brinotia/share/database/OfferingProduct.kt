/*
 * Serializable product with price and unit; defaults let absent fields decode.
 */
package com.brinotia.share.database

import kotlinx.serialization.Serializable

@Serializable
data class OfferingProduct(var product: String = "", var price: Double = 0.0, var unit: String = "")
