// Stand-in for Android-PickerView (not served on Maven Central), under the shrunk names its
// callers use: the settings of a time picker. The style numbers t, u, v, w and l to q are kept
// but unused.
package com.bigkoo.pickerview.configure;

import android.content.Context;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class PickerOptions {

    public Context s;
    public OnTimeSelectListener a_4;
    /**
     * The date shown first, and the first and last dates offered.
     */
    public Calendar c, d, e;
    /**
     * Which of year, month, day, hour, minute and second get a wheel.
     */
    public boolean[] b;
    /**
     * The unit labels of year, month, day, hour, minute and second.
     */
    public String f, g, h, i, j, k;
    public int t, u, l, m, n, o, p, q;
    public float v;
    public boolean w;

    public PickerOptions(int type) {
    }
}
