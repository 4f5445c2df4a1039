// Stand-in for Huawei HMF OnFailureListener (Huawei repository only, not served).
package com.huawei.hmf.tasks

fun interface OnFailureListener {
    fun onFailure(e: Exception)
}
