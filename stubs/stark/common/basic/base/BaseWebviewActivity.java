// Stand-in for the maker's app framework (stark.common.basic), which can't be had: a screen with a
// WebView showing a page that ships in the app's assets.
package stark.common.basic.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;

public class BaseWebviewActivity extends Activity {

    private static final String EXTRA_URL = "url";

    public static void openAssetPrivacy(Context context) {
        open(context, "file:///android_asset/privacy.html");
    }

    public static void openFeedback(Context context) {
        open(context, "file:///android_asset/feedback.html");
    }

    private static void open(Context context, String url) {
        context.startActivity(new Intent(context, BaseWebviewActivity.class).putExtra(EXTRA_URL, url));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        setContentView(webView);
        webView.loadUrl(getIntent().getStringExtra(EXTRA_URL));
    }
}
