/*
 * Offers two full-screen clock styles; each opens a bottom sheet that asks for landscape or
 * portrait before starting the clock. A click on the view with id ll_full_clock_number calls
 * showChooseDirectionDialog with type 1, and one on ll_full_clock_disk calls it with type 2. In
 * the dialog, the horizontal choice starts ClockNumberActivity or ClockDiskActivity with a
 * directionFlag extra of "1", and the vertical choice with "2". The back view finishes the screen,
 * and onDestroy dismisses the last dialog built.
 */
package flc.ast.activity;

import android.app.Dialog;
import android.content.Intent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import flc.ast.databinding.ActivityFullClockBinding;

import stark.common.basic.base.BaseNoModelActivity;
import stark.common.basic.event.EventStatProxy;

import yan.jiguan.jia.R;

public class FullClockActivity extends BaseNoModelActivity<ActivityFullClockBinding> {
    /**
     * Most recent dialog built; it stays null until the first clock choice, hence the null check
     * in onDestroy.
     */
    private Dialog mDialogChooseDirection;

    @Override
    public int onCreate() {
        return R.layout.activity_full_clock;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.containerLayout);
        mDataBinding.backView.setOnClickListener(this::onBackClick);
        mDataBinding.numberView.setOnClickListener(this);
        mDataBinding.diskView.setOnClickListener(this);
    }

    private void onBackClick(View view) {
        finish();
    }

    @Override
    public void initData() {

    }

    /**
     * 展示选择屏幕方向时钟的对话框
     */
    private void showChooseDirectionDialog(int clockType) {
        // A new dialog is built on each call, and the field keeps the latest so onDestroy can
        // dismiss it. clockType picks the clock: 1 opens ClockNumberActivity, any other value
        // ClockDiskActivity.
        mDialogChooseDirection = new Dialog(this, R.style.ActionSheetDialogStyle);
        // With a null root the layout's own root size is not applied; the window is sized further
        // down instead.
        View inflate = LayoutInflater.from(this).inflate(R.layout.dialog_choose_direction, null);
        TextView tvHorizontalScreen = inflate.findViewById(R.id.tv_horizontal_screen);
        TextView tvVerticalScreen = inflate.findViewById(R.id.tv_vertical_screen);
        TextView tvChooseDirectionCancel = inflate.findViewById(R.id.tv_choose_direction_cancel);

        //点击横屏
        tvHorizontalScreen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = null;
                if (clockType == 1) {
                    intent = new Intent(mContext, ClockNumberActivity.class);
                } else {
                    intent = new Intent(mContext, ClockDiskActivity.class);
                }
                intent.putExtra("directionFlag", "1");
                // The dialog is not dismissed here, so on return from the clock it is still shown
                // until cancelled.
                startActivity(intent);
            }
        });
        //点击竖屏
        tvVerticalScreen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = null;
                if (clockType == 1) {
                    intent = new Intent(mContext, ClockNumberActivity.class);
                } else {
                    intent = new Intent(mContext, ClockDiskActivity.class);
                }
                intent.putExtra("directionFlag", "2");
                startActivity(intent);
            }
        });
        //点击取消
        tvChooseDirectionCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel only closes the sheet; no clock is started.
                mDialogChooseDirection.dismiss();
            }
        });
        mDialogChooseDirection.setContentView(inflate);
        Window dialogWindow = mDialogChooseDirection.getWindow();
        // With bottom gravity, lp.y below is an offset up from the bottom edge, so the sheet sits
        // 20 px above it.
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        // Stretches the sheet to the full display width in pixels.
        lp.width = getWindowManager().getDefaultDisplay().getWidth(); // 宽度
        lp.y = 20; // 距底部的距离
        dialogWindow.setAttributes(lp);
        mDialogChooseDirection.show();
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.ll_full_clock_number:
                //点击数字时钟，选择横屏或竖屏方向
                showChooseDirectionDialog(1);
                break;
            case R.id.ll_full_clock_disk:
                //点击指针时钟，选择横屏或竖屏方向
                showChooseDirectionDialog(2);
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismisses the dialog if one was ever built, so it is not left attached to a destroyed
        // activity.
        if (null != mDialogChooseDirection) {
            mDialogChooseDirection.dismiss();
        }
    }
}
