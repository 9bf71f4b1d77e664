/*
 * Host's part: the device's biometric prompt and the enrolled finger on its sensor (recognise); DeviceRunner installs
 * it for each test and the start.
 */
package stubs.host;

import android.hardware.biometrics.BiometricPrompt;
import android.os.CancellationSignal;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

import java.lang.reflect.Constructor;
import java.util.concurrent.Executor;

/**
 * The device's biometric prompt: it keeps the prompt that is asked, and a recognised finger answers it with the
 * crypto object that the app handed in, as a device does (Robolectric's own shadow answers without one).
 */
@Implements(BiometricPrompt.class)
public class DeviceBiometricPrompt {
    private static BiometricPrompt.CryptoObject crypto;
    private static Executor executor;
    private static BiometricPrompt.AuthenticationCallback callback;

    @Implementation
    protected void authenticate(BiometricPrompt.CryptoObject crypto, CancellationSignal cancel, Executor executor,
                                BiometricPrompt.AuthenticationCallback callback) {
        DeviceBiometricPrompt.crypto = crypto;
        DeviceBiometricPrompt.executor = executor;
        DeviceBiometricPrompt.callback = callback;
    }

    @Implementation
    protected void authenticate(CancellationSignal cancel, Executor executor, BiometricPrompt.AuthenticationCallback callback) {
        authenticate(null, cancel, executor, callback);
    }

    /** Whether a prompt waits for a finger. */
    public static boolean isShowing() {
        return callback != null;
    }

    /** The user's enrolled finger on the sensor. */
    public static void recognise() throws ReflectiveOperationException {
        BiometricPrompt.AuthenticationCallback answer = callback;
        Constructor<BiometricPrompt.AuthenticationResult> result = BiometricPrompt.AuthenticationResult.class
                .getDeclaredConstructor(BiometricPrompt.CryptoObject.class, int.class);
        result.setAccessible(true);
        BiometricPrompt.AuthenticationResult recognised =
                result.newInstance(crypto, BiometricPrompt.AUTHENTICATION_RESULT_TYPE_BIOMETRIC);
        callback = null;
        executor.execute(() -> answer.onAuthenticationSucceeded(recognised));
    }

    @Resetter
    public static void reset() {
        crypto = null;
        executor = null;
        callback = null;
    }
}
