package com.stark.camera.kit.angle;

import android.view.View;

import flc.ast.activity.DateCalculationActivity;

/**
 * The date-calculation screen's back listener.
 */
public final class a implements View.OnClickListener {
    private final DateCalculationActivity a;

    public a(DateCalculationActivity activity) {
        a = activity;
    }

    @Override
    public void onClick(View view) {
        DateCalculationActivity.onBackClick(a, view);
    }
}
