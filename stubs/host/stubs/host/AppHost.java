/*
 * Host's part of the start command: what a device and its user do around the app, no more. It starts the backend
 * stand-in, points the app's base URL setting at it (as the app's own API picker does), launches the launcher
 * activity under Robolectric, follows the activities the app starts, idles the loopers while the app talks to the
 * backend, and writes what each screen shows, as text and as a PNG. Clicks and typing are done on the real views.
 */
package stubs.host;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import stubs.backend.Backend;
import uk.brinerix.template.api.utils.ApiUtils;

public final class AppHost implements AutoCloseable {

    public final Backend backend;
    private final File outDir;
    private final List<ActivityController<? extends Activity>> controllers = new ArrayList<>();
    private int screenNumber;

    /** Starts the backend stand-in and points the app at it; screens are written to outDir (null: none). */
    public AppHost(File outDir) throws IOException {
        this.outDir = outDir;
        if (outDir != null) outDir.mkdirs();
        backend = Backend.start(0);
        ApiUtils.INSTANCE.setBaseUrl(backend.baseUrl());
        // The video SDK stand-in's catalog asks the backend stand-in too.
        System.setProperty("videoCatalog.url", backend.baseUrl());
    }

    /** Launches the launcher activity of the manifest, as the device's launcher does, and waits for the app. */
    public Activity launch() {
        Application app = ApplicationProvider.getApplicationContext();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        if (launch == null) throw new IllegalStateException("no launcher activity");
        start(launch);
        return settle();
    }

    /** The activity in front: the last one started that is not finishing. */
    public Activity current() {
        for (int i = controllers.size() - 1; i >= 0; i--) {
            Activity activity = controllers.get(i).get();
            if (!activity.isFinishing() && !activity.isDestroyed()) return activity;
        }
        return null;
    }

    /**
     * Lets the app work: runs the main looper, starts each activity the app starts, and waits for the backend's
     * answers, until nothing happens for a while (or 20 s pass). Returns the activity in front.
     */
    public Activity settle() {
        long deadline = System.currentTimeMillis() + 20_000;
        long quietSince = System.currentTimeMillis();
        while (System.currentTimeMillis() < deadline) {
            boolean busy = idleMain();
            Intent next = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null) {
                start(next);
                busy = true;
            }
            finishStopped();
            if (busy) {
                quietSince = System.currentTimeMillis();
            } else if (System.currentTimeMillis() - quietSince > 1500) {
                break;
            }
            sleep(50);
        }
        Activity activity = current();
        if (activity != null) write(activity);
        return activity;
    }

    /** Clicks the view with the given id name or, else, the first visible view showing the given text. */
    public Activity click(String target) {
        View view = find(target);
        if (view == null) throw new IllegalArgumentException("nothing to click: " + target);
        // A label inside a list item or button: the user's tap lands on the clickable view around it.
        while (!view.isClickable() && view.getParent() instanceof View) view = (View) view.getParent();
        view.performClick();
        return settle();
    }

    /** Types text into the field with the given id name (or hint/text). */
    public Activity type(String target, String text) {
        View view = find(target);
        if (!(view instanceof EditText)) throw new IllegalArgumentException("no field: " + target);
        ((EditText) view).setText(text);
        return settle();
    }

    /** Presses Back. */
    public Activity back() {
        Activity activity = current();
        if (activity != null) activity.onBackPressed();
        return settle();
    }

    /** The view with this id name, or the first shown view whose text or content description is this. */
    public View find(String target) {
        Activity activity = current();
        if (activity == null) return null;
        View root = activity.getWindow().getDecorView();
        int id = activity.getResources().getIdentifier(target, "id", activity.getPackageName());
        if (id != 0) {
            View view = root.findViewById(id);
            if (view != null) return view;
        }
        return findByText(root, target);
    }

    private static View findByText(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view.getContentDescription() != null && text.contentEquals(view.getContentDescription())) return view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findByText(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** What the screen in front shows, one line a view: class, id, text. */
    public String describe() {
        Activity activity = current();
        if (activity == null) return "(no screen)\n";
        StringBuilder out = new StringBuilder(activity.getClass().getName()).append('\n');
        describe(activity, activity.getWindow().getDecorView(), 0, out);
        return out.toString();
    }

    private static void describe(Activity activity, View view, int depth, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) return;
        StringBuilder line = new StringBuilder();
        for (int i = 0; i < depth; i++) line.append("  ");
        line.append(view.getClass().getSimpleName());
        if (view.getId() != View.NO_ID) {
            try {
                line.append(" #").append(activity.getResources().getResourceEntryName(view.getId()));
            } catch (RuntimeException ignored) {
                // An id that is not a resource.
            }
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            line.append(" \"").append(((TextView) view).getText()).append('"');
        }
        out.append(line).append('\n');
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) describe(activity, group.getChildAt(i), depth + 1, out);
        }
    }

    @Override
    public void close() {
        closeAll(controllers);
        backend.stop();
    }

    /** Closes the activities started, the last first, as the app's process ends on a device. */
    public static void closeAll(List<? extends ActivityController<? extends Activity>> started) {
        for (int i = started.size() - 1; i >= 0; i--) {
            try {
                started.get(i).pause().stop().destroy();
            } catch (RuntimeException ignored) {
                // Already gone.
            }
        }
    }

    private void start(Intent intent) {
        ComponentName component = intent.getComponent();
        if (component == null) {
            // An implicit intent (e.g. a browser for a link): there is no such app on this host.
            return;
        }
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(component.getClassName());
            if (deliverNewIntent(intent, type)) return;
            Activity previous = current();
            if (previous != null && (intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
                for (ActivityController<? extends Activity> controller : controllers) controller.get().finish();
            }
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent);
            controllers.add(controller);
            controller.setup();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * An activity of launch mode singleTop takes the intent as a new intent when it is in front, or with
     * FLAG_ACTIVITY_CLEAR_TOP wherever it runs, the activities above it finishing. False: a new one starts.
     */
    private boolean deliverNewIntent(Intent intent, Class<? extends Activity> type) {
        try {
            Application app = ApplicationProvider.getApplicationContext();
            if (app.getPackageManager().getActivityInfo(intent.getComponent(), 0).launchMode != ActivityInfo.LAUNCH_SINGLE_TOP
                    || (intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) return false;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
        for (int i = controllers.size() - 1; i >= 0; i--) {
            Activity running = controllers.get(i).get();
            if (running.isFinishing() || running.isDestroyed()) continue;
            if (running.getClass() == type) {
                for (int above = i + 1; above < controllers.size(); above++) controllers.get(above).get().finish();
                controllers.get(i).pause().newIntent(intent).resume();
                return true;
            }
            if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) == 0) return false;
        }
        return false;
    }

    /** Destroys the activities that finished, as the system does. */
    private void finishStopped() {
        for (ActivityController<? extends Activity> controller : new ArrayList<>(controllers)) {
            Activity activity = controller.get();
            if (activity.isFinishing() && !activity.isDestroyed()) {
                try {
                    controller.pause().stop().destroy();
                } catch (RuntimeException ignored) {
                    // Lifecycle already advanced.
                }
            }
        }
    }

    private static boolean idleMain() {
        org.robolectric.shadows.ShadowLooper looper = Shadows.shadowOf(Looper.getMainLooper());
        boolean busy = !looper.isIdle();
        // The app's clock moves on as a device's does, so its delayed work (retries, timers) runs too.
        looper.idleFor(java.time.Duration.ofMillis(50));
        return busy;
    }

    private void write(Activity activity) {
        if (outDir == null) return;
        screenNumber++;
        String name = String.format("%02d-%s", screenNumber, activity.getClass().getSimpleName());
        try {
            Files.write(new File(outDir, name + ".txt").toPath(), describe().getBytes(StandardCharsets.UTF_8));
            View root = activity.getWindow().getDecorView().getRootView();
            if (root.getWidth() > 0 && root.getHeight() > 0) {
                Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
                root.draw(new Canvas(bitmap));
                try (FileOutputStream png = new FileOutputStream(new File(outDir, name + ".png"))) {
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
