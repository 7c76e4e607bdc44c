/*
 * Shows a guide screen until its jump button is pressed once. Pressing it stores "1" under the
 * "isGuide" preference and opens HomeActivity. On later launches initData finds that value and
 * goes to HomeActivity at once.
 */
package flc.ast.activity;

import android.content.Intent;
import android.view.View;

import flc.ast.HomeActivity;
import flc.ast.databinding.ActivityGuideBinding;

import stark.common.basic.base.BaseNoModelActivity;
import stark.common.basic.utils.SPUtil;
import stark.common.basic.utils.StatusBarUtils;

import yan.jiguan.jia.R;

public class GuideActivity extends BaseNoModelActivity<ActivityGuideBinding> {

    @Override
    public int onCreate() {
        return R.layout.activity_guide;
    }

    @Override
    public void initView() {
        StatusBarUtils.with(this).init();
    }

    @Override
    public void initData() {
        // Once the guide has been passed, a later launch goes straight to the home screen.
        if ("1".equals(SPUtil.getString(mContext, "isGuide", ""))) {
            startActivity(new Intent(mContext, HomeActivity.class));
            finish();
            // Returns so the button is not wired on a screen that is already finishing.
            return;
        }
        mDataBinding.jumpButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SPUtil.putString(mContext, "isGuide", "1");
                startActivity(new Intent(mContext, HomeActivity.class));
                // Finishing here means back from the home screen does not return to the guide.
                finish();
            }
        });
    }
}
