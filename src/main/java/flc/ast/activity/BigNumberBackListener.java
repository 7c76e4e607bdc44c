/*
 * Click listener that hands every click to BigNumberActivity.onBackClick, together with the
 * activity it was constructed with.
 */
package flc.ast.activity;

import android.view.View;

/**
 * The big-number screen's back listener.
 */
public final class BigNumberBackListener implements View.OnClickListener {
    private final BigNumberActivity activity;

    public BigNumberBackListener(BigNumberActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        BigNumberActivity.onBackClick(activity, view);
    }
}
