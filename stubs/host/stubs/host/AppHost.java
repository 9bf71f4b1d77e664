/*
 * Host's part of the start command and of the tests: what a device, its system and its user do around the app, no
 * more. It starts the backend stand-in, points the app's base URL setting at it (as the app's own API picker does),
 * launches the launcher activity under Robolectric and runs the app's task as the system does: it starts each
 * activity the app starts, pausing and stopping the one it covers (or, by the manifest's launch mode and the intent's
 * flags, hands the intent to a running one in onNewIntent, finishing those above it); ends each that finishes and
 * resumes the one below, handing a result set for a startActivityForResult back to its caller. The app's clock (the
 * main looper's) follows the real one while the app talks to the backend, never ahead of it (animation frames
 * included), and the screen's windows are drawn when they change, as a display does (Robolectric draws nothing by
 * itself, so a drawer would never slide open). It writes what each screen shows, as text and as a PNG. Clicks, taps
 * and typing are done on the real views in front: the top window's first (a dialog or popup over the screen), then an
 * open drawer's, then the screen's.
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
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.test.core.app.ApplicationProvider;

import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.config.ConfigurationRegistry;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import stubs.backend.Backend;
import uk.brinerix.template.api.utils.ApiUtils;

public final class AppHost implements AutoCloseable {

    /** The backend stand-in; a test may stop it and start another on its port, as a lost service comes back. */
    public Backend backend;
    private final File outDir;
    /** Every intent the app started an activity with, in order (those that no activity here takes too, e.g. a chooser). */
    public final List<Intent> startedIntents = new ArrayList<>();
    /** The activity that took each started intent. */
    private final Map<Intent, Activity> takenBy = new IdentityHashMap<>();
    /** The app's task: the activities started and not yet ended, the front one last. */
    private final List<Started> task = new ArrayList<>();
    private int screenNumber;
    /** How many toasts the screens written so far showed. */
    private int toastsWritten;
    /** How many mails the backend stand-in had sent when the last screen was written. */
    private int mailsWritten;
    /** How many intents the app had started when the last screen was written. */
    private int intentsWritten;
    /** The target of the last click that landed on a disabled view since the last screen (null: none). */
    private String untouched;
    /** The real time (System.nanoTime) the app's clock has been moved on to. */
    private long clockAt = System.nanoTime();
    /** The display's buffer the windows are drawn into. */
    private Bitmap frame;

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
        // Frames come as the app's clock reaches them (followRealTime), not by moving the clock on for each frame asked.
        ShadowChoreographer.setPaused(true);
    }

    /** Launches the launcher activity of the manifest, as the device's launcher does, and waits for the app. */
    public Activity launch() {
        Application app = ApplicationProvider.getApplicationContext();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        if (launch == null) throw new IllegalStateException("no launcher activity");
        start(launch);
        return settle();
    }

    /** The activity that took the started intent (a new one, or a running one in onNewIntent); null: none. */
    public Activity activityFor(Intent intent) {
        return takenBy.get(intent);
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
     * backend's answers, until nothing happens for a while and what the app posted for the next moments has run (or
     * 20 s pass). Returns the activity in front.
     */
    public Activity settle() {
        return settle(null);
    }

    /**
     * As settle(); given the views the screen showed (shownViews), only until it shows others or 1.5 s pass: the
     * user acts on what a touch brought up (a player's controls) before it hides again. A screen the touch opened (a
     * link's page) is waited for as after a click.
     */
    private Activity settle(String shownBefore) {
        Activity touched = current();
        long deadline = System.currentTimeMillis() + (shownBefore != null ? 1500 : 20_000);
        long quietSince = System.currentTimeMillis();
        // The app's time by which the work it posted for the next moments has run (-1: not yet looked at).
        long postedDue = -1;
        String shown = shownViews();
        while (System.currentTimeMillis() < deadline) {
            boolean busy = followRealTime();
            while (moveTask()) busy = true;
            // A screen still filling in with what the backend answered (a guide's schedule) is busy too.
            String now = shownViews();
            if (!now.equals(shown)) busy = true;
            shown = now;
            if (busy) {
                quietSince = System.currentTimeMillis();
                postedDue = -1;
            } else if (System.currentTimeMillis() - quietSince > 1500) {
                // E.g. the toolbar's names, given 500 ms after the screen shows.
                if (postedDue < 0) {
                    long due = Shadows.shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime().toMillis();
                    postedDue = due > 0 && due - SystemClock.uptimeMillis() <= 1500 ? due : 0;
                }
                if (SystemClock.uptimeMillis() > postedDue) break;
            }
            if (shownBefore != null && !shownViews().equals(shownBefore)) {
                if (current() == touched) break;
                shownBefore = null;
                deadline = System.currentTimeMillis() + 20_000;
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
        // The clock is brought up to now first: what the app did meanwhile (a toolbar's menu made anew) is what the
        // user sees and touches.
        followRealTime();
        View view = find(target);
        if (view == null) throw new IllegalArgumentException("nothing to click: " + target);
        // A label inside a list item or button: the user's tap lands on the clickable view around it, or on the row
        // of a list that takes item clicks.
        while (!view.isClickable() && view.getParent() instanceof View && !(view.getParent() instanceof AdapterView)) {
            view = (View) view.getParent();
        }
        if (!view.isEnabled()) {
            // A touch on a greyed view does nothing on a phone; the screen written next says so.
            untouched = target;
        } else if (!view.isClickable() && view.getParent() instanceof AdapterView) {
            AdapterView<?> list = (AdapterView<?>) view.getParent();
            int position = list.getPositionForView(view);
            list.performItemClick(view, position, list.getItemIdAtPosition(position));
        } else {
            view.performClick();
        }
        acted();
        return settle();
    }

    /**
     * Taps the view with the given id name (or shown text) as a finger does: a touch down and up at its middle,
     * delivered through its window (to whatever is on top there), for views that answer touches rather than clicks.
     */
    public Activity tap(String target) {
        followRealTime();
        View view = find(target);
        if (view == null) throw new IllegalArgumentException("nothing to tap: " + target);
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        String shown = shownViews();
        long down = SystemClock.uptimeMillis();
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        acted();
        sleep(100);
        followRealTime();
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0));
        acted();
        return settle(shown);
    }

    /**
     * Scrolls the view with the given id name (or shown text), or the nearest one around it that scrolls, on by two
     * thirds of its size, as a swipe across it does: sideways for a row that scrolls so, else down.
     */
    public Activity scroll(String target) {
        followRealTime();
        View view = find(target);
        while (view != null && !view.canScrollHorizontally(1) && !view.canScrollVertically(1)) {
            view = view.getParent() instanceof View ? (View) view.getParent() : null;
        }
        if (view == null) throw new IllegalArgumentException("nothing to scroll: " + target);
        if (view.canScrollHorizontally(1)) {
            view.scrollBy(view.getWidth() * 2 / 3, 0);
        } else {
            view.scrollBy(0, view.getHeight() * 2 / 3);
        }
        acted();
        return settle();
    }

    /** Types text into the field with the given id name (or hint/text). */
    public Activity type(String target, String text) {
        followRealTime();
        View view = find(target);
        if (!(view instanceof EditText)) throw new IllegalArgumentException("no field: " + target);
        ((EditText) view).setText(text);
        acted();
        return settle();
    }

    /** Presses the keyboard's action key (search, send, done...) in the field with the given id name. */
    public Activity enter(String target) {
        followRealTime();
        View view = find(target);
        if (!(view instanceof EditText)) throw new IllegalArgumentException("no field: " + target);
        EditText field = (EditText) view;
        field.onEditorAction(field.getImeOptions() & EditorInfo.IME_MASK_ACTION);
        acted();
        return settle();
    }

    /** Presses Back. */
    public Activity back() {
        Activity activity = current();
        followRealTime();
        if (activity != null) activity.onBackPressed();
        acted();
        return settle();
    }

    /**
     * The view with this id name, or the first shown view whose text or content description is this: in the top
     * window first (a dialog or popup over the screen), then under it; in a window, in an open drawer first.
     */
    public View find(String target) {
        Activity activity = current();
        if (activity == null) return null;
        int id = activity.getResources().getIdentifier(target, "id", activity.getPackageName());
        List<View> layers = new ArrayList<>();
        for (View root : windows(activity)) {
            openDrawers(root, layers);
            layers.add(root);
        }
        for (View root : layers) {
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
                // A popup's window is a panel of the screen's; a dialog's window carries the activity's token.
                boolean over = root.getApplicationWindowToken() == null || decor.getApplicationWindowToken() == null
                        || root.getApplicationWindowToken() == decor.getApplicationWindowToken()
                        || root.getLayoutParams() instanceof WindowManager.LayoutParams && decor.getLayoutParams() instanceof WindowManager.LayoutParams
                        && ((WindowManager.LayoutParams) root.getLayoutParams()).token == ((WindowManager.LayoutParams) decor.getLayoutParams()).token;
                if (!screen && over && root.getVisibility() == View.VISIBLE && root.isAttachedToWindow()) roots.add(root);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        roots.add(decor);
        return roots;
    }

    /** The open drawers under the view, which lie over the rest of their drawer layout. */
    private static void openDrawers(View view, List<View> out) {
        if (view.getVisibility() != View.VISIBLE || !(view instanceof ViewGroup)) return;
        ViewGroup group = (ViewGroup) view;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (group instanceof DrawerLayout && ((DrawerLayout.LayoutParams) child.getLayoutParams()).gravity != Gravity.NO_GRAVITY
                    && ((DrawerLayout) group).isDrawerOpen(child)) {
                out.add(child);
            }
            openDrawers(child, out);
        }
    }

    /** The first shown view with this text that nothing covers, as a finger finds it (null: none, or all covered). */
    private static View findByText(View view, String text) {
        List<View> found = new ArrayList<>();
        findByText(view, text, found);
        for (View candidate : found) {
            if (!covered(candidate)) return candidate;
        }
        return null;
    }

    private static void findByText(View view, String text, List<View> found) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && text.equals(shown(((TextView) view).getText()))
                || view.getContentDescription() != null && text.equals(shown(view.getContentDescription()))) {
            found.add(view);
            return;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) findByText(group.getChildAt(i), text, found);
        }
    }

    /**
     * Whether a view drawn over it (a later sibling of it or of a view around it, with a background or taking
     * touches) lies over its middle: a list row's surface over what lies behind it until the row opens.
     */
    private static boolean covered(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        int x = at[0] + view.getWidth() / 2;
        int y = at[1] + view.getHeight() / 2;
        for (View child = view; child.getParent() instanceof ViewGroup; child = (View) child.getParent()) {
            ViewGroup group = (ViewGroup) child.getParent();
            for (int i = group.indexOfChild(child) + 1; i < group.getChildCount(); i++) {
                View over = group.getChildAt(i);
                if (over.getVisibility() != View.VISIBLE || over.getBackground() == null && !over.isClickable()) continue;
                // Where it is drawn (the refresh circle at rest is scaled to nothing).
                over.getLocationInWindow(at);
                if (x >= at[0] && x < at[0] + over.getWidth() * over.getScaleX()
                        && y >= at[1] && y < at[1] + over.getHeight() * over.getScaleY()) return true;
            }
        }
        return false;
    }

    /** A text as a user reads it: without the invisible direction marks. */
    private static String shown(CharSequence text) {
        return text.toString().replaceAll("\\p{Cf}", "").trim();
    }

    /** What the screen in front shows, one line a view: class, id, text; the windows over it first. */
    public String describe() {
        Activity activity = current();
        if (activity == null) return "(no screen)\n";
        StringBuilder out = new StringBuilder(activity.getClass().getName()).append('\n');
        // A toast is no window here (Robolectric keeps it aside): the last one shown since the last screen comes first.
        if (ShadowToast.shownToastCount() > toastsWritten) out.append("Toast \"").append(ShadowToast.getTextOfLatestToast()).append("\"\n");
        // So does the last mail the backend stand-in sent since then (a reset code), as the user reads it in their mailbox.
        int mails = backend.sentMail.size();
        if (mails > mailsWritten) out.append("Mail \"").append(backend.sentMail.get(mails - 1)).append("\"\n");
        // And the last intent since then that left the app (no activity here took it: a store link, a share), as the
        // other app it opens would show it.
        for (int i = startedIntents.size() - 1; i >= Math.min(intentsWritten, startedIntents.size()); i--) {
            if (takenBy.containsKey(startedIntents.get(i))) continue;
            out.append("Intent ").append(sentOut(startedIntents.get(i))).append('\n');
            break;
        }
        if (untouched != null) out.append("Disabled \"").append(untouched).append("\" (the touch did nothing)\n");
        for (View root : windows(activity)) describe(activity, root, 0, out);
        return out.toString();
    }

    /** An intent's action, data and text; a chooser's (share) its title, with the intent it offers to the apps it lists. */
    private static String sentOut(Intent intent) {
        StringBuilder out = new StringBuilder(String.valueOf(intent.getAction()));
        if (intent.getData() != null) out.append(' ').append(intent.getData());
        for (String text : new String[] {Intent.EXTRA_TITLE, Intent.EXTRA_TEXT}) {
            if (intent.getCharSequenceExtra(text) != null) out.append(" \"").append(intent.getCharSequenceExtra(text)).append('"');
        }
        Intent offered = intent.getParcelableExtra(Intent.EXTRA_INTENT);
        if (offered != null) out.append(" > ").append(sentOut(offered));
        return out.toString();
    }

    /** Which views the screen in front shows (their kinds and ids, not their texts): what changes as it loads. */
    private String shownViews() {
        Activity activity = current();
        StringBuilder out = new StringBuilder(String.valueOf(activity));
        if (activity != null) {
            for (View root : windows(activity)) shownViews(root, out);
        }
        return out.toString();
    }

    private static void shownViews(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) return;
        out.append(view.getClass().getName()).append(view.getId()).append('(');
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) shownViews(group.getChildAt(i), out);
        }
        out.append(')');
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
        if (view instanceof WebView) {
            // Robolectric loads no page: the address the app had it load is what it would show.
            line.append(" url ").append(Shadows.shadowOf((WebView) view).getLastLoadedUrl());
        }
        if (view instanceof ProgressBar && !((ProgressBar) view).isIndeterminate()) {
            line.append(' ').append(((ProgressBar) view).getProgress()).append('/').append(((ProgressBar) view).getMax());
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

    /** One move of the system's part: starts an activity the app started, or ends one that finished. */
    private boolean moveTask() {
        Intent next = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (next != null) {
            startedIntents.add(next);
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
        } else if (deliverToRunning(intent, front)) {
            return;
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
            takenBy.put(intent, started.activity());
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

    /**
     * Where the intent's activity already runs in the task, as the system treats it by its manifest launch mode and
     * the intent's flags: with FLAG_ACTIVITY_CLEAR_TOP (or launch mode singleTask) the activities above it finish;
     * an activity of launch mode singleTop (or started with FLAG_ACTIVITY_SINGLE_TOP or singleTask) that is then in
     * front takes the intent in onNewIntent; a standard one cleared to the top finishes too and starts anew. True
     * when the running activity took the intent.
     */
    private boolean deliverToRunning(Intent intent, Started front) {
        int launchMode;
        try {
            launchMode = RuntimeEnvironment.getApplication().getPackageManager().getActivityInfo(intent.getComponent(), 0).launchMode;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
        boolean singleTask = launchMode == ActivityInfo.LAUNCH_SINGLE_TASK || launchMode == ActivityInfo.LAUNCH_SINGLE_INSTANCE;
        boolean singleTop = singleTask || launchMode == ActivityInfo.LAUNCH_SINGLE_TOP || (intent.getFlags() & Intent.FLAG_ACTIVITY_SINGLE_TOP) != 0;
        boolean clearTop = singleTask || (intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0;
        Started target = null;
        for (int i = task.size() - 1; i >= 0 && target == null; i--) {
            Activity activity = task.get(i).activity();
            if (activity.isFinishing()) continue;
            if (activity.getClass().getName().equals(intent.getComponent().getClassName())) {
                target = task.get(i);
            } else if (!clearTop) {
                // Without clearing, only the activity in front can take the intent.
                return false;
            }
        }
        if (target == null) return false;
        for (int i = task.indexOf(target) + 1; i < task.size(); i++) task.get(i).activity().finish();
        if (!singleTop) {
            target.activity().finish();
            return false;
        }
        // The one in front pauses, and the running one comes back to the front with the new intent.
        if (front != null && front != target && front.resumed) {
            front.controller.pause();
            front.resumed = false;
        }
        if (target.resumed) target.controller.pause();
        if (target.stopped) target.controller.restart();
        target.stopped = false;
        takenBy.put(intent, target.activity());
        target.controller.newIntent(intent);
        target.controller.resume();
        target.resumed = true;
        return true;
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
     * clock runs on by itself; only here (the choreographer is paused), so it never runs ahead of the real one,
     * however long the app's work takes. True when the main looper had work due.
     */
    private boolean followRealTime() {
        org.robolectric.shadows.ShadowLooper looper = Shadows.shadowOf(Looper.getMainLooper());
        // A frame asked for (a spinner turning while the app waits, an animation) is work due too.
        boolean busy = !looper.isIdle() || ShadowChoreographer.getNextVsyncTime() != 0;
        long millis = (System.nanoTime() - clockAt) / 1_000_000;
        clockAt += millis * 1_000_000;
        looper.idleFor(Duration.ofMillis(millis));
        drawFrame();
        return busy;
    }

    /** A user's action on a view the caller holds (a test's click), with the app's clock as click() moves it. */
    public void act(Runnable action) {
        followRealTime();
        action.run();
        acted();
    }

    /**
     * A user's action happens at one moment of the app's clock, however long its handling took here: the delays the
     * app posts from it count from that moment, as the wall-clock times it reads then do (the live player's
     * quick-seek buttons compare the two).
     */
    private void acted() {
        clockAt = System.nanoTime();
    }

    /**
     * Draws each window of the screen in front that changed since its last frame, after its layout, as the device's
     * display does (Robolectric lays views out but draws none): what moves while drawn (a drawer opening, a list's
     * fling, a fade) moves on.
     */
    private void drawFrame() {
        Activity activity = current();
        if (activity == null) return;
        for (View root : windows(activity)) {
            layOut(root);
            if (!root.isDirty() || root.getWidth() <= 0 || root.getHeight() <= 0) continue;
            if (frame == null || frame.getWidth() != root.getWidth() || frame.getHeight() != root.getHeight()) {
                frame = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            }
            setDrawingTime(root);
            try {
                root.draw(new Canvas(frame));
            } catch (RuntimeException e) {
                // Robolectric's legacy canvas fails on a shape past the bitmap's edge, which a device's clips; the
                // native one (the start command's) draws as a device does.
                if (ConfigurationRegistry.get(GraphicsMode.Mode.class) == GraphicsMode.Mode.NATIVE) throw e;
            }
        }
    }

    /**
     * Runs the window's pending traversal (measure and layout) before it is drawn, as a device's frame does: what
     * changed since the last frame (the controls a touch just brought up, a screen just started) is drawn where it is
     * laid out, not at 0 x 0 (the choreographer's own frame, on the app's clock, may still be a moment away).
     */
    private static void layOut(View root) {
        if (!root.isLayoutRequested() || root.getParent() == null) return;
        try {
            Method traversal = root.getParent().getClass().getDeclaredMethod("doTraversal");
            traversal.setAccessible(true);
            traversal.invoke(root.getParent());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Gives the window the drawing time a device's ViewRootImpl gives it before each draw (its frame's time, which
     * Robolectric never sets as it draws nothing): the app's clock now. The view animations a draw steps (a fade, a
     * refresh circle scaling away) then move on and end with the app's clock instead of staying at their first frame.
     */
    private static void setDrawingTime(View root) {
        try {
            Field attachInfo = View.class.getDeclaredField("mAttachInfo");
            attachInfo.setAccessible(true);
            Object info = attachInfo.get(root);
            if (info == null) return;
            Field drawingTime = info.getClass().getDeclaredField("mDrawingTime");
            drawingTime.setAccessible(true);
            drawingTime.setLong(info, AnimationUtils.currentAnimationTimeMillis());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private void write(Activity activity) {
        if (outDir == null) return;
        screenNumber++;
        String name = String.format("%02d-%s", screenNumber, activity.getClass().getSimpleName());
        // The screen as the display shows it: laid out, as each frame is before it is drawn.
        List<View> windows = windows(activity);
        for (View window : windows) layOut(window);
        try {
            Files.write(new File(outDir, name + ".txt").toPath(), describe().getBytes(StandardCharsets.UTF_8));
            toastsWritten = ShadowToast.shownToastCount();
            mailsWritten = backend.sentMail.size();
            intentsWritten = startedIntents.size();
            untouched = null;
            View screen = activity.getWindow().getDecorView().getRootView();
            if (screen.getWidth() > 0 && screen.getHeight() > 0) {
                Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                // The screen, then each window over it where it shows.
                for (int i = windows.size() - 1; i >= 0; i--) {
                    View window = windows.get(i);
                    Rect at = new Rect(0, 0, window.getWidth(), window.getHeight());
                    if (window != screen && window.getLayoutParams() instanceof WindowManager.LayoutParams) {
                        // Where the window manager puts a dialog or popup: by its gravity and offsets on the screen.
                        WindowManager.LayoutParams params = (WindowManager.LayoutParams) window.getLayoutParams();
                        Gravity.apply(params.gravity, window.getWidth(), window.getHeight(),
                                new Rect(0, 0, screen.getWidth(), screen.getHeight()), params.x, params.y, at);
                    }
                    canvas.save();
                    canvas.translate(at.left, at.top);
                    setDrawingTime(window);
                    window.draw(canvas);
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
