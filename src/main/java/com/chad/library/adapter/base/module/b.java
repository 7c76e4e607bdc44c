package com.chad.library.adapter.base.module;

import android.view.View;

import flc.ast.activity.BigNumberActivity;

/**
 * The big-number screen's back listener.
 */
public final class b implements View.OnClickListener {
    private final BigNumberActivity a;

    public b(BigNumberActivity activity) {
        a = activity;
    }

    @Override
    public void onClick(View view) {
        BigNumberActivity.onBackClick(a, view);
    }
}
