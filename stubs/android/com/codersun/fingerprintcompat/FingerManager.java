/* Stand-in for fingerprintcompat's FingerManager (library not served), over Android's
 * FingerprintManager: checkSupport asks the hardware and the enrolled fingerprints; startListener
 * shows a dialog (title, description, negative button) while the system checks a finger: a match
 * ends in onSucceed, a system error (e.g. lock-out) in onError, the negative button in onCancel.
 * updateFingerData remembers the enrolled fingerprints; when they differ at the next start, the
 * change callback is told first. */
package com.codersun.fingerprintcompat;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.hardware.fingerprint.Fingerprint;
import android.hardware.fingerprint.FingerprintManager;
import android.os.CancellationSignal;
import android.os.Handler;
import android.os.Looper;

import java.util.List;

public class FingerManager {
    public enum SupportResult {
        DEVICE_UNSUPPORTED, SUPPORT_WITHOUT_DATA, SUPPORT
    }

    private static final String PREFS = "fingerprintcompat";
    private static final String KEY_ENROLLED = "enrolled";

    private final Builder builder;

    private FingerManager(Builder builder) {
        this.builder = builder;
    }

    private static FingerprintManager manager(Context context) {
        return context.getSystemService(FingerprintManager.class);
    }

    public static SupportResult checkSupport(Context context) {
        FingerprintManager fm = manager(context);
        if (fm == null || !fm.isHardwareDetected()) {
            return SupportResult.DEVICE_UNSUPPORTED;
        }
        return fm.hasEnrolledFingerprints() ? SupportResult.SUPPORT : SupportResult.SUPPORT_WITHOUT_DATA;
    }

    /** The enrolled fingerprints as text ("" when none or no hardware). */
    private static String enrolled(Context context) {
        FingerprintManager fm = manager(context);
        if (fm == null || !fm.isHardwareDetected()) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        List<Fingerprint> list = fm.getEnrolledFingerprints();
        if (list != null) {
            for (Fingerprint f : list) {
                sb.append(f.getBiometricId()).append(',');
            }
        }
        return sb.toString();
    }

    public static void updateFingerData(Context context) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString(KEY_ENROLLED, enrolled(context)).apply();
    }

    public static Builder build() {
        return new Builder();
    }

    public void startListener(Activity activity) {
        final SimpleFingerCheckCallback callback = builder.checkCallback;
        final Handler main = new Handler(Looper.getMainLooper());
        FingerprintManager fm = manager(activity);
        if (checkSupport(activity) != SupportResult.SUPPORT) {
            if (callback != null) {
                main.post(() -> callback.onError("Fingerprint recognition is not available on this device"));
            }
            return;
        }
        String saved = activity.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(KEY_ENROLLED, null);
        if (saved == null) {
            updateFingerData(activity);
        } else if (!saved.equals(enrolled(activity)) && builder.changeCallback != null) {
            builder.changeCallback.onFingerDataChange();
        }
        final CancellationSignal cancel = new CancellationSignal();
        final AlertDialog dialog = new AlertDialog.Builder(activity)
                .setTitle(builder.title)
                .setMessage(builder.des)
                .setCancelable(false)
                .setNegativeButton(builder.negativeText, (d, which) -> {
                    cancel.cancel();
                    if (callback != null) {
                        callback.onCancel();
                    }
                })
                .show();
        fm.authenticate(null, cancel, 0, new FingerprintManager.AuthenticationCallback() {
            @Override
            public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
                dialog.dismiss();
                if (callback != null) {
                    callback.onSucceed();
                }
            }

            @Override
            public void onAuthenticationFailed() {
                dialog.setMessage("Not recognised, please try again");
            }

            @Override
            public void onAuthenticationError(int errorCode, CharSequence errString) {
                dialog.dismiss();
                if (errorCode != FingerprintManager.FINGERPRINT_ERROR_CANCELED && callback != null) {
                    callback.onError(String.valueOf(errString));
                }
            }
        }, main);
    }

    public static class Builder {
        private SimpleFingerCheckCallback checkCallback;
        private AonFingerChangeCallback changeCallback;
        private String title = "";
        private String des = "";
        private String negativeText = "";

        public Builder setApplication(Application application) { return this; }
        public Builder setTitle(String title) { this.title = title; return this; }
        public Builder setDes(String des) { this.des = des; return this; }
        public Builder setNegativeText(String negativeText) { this.negativeText = negativeText; return this; }
        public Builder setFingerCheckCallback(SimpleFingerCheckCallback callback) { checkCallback = callback; return this; }
        public Builder setFingerChangeCallback(AonFingerChangeCallback callback) { changeCallback = callback; return this; }

        public FingerManager create() {
            return new FingerManager(this);
        }
    }
}
