/*
 * Host's part: runs a test (or the start command) on Robolectric the way the app starts on a device. A device
 * starts the content providers of the app's manifest before the application's onCreate (Firebase starts that way),
 * which Robolectric does only when asked; each test is a new start of the app's process, so the app's database is
 * opened anew from the test's own data folder (Robolectric keeps the app's classes, and their statics, between
 * tests), and so are the player library's database and repositories (their `by lazy` values built again); and a device has Google Play services (ShadowGoogleApiAvailability); BitmapFactory as on a device (ShadowDeviceBitmapFactory); the Play store app (ShadowPlayStore); an activity's context has a display (ShadowActivityDisplayContext).
 */
package stubs.host;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.IdentityHashMap;
import java.util.Map;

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
        // The player library's database and the repositories over it are built once per process.
        ClassLoader loader = sandbox.getRobolectricClassLoader();
        rebuildLazy(loader, "uk.brinerix.multiplayerview.data.AppDatabase", "instance$delegate");
        rebuildLazy(loader, "uk.brinerix.multiplayerview.data.repositories.VideoDataRepository", "sharedInstance$delegate");
        rebuildLazy(loader, "uk.brinerix.multiplayerview.data.repositories.CacheVideoDataRepository", "instance$delegate");
        // The download handlers' process-wide flags start as a new process has them.
        Class<?> handler = Class.forName("uk.brinerix.multiplayerview.videoFeaturesComponents.downloads.BaseDownloadHandler", true, loader);
        for (String name : new String[] {"isRunningFirstTime", "isAlreadyDownloadPendingData", "isAlreadyResumingAllDownloads", "isAlreadyPausingAllDownloads"}) {
            Field flag = handler.getDeclaredField(name);
            flag.setAccessible(true);
            flag.setBoolean(null, name.equals("isRunningFirstTime"));
        }
        // So are the video SDK stand-in's offline catalogs and their downloads.
        Class<?> offlineStore = Class.forName("com.brightcove.player.edge.OfflineStore", true, loader);
        for (String name : new String[] {"CATALOGS", "JOBS"}) {
            Field field = offlineStore.getDeclaredField(name);
            field.setAccessible(true);
            Object collection = field.get(null);
            collection.getClass().getMethod("clear").invoke(collection);
        }
    }

    /** The first initializer of each process-wide lazy value, so each test can build it anew. */
    private static final Map<Object, Object> INITIALIZERS = new IdentityHashMap<>();

    /** Makes a Kotlin `by lazy` value of a class unbuilt again, as in a new process. */
    private static void rebuildLazy(ClassLoader loader, String className, String fieldName) throws Exception {
        Field field = Class.forName(className, true, loader).getDeclaredField(fieldName);
        field.setAccessible(true);
        Object lazy = field.get(null);
        Field initializer = lazy.getClass().getDeclaredField("initializer");
        Field value = lazy.getClass().getDeclaredField("_value");
        initializer.setAccessible(true);
        value.setAccessible(true);
        if (initializer.get(lazy) != null) {
            INITIALIZERS.putIfAbsent(lazy, initializer.get(lazy));
        } else if (INITIALIZERS.containsKey(lazy)) {
            Field unset = Class.forName("kotlin.UNINITIALIZED_VALUE", true, lazy.getClass().getClassLoader()).getDeclaredField("INSTANCE");
            initializer.set(lazy, INITIALIZERS.get(lazy));
            value.set(lazy, unset.get(null));
        }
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
