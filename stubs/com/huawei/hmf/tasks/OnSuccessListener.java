// Stand-in for Huawei HMF OnSuccessListener (Huawei repository only, not served); Java, as the SDK's, so a Void task's null result reaches Kotlin lambdas.
package com.huawei.hmf.tasks;

public interface OnSuccessListener<TResult> {
    void onSuccess(TResult result);
}
