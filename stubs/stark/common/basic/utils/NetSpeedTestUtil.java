// Stand-in for the maker's app framework (stark.common.basic), which can't be had: measures HTTP
// download and upload speed in Mb/s against the speed-test server at `server`.
package stark.common.basic.utils;

import android.os.Handler;
import android.os.Looper;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class NetSpeedTestUtil {

    /** Base address of the speed-test server (GET /download, POST /upload); loopback by default. */
    public static String server = System.getProperty("speedtest.server", "http://127.0.0.1:8090");

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static Run sRun;

    public interface NetSpeedTestCallback {
        void onSpeed(double download, double upload);

        void onFinish();
    }

    /**
     * Runs for totalMs, reporting every intervalMs on the main thread each direction's average
     * speed so far, then finishes.
     */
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
        final long interval, ticks;
        final Flow down = new Flow(), up = new Flow();
        volatile boolean running = true;
        long tick;

        Run(NetSpeedTestCallback callback, long totalMs, long intervalMs) {
            this.callback = callback;
            interval = intervalMs;
            ticks = Math.max(1, totalMs / intervalMs);
            new Thread(() -> load(false)).start();
            new Thread(() -> load(true)).start();
            MAIN.postDelayed(this, interval);
        }

        // Downloads 1 MB, or uploads 64 KB, per request until the run stops, counting download bytes
        // as they arrive and upload bytes once the server has answered.
        void load(boolean upload) {
            byte[] buf = new byte[64 * 1024];
            while (running) {
                HttpURLConnection c = null;
                try {
                    c = (HttpURLConnection) new URL(server + (upload ? "/upload" : "/download")).openConnection();
                    c.setConnectTimeout(5000);
                    c.setReadTimeout(5000);
                    if (upload) {
                        c.setDoOutput(true);
                        c.setFixedLengthStreamingMode(buf.length);
                        OutputStream out = c.getOutputStream();
                        out.write(buf);
                        out.close();
                        c.getResponseCode();
                        up.moved(buf.length);
                    } else {
                        InputStream in = c.getInputStream();
                        for (int n; (n = in.read(buf)) > 0; ) {
                            down.moved(n);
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
            callback.onSpeed(down.mbps(), up.mbps());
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

    /**
     * The bytes moved one way. The first bytes only start its clock, which then runs to the latest
     * bytes, so neither setting up the first request nor one still under way counts.
     */
    private static class Flow {
        long since, last, bytes;

        synchronized void moved(long n) {
            last = System.nanoTime();
            if (since == 0) {
                since = last;
            } else {
                bytes += n;
            }
        }

        /** Mb/s from the first to the latest bytes; 0 until two lots have got through. */
        synchronized double mbps() {
            return last == since ? 0 : bytes * 8 / 1e6 / ((last - since) / 1e9);
        }
    }
}
