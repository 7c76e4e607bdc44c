// Stand-in for Android-PickerView (not served on Maven Central): a dialog with a wheel for each
// shown field of a date.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.Calendar;

public class TimePickerView {

    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private final PickerOptions mOptions;
    private final NumberPicker[] mWheels = new NumberPicker[6];
    /**
     * The value of each field; fields without a wheel keep the selected date's.
     */
    private final int[] mValues = new int[6];

    public TimePickerView(PickerOptions options) {
        mOptions = options;
    }

    /**
     * Shows the picker at the selected date; 确定 hands the picked date to the listener.
     */
    public void show() {
        Context context = mOptions.context;
        String[] labels = {mOptions.label_year, mOptions.label_month, mOptions.label_day, mOptions.label_hours, mOptions.label_minutes, mOptions.label_seconds};
        // The real Android-PickerView draws its own wheel views and by default adds the picker to
        // the activity's decor view; this stub uses NumberPicker wheels in a Dialog and ignores
        // the style fields of PickerOptions.
        LinearLayout wheels = new LinearLayout(context);
        wheels.setGravity(Gravity.CENTER);
        for (int i = 0; i < 6; i++) {
            mValues[i] = mOptions.date.get(FIELDS[i]) + (i == 1 ? 1 : 0);
            if (mOptions.type[i]) {
                mWheels[i] = new NumberPicker(context);
                mWheels[i].setMaxValue(mValues[i]);
                mWheels[i].setValue(mValues[i]);
                mWheels[i].setOnValueChangedListener((picker, oldVal, newVal) -> update());
                wheels.addView(mWheels[i]);
                TextView label = new TextView(context);
                label.setText(labels[i]);
                wheels.addView(label);
            }
        }
        update();
        Dialog dialog = new Dialog(context);
        LinearLayout buttons = new LinearLayout(context);
        buttons.addView(button(context, "取消", v -> dialog.dismiss()));
        buttons.addView(button(context, "确定", v -> {
            update();
            Calendar date = Calendar.getInstance();
            date.clear();
            date.set(mValues[0], mValues[1] - 1, mValues[2], mValues[3], mValues[4], mValues[5]);
            dialog.dismiss();
            mOptions.timeSelectListener.onTimeSelect(date.getTime(), v);
        }));
        buttons.setGravity(Gravity.END);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.addView(buttons);
        content.addView(wheels);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(content);
        dialog.show();
    }

    private static TextView button(Context context, String text, View.OnClickListener listener) {
        TextView button = new TextView(context);
        button.setText(text);
        button.setTextSize(18);
        button.setPadding(40, 24, 40, 24);
        button.setOnClickListener(listener);
        return button;
    }

    /**
     * Reads the wheels and keeps each within start and end: a field is bounded by start's (end's)
     * value while every field above it equals start's (end's), else by its calendar range.
     */
    private void update() {
        Calendar c = Calendar.getInstance();
        c.clear();
        boolean atStart = true, atEnd = true;
        for (int i = 0; i < 6; i++) {
            int f = FIELDS[i], off = i == 1 ? 1 : 0;
            NumberPicker wheel = mWheels[i];
            if (wheel != null) {
                int min = (atStart ? mOptions.startDate.get(f) : c.getActualMinimum(f)) + off;
                int max = (atEnd ? mOptions.endDate.get(f) : c.getActualMaximum(f)) + off;
                mValues[i] = Math.max(min, Math.min(max, wheel.getValue()));
                wheel.setMinValue(0);
                wheel.setMaxValue(max);
                wheel.setMinValue(min);
                wheel.setValue(mValues[i]);
            }
            atStart &= mValues[i] - off == mOptions.startDate.get(f);
            atEnd &= mValues[i] - off == mOptions.endDate.get(f);
            c.set(f, mValues[i] - off);
        }
    }
}
