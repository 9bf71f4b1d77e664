/* Stand-in for the cast plugin's full-screen cast controller (no registry serves the SDK): the Cast framework's expanded controls. */
package com.brightcove.cast;

import com.google.android.gms.cast.framework.media.widget.ExpandedControllerActivity;

public class DefaultExpandedControllerActivity extends ExpandedControllerActivity {
}
