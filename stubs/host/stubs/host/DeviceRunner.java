/*
 * Host's part: runs a test (or the start command) on Robolectric the way the app starts on a device. A device
 * starts the content providers of the app's manifest before the application's onCreate (Firebase starts that way),
 * which Robolectric does only when asked; each test is a new start of the app's process, so the app's database is
 * opened anew from the test's own data folder (Robolectric keeps the app's classes, and their statics, between
 * tests); and a device has Google Play services (ShadowGoogleApiAvailability); BitmapFactory as on a device (ShadowDeviceBitmapFactory); the Play store app (ShadowPlayStore); an activity's context has a display (ShadowActivityDisplayContext).
 */
package stubs.host;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Arrays;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.AndroidSandbox;
import org.robolectric.internal.bytecode.Sandbox;

public class DeviceRunner extends RobolectricTestRunner {

    public DeviceRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    @Override
    protected void beforeTest(Sandbox sandbox, FrameworkMethod method, Method bootstrappedMethod) throws Throwable {
        Object environment = ((AndroidSandbox) sandbox).getTestEnvironment();
        environment.getClass().getMethod("setInstallContentProviders", boolean.class).invoke(environment, true);
        super.beforeTest(sandbox, method, bootstrappedMethod);
        Field database = sandbox.getRobolectricClassLoader()
                .loadClass("uk.brinerix.template.repositories.room.AppDatabase").getDeclaredField("instance");
        database.setAccessible(true);
        database.set(null, null);
    }

    @Override
    protected Class<?>[] getExtraShadows(FrameworkMethod frameworkMethod) {
        Class<?>[] shadows = super.getExtraShadows(frameworkMethod);
        Class<?>[] all = Arrays.copyOf(shadows, shadows.length + 4);
        all[shadows.length] = ShadowGoogleApiAvailability.class;
        all[shadows.length + 1] = ShadowDeviceBitmapFactory.class;
        all[shadows.length + 2] = ShadowPlayStore.class;
        all[shadows.length + 3] = ShadowActivityDisplayContext.class;
        return all;
    }
}
