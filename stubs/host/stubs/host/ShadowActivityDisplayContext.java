/*
 * Host's part: an activity's context is a visual context on a device, associated with the display the activity
 * shows on, so Context.getDisplay answers it. Robolectric attaches every activity to the application's base
 * context, which is associated with no display and throws; as the host can't tell an activity's use of that
 * context from another, it answers the default display wherever the framework would throw.
 */
package stubs.host;

import android.content.Context;
import android.hardware.display.DisplayManager;
import android.view.Display;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowContextImpl;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

import static org.robolectric.util.reflector.Reflector.reflector;

@Implements(className = "android.app.ContextImpl")
public class ShadowActivityDisplayContext extends ShadowContextImpl {
    @RealObject
    private Context context;

    @Implementation
    protected Display getDisplay() {
        try {
            return reflector(ContextImplReflector.class, context).getDisplay();
        } catch (UnsupportedOperationException e) {
            return context.getSystemService(DisplayManager.class).getDisplay(Display.DEFAULT_DISPLAY);
        }
    }

    @ForType(className = "android.app.ContextImpl")
    interface ContextImplReflector {
        @Direct
        Display getDisplay();
    }
}
