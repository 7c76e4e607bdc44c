/*
 * Holds one observable string for a screen, seeded with a fixed placeholder text on creation.
 */
package flc.ast.viewmodel;

import androidx.lifecycle.MutableLiveData;

import stark.common.basic.lifecycle.BaseViewModel;

public class NetRecordViewModel extends BaseViewModel {

    public MutableLiveData<String> text;

    public NetRecordViewModel() {
        text = new MutableLiveData<>();
        text.setValue("This is gallery fragment");
    }
}
