// Stand-in for Android-PickerView (not served on Maven Central): the settings of a time picker.
// The style settings (text size, divider colour, line spacing, label offsets and centring) are
// kept but unused.
package com.bigkoo.pickerview.configure;

import android.content.Context;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class PickerOptions {

    public Context context;
    public OnTimeSelectListener timeSelectListener;
    /**
     * The date shown first, and the first and last dates offered.
     */
    public Calendar date, startDate, endDate;
    /**
     * Which of year, month, day, hour, minute and second get a wheel.
     */
    public boolean[] type;
    /**
     * The unit labels of year, month, day, hour, minute and second.
     */
    public String label_year, label_month, label_day, label_hours, label_minutes, label_seconds;
    public int textSizeContent, dividerColor, x_offset_year, x_offset_month, x_offset_day,
            x_offset_hours, x_offset_minutes, x_offset_seconds;
    public float lineSpacingMultiplier;
    public boolean isCenterLabel;

    public PickerOptions(int type) {
    }
}
