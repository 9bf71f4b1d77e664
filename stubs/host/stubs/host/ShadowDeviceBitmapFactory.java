/*
 * Host's part: BitmapFactory as a device has it. On a device, decodeResource of a resource that is no image file
 * (a colour, say) gives null, as the framework's BitmapFactory drops what openRawResource throws; Robolectric's
 * legacy shadow lets it through. The app's popups decode their scrim colour this way. DeviceRunner installs it under
 * Robolectric's legacy graphics only: its native graphics run the framework's own BitmapFactory, which decodes images
 * and gives null for a colour as a device does.
 */
package stubs.host;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowBitmapFactory;

@Implements(BitmapFactory.class)
public class ShadowDeviceBitmapFactory extends ShadowBitmapFactory {

    @Implementation
    protected static Bitmap decodeResource(Resources res, int id, BitmapFactory.Options options) {
        try {
            return ShadowBitmapFactory.decodeResource(res, id, options);
        } catch (Resources.NotFoundException e) {
            return null;
        }
    }
}
