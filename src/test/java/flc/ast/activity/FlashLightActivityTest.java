/*
 * Checks FlashLightActivity's torch against Robolectric's camera manager with one registered
 * camera, "0". Open and close switch the torch, the high and low modes blink it on timers run by
 * the main looper, and back turns it off and finishes the activity.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.camera2.CameraManager;
import android.os.Looper;
import android.view.View;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowCameraManager;
import org.robolectric.shadows.ShadowLooper;

import yan.jiguan.jia.R;

@RunWith(RobolectricTestRunner.class)
public class FlashLightActivityTest {

    @Test
    public void switchesAndBlinksTheTorch() {
        FlashLightActivity activity = Robolectric.buildActivity(FlashLightActivity.class).setup().get();
        ShadowCameraManager camera = shadowOf((CameraManager) activity.getSystemService(Context.CAMERA_SERVICE));
        // The camera is added after setup, so the activity must find the camera id when a button
        // is clicked, not while it is created.
        camera.addCamera("0", ShadowCameraCharacteristics.newCameraCharacteristics());
        ShadowLooper looper = shadowOf(Looper.getMainLooper());

        activity.findViewById(R.id.view_open).performClick();
        assertTrue(camera.getTorchMode("0"));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.iv_flash_light_open).getVisibility());
        activity.findViewById(R.id.view_close).performClick();
        assertFalse(camera.getTorchMode("0"));

        activity.findViewById(R.id.view_high).performClick();
        // High mode: once the pending tasks have run the torch is on, and 50 ms later it is off.
        looper.idle();
        assertTrue(camera.getTorchMode("0"));
        looper.idleFor(Duration.ofMillis(50));
        assertFalse(camera.getTorchMode("0"));

        activity.findViewById(R.id.view_close).performClick();
        activity.findViewById(R.id.view_low).performClick();
        // Low mode: the torch is on 450 ms after its first tasks and off 50 ms after that, a
        // longer wait than in high mode.
        looper.idle();
        looper.idleFor(Duration.ofMillis(450));
        assertTrue(camera.getTorchMode("0"));
        looper.idleFor(Duration.ofMillis(50));
        assertFalse(camera.getTorchMode("0"));

        looper.idleFor(Duration.ofMillis(500));
        // Back, pressed partway through the blinking, must still leave the torch off and finish
        // the activity.
        activity.findViewById(R.id.iv_flash_light_back).performClick();
        assertFalse(camera.getTorchMode("0"));
        assertTrue(activity.isFinishing());
    }
}
