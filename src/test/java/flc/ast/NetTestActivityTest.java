package flc.ast;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.widget.TextView;

import com.google.gson.Gson;

import flc.ast.activity.NetRecordActivity;
import flc.ast.activity.NetResultActivity;
import flc.ast.activity.NetTestActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import stark.common.basic.utils.SpeedTestServer;
import yan.jiguan.jia.R;

@RunWith(RobolectricTestRunner.class)
public class NetTestActivityTest {

    @Test
    public void runMeasuresSavesAndOpensResult() throws Exception {
        SpeedTestServer.start();
        Context app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences("url", 0).edit().putString("netRecordBean", "[{\"delay\":\"old\"}]").commit();
        NetTestActivity a = Robolectric.buildActivity(NetTestActivity.class).setup().get();
        ShadowActivity sa = shadowOf(a);
        TextView start = a.findViewById(R.id.tvStartTest), down = a.findViewById(R.id.tvDownload);
        TextView up = a.findViewById(R.id.tvUp), delay = a.findViewById(R.id.tvDelay);

        NetworkInfo net = ((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        shadowOf(net).setConnectionStatus(NetworkInfo.State.DISCONNECTED);
        start.performClick();
        assertEquals("网络未连接", ShadowToast.getTextOfLatestToast());
        assertEquals("开始测速", start.getText().toString());
        shadowOf(net).setConnectionStatus(NetworkInfo.State.CONNECTED);

        // the record screen deleted everything and reported RESULT_OK
        a.findViewById(R.id.tv_net_record).performClick();
        Intent record = sa.getNextStartedActivityForResult().intent;
        assertEquals(NetRecordActivity.class.getName(), record.getComponent().getClassName());
        app.getSharedPreferences("url", 0).edit().clear().commit();
        sa.receiveResult(record, Activity.RESULT_OK, null);

        start.performClick();
        assertEquals("测速中……", start.getText().toString());
        boolean moved = false;
        for (int i = 0; i < 100 && !start.getText().toString().equals("开始测速"); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            if (i == 2) {
                start.performClick();
                assertEquals("正在测速中", ShadowToast.getTextOfLatestToast());
                assertTrue(delay.getText().toString().matches("\\d+ms"));
                assertTrue(((TextView) a.findViewById(R.id.tvNetValue)).getText().toString().matches("\\d+\\.\\d\\d"));
            }
            moved |= !down.getText().toString().equals("0.00Mb/s") && !up.getText().toString().equals("0.00Mb/s");
        }
        SpeedTestServer.stop();
        assertEquals("开始测速", start.getText().toString());
        assertTrue(moved && down.getText().toString().matches("\\d+\\.\\d\\dMb/s"));

        String saved = app.getSharedPreferences("url", 0).getString("netRecordBean", "");
        Object[] beans = new Gson().fromJson(saved, Object[].class);
        assertEquals(1, beans.length);
        assertTrue(saved.contains(down.getText().toString().replace("Mb/s", "\\nMb/s")));

        Intent result = sa.getNextStartedActivity();
        assertEquals(NetResultActivity.class.getName(), result.getComponent().getClassName());
        assertEquals(delay.getText().toString(), result.getStringExtra("delay"));
        assertEquals(down.getText().toString(), result.getStringExtra("downloadSpeed"));
        assertEquals(up.getText().toString(), result.getStringExtra("uploadSpeed"));
    }
}
