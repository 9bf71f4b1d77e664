/*
 * Host's part, the start command of the README: runs the app from its launcher against the backend stand-in and
 * writes each screen it reaches (text and PNG) to target/start (or -Dstart.out). -Dstart.steps drives the user's
 * part, steps separated by ";": "click:<id name or text>", "tap:<id name or text>" (a touch down and up on it, for views
 * that answer touches, e.g. the player's surface that shows its controls), "scroll:<id name or text>" (a swipe across
 * it, or the list or row around it, that brings on what lies further), "type:<id name>=<text>" ("{mail}" in the text
 * types the last word of the last mail the backend sent, e.g. a reset code), "enter:<id name>" (the keyboard's action key in that field, e.g. a search), "back", "wait:<seconds>" (the
 * user leaves the phone alone that long; the app's clock follows the real one), "finger" (the enrolled finger on the
 * sensor answers the biometric prompt that is showing), "restart" (the app's process starts anew and the launcher
 * starts the app again). The device is a phone of today's
 * size and density (411 x 891 dp at 420 dpi, 1080 px across); -Dstart.qualifiers gives other resource qualifiers (e.g.
 * "+sw600dp-w960dp-h600dp-land-xhdpi" for a tablet),
 * the device the app starts on. -Dstart.settings sets app settings the backend serves, as its operator would, separated
 * by ";": "<name or dotted path>=<JSON value>", e.g. "user_configurations.enabled_features.downloads=1".
 * -Dstart.freeMB gives the device's free storage in MB (20 GB unless given; 0 is a full phone).
 * -Dstart.network gives the device's network: wifi (unless given), mobile or none; the step "network:<one of these>"
 * changes it on the way.
 * -Dstart.mediaBytesPerSecond makes the line to the video service slow: its media segments come at that many bytes a
 * second (a download then runs long enough to pause it). -Dlog.tag.<TAG>=<LEVEL> sets a log tag's level, as setprop
 * does on a device.
 */
package stubs.host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;

import com.google.gson.JsonParser;

import java.io.File;

import stubs.backend.Backend;
import stubs.backend.BackendData;
import uk.brinerix.template.utils.SharedPreferencesUtils;

@RunWith(DeviceRunner.class)
@Config(sdk = 35, qualifiers = "w411dp-h891dp-420dpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartHost {

    @Test
    public void start() throws Exception {
        File out = new File(System.getProperty("start.out", "target/start"));
        // A log tag's level, as `setprop log.tag.<TAG> <LEVEL>` sets it on a device, e.g. -Dlog.tag.FA=VERBOSE.
        for (String name : System.getProperties().stringPropertyNames()) {
            if (name.startsWith("log.tag.")) ShadowLog.setLoggable(name.substring("log.tag.".length()), android.util.Log.VERBOSE
                    + java.util.Arrays.asList("VERBOSE", "DEBUG", "INFO", "WARN", "ERROR", "ASSERT").indexOf(System.getProperty(name)));
        }
        for (String setting : System.getProperty("start.settings", "").split(";")) {
            String[] value = setting.trim().split("=", 2);
            if (value.length == 2) BackendData.setSetting(value[0].trim(), JsonParser.parseString(value[1].trim()));
        }
        String free = System.getProperty("start.freeMB");
        if (free != null) DeviceRunner.Phone.setFreeBlocks(Integer.parseInt(free) * 256);
        Backend.mediaBytesPerSecond = Integer.getInteger("start.mediaBytesPerSecond", 0);
        try (AppHost host = new AppHost(out)) {
            DeviceRunner.Phone.setNetwork(System.getProperty("start.network", "wifi"));
            host.launch();
            for (String step : System.getProperty("start.steps", "").split(";")) {
                step = step.trim();
                if (step.isEmpty()) continue;
                if (step.startsWith("push:")) {
                    Push.deliverAndTap(step.substring("push:".length()));
                    host.settle();
                } else if (step.startsWith("click:")) {
                    host.click(step.substring("click:".length()));
                } else if (step.startsWith("tap:")) {
                    host.tap(step.substring("tap:".length()));
                } else if (step.startsWith("scroll:")) {
                    host.scroll(step.substring("scroll:".length()));
                } else if (step.startsWith("type:")) {
                    String[] field = step.substring("type:".length()).split("=", 2);
                    String text = field.length > 1 ? field[1] : "";
                    // "{mail}" is the last word of the last mail the backend sent (a reset code), as the user copies it.
                    java.util.List<String> mail = host.backend.sentMail;
                    if (!mail.isEmpty()) text = text.replace("{mail}", mail.get(mail.size() - 1).replaceAll(".*\\s", ""));
                    host.type(field[0], text);
                } else if (step.startsWith("enter:")) {
                    host.enter(step.substring("enter:".length()));
                } else if (step.equals("back")) {
                    host.back();
                } else if (step.equals("finger")) {
                    if (!DeviceBiometricPrompt.isShowing()) throw new IllegalStateException("no biometric prompt is showing");
                    DeviceBiometricPrompt.recognise();
                    host.settle();
                } else if (step.equals("restart")) {
                    // App.onCreate of the new process clears what the user confirmed since the last start.
                    SharedPreferencesUtils.setUserBiometricAuthAfterAppLaunched(false);
                    host.launch();
                } else if (step.startsWith("network:")) {
                    DeviceRunner.Phone.setNetwork(step.substring("network:".length()));
                    host.settle();
                } else if (step.startsWith("wait:")) {
                    host.waitUntil(Long.parseLong(step.substring("wait:".length())) * 1000, () -> false);
                    host.settle();
                } else {
                    throw new IllegalArgumentException("unknown step: " + step);
                }
            }
            System.out.println(host.describe());
            System.out.println("Screens written to " + out.getAbsolutePath());
        }
    }
}
