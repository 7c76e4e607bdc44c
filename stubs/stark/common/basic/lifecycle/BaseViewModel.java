// Stand-in for the maker's app framework (stark.common.basic), which can't be had.
package stark.common.basic.lifecycle;

import androidx.lifecycle.ViewModel;

public class BaseViewModel extends ViewModel {
}
