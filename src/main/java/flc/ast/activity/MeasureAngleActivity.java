/*
 * Shows the device's tilt as a live angle over a camera preview locked to landscape. While the
 * activity is resumed, one listener receives accelerometer and magnetic-field events. Each event
 * replaces the latest reading of its type and then recomputes the orientation from both readings,
 * pushing the pitch in degrees to angleView. Sensors are registered in onResume and released in
 * onPause, so no readings arrive while the screen is in the background.
 */
package flc.ast.activity;

import android.content.pm.ActivityInfo;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.view.View;

import flc.ast.databinding.ActivityMeasureAngleBinding;

import stark.common.basic.base.BaseNoModelActivity;

import yan.jiguan.jia.R;

public class MeasureAngleActivity extends BaseNoModelActivity<ActivityMeasureAngleBinding> {

    private SensorManager mSensorManager;

    @Override
    public void onResume() {
        super.onResume();
        registerSensorListener();
    }

    @Override
    public void onPause() {
        super.onPause();
        unregisterSensorListener();
    }

    private float mDisDegree = 0f;
    private float mDegree = 0f;
    private float[] mAccelerometerValues = new float[3];
    private float[] mMagneticFieldValues = new float[3];
    private float[] mValues = new float[3];
    private float[] mInR = new float[9];
    private float[] mInclineMatrix = new float[9];

    /**
     * Every event of either type triggers a full recalculation, so the faster accelerometer drives
     * most updates while the last magnetic reading is reused until the next magnetic event
     * arrives.
     */
    private SensorEventListener mSensorEventListener = new SensorEventListener() {

        @Override
        public void onSensorChanged(SensorEvent event) {

            switch (event.sensor.getType()) {
                case Sensor.TYPE_ACCELEROMETER:
                    mAccelerometerValues = event.values;
                    break;
                case Sensor.TYPE_MAGNETIC_FIELD:
                    mMagneticFieldValues = event.values;
                    break;
            }

            calculateOrientation();
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {
        }

    };

    //根据加速度和磁场数据计算俯仰角
    private void calculateOrientation() {
        SensorManager.getRotationMatrix(mInR, mInclineMatrix,
                mAccelerometerValues, mMagneticFieldValues);
        // getOrientation fills mValues with azimuth, pitch and roll in radians, and index 1 is the
        // pitch. mDisDegree is subtracted before the conversion, so it acts as an offset in
        // radians. Example: a pitch of 0.5236 rad with an offset of 0 gives 30°.
        SensorManager.getOrientation(mInR, mValues);
        mDegree = (float) Math.toDegrees(mValues[1] - mDisDegree);
        // The view receives the signed angle; only the stored field is made non-negative
        // afterwards.
        mDataBinding.angleView.setAngle(mDegree);
        mDegree = Math.abs(mDegree);
    }

    private void registerSensorListener() {
        // The null check keeps repeated onResume calls from registering the listener twice.
        // Unregistering clears the field, so the next resume registers again.
        if (mSensorManager == null) {
            mSensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
            mSensorManager.registerListener(mSensorEventListener,
                    mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
                    SensorManager.SENSOR_DELAY_GAME);
            mSensorManager.registerListener(mSensorEventListener,
                    mSensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD),
                    SensorManager.SENSOR_DELAY_UI);
        }
    }

    private void unregisterSensorListener() {
        if (mSensorManager != null) {
            mSensorManager.unregisterListener(mSensorEventListener);
            mSensorManager = null;
        }
    }



    @Override
    public int onCreate() {
        // Landscape is requested before the layout id is returned.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

        return R.layout.activity_measure_angle;
    }

    @Override
    public void initView() {
       mDataBinding.backButton.setOnClickListener(this);
    }

    @Override
    public void initData() {
        mDataBinding.cameraView.setLifecycleOwner(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_measure_angle_back) {
            finish();
        }
    }
}
