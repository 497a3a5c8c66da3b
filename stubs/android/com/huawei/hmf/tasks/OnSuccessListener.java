/* Stand-in for Huawei HMF's OnSuccessListener (library not served). */
package com.huawei.hmf.tasks;

public interface OnSuccessListener<TResult> {
    void onSuccess(TResult result);
}
