/* Stand-in for fingerprintcompat's SimpleFingerCheckCallback (library not served): the result of a fingerprint check. */
package com.codersun.fingerprintcompat;

public abstract class SimpleFingerCheckCallback {
    public abstract void onSucceed();

    public abstract void onError(String errMsg);

    public abstract void onCancel();
}
