/*
 * Shows an about screen that displays the app's version name and closes itself when the back view
 * with the matching id is clicked.
 */
package flc.ast.activity;

import android.view.View;

import flc.ast.databinding.ActivityAboutUsBinding;

import stark.common.basic.base.BaseNoModelActivity;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.AppUtil;

import yan.jiguan.jia.R;

public class AboutUsActivity extends BaseNoModelActivity<ActivityAboutUsBinding> implements View.OnClickListener {
    @Override
    public void initData() {
        // The version name comes from AppUtil when data is set up and is shown as returned.
        mDataBinding.aboutAppVersion.setText(AppUtil.getVersionName(this));
    }

    @Override
    public void onClick(View v) {
        // Only a click on this id finishes the screen; clicks on any other view do nothing.
        if (v.getId() == R.id.iv_about_app_back) {
            finish();
        }
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.rlContainer);
        mDataBinding.aboutAppBack.setOnClickListener(this);
    }


    @Override
    public int onCreate() {
        return R.layout.activity_about_us;
    }

}
