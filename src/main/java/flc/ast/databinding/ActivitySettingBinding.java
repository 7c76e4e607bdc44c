/*
 * Holds final references to the setting layout's RelativeLayout, back TextView and RecyclerView.
 * The constructor stores them after ViewDataBinding receives the component, root and local field
 * count.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * binding for the settings screen: the ad container, the back view and the wheel list.
 */
public abstract class ActivitySettingBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout container;

    @NonNull
    public final TextView settingBack;

    @NonNull
    public final RecyclerView settingList;

    /**
     * Takes the container first, which differs from the slot order of the id map in
     * ActivitySettingBindingImpl.
     */
    public ActivitySettingBinding(Object bindingComponent, View root, int localFieldCount, RelativeLayout container, TextView settingBack, RecyclerView settingList) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.settingBack = settingBack;
        this.settingList = settingList;
    }
}
