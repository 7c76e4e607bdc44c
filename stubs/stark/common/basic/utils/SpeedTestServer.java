// Stand-in for the speed-test server NetSpeedTestUtil measures against, which can't be had: a
// loopback HTTP server with GET /download (1 MB of bytes) and POST /upload (takes any body).
package stark.common.basic.utils;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.concurrent.Executors;

public class SpeedTestServer {

    private static HttpServer sServer;

    /** Starts on a free loopback port and points NetSpeedTestUtil.server at it. */
    public static synchronized void start() throws IOException {
        if (sServer != null) {
            return;
        }
        InetAddress loopback = InetAddress.getLoopbackAddress();
        sServer = HttpServer.create(new InetSocketAddress(loopback, 0), 0);
        sServer.createContext("/download", ex -> {
            byte[] buf = new byte[64 * 1024];
            ex.sendResponseHeaders(200, 16L * buf.length);
            try (OutputStream out = ex.getResponseBody()) {
                for (int i = 0; i < 16; i++) {
                    out.write(buf);
                }
            }
        });
        sServer.createContext("/upload", ex -> {
            ex.getRequestBody().transferTo(OutputStream.nullOutputStream());
            ex.sendResponseHeaders(200, -1);
            ex.close();
        });
        sServer.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r);
            t.setDaemon(true);
            return t;
        }));
        sServer.start();
        NetSpeedTestUtil.server = "http://" + loopback.getHostAddress() + ":" + sServer.getAddress().getPort();
    }

    public static synchronized void stop() {
        if (sServer != null) {
            sServer.stop(0);
            sServer = null;
        }
    }
}
