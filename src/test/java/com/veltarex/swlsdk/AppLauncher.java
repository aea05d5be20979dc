/*
 * Launches one activity under Robolectric so its screen can be inspected. The class comes from the
 * launch property, and the activity runs through its full start-up. The main looper then runs
 * until an h5Url log line appears or about three seconds pass. Finally the log, the shown views
 * and a PNG of the decor view are written out. Native graphics mode is what makes the drawn bitmap
 * hold real pixels.
 */
package com.veltarex.swlsdk;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;

import java.io.FileOutputStream;
import java.time.Duration;

/**
 * Starts one screen the way Android does, for a look at it:
 * mvn -q test -Dtest=AppLauncher -Dlaunch=com.veltarex.swlsdk.H5TestMainActivity
 * Prints the log, the visible views and the WebView's URL, and writes target/<screen>.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLauncher {
    @Test
    public void launch() throws Exception {
        // Defaults to H5TestMainActivity; Class.forName throws if the name is not found, and
        // asSubclass throws ClassCastException if the class is not an Activity.
        Class<? extends Activity> screen = Class.forName(System.getProperty("launch", H5TestMainActivity.class.getName()))
                .asSubclass(Activity.class);
        // setup drives create, start, resume and visible, so the decor view is attached and has a
        // size before it is drawn.
        Activity activity = Robolectric.buildActivity(screen).setup().get();
        // Up to 30 rounds, each with 100 ms of real sleep and 100 ms of looper time: the sleep
        // lets work off the main thread progress, and the idle runs what that work posted. A
        // screen that never logs h5Url therefore costs about 3 s before the dump.
        for (int i = 0; i < 30 && ShadowLog.getLogs().stream().noneMatch(log -> log.msg.startsWith("h5Url")); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        // A further 200 ms of looper time runs anything posted with a short delay after the wait
        // ended.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        ShadowLog.getLogs().forEach(log -> System.out.println("log " + log.tag + ": " + log.msg));
        View root = activity.getWindow().getDecorView();
        print(root);
        // Sized from the decor view's laid-out width and height; createBitmap throws if either of
        // them is zero.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // Written relative to the working directory and named after the activity's simple class
        // name; FileOutputStream fails if the target folder does not exist.
        try (FileOutputStream out = new FileOutputStream("target/" + screen.getSimpleName() + ".png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /**
     * Depth-first dump; a view that is not shown ends the walk for its whole subtree, since
     * isShown is also false for the children of a hidden parent.
     */
    private static void print(View view) {
        if (!view.isShown()) {
            return;
        }
        // Only views with an id print a resource entry name; NO_ID views print an empty string
        // there.
        String id = view.getId() == View.NO_ID ? "" : " " + view.getResources().getResourceEntryName(view.getId());
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        // Reads the shadow's record of the last URL passed to the WebView rather than asking the
        // view.
        String url = view instanceof WebView ? " url=" + shadowOf((WebView) view).getLastLoadedUrl() : "";
        System.out.println("view " + view.getClass().getSimpleName() + id + text + url);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
