/*
 * Host's part: runs a test (or the start command) on Robolectric the way the app starts on a device. A device
 * starts the content providers of the app's manifest before the application's onCreate (Firebase starts that way),
 * which Robolectric does only when asked; before that the app is installed with the install-time (normal) permissions
 * of its manifest granted, of which Robolectric grants none, and its own services are bound when it binds them
 * (Phone.install). Each test is a new start of the app's process, so the app's database is opened anew from the
 * test's own data folder (Robolectric keeps the app's classes, and their statics, between tests), and so are the
 * player library's database and repositories (their `by lazy` values built again) and the
 * media router, with no cast session (Robolectric resets the framework's router under it). And the
 * device is a phone's: Google Play services (ShadowGoogleApiAvailability) with a cast receiver on its network
 * (CastReceiver); BitmapFactory as on a device (ShadowDeviceBitmapFactory, under Robolectric's legacy graphics;
 * its native graphics decode as a device does); the Play store app (ShadowPlayStore); an activity's context has a
 * display (ShadowActivityDisplayContext); a key store (DeviceKeyStore) and a biometric prompt with a finger enrolled
 * (DeviceBiometricPrompt); free storage, a screen-off timeout setting and spinners that report their selection after
 * layout (Phone).
 */
package stubs.host;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.IdentityHashMap;
import java.util.Map;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.robolectric.internal.AndroidSandbox;
import org.robolectric.internal.bytecode.Sandbox;
import org.robolectric.manifest.AndroidManifest;
import org.robolectric.pluginapi.config.ConfigurationStrategy.Configuration;
import org.robolectric.plugins.HierarchicalConfigurationStrategy;

public class DeviceRunner extends RobolectricTestRunner {

    public DeviceRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    @Override
    protected void beforeTest(Sandbox sandbox, FrameworkMethod method, Method bootstrappedMethod) throws Throwable {
        Object environment = ((AndroidSandbox) sandbox).getTestEnvironment();
        environment.getClass().getMethod("setInstallContentProviders", boolean.class).invoke(environment, true);
        // The start command's device (-Dstart.qualifiers) is the one the application starts on, as App.onCreate reads it.
        String qualifiers = System.getProperty("start.qualifiers");
        if (qualifiers != null && method.getDeclaringClass().getName().equals("stubs.host.StartHost")) {
            Configuration configuration = ((RobolectricFrameworkMethod) method).getConfiguration();
            Config config = configuration.get(Config.class);
            ((HierarchicalConfigurationStrategy.ConfigurationImpl) configuration).put(Config.class, new Config.Builder(config)
                    .setQualifiers(qualifiers.startsWith("+") ? config.qualifiers() + " " + qualifiers : qualifiers).build());
        }
        // The app is installed, with its install-time permissions granted, before its process starts (Phone.install).
        ((HierarchicalConfigurationStrategy.ConfigurationImpl) ((RobolectricFrameworkMethod) method).getConfiguration())
                .put(LazyLoad.class, LazyLoad.ON);
        super.beforeTest(sandbox, method, bootstrappedMethod);
        Method appManifest = RobolectricFrameworkMethod.class.getDeclaredMethod("getAppManifest");
        appManifest.setAccessible(true);
        AndroidManifest manifest = (AndroidManifest) appManifest.invoke(method);
        Class.forName(Phone.class.getName(), true, sandbox.getRobolectricClassLoader()).getMethod("install", String.class, List.class)
                .invoke(null, manifest.getPackageName(), manifest.getUsedPermissions());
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
        Class.forName(Phone.class.getName(), true, loader).getMethod("setUp").invoke(null);
        // No cast session yet, and the media router is built anew (Robolectric resets the framework's router under it).
        Class.forName(CastReceiver.class.getName(), true, loader).getMethod("reset").invoke(null);
        Field router = Class.forName("androidx.mediarouter.media.MediaRouter", true, loader).getDeclaredField("sGlobal");
        router.setAccessible(true);
        router.set(null, null);
    }

    /** What a phone has that Robolectric's device lacks, set in each test's sandbox. */
    public static final class Phone {
        /** A 64 GB phone's data partition with 20 GB free, in blocks of 4 KB. */
        private static final int BLOCKS = 16 * 1024 * 1024;
        private static final int FREE_BLOCKS = 5 * 1024 * 1024;
        /** Android's default screen-off timeout, in ms. */
        private static final int SCREEN_OFF_TIMEOUT = 60_000;

        /**
         * Installs the app as a device does: the permissions of its manifest that the platform's manifest declares of
         * normal protection are granted at install; then the app's process starts.
         */
        public static void install(String packageName, List<String> requested) throws Exception {
            byte[] platform;
            try (java.util.zip.ZipFile jar = new java.util.zip.ZipFile(org.robolectric.RuntimeEnvironment.getAndroidFrameworkJarPath().toFile())) {
                platform = jar.getInputStream(jar.getEntry("AndroidManifest.xml")).readAllBytes();
            }
            android.content.res.XmlResourceParser parser = new android.content.res.XmlBlock(platform).newParser();
            android.app.UiAutomation device = androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().getUiAutomation();
            for (int event = parser.next(); event != org.xmlpull.v1.XmlPullParser.END_DOCUMENT; event = parser.next()) {
                String name = event == org.xmlpull.v1.XmlPullParser.START_TAG && parser.getName().equals("permission")
                        ? parser.getAttributeValue(ANDROID, "name") : null;
                if (requested.contains(name) && (parser.getAttributeIntValue(ANDROID, "protectionLevel", 0)
                        & android.content.pm.PermissionInfo.PROTECTION_MASK_BASE) == android.content.pm.PermissionInfo.PROTECTION_NORMAL) {
                    device.grantRuntimePermission(packageName, name);
                }
            }
            // The app's own services are created and bound when it binds them (Robolectric's own hands a null binder).
            System.setProperty("robolectric.bindRealServices", "true");
            org.robolectric.RuntimeEnvironment.getApplication();
        }

        private static final String ANDROID = "http://schemas.android.com/apk/res/android";

        public static void setUp() {
            setFreeBlocks(FREE_BLOCKS);
            setNetwork("wifi");
            // A spinner reports its selection after layout, with the selected row (Robolectric's own reports it at
            // once, without a row; the seasons spinner of details template G takes the row).
            System.setProperty("robolectric.useRealSpinnerSelection", "true");
            android.provider.Settings.System.putInt(org.robolectric.RuntimeEnvironment.getApplication().getContentResolver(),
                    android.provider.Settings.System.SCREEN_OFF_TIMEOUT, SCREEN_OFF_TIMEOUT);
            // The device's key store, without the keys of an earlier install, and no biometric prompt showing.
            DeviceKeyStore.KEYS.clear();
            java.security.Security.removeProvider("AndroidKeyStore");
            java.security.Security.addProvider(new DeviceKeyStore());
            DeviceBiometricPrompt.reset();
        }

        /** The data partition's free blocks of 4 KB. */
        public static void setFreeBlocks(int free) {
            org.robolectric.shadows.ShadowStatFs.registerStats(android.os.Environment.getDataDirectory(), BLOCKS, free, free);
        }

        /**
         * The device's network, "wifi" (as each test starts), "mobile" or "none" (the backend stand-in can't be reached
         * then), as the app reads it: the active network, each type's network info and the active network's
         * capabilities; a change is told to the app's network callbacks.
         */
        public static void setNetwork(String type) {
            if (!Arrays.asList("wifi", "mobile", "none").contains(type)) throw new IllegalArgumentException("network: " + type);
            android.net.ConnectivityManager manager = (android.net.ConnectivityManager) org.robolectric.RuntimeEnvironment
                    .getApplication().getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
            org.robolectric.shadows.ShadowConnectivityManager shadow = org.robolectric.Shadows.shadowOf(manager);
            android.net.Network before = manager.getActiveNetwork();
            android.net.NetworkInfo wifi = info(android.net.ConnectivityManager.TYPE_WIFI, type.equals("wifi"));
            android.net.NetworkInfo mobile = info(android.net.ConnectivityManager.TYPE_MOBILE, type.equals("mobile"));
            shadow.setActiveNetworkInfo(type.equals("wifi") ? wifi : type.equals("mobile") ? mobile : null);
            shadow.setNetworkInfo(android.net.ConnectivityManager.TYPE_WIFI, wifi);
            shadow.setNetworkInfo(android.net.ConnectivityManager.TYPE_MOBILE, mobile);
            stubs.backend.Backend.unreachable = type.equals("none");
            android.net.Network now = manager.getActiveNetwork();
            if (now != null) {
                android.net.NetworkCapabilities capabilities = org.robolectric.shadows.ShadowNetworkCapabilities.newInstance();
                org.robolectric.Shadows.shadowOf(capabilities).addTransportType(type.equals("wifi")
                        ? android.net.NetworkCapabilities.TRANSPORT_WIFI : android.net.NetworkCapabilities.TRANSPORT_CELLULAR);
                org.robolectric.Shadows.shadowOf(capabilities).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET);
                shadow.setNetworkCapabilities(now, capabilities);
            }
            if (java.util.Objects.equals(before, now)) return;
            for (android.net.ConnectivityManager.NetworkCallback callback : new ArrayList<>(shadow.getNetworkCallbacks())) {
                if (before != null) callback.onLost(before);
                if (now != null) callback.onAvailable(now);
            }
        }

        private static android.net.NetworkInfo info(int type, boolean connected) {
            return org.robolectric.shadows.ShadowNetworkInfo.newInstance(connected ? android.net.NetworkInfo.DetailedState.CONNECTED
                    : android.net.NetworkInfo.DetailedState.DISCONNECTED, type, 0, true,
                    connected ? android.net.NetworkInfo.State.CONNECTED : android.net.NetworkInfo.State.DISCONNECTED);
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
        List<Class<?>> all = new ArrayList<>(Arrays.asList(super.getExtraShadows(frameworkMethod)));
        all.addAll(Arrays.asList(ShadowGoogleApiAvailability.class, ShadowPlayStore.class, ShadowActivityDisplayContext.class,
                DeviceBiometricPrompt.class,
                CastReceiver.ShadowCastContext.class, CastReceiver.ShadowCastSessionManager.class,
                CastReceiver.ShadowCastSessionBase.class, CastReceiver.ShadowCastRemoteMediaClient.class));
        GraphicsMode.Mode graphics = ((RobolectricFrameworkMethod) frameworkMethod).getConfiguration().get(GraphicsMode.Mode.class);
        if (graphics != GraphicsMode.Mode.NATIVE) all.add(ShadowDeviceBitmapFactory.class);
        return all.toArray(new Class<?>[0]);
    }
}
