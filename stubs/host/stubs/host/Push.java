/*
 * Host's part of the start command's step "push:<key>=<value>,..." (e.g. "push:action=show_asset,asset_type=movie,
 * asset_id=501"): a topic message with these data keys, delivered as Firebase does to the app's messaging service,
 * then the user's tap on the notification it posted.
 */
package stubs.host;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.os.Bundle;

import com.google.firebase.messaging.RemoteMessage;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowNotificationManager;

import java.util.ArrayList;
import java.util.List;

import uk.brinerix.template.notifications.MyFirebaseMessagingService;

public final class Push {

    private Push() {
    }

    public static void deliverAndTap(String data) throws PendingIntent.CanceledException {
        Bundle message = new Bundle();
        message.putString("from", "/topics/general");
        for (String pair : data.split(",")) {
            String[] field = pair.split("=", 2);
            message.putString(field[0].trim(), field.length > 1 ? field[1].trim() : "");
        }
        ShadowNotificationManager notifications =
                Shadows.shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class));
        List<Notification> before = new ArrayList<>(notifications.getAllNotifications());
        Robolectric.setupService(MyFirebaseMessagingService.class).onMessageReceived(new RemoteMessage(message));
        for (Notification posted : notifications.getAllNotifications()) {
            if (!before.contains(posted)) posted.contentIntent.send();
        }
    }
}
