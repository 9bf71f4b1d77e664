/*
 * Host's part of the start command and of the tests: what a device, its system and its user do around the app, no
 * more. It starts the backend stand-in, points the app's base URL setting at it (as the app's own API picker does),
 * launches the launcher activity under Robolectric and runs the app's task as the system does: it starts each
 * activity the app starts, pausing and stopping the one it covers; ends each that finishes and resumes the one below,
 * handing a result set for a startActivityForResult back to its caller. The app's clock (the main looper's) follows
 * the real one while the app talks to the backend. It writes what each screen shows, as text and as a PNG. Clicks
 * and typing are done on the real views, the top window's first (a dialog or popup over the screen).
 */
package stubs.host;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import stubs.backend.Backend;
import uk.brinerix.template.api.utils.ApiUtils;

public final class AppHost implements AutoCloseable {

    /** The backend stand-in; a test may stop it and start another on its port, as a lost service comes back. */
    public Backend backend;
    private final File outDir;
    /** The app's task: the activities started and not yet ended, the front one last. */
    private final List<Started> task = new ArrayList<>();
    private int screenNumber;
    /** The real time (System.nanoTime) the app's clock has been moved on to. */
    private long clockAt = System.nanoTime();

    /** An activity of the task and what the system keeps of it. */
    private static final class Started {
        final ActivityController<? extends Activity> controller;
        final Intent intent;
        /** The activity that started this one for a result, to which its result goes; null for a plain start. */
        final Activity caller;
        boolean resumed;
        boolean stopped;

        Started(ActivityController<? extends Activity> controller, Intent intent, Activity caller) {
            this.controller = controller;
            this.intent = intent;
            this.caller = caller;
        }

        Activity activity() {
            return controller.get();
        }
    }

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
        for (int i = task.size() - 1; i >= 0; i--) {
            Activity activity = task.get(i).activity();
            if (!activity.isFinishing() && !activity.isDestroyed()) return activity;
        }
        return null;
    }

    /**
     * Lets the app work: runs the main looper, starts and ends activities as the system does, and waits for the
     * backend's answers, until nothing happens for a while (or 20 s pass). Returns the activity in front.
     */
    public Activity settle() {
        long deadline = System.currentTimeMillis() + 20_000;
        long quietSince = System.currentTimeMillis();
        while (System.currentTimeMillis() < deadline) {
            boolean busy = followRealTime();
            while (moveTask()) busy = true;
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

    /** Runs the app as settle does until the condition holds (true) or 20 s pass (false). */
    public boolean waitUntil(BooleanSupplier condition) {
        return waitUntil(20_000, condition);
    }

    public boolean waitUntil(long timeoutMillis, BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + timeoutMillis;
        while (true) {
            followRealTime();
            while (moveTask()) followRealTime();
            if (condition.getAsBoolean()) return true;
            if (System.currentTimeMillis() > deadline) return false;
            sleep(20);
        }
    }

    /** Runs the app until the activity in front is a T, and returns it; fails after 20 s. */
    public <T extends Activity> T waitFor(Class<T> type) {
        return waitFor(type, 20_000);
    }

    public <T extends Activity> T waitFor(Class<T> type, long timeoutMillis) {
        if (!waitUntil(timeoutMillis, () -> type.isInstance(current()))) {
            Activity front = current();
            throw new AssertionError("expected " + type.getSimpleName() + ", at " + (front == null ? "no screen" : front.getClass().getSimpleName()));
        }
        return type.cast(current());
    }

    /** Clicks the view with the given id name or, else, the first visible view showing the given text. */
    public Activity click(String target) {
        View view = find(target);
        if (view == null) throw new IllegalArgumentException("nothing to click: " + target);
        // A label inside a list item or button: the user's tap lands on the clickable view around it.
        while (!view.isClickable() && view.getParent() instanceof View) view = (View) view.getParent();
        followRealTime();
        view.performClick();
        return settle();
    }

    /** Types text into the field with the given id name (or hint/text). */
    public Activity type(String target, String text) {
        View view = find(target);
        if (!(view instanceof EditText)) throw new IllegalArgumentException("no field: " + target);
        followRealTime();
        ((EditText) view).setText(text);
        return settle();
    }

    /** Presses Back. */
    public Activity back() {
        Activity activity = current();
        followRealTime();
        if (activity != null) activity.onBackPressed();
        return settle();
    }

    /**
     * The view with this id name, or the first shown view whose text or content description is this: in the top
     * window first (a dialog or popup over the screen), then under it.
     */
    public View find(String target) {
        Activity activity = current();
        if (activity == null) return null;
        int id = activity.getResources().getIdentifier(target, "id", activity.getPackageName());
        for (View root : windows(activity)) {
            if (id != 0) {
                View view = root.findViewById(id);
                if (view != null && view.isShown()) return view;
            }
            View view = findByText(root, target);
            if (view != null) return view;
        }
        return null;
    }

    /** The roots of the windows over the activity (its dialogs and popups), the top one first, then its own. */
    @SuppressWarnings("unchecked")
    private static List<View> windows(Activity activity) {
        List<View> roots = new ArrayList<>();
        View decor = activity.getWindow().getDecorView();
        try {
            Class<?> global = Class.forName("android.view.WindowManagerGlobal");
            Field views = global.getDeclaredField("mViews");
            views.setAccessible(true);
            List<View> all = new ArrayList<>((List<View>) views.get(global.getMethod("getInstance").invoke(null)));
            for (int i = all.size() - 1; i >= 0; i--) {
                View root = all.get(i);
                boolean screen = root.getLayoutParams() instanceof WindowManager.LayoutParams
                        && ((WindowManager.LayoutParams) root.getLayoutParams()).type == WindowManager.LayoutParams.TYPE_BASE_APPLICATION;
                boolean over = root.getApplicationWindowToken() == null || decor.getApplicationWindowToken() == null
                        || root.getApplicationWindowToken() == decor.getApplicationWindowToken();
                if (!screen && over && root.getVisibility() == View.VISIBLE && root.isAttachedToWindow()) roots.add(root);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        roots.add(decor);
        return roots;
    }

    private static View findByText(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && text.equals(shown(((TextView) view).getText()))) return view;
        if (view.getContentDescription() != null && text.equals(shown(view.getContentDescription()))) return view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findByText(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** A text as a user reads it: without the invisible direction marks. */
    private static String shown(CharSequence text) {
        return text.toString().replaceAll("\\p{Cf}", "");
    }

    /** What the screen in front shows, one line a view: class, id, text; the windows over it first. */
    public String describe() {
        Activity activity = current();
        if (activity == null) return "(no screen)\n";
        StringBuilder out = new StringBuilder(activity.getClass().getName()).append('\n');
        for (View root : windows(activity)) describe(activity, root, 0, out);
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
        } else if (view.getContentDescription() != null) {
            line.append(" [").append(view.getContentDescription()).append(']');
        }
        out.append(line).append('\n');
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) describe(activity, group.getChildAt(i), depth + 1, out);
        }
    }

    @Override
    public void close() {
        for (int i = task.size() - 1; i >= 0; i--) {
            Started started = task.get(i);
            try {
                if (started.resumed) started.controller.pause();
                if (!started.stopped) started.controller.stop();
                started.controller.destroy();
            } catch (RuntimeException ignored) {
                // Already gone.
            }
        }
        task.clear();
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

    /** One move of the system's part: starts an activity the app started, or ends one that finished. */
    private boolean moveTask() {
        Intent next = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (next != null) {
            start(next);
            return true;
        }
        for (int i = task.size() - 1; i >= 0; i--) {
            if (task.get(i).activity().isFinishing()) {
                end(task.get(i));
                return true;
            }
        }
        return false;
    }

    private void start(Intent intent) {
        ComponentName component = intent.getComponent();
        if (component == null) {
            // An implicit intent (e.g. a browser for a link): there is no such app on this host.
            return;
        }
        Started front = task.isEmpty() ? null : task.get(task.size() - 1);
        Activity caller = front != null && requestCode(intent) >= 0 ? front.activity() : null;
        if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
            for (Started started : task) started.activity().finish();
        }
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(component.getClassName());
            // The one in front is paused, the new one comes up, and then the covered one stops.
            if (front != null && front.resumed) {
                front.controller.pause();
                front.resumed = false;
            }
            Started started = new Started(Robolectric.buildActivity(type, intent), intent, caller);
            task.add(started);
            started.controller.setup();
            started.resumed = true;
            if (front != null && !front.stopped) {
                front.controller.stop();
                front.stopped = true;
            }
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Ends an activity that finished; the one below comes back to the front with the result it asked for. */
    private void end(Started finished) {
        boolean wasFront = finished == task.get(task.size() - 1);
        try {
            if (finished.resumed) finished.controller.pause();
        } catch (RuntimeException ignored) {
            // Lifecycle already advanced.
        }
        finished.resumed = false;
        task.remove(finished);
        try {
            if (!finished.stopped) finished.controller.stop();
            finished.controller.destroy();
        } catch (RuntimeException ignored) {
            // Lifecycle already advanced.
        }
        Started below = wasFront && !task.isEmpty() ? task.get(task.size() - 1) : null;
        if (below != null && below.stopped && !below.activity().isFinishing()) {
            below.controller.restart();
            below.stopped = false;
        }
        if (finished.caller != null && !finished.caller.isDestroyed()) {
            ShadowActivity result = Shadows.shadowOf(finished.activity());
            Shadows.shadowOf(finished.caller).receiveResult(finished.intent, result.getResultCode(), result.getResultIntent());
        }
        if (below != null && !below.stopped && !below.resumed && !below.activity().isFinishing()) {
            below.controller.resume();
            below.resumed = true;
        }
    }

    /** The request code the app started the intent with (-1: a plain startActivity), as the system keeps it. */
    private static int requestCode(Intent intent) {
        try {
            Object instrumentation = Shadow.extract(RuntimeEnvironment.getActivityThread().getClass()
                    .getMethod("getInstrumentation").invoke(RuntimeEnvironment.getActivityThread()));
            Method lookup = instrumentation.getClass().getDeclaredMethod("getTargetAndRequestCodeForIntent", Intent.class);
            lookup.setAccessible(true);
            Object target = lookup.invoke(instrumentation, intent);
            Field code = target.getClass().getDeclaredField("requestCode");
            code.setAccessible(true);
            return code.getInt(target);
        } catch (ReflectiveOperationException | RuntimeException e) {
            return -1;
        }
    }

    /**
     * Moves the app's clock on by the real time passed since it last moved, running what came due, as a device's
     * clock runs on by itself. True when the main looper had work due.
     */
    private boolean followRealTime() {
        org.robolectric.shadows.ShadowLooper looper = Shadows.shadowOf(Looper.getMainLooper());
        boolean busy = !looper.isIdle();
        long millis = (System.nanoTime() - clockAt) / 1_000_000;
        clockAt += millis * 1_000_000;
        looper.idleFor(Duration.ofMillis(millis));
        return busy;
    }

    private void write(Activity activity) {
        if (outDir == null) return;
        screenNumber++;
        String name = String.format("%02d-%s", screenNumber, activity.getClass().getSimpleName());
        try {
            Files.write(new File(outDir, name + ".txt").toPath(), describe().getBytes(StandardCharsets.UTF_8));
            View screen = activity.getWindow().getDecorView().getRootView();
            if (screen.getWidth() > 0 && screen.getHeight() > 0) {
                Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                // The screen, then each window over it where it shows.
                List<View> windows = windows(activity);
                for (int i = windows.size() - 1; i >= 0; i--) {
                    int[] at = new int[2];
                    windows.get(i).getLocationOnScreen(at);
                    canvas.save();
                    canvas.translate(at[0], at[1]);
                    windows.get(i).draw(canvas);
                    canvas.restore();
                }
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
