/*
 * The single test runs the activity lifecycle under Robolectric in native graphics mode, so the
 * decor view is laid out and can be drawn into a bitmap. The @After hook stops the server after
 * each test, including a failed one.
 */
package flc.ast;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import stark.common.basic.utils.SpeedTestServer;

/**
 * Starts the app as a phone would: the launcher activity found through the manifest (or the
 * activity named by -Dstart.activity) is created, started and resumed, and its window is saved
 * to target/screen.png. The loopback speed-test server runs meanwhile.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartTest {

    @After
    public void stopServer() {
        // Runs after each test, also on failure, so a started server does not outlive the test.
        SpeedTestServer.stop();
    }

    @Test
    @SuppressWarnings("unchecked")
    public void start() throws Exception {
        SpeedTestServer.start();
        Context context = RuntimeEnvironment.getApplication();
        // An empty property means no activity was named, so the manifest's launcher entry is used.
        String name = System.getProperty("start.activity", "");
        if (name.isEmpty()) {
            Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                    .setPackage(context.getPackageName());
            // Limiting the intent to this package makes resolveActivity return this app's launcher
            // activity; if there is none, info is null and the test fails here.
            ResolveInfo info = context.getPackageManager().resolveActivity(launcher, 0);
            name = info.activityInfo.name;
        }
        Intent intent = new Intent().setClassName(context, name);
        // The named class must be on the test classpath, or Class.forName throws.
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(name);
        // setup() drives create, start, post-create, resume and visible, which attaches the window
        // so the decor view gets a size.
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        // Runs main-looper tasks that fall due within the next second, such as posted or delayed
        // work, before the screenshot is taken.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        View decor = activity.getWindow().getDecorView();
        // Sized to the decor view; createBitmap throws if the width or height is still 0.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        File out = new File("target/screen.png");
        try (FileOutputStream os = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
        // Checks only that some PNG bytes were written, not what the screen shows.
        assertTrue(out.length() > 0);
    }
}
