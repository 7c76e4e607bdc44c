/*
 * Robolectric tests of the speed-test screen. A tap checks the connection, then measures delay,
 * download and upload while the main looper is advanced step by step. When a run ends the label
 * resets, a single new record is saved to the "url" preferences, and the result screen opens with
 * the shown figures as extras. The second test serves its own paced HTTP link and points
 * NetSpeedTestUtil.server at it. It then checks that the shown speeds stay near the link's rates
 * even when each update comes later than its 200 ms step.
 */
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
import flc.ast.viewmodel.NetTestViewModel;

import com.sun.net.httpserver.HttpServer;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.time.Duration;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.locks.LockSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import stark.common.basic.utils.NetSpeedTestUtil;
import stark.common.basic.utils.SpeedTestServer;
import yan.jiguan.jia.R;

@RunWith(RobolectricTestRunner.class)
public class NetTestActivityTest {

    @Test
    public void runMeasuresSavesAndOpensResult() throws Exception {
        // Starts SpeedTestServer before the screen is built. It is stopped only after the run has
        // finished.
        SpeedTestServer.start();
        Context app = RuntimeEnvironment.getApplication();
        // Seeds one old record, so the later count shows whether it survived.
        app.getSharedPreferences("url", 0).edit().putString("netRecordBean", "[{\"delay\":\"old\"}]").commit();
        NetTestActivity a = Robolectric.buildActivity(NetTestActivity.class).setup().get();
        ShadowActivity sa = shadowOf(a);
        TextView start = a.findViewById(R.id.tvStartTest), down = a.findViewById(R.id.tvDownload);
        TextView up = a.findViewById(R.id.tvUp), delay = a.findViewById(R.id.tvDelay);

        NetworkInfo net = ((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        // With the network marked disconnected, a tap only shows a toast and the label stays
        // "开始测速".
        shadowOf(net).setConnectionStatus(NetworkInfo.State.DISCONNECTED);
        start.performClick();
        assertEquals("网络未连接", ShadowToast.getTextOfLatestToast());
        assertEquals("开始测速", start.getText().toString());
        shadowOf(net).setConnectionStatus(NetworkInfo.State.CONNECTED);

        // the record screen deleted everything and reported RESULT_OK
        a.findViewById(R.id.tv_net_record).performClick();
        // The records screen is opened for a result, so the reply is routed back to this activity.
        Intent record = sa.getNextStartedActivityForResult().intent;
        assertEquals(NetRecordActivity.class.getName(), record.getComponent().getClassName());
        // Empties the store as a confirmed delete would, then delivers RESULT_OK.
        app.getSharedPreferences("url", 0).edit().clear().commit();
        sa.receiveResult(record, Activity.RESULT_OK, null);

        start.performClick();
        assertEquals("测速中……", start.getText().toString());
        boolean moved = false;
        // Up to 100 rounds, each with 20 ms of real time for the worker and 200 ms of looper time
        // for updates, ending once the label returns to "开始测速".
        for (int i = 0; i < 100 && !start.getText().toString().equals("开始测速"); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            // Midway through the run, a second tap is refused with a toast. The delay and the
            // current value are already filled in by then.
            if (i == 2) {
                start.performClick();
                assertEquals("正在测速中", ShadowToast.getTextOfLatestToast());
                assertTrue(delay.getText().toString().matches("\\d+ms"));
                assertTrue(((TextView) a.findViewById(R.id.tvNetValue)).getText().toString().matches("\\d+\\.\\d\\d"));
            }
            // Records whether download and upload were both past 0.00 at the same time in any
            // round.
            moved |= !down.getText().toString().equals("0.00Mb/s") && !up.getText().toString().equals("0.00Mb/s");
        }
        SpeedTestServer.stop();
        assertEquals("开始测速", start.getText().toString());
        assertTrue(moved && down.getText().toString().matches("\\d+\\.\\d\\dMb/s"));

        String saved = app.getSharedPreferences("url", 0).getString("netRecordBean", "");
        Object[] beans = new Gson().fromJson(saved, Object[].class);
        // Only the new record remains, so the seeded one was dropped along with the cleared store.
        assertEquals(1, beans.length);
        // The stored speed has a line break before the unit. Gson writes that break as a backslash
        // and n, which is what the replacement builds.
        assertTrue(saved.contains(down.getText().toString().replace("Mb/s", "\\nMb/s")));

        // The result screen gets exactly the three figures shown on screen.
        Intent result = sa.getNextStartedActivity();
        assertEquals(NetResultActivity.class.getName(), result.getComponent().getClassName());
        assertEquals(delay.getText().toString(), result.getStringExtra("delay"));
        assertEquals(down.getText().toString(), result.getStringExtra("downloadSpeed"));
        assertEquals(up.getText().toString(), result.getStringExtra("uploadSpeed"));
        // the speed test's view model clears without error
        new NetTestViewModel().onCleared();
    }

    /** Sleeps until the bytes have taken their time at mbps since start (System.nanoTime). */
    private static void pace(long bytes, long start, double mbps) {
        // Converts bytes to nanoseconds at mbps: bytes × 8 bits ÷ (mbps × 10⁶) seconds equals
        // bytes × 8e3 ÷ mbps ns, so 8 KiB at 48 takes about 1.37 ms. parkNanos returns at once
        // when the target time has already passed.
        LockSupport.parkNanos(start + (long) (bytes * 8e3 / mbps) - System.nanoTime());
    }

    /**
     * Strips the unit and accepts anything within a third of the expected rate: 48 allows 32 to
     * 64.
     */
    private static void assertNear(double mbps, TextView text) {
        double shown = Double.parseDouble(text.getText().toString().replace("Mb/s", ""));
        assertEquals(text.getText().toString(), mbps, shown, mbps / 3);
    }

    @Test
    public void figuresFollowASlowerLinkWhenUpdatesComeLate() throws Exception {
        // a link of 48 Mb/s down and 16 Mb/s up, whose server answers other requests after 150 ms
        HttpServer link = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        // Any path without a longer match waits 150 ms, then answers 204 with no body. This gives
        // the delay figure its lower bound.
        link.createContext("/", ex -> {
            LockSupport.parkNanos(150_000_000L);
            ex.sendResponseHeaders(204, -1);
            ex.close();
        });
        // 128 chunks of 8 KiB make 1 MiB, paced so the whole body takes about 175 ms at 48 Mb/s.
        link.createContext("/download", ex -> {
            byte[] chunk = new byte[8 * 1024];
            ex.sendResponseHeaders(200, 128L * chunk.length);
            long start = System.nanoTime();
            try (OutputStream out = ex.getResponseBody()) {
                for (int i = 1; i <= 128; i++) {
                    out.write(chunk);
                    pace((long) i * chunk.length, start, 48);
                }
            }
        });
        // Reads the whole upload body at a 16 Mb/s pace and answers only after the last byte.
        link.createContext("/upload", ex -> {
            InputStream in = ex.getRequestBody();
            byte[] chunk = new byte[8 * 1024];
            long start = System.nanoTime(), got = 0;
            for (int n; (n = in.read(chunk)) > 0; ) {
                pace(got += n, start, 16);
            }
            ex.sendResponseHeaders(200, -1);
            ex.close();
        });
        // Without an executor, HttpServer handles requests on its single dispatcher thread. The
        // cached pool lets the slow handlers run side by side.
        ExecutorService pool = Executors.newCachedThreadPool();
        link.setExecutor(pool);
        link.start();
        // Points the measuring code at this server for the rest of this test.
        NetSpeedTestUtil.server = "http://" + link.getAddress().getHostString() + ":" + link.getAddress().getPort();
        try {
            NetTestActivity a = Robolectric.buildActivity(NetTestActivity.class).setup().get();
            TextView start = a.findViewById(R.id.tvStartTest), down = a.findViewById(R.id.tvDownload);
            TextView up = a.findViewById(R.id.tvUp), delay = a.findViewById(R.id.tvDelay);
            start.performClick();
            // 40 updates of 200 ms, each arriving 215 ms after the last
            for (int i = 0; i < 40; i++) {
                // Real time runs 15 ms ahead of looper time each round, so every update is handled
                // late.
                Thread.sleep(215);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
                assertNear(48, down);
                assertNear(16, up);
            }
            // After 40 rounds, about 8 s of looper time, the run has ended and the label has
            // reset.
            assertEquals("开始测速", start.getText().toString());
            long ms = Long.parseLong(delay.getText().toString().replace("ms", ""));
            // The delay must cover the 150 ms server wait and stay under 1500 ms.
            assertTrue(delay.getText().toString(), ms >= 150 && ms < 1500);
            Intent result = shadowOf(a).getNextStartedActivity();
            assertEquals(down.getText().toString(), result.getStringExtra("downloadSpeed"));
            assertEquals(up.getText().toString(), result.getStringExtra("uploadSpeed"));
        } finally {
            // Stops the server at once and interrupts any handler still parked.
            link.stop(0);
            pool.shutdownNow();
        }
    }
}
