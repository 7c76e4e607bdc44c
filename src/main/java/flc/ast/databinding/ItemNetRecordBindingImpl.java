/*
 * Binds one saved speed-test row. setVariable with id 15 stores a NetResultBean, sets dirty bit 1
 * and requests a rebind. executeBindings later copies the bean's delay, download speed, result
 * time, type and upload speed into the five TextViews. The bean is read once into a local, so all
 * five texts come from the same bean even if it is replaced during the pass. The dirty flags are
 * shared by these methods and guarded by synchronized(this).
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import flc.ast.bean.NetResultBean;

import yan.jiguan.jia.R;

public class ItemNetRecordBindingImpl extends ItemNetRecordBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Maps the row's view ids to their slots in the mapBindings array, in the same order as
        // the base constructor's TextView parameters.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_record_delay, 1);
        sViewsWithIds.put(R.id.tv_record_download, 2);
        sViewsWithIds.put(R.id.tv_record_time, 3);
        sViewsWithIds.put(R.id.tv_record_type, 4);
        sViewsWithIds.put(R.id.tv_record_upload, 5);
    }

    /**
     * Holds -1 until the constructor's invalidateAll sets it to 2; hasPendingBindings treats any
     * nonzero value as pending.
     */
    public long mDirtyFlags = -1L;
    private NetResultBean mBean;

    public ItemNetRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root plus five ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ItemNetRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Zero observed local fields: the bean is a plain variable, so changes made inside it
        // after setVariable reach the views only at a later rebind.
        super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[5]);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Schedules the first pass; until a bean is set, that pass gives every TextView null,
        // which shows an empty text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // bit 1 is the bean; bit 2 is a full rebind.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // id 15 is the row's NetResultBean; other ids return false.
        if (15 == variableId) {
            // The cast throws ClassCastException for any other type. Null is accepted, and the
            // next pass then empties all five texts.
            mBean = (NetResultBean) variable;
            synchronized (this) {
                // ORed in rather than assigned, so a pending full rebind (bit 2) is not lost.
                mDirtyFlags |= 1L;
            }
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // The flags are cleared before mBean is read. A setVariable that arrives after this
            // point sets a flag again and gets a pass of its own.
            mDirtyFlags = 0;
        }
        NetResultBean bean = mBean;
        // Each text is taken from the local copy, so a null bean gives null, i.e. an empty text,
        // instead of a NullPointerException.
        delayText.setText(bean == null ? null : bean.getDelay());
        downloadText.setText(bean == null ? null : bean.getDownloadSpeed());
        timeText.setText(bean == null ? null : bean.getResultTime());
        typeText.setText(bean == null ? null : bean.getType());
        uploadText.setText(bean == null ? null : bean.getUploadSpeed());
    }
}
