/*
 * Editor for a hand-held text banner with a live preview in tvExhibitionContent. The user types
 * text and picks static or rolling display, a speed, a text size, and background and text colours.
 * A text watcher copies each edit into the preview and updates the character counter. Two seek
 * bars map their progress onto ten fixed colours. Each option group in onClickCallback clears its
 * group's selection, marks the tapped option and stores its value in a field. Confirm packs those
 * fields and the preview text into extras for BarrageActivity.
 */
package flc.ast.activity;

import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.SeekBar;

import flc.ast.databinding.ActivityHandBarrageBinding;

import stark.common.basic.base.BaseNoModelActivity;
import stark.common.basic.event.EventStatProxy;

import yan.jiguan.jia.R;

public class HandBarrageActivity extends BaseNoModelActivity<ActivityHandBarrageBinding> {
    /**
     * Starts as static display, matching the stop option selected in initView.
     */
    private boolean isRoll = false;
    /**
     * Value sent as the rollSpeed extra: quick stores 3000, center 8000 and slow 12000, so the
     * quick option carries the smallest number.
     */
    private int rollSpeed = 8000;
    /**
     * Default 128 matches the center size selected in initView; small and big are 20 below and
     * above.
     */
    private int textSize = 128;
    /**
     * Colours are held as hex strings, the form sent to BarrageActivity; these two defaults are
     * also what the reset buttons restore.
     */
    private String bgColor = "#EEF2F3";
    private String textColor = "#F96D18";

    @Override
    public int onCreate() {
        return R.layout.activity_hand_barrage;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.rlContainer);
        // Keeps the soft keyboard hidden when the window takes focus, so the preview is not
        // covered on entry.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        //按钮
        mDataBinding.ivHandBarrageBack.setOnClickListener(this::onBackClick);
        mDataBinding.ivHandBarrageConfirm.setOnClickListener(this);
        mDataBinding.tvDisplayModeStop.setOnClickListener(this);
        mDataBinding.tvDisplayModeStart.setOnClickListener(this);
        mDataBinding.tvSpeedQuick.setOnClickListener(this);
        mDataBinding.tvSpeedCenter.setOnClickListener(this);
        mDataBinding.tvSpeedSlow.setOnClickListener(this);
        mDataBinding.tvTextSmall.setOnClickListener(this);
        mDataBinding.tvTextCenter.setOnClickListener(this);
        mDataBinding.tvTextBig.setOnClickListener(this);
        mDataBinding.ivBgColorReset.setOnClickListener(this);
        mDataBinding.ivTextColorReset.setOnClickListener(this);
        //默认静态
        mDataBinding.tvDisplayModeStop.setSelected(true);
        //默认中速
        mDataBinding.tvSpeedCenter.setSelected(true);
        //默认中号文字
        mDataBinding.tvTextCenter.setSelected(true);
    }

    private void onBackClick(View view) {
        finish();
    }

    @Override
    public void initData() {
        mDataBinding.etHandBarrageContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The preview text is what confirm later sends as textContent.
                mDataBinding.tvExhibitionContent.setText(s.toString());
                // Counter label shows the current length over 100; for example, "hello" gives
                // "(5/100)".
                mDataBinding.tvHandBarrageSize.setText("(" + s.toString().length() + "/100)");
            }
        });
        //设置背景色seekbar
        setSeekBarBgColor();
        //设置文字颜色seekbar
        setSeekBarTextColor();
    }

    /**
     * 初始化展示方式
     */
    private void initDisplayMode() {
        // Clears both options so that only the one the caller marks next stays selected; initText
        // and initSpeed do the same for their groups.
        mDataBinding.tvDisplayModeStop.setSelected(false);
        mDataBinding.tvDisplayModeStart.setSelected(false);
    }

    /**
     * 初始化文字大小
     */
    private void initText() {
        mDataBinding.tvTextBig.setSelected(false);
        mDataBinding.tvTextCenter.setSelected(false);
        mDataBinding.tvTextSmall.setSelected(false);
    }

    /**
     * 初始化滚动速度
     */
    private void initSpeed() {
        mDataBinding.tvSpeedQuick.setSelected(false);
        mDataBinding.tvSpeedCenter.setSelected(false);
        mDataBinding.tvSpeedSlow.setSelected(false);
    }

    /**
     * 设置背景颜色选择bar
     */
    private void setSeekBarBgColor() {
        mDataBinding.sbBgColor.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Buckets of ten: progress 0 to 9 gives #FF5800, 35 falls in 30 to 39 and gives
                // #00FF3A, and anything from 90 up gives #FFFFFF. Each branch stores the string in
                // bgColor and applies it to the preview.
                if (progress < 10) {
                    bgColor = "#FF5800";
                    mDataBinding.tvExhibitionContent.setBgColor(Color.parseColor(bgColor));
                } else if (progress < 20 && progress >= 10) {
                    bgColor = "#FFD500";
                    mDataBinding.tvExhibitionContent.setBgColor(Color.parseColor(bgColor));
                } else if (progress < 30 && progress >= 20) {
                    bgColor = "#7FFF00";
                    mDataBinding.tvExhibitionContent.setBgColor(Color.parseColor(bgColor));
                } else if (progress < 40 && progress >= 30) {
                    bgColor = "#00FF3A";
                    mDataBinding.tvExhibitionContent.setBgColor(Color.parseColor(bgColor));
                } else if (progress < 50 && progress >= 40) {
                    bgColor = "#00DDFF";
                    mDataBinding.tvExhibitionContent.setBgColor(Color.parseColor(bgColor));
                } else if (progress < 60 && progress >= 50) {
                    bgColor = "#2A00FF";
                    mDataBinding.tvExhibitionContent.setBgColor(Color.parseColor(bgColor));
                } else if (progress < 70 && progress >= 60) {
                    bgColor = "#FF00EB";
                    mDataBinding.tvExhibitionContent.setBgColor(Color.parseColor(bgColor));
                } else if (progress < 80 && progress >= 70) {
                    bgColor = "#FF0000";
                    mDataBinding.tvExhibitionContent.setBgColor(Color.parseColor(bgColor));
                } else if (progress < 90 && progress >= 80) {
                    bgColor = "#FF6600";
                    mDataBinding.tvExhibitionContent.setBgColor(Color.parseColor(bgColor));
                } else {
                    bgColor = "#FFFFFF";
                    mDataBinding.tvExhibitionContent.setBgColor(Color.parseColor(bgColor));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }

    /**
     * 设置文字颜色选择bar
     */
    private void setSeekBarTextColor() {
        mDataBinding.sbTextColor.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Same ten buckets and colours as the background bar, applied to the text colour;
                // for example, progress 95 gives #FFFFFF.
                if (progress < 10) {
                    textColor = "#FF5800";
                    mDataBinding.tvExhibitionContent.setTextColor(Color.parseColor(textColor));
                } else if (progress < 20 && progress >= 10) {
                    textColor = "#FFD500";
                    mDataBinding.tvExhibitionContent.setTextColor(Color.parseColor(textColor));
                } else if (progress < 30 && progress >= 20) {
                    textColor = "#7FFF00";
                    mDataBinding.tvExhibitionContent.setTextColor(Color.parseColor(textColor));
                } else if (progress < 40 && progress >= 30) {
                    textColor = "#00FF3A";
                    mDataBinding.tvExhibitionContent.setTextColor(Color.parseColor(textColor));
                } else if (progress < 50 && progress >= 40) {
                    textColor = "#00DDFF";
                    mDataBinding.tvExhibitionContent.setTextColor(Color.parseColor(textColor));
                } else if (progress < 60 && progress >= 50) {
                    textColor = "#2A00FF";
                    mDataBinding.tvExhibitionContent.setTextColor(Color.parseColor(textColor));
                } else if (progress < 70 && progress >= 60) {
                    textColor = "#FF00EB";
                    mDataBinding.tvExhibitionContent.setTextColor(Color.parseColor(textColor));
                } else if (progress < 80 && progress >= 70) {
                    textColor = "#FF0000";
                    mDataBinding.tvExhibitionContent.setTextColor(Color.parseColor(textColor));
                } else if (progress < 90 && progress >= 80) {
                    textColor = "#FF6600";
                    mDataBinding.tvExhibitionContent.setTextColor(Color.parseColor(textColor));
                } else {
                    textColor = "#FFFFFF";
                    mDataBinding.tvExhibitionContent.setTextColor(Color.parseColor(textColor));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.tv_display_mode_start:
                initDisplayMode();
                mDataBinding.tvDisplayModeStart.setSelected(true);
                // Only the flag changes here; rolling takes effect in BarrageActivity through the
                // isRoll extra.
                isRoll = true;
                break;
            case R.id.tv_display_mode_stop:
                initDisplayMode();
                mDataBinding.tvDisplayModeStop.setSelected(true);
                isRoll = false;
                break;
            case R.id.tv_speed_quick:
                initSpeed();
                mDataBinding.tvSpeedQuick.setSelected(true);
                rollSpeed = 3000;
                break;
            case R.id.tv_speed_center:
                initSpeed();
                mDataBinding.tvSpeedCenter.setSelected(true);
                rollSpeed = 8000;
                break;
            case R.id.tv_speed_slow:
                initSpeed();
                mDataBinding.tvSpeedSlow.setSelected(true);
                rollSpeed = 12000;
                break;
            case R.id.tv_text_big:
                initText();
                mDataBinding.tvTextBig.setSelected(true);
                textSize = 148;
                break;
            case R.id.tv_text_center:
                initText();
                mDataBinding.tvTextCenter.setSelected(true);
                textSize = 128;
                break;
            case R.id.tv_text_small:
                initText();
                mDataBinding.tvTextSmall.setSelected(true);
                textSize = 108;
                break;
            case R.id.iv_bg_color_reset:
                // Restores the default colour, but the seek bar keeps its position, so the next
                // drag selects a bucket colour again.
                bgColor = "#EEF2F3";
                mDataBinding.tvExhibitionContent.setBgColor(Color.parseColor("#EEF2F3"));
                break;
            case R.id.iv_text_color_reset:
                textColor = "#F96D18";
                mDataBinding.tvExhibitionContent.setTextColor(Color.parseColor("#F96D18"));
                break;
            case R.id.iv_hand_barrage_confirm:
                //跳转至手动弹幕预览页面
                Intent intent = new Intent(mContext, BarrageActivity.class);
                // Extras are a boolean, two ints and three strings, keyed by field name.
                intent.putExtra("isRoll", isRoll);
                intent.putExtra("rollSpeed", rollSpeed);
                intent.putExtra("textSize", textSize);
                intent.putExtra("bgColor", bgColor);
                intent.putExtra("textColor", textColor);
                // Read from the preview, which mirrors the edit field after every change.
                intent.putExtra("textContent", mDataBinding.tvExhibitionContent.getText().toString());
                startActivity(intent);
                break;
            default:
                break;
        }
    }
}
