// Stand-in for the maker's app framework (stark.common.basic), which can't be had: measures HTTP
// download and upload speed in Mb/s against the speed-test server at `server`.
package stark.common.basic.utils;

import android.os.Handler;
import android.os.Looper;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.atomic.AtomicLong;

public class NetSpeedTestUtil {

    /** Base address of the speed-test server (GET /download, POST /upload); loopback by default. */
    public static String server = System.getProperty("speedtest.server", "http://127.0.0.1:8090");

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static Run sRun;

    public interface NetSpeedTestCallback {
        void onSpeed(double download, double upload);

        void onFinish();
    }

    /** Runs for totalMs, reporting the speeds of each intervalMs on the main thread, then finishes. */
    public static void startSpeedTest(NetSpeedTestCallback callback, long totalMs, long intervalMs) {
        stopSpeedTest();
        sRun = new Run(callback, totalMs, intervalMs);
    }

    public static void stopSpeedTest() {
        if (sRun != null) {
            sRun.stop();
            sRun = null;
        }
    }

    private static class Run implements Runnable {
        final NetSpeedTestCallback callback;
        final long interval, ticks, deadline;
        final AtomicLong down = new AtomicLong(), up = new AtomicLong();
        volatile boolean running = true;
        long tick, lastNanos = System.nanoTime(), lastDown, lastUp;

        Run(NetSpeedTestCallback callback, long totalMs, long intervalMs) {
            this.callback = callback;
            interval = intervalMs;
            ticks = Math.max(1, totalMs / intervalMs);
            deadline = System.currentTimeMillis() + totalMs;
            new Thread(() -> load(false)).start();
            new Thread(() -> load(true)).start();
            MAIN.postDelayed(this, interval);
        }

        // Moves 1 MB per request until the run ends, counting the bytes as they pass.
        void load(boolean upload) {
            byte[] buf = new byte[64 * 1024];
            while (running && System.currentTimeMillis() < deadline) {
                HttpURLConnection c = null;
                try {
                    c = (HttpURLConnection) new URL(server + (upload ? "/upload" : "/download")).openConnection();
                    c.setConnectTimeout(5000);
                    c.setReadTimeout(5000);
                    if (upload) {
                        c.setDoOutput(true);
                        c.setFixedLengthStreamingMode(16 * buf.length);
                        OutputStream out = c.getOutputStream();
                        for (int i = 0; i < 16; i++) {
                            out.write(buf);
                            up.addAndGet(buf.length);
                        }
                        out.close();
                        c.getResponseCode();
                    } else {
                        InputStream in = c.getInputStream();
                        for (int n; (n = in.read(buf)) > 0; ) {
                            down.addAndGet(n);
                        }
                        in.close();
                    }
                } catch (Exception e) {
                    return;
                } finally {
                    if (c != null) {
                        c.disconnect();
                    }
                }
            }
        }

        @Override
        public void run() {
            long now = System.nanoTime(), d = down.get(), u = up.get();
            double seconds = Math.max(1, now - lastNanos) / 1e9;
            callback.onSpeed((d - lastDown) * 8 / 1e6 / seconds, (u - lastUp) * 8 / 1e6 / seconds);
            lastNanos = now;
            lastDown = d;
            lastUp = u;
            if (++tick < ticks) {
                MAIN.postDelayed(this, interval);
            } else {
                stop();
                callback.onFinish();
            }
        }

        void stop() {
            running = false;
            MAIN.removeCallbacks(this);
        }
    }
}
