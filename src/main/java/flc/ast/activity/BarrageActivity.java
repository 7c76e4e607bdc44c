/*
 * Shows one piece of text full-screen in landscape, with its colours, size, content and scrolling
 * all taken from the starting intent's extras. initView reads the extras, applies defaults for
 * missing colours, adjusts the window for notches or fullscreen layout, and then styles the text
 * view. Scrolling starts only when the intent asks for it. initData only wires the back view to
 * close the screen.
 */
package flc.ast.activity;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.RequiresApi;

import flc.ast.databinding.ActivityBarrageBinding;

import stark.common.basic.device.NotchScreenUtil;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.StatusBarUtils;

import yan.jiguan.jia.R;

public class BarrageActivity extends BaseAc<ActivityBarrageBinding> {
    @Override
    public int onCreate() {
        return R.layout.activity_barrage;
    }

    @Override
    public void initData() {
        // Tapping the back view simply closes the screen.
        mDataBinding.barrageBack.setOnClickListener(new View.OnClickListener(){
           public void onClick(View view) {
               finish();
           }
        });
    }

    /**
     * The annotation does not stop older devices from running this method; the SDK check below
     * still guards the cutout call at runtime.
     */
    @RequiresApi(api = Build.VERSION_CODES.P)
    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.rlContainer);
        Intent intent = getIntent();
        // Missing extras fall back to false for isRoll and 0 for the speed and size, so a caller
        // that sends no textSize gets a size of 0. A missing textContent stays null.
        boolean isRoll = intent.getBooleanExtra("isRoll", false);
        int rollSpeedValue = intent.getIntExtra("rollSpeed", 0);
        int textSize = intent.getIntExtra("textSize", 0);
        String bgColor = intent.getStringExtra("bgColor");
        String textColor = intent.getStringExtra("textColor");
        String textContent = intent.getStringExtra("textContent");
        // Only absent colours get defaults. A present string must still be one Color.parseColor
        // accepts, such as "#RRGGBB", or parsing below throws.
        if (bgColor == null)
            bgColor = "#FBFBFB";
        if (textColor == null)
            textColor = "#F96D18";
        // 设置屏幕横向
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        // On notched screens from Android 9 on, content may extend into the cutout on the short
        // edges; otherwise the layout flags draw behind the status bar with stable insets.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && NotchScreenUtil.hasNotchScreen(this)) {
            WindowManager.LayoutParams attributes = getWindow().getAttributes();
            attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            getWindow().setAttributes(attributes);
        } else {
            View decorView = getWindow().getDecorView();
            decorView.setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            );
        }
        // The status bar takes the same colour as the background, so the two read as one surface.
        StatusBarUtils.with(this)
                .setColor(Color.parseColor(bgColor))
                .init();
        mDataBinding.barrageRoot.setBackgroundColor(Color.parseColor(bgColor));
        mDataBinding.barrageContent.setTextColor(Color.parseColor(textColor));
        mDataBinding.barrageContent.setTextSize(textSize);
        mDataBinding.barrageContent.setText(textContent);
        // The text only scrolls when isRoll is true. rollSpeed is passed unchanged to
        // setRndDuration, and this must happen before startScroll.
        if (isRoll) {
            mDataBinding.barrageContent.setRndDuration(rollSpeedValue);
            mDataBinding.barrageContent.startScroll();
        }
    }

}
