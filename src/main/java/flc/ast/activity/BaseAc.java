/*
 * Abstract activity base, generic in its binding type, adding no members.
 */
package flc.ast.activity;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.base.BaseNoModelActivity;

public abstract class BaseAc<V extends ViewDataBinding> extends BaseNoModelActivity<V> {
}
