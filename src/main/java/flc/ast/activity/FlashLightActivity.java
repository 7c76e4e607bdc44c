/*
 * Drives the device torch from four buttons: steady on, steady off, and a fast or slow blink loop.
 * The torch is switched off whenever the screen is left. Every click goes through onClickCallback,
 * which resets the indicators with initControl and then shows the chosen one in place of its
 * button. Steady on and off first cancel any blink loop on mHandler and clear isBlinking, then
 * call openSysLight. The two blink buttons set blinkInterval and call flashTwinkle, whose runnable
 * flips isTorchOn on each step.
 */
package flc.ast.activity;

import android.content.Context;
import android.hardware.camera2.CameraManager;
import android.os.Build;
import android.os.Handler;
import android.view.View;

import androidx.annotation.RequiresApi;

import flc.ast.databinding.ActivityFlashLightBinding;

import stark.common.basic.base.BaseNoModelActivity;
import stark.common.basic.event.EventStatProxy;

import yan.jiguan.jia.R;

public class FlashLightActivity extends BaseNoModelActivity<ActivityFlashLightBinding> {
    /**
     * Last torch state sent to openSysLight. The blink runnable inverts it on each step, and every
     * exit path resets it to false before switching the torch off.
     */
    private boolean isTorchOn = false;
    /**
     * 间隔的时间
     */
    public int blinkInterval;
    /**
     * Blink step and the handler it is posted on. Both stay null until flashTwinkle first runs,
     * which is why each cancel path checks mHandler for null.
     */
    public Runnable runnable;
    public Handler mHandler;
    /**
     * Looked up again on every openSysLight call; the first id in the camera list is the one whose
     * torch is switched.
     */
    private CameraManager mCameraManager;
    private String mCameraId;
    /**
     * 闪烁程度是否正在发生
     */
    public boolean isBlinking = false;

    @Override
    public int onCreate() {
        return R.layout.activity_flash_light;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.rlContainer);
        mDataBinding.ivFlashLightBack.setOnClickListener(this);
        mDataBinding.viewHigh.setOnClickListener(this);
        mDataBinding.viewLow.setOnClickListener(this);
        mDataBinding.viewOpen.setOnClickListener(this);
        mDataBinding.viewClose.setOnClickListener(this);
    }

    @Override
    public void initData() {
    }

    /**
     * 初始化控制闪光灯闪烁程度的界面
     */
    private void initControl() {
        // Hides all four indicator images and shows all four buttons, so that after the caller
        // reveals its own indicator exactly one option looks selected.
        mDataBinding.ivFlashLightClose.setVisibility(View.GONE);
        mDataBinding.ivFlashLightOpen.setVisibility(View.GONE);
        mDataBinding.ivFlashLightLow.setVisibility(View.GONE);
        mDataBinding.ivFlashLightHigh.setVisibility(View.GONE);
        mDataBinding.viewClose.setVisibility(View.VISIBLE);
        mDataBinding.viewOpen.setVisibility(View.VISIBLE);
        mDataBinding.viewLow.setVisibility(View.VISIBLE);
        mDataBinding.viewHigh.setVisibility(View.VISIBLE);
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.iv_flash_light_back:
                // The blink loop is removed before the torch is forced off; a step still queued on
                // mHandler would otherwise switch it back on after finish.
                isTorchOn = false;
                if (null != mHandler) {
                    mHandler.removeCallbacks(runnable);
                    isBlinking = false;
                }
                openSysLight(isTorchOn);
                finish();
                break;
            case R.id.view_close:
                initControl();
                mDataBinding.ivFlashLightClose.setVisibility(View.VISIBLE);
                mDataBinding.viewClose.setVisibility(View.GONE);
                if (null != mHandler) {
                    mHandler.removeCallbacks(runnable);
                    isBlinking = false;
                }
                isTorchOn = false;
                openSysLight(isTorchOn);
                // The lit image is hidden only for steady off; steady on and both blink modes show
                // it.
                mDataBinding.ivFlashLightImage.setVisibility(View.INVISIBLE);
                break;
            case R.id.view_open:
                initControl();
                mDataBinding.ivFlashLightOpen.setVisibility(View.VISIBLE);
                mDataBinding.viewOpen.setVisibility(View.GONE);
                if (null != mHandler) {
                    mHandler.removeCallbacks(runnable);
                    isBlinking = false;
                }
                isTorchOn = true;
                openSysLight(isTorchOn);
                mDataBinding.ivFlashLightImage.setVisibility(View.VISIBLE);
                break;
            case R.id.view_high:
                initControl();
                mDataBinding.ivFlashLightHigh.setVisibility(View.VISIBLE);
                mDataBinding.viewHigh.setVisibility(View.GONE);
                // 50 ms between toggles gives a 100 ms on-off cycle; the slow button's 500 ms
                // gives a 1 s cycle.
                blinkInterval = 50;
                flashTwinkle();
                mDataBinding.ivFlashLightImage.setVisibility(View.VISIBLE);
                break;
            case R.id.view_low:
                initControl();
                mDataBinding.ivFlashLightLow.setVisibility(View.VISIBLE);
                mDataBinding.viewLow.setVisibility(View.GONE);
                blinkInterval = 500;
                flashTwinkle();
                mDataBinding.ivFlashLightImage.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onDestroy() {
        // Same shutdown as the back button, so leaving the screen by any route also stops the
        // blinking and turns the torch off.
        super.onDestroy();
        isTorchOn = false;
        if (null != mHandler) {
            mHandler.removeCallbacks(runnable);
            isBlinking = false;
        }
        openSysLight(isTorchOn);
    }

    /**
     * 控制系统手电筒
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    public void openSysLight(boolean isOpen) {
        // Any failure is caught and printed, leaving the torch as it was. This covers an empty
        // camera list, where index 0 is out of range, and a refused torch request.
        mCameraManager = (CameraManager) getSystemService(Context.CAMERA_SERVICE);//获取系统服务
        try {
            mCameraId = mCameraManager.getCameraIdList()[0];
            //开启和关闭闪光灯
            mCameraManager.setTorchMode(mCameraId, isOpen);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 闪烁手电筒
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    public void flashTwinkle() {
        // Only one blink loop runs at a time. When it is already running, picking the other speed
        // just changes blinkInterval, and the loop reads that on its next reschedule.
        if (isBlinking) return;
        // Created on the calling thread, which is the main thread for clicks. It is kept in
        // mHandler so the other paths can remove the runnable from it.
        mHandler = new Handler();
        runnable = new Runnable() {
            @Override
            public void run() {
                isTorchOn = !isTorchOn;
                openSysLight(isTorchOn);
                // Reschedules itself with the current blinkInterval, so it keeps running until
                // removeCallbacks is called.
                mHandler.postDelayed(this, blinkInterval);
            }
        };
        // Set before the first post so that a second call returns early instead of starting a
        // second loop.
        isBlinking = true;
        // The first toggle runs without delay. Coming from steady on (isTorchOn true), the first
        // step turns the torch off.
        mHandler.post(runnable);
    }

}
