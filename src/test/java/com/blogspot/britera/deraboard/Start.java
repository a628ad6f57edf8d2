/*
 * Walks the app from its launch intent. Each screen is built from the intent that the previous
 * click recorded. The driver prints each screen's activity and loaded URL and draws its window
 * into a PNG. The taps system property sets which view is clicked on each screen and so how many
 * screens are visited.
 */
package com.blogspot.britera.deraboard;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;

import java.io.FileOutputStream;
import java.io.OutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app as its host would: the launcher activity first, then, for each view id named in
 * -Dtaps (comma-separated), a click on that view and the activity that the click started. Prints
 * each screen's activity and loaded URL and saves it as target/screen-N.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class Start {
    @Test
    public void start() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // With no property, split yields one empty entry, so only screen 0 is saved. For example,
        // taps=cus,developer saves screens 0, 1 and 2.
        String[] taps = System.getProperty("taps", "").split(",");
        // The loop has no condition; it ends only at the return below or on an exception.
        for (int screen = 0; ; screen++) {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type =
                    (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            // Running pending main-looper work first lets posted loads and layout finish before
            // the URL is read and the window is drawn.
            shadowOf(Looper.getMainLooper()).idle();
            WebView webView = activity.findViewById(R.id.webView);
            System.out.println(type.getSimpleName()
                    + (webView == null ? "" : " " + shadowOf(webView).getLastLoadedUrl()));
            View decor = activity.getWindow().getDecorView();
            // The qualifiers give density 2, so a full-screen 360x640dp decor makes a 720 x 1280
            // px bitmap.
            Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(),
                    Bitmap.Config.ARGB_8888);
            decor.draw(new Canvas(bitmap));
            // The target directory must already exist or FileOutputStream throws; the stream is
            // closed by try-with-resources.
            try (OutputStream out = new FileOutputStream("target/screen-" + screen + ".png")) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            // Stops once the taps run out or the entry for this screen is blank.
            if (screen >= taps.length || taps[screen].isEmpty()) {
                return;
            }
            // getIdentifier returns 0 when the package has no id of that name.
            int id = app.getResources().getIdentifier(taps[screen], "id", app.getPackageName());
            activity.findViewById(id).performClick();
            // This is null if the click started no activity, and the next pass then fails reading
            // its component.
            intent = shadowOf(activity).getNextStartedActivity();
        }
    }
}
