/*
 * Converts a typed string of digits into Chinese uppercase numeral characters as the user types.
 * The result can be copied to the clipboard, and reset puts both fields back to zero. A
 * TextWatcher on the input removes a leading zero and refreshes the result after each edit. Back,
 * reset and copy are wired in initView.
 */
package flc.ast.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Toast;

import flc.ast.databinding.ActivityBigNumberBinding;

import stark.common.basic.base.BaseNoModelActivity;
import stark.common.basic.event.EventStatProxy;

import yan.jiguan.jia.R;

public class BigNumberActivity extends BaseNoModelActivity<ActivityBigNumberBinding> {
    /**
     * Maps each character on its own through dict, with no place-value units. For example, "105"
     * becomes 壹零伍. Every character must be a digit 0–9, because Integer.parseInt throws on
     * anything else.
     */
    private String smallChangeBig(String number) {
        String[] dict = new String[]{"零", "壹", "贰", "叁", "肆", "伍", "陆", "柒", "捌", "玖"};
        StringBuffer result = new StringBuffer();
        for (int i = 0; i < number.length(); i++) {
            result.append(dict[Integer.parseInt(String.valueOf(number.charAt(i)))]);
        }
        return result.toString().trim();
    }

    @Override
    public void initData() {
        mDataBinding.bigNumberContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String content = s.toString();
                // Removes one leading zero once there are two or more characters, so typing "05"
                // leaves "5". Editing s here runs this watcher again on the new text.
                if (s.toString().length() >1){
                    if (content.startsWith("0")){
                        s.replace(0,1,"");
                    }
                }
                // Empty input leaves the previous result on screen and does not clear it.
                if (!s.toString().equals("")) {
                    mDataBinding.bigNumberResult.setText(smallChangeBig(s.toString()));
                }
            }
        });
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.rlContainer);
        mDataBinding.bigNumberBack.setOnClickListener(new BigNumberBackListener(this));
        // Reset and copy use the activity as their listener, and onClickCallback tells them apart
        // by view id.
        mDataBinding.bigNumberReset.setOnClickListener(this);
        mDataBinding.bigNumberCopy.setOnClickListener(this);
    }

    /**
     * Static helper that closes the given screen. The view argument is not read.
     */
    public static void onBackClick(BigNumberActivity bigNumberActivity, View view) {
        bigNumberActivity.finish();
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            // Puts the current result text on the primary clip under the label "Label", then
            // confirms with a short toast.
            case R.id.iv_big_number_copy:
                ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clipData = ClipData.newPlainText("Label", mDataBinding.bigNumberResult.getText().toString());
                cm.setPrimaryClip(clipData);
                Toast.makeText(mContext,"复制成功",Toast.LENGTH_SHORT).show();
                break;
            case R.id.iv_big_number_reset:
                // Setting the input to "0" also makes the watcher run. A single character is kept,
                // so the result shows 零 again.
                mDataBinding.bigNumberResult.setText("零");
                mDataBinding.bigNumberContent.setText("0");
                break;
            default:
                break;
        }
    }

    @Override
    public int onCreate() {
        return R.layout.activity_big_number;
    }

}
