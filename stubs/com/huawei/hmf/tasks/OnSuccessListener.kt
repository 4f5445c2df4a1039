// Stand-in for Huawei HMF OnSuccessListener (Huawei repository only, not served).
package com.huawei.hmf.tasks

fun interface OnSuccessListener<TResult> {
    fun onSuccess(result: TResult)
}
