// Stand-in for the maker's app framework (stark.common.basic), which can't be had: a screen with a
// view model, made by initViewModel() before the views are set up.
package stark.common.basic.base;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.lifecycle.BaseViewModel;

public abstract class BaseActivity<VM extends BaseViewModel, V extends ViewDataBinding> extends BaseNoModelActivity<V> {

    protected VM mViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        mViewModel = initViewModel();
        super.onCreate(savedInstanceState);
    }

    protected abstract VM initViewModel();

    protected abstract void showError(Object error);
}
