/*
 * Click listener that hands every click, with the clicked view, to
 * DateCalculationActivity.onBackClick, along with the activity passed to its constructor.
 */
package flc.ast.activity;

import android.view.View;

/**
 * The date-calculation screen's back listener.
 */
public final class DateCalculationBackListener implements View.OnClickListener {
    private final DateCalculationActivity activity;

    public DateCalculationBackListener(DateCalculationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        DateCalculationActivity.onBackClick(activity, view);
    }
}
