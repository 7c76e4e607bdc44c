package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import flc.ast.activity.NetRecordActivity;

/**
 * Holds final typed references to the net-record layout's back view, delete image, container and
 * RecyclerView, and declares setActivity for subclasses to implement; the constructor passes the
 * binding component, root and local-field count to ViewDataBinding, then stores the views.
 */
public abstract class ActivityNetRecordBinding extends ViewDataBinding {

    @NonNull
    public final TextView backView;
    @NonNull
    public final ImageView deleteButton;
    @NonNull
    public final RelativeLayout containerLayout;
    @NonNull
    public final RecyclerView recordList;

    public ActivityNetRecordBinding(Object bindingComponent, View root, int localFieldCount, TextView backView, ImageView deleteButton, RelativeLayout containerLayout, RecyclerView recordList) {
        super(bindingComponent, root, localFieldCount);
        this.backView = backView;
        this.deleteButton = deleteButton;
        this.containerLayout = containerLayout;
        this.recordList = recordList;
    }

    /**
     * Implementations receive a NetRecordActivity, which may be null.
     */
    public abstract void setActivity(@Nullable NetRecordActivity activity);
}
