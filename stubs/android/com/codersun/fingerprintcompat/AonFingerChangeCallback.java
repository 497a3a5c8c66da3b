/* Stand-in for fingerprintcompat's AonFingerChangeCallback (library not served): told when the enrolled fingerprints changed. */
package com.codersun.fingerprintcompat;

public abstract class AonFingerChangeCallback {
    protected abstract void onFingerDataChange();
}
