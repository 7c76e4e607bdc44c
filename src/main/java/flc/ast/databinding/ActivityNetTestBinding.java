/*
 * Holds final references to the network-test layout's views: a CircularProgressView, a
 * LinearLayout, a RelativeLayout, and seven TextViews for back, delay, download, record, speed,
 * start and upload. The constructor passes the component, root and local field count to
 * ViewDataBinding before storing them.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.CircularProgressView;

public abstract class ActivityNetTestBinding extends ViewDataBinding {

    /**
     * The only non-platform view type here; its API comes from the stark.common.basic library.
     */
    @NonNull
    public final CircularProgressView netTestProgress;
    @NonNull
    public final LinearLayout dataLayout;
    @NonNull
    public final TextView netTestBack;
    @NonNull
    public final RelativeLayout container;
    @NonNull
    public final TextView netTestDelay;
    @NonNull
    public final TextView netTestDownload;
    @NonNull
    public final TextView netTestRecord;
    @NonNull
    public final TextView netTestSpeed;
    @NonNull
    public final TextView netTestStart;
    @NonNull
    public final TextView netTestUpload;

    /**
     * Argument order is not alphabetical, and seven arguments share the TextView type, so a
     * subclass must pass them in exactly this order.
     */
    public ActivityNetTestBinding(Object bindingComponent, View root, int localFieldCount, CircularProgressView netTestProgress, LinearLayout dataLayout, TextView netTestBack, RelativeLayout container, TextView netTestDelay, TextView netTestDownload, TextView netTestRecord, TextView netTestSpeed, TextView netTestStart, TextView netTestUpload) {
        super(bindingComponent, root, localFieldCount);
        this.netTestProgress = netTestProgress;
        this.dataLayout = dataLayout;
        this.netTestBack = netTestBack;
        this.container = container;
        this.netTestDelay = netTestDelay;
        this.netTestDownload = netTestDownload;
        this.netTestRecord = netTestRecord;
        this.netTestSpeed = netTestSpeed;
        this.netTestStart = netTestStart;
        this.netTestUpload = netTestUpload;
    }
}
