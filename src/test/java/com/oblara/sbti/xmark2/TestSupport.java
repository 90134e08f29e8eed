/*
 * Tests reach the network only through a server process that startServer launches, with JVM proxy
 * properties pointing at it. They wait for Volley replies by pumping the main looper in idleUntil.
 * Menu navigation goes through clickTile, which returns the intent a tile click starts, and
 * launch, which turns that intent into a running activity. Tests that read the stored login clear
 * SharedPrefManager's static instance first.
 */
package com.oblara.sbti.xmark2;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;

import com.oblara.sbti.xmark2.utility.SharedPrefManager;

import org.robolectric.Robolectric;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.util.concurrent.Callable;

/** What the tests share: the server stand-in, waiting for Volley, menu tiles, a fresh login store. */
final class TestSupport {

    /** Starts stubs/server once per test JVM, points the JVM's proxies at it and trusts its certificate. */
    static void startServer() throws Exception {
        // This property is the started-once flag. LoginActivityTest changes only https.proxyPort,
        // so this check is unaffected by it.
        if (System.getProperty("http.proxyPort") != null) {
            return;
        }
        // Runs the server source with the current JDK's own java launcher; its port is learned
        // from its first output line.
        final Process server = new ProcessBuilder(System.getProperty("java.home") + "/bin/java",
                "stubs/server/XmarkServer.java", "0").redirectErrorStream(true).start();
        Runtime.getRuntime().addShutdownHook(new Thread(server::destroy));
        // Blocks until the server prints its first line; a line ending in ":41235" gives "41235".
        // If the process exits first, readLine returns null and substring throws.
        String line = new BufferedReader(new InputStreamReader(server.getInputStream())).readLine();
        String port = line.substring(line.lastIndexOf(':') + 1);
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", port);
        System.setProperty("https.proxyHost", "127.0.0.1");
        System.setProperty("https.proxyPort", port);
        // The server source and trust store paths are relative, so tests must run with the project
        // directory as the working directory.
        System.setProperty("javax.net.ssl.trustStore", "stubs/server/xmark.p12");
        System.setProperty("javax.net.ssl.trustStorePassword", "xmark-stub");
    }

    /** Runs the main looper until the condition holds, for at most ten seconds. */
    static void idleUntil(Callable<Boolean> condition) throws Exception {
        // 200 rounds of 50 ms make the ten seconds. The condition is tested before each sleep, so
        // a condition that already holds returns with no wait. A timeout is silent; callers assert
        // afterwards.
        for (int i = 0; i < 200 && !condition.call(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Clicks the tile at position in an AdapterListMenu list and returns the intent it starts. */
    static Intent clickTile(Activity activity, int recyclerId, int position) {
        RecyclerView list = activity.findViewById(recyclerId);
        // Scrolling and then idling lets the RecyclerView bind the row. Otherwise
        // findViewHolderForAdapterPosition gives null for a position with no bound view.
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        // The click goes to the cover_product view inside the row, not to the row itself.
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.cover_product).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Starts the activity that an intent names, as Android would. */
    static Activity launch(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** SharedPrefManager keeps the context of its first caller; each test starts with its own. */
    static void forgetLoginStore() throws Exception {
        // The field is looked up by name, so renaming mInstance makes this throw
        // NoSuchFieldException. The field is static, which is why set gets a null target.
        Field instance = SharedPrefManager.class.getDeclaredField("mInstance");
        instance.setAccessible(true);
        instance.set(null, null);
    }
}
