/*
 * Feeds fake accelerometer and magnetic readings to MeasureAngleActivity through Robolectric's
 * sensor manager, then checks the angle text, the landscape lock and the back button.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;

import yan.jiguan.jia.R;

@RunWith(RobolectricTestRunner.class)
public class MeasureAngleActivityTest {

    @Test
    public void showsPitchInLandscape() {
        // Both sensors are added before setup, so they already exist when the activity's create
        // and resume run.
        ShadowSensorManager sensors = shadowOf((SensorManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.SENSOR_SERVICE));
        Sensor gravity = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        Sensor magnetic = ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD);
        sensors.addSensor(gravity);
        sensors.addSensor(magnetic);
        MeasureAngleActivity activity = Robolectric.buildActivity(MeasureAngleActivity.class).setup().get();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.getRequestedOrientation());

        // Tilted by 30 degrees about the x axis: gravity (0, g sin 30, g cos 30).
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(magnetic, new float[]{0, 20, -40}).build());
        // The magnetic reading is sent first, so both inputs are present when gravity arrives;
        // with g about 9.8, g sin 30 is 4.9 and g cos 30 is 8.487.
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(gravity, new float[]{0, 4.9f, 8.487f}).build());
        // A 30 degree tilt must read -30°: negative, a whole number, with a degree sign.
        assertEquals("-30°", ((TextView) activity.findViewById(R.id.angleview)).getText().toString());

        activity.findViewById(R.id.iv_measure_angle_back).performClick();
        assertTrue(activity.isFinishing());
    }
}
