/*
 * Robolectric test of the speed-test result screen. The figures arrive as intent extras and are
 * shown as given. The network type and Wi-Fi signal come from shadowed connectivity and Wi-Fi
 * managers. The date line uses today's date in the pattern yyyy年MM月dd日.
 */
package flc.ast;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.widget.TextView;

import flc.ast.activity.NetResultActivity;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowWifiInfo;

import yan.jiguan.jia.R;

@RunWith(RobolectricTestRunner.class)
public class NetResultActivityTest {

    @Test
    public void showsResultAndNetwork() {
        Context app = RuntimeEnvironment.getApplication();
        // Reports a connected Wi-Fi network as active, which the screen shows as "WIFI".
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        WifiInfo wifi = ShadowWifiInfo.newInstance();
        // This signal strength appears in the view whose id says extranet_ip, as "-55dBm".
        shadowOf(wifi).setRssi(-55);
        shadowOf((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(wifi);
        // The three figures are passed as ready-made strings and must appear unchanged.
        Intent intent = new Intent(app, NetResultActivity.class).putExtra("delay", "42ms")
                .putExtra("downloadSpeed", "12.35Mb/s").putExtra("uploadSpeed", "3.10Mb/s");
        NetResultActivity a = Robolectric.buildActivity(NetResultActivity.class, intent).setup().get();

        assertEquals("42ms", text(a, R.id.tv_net_result_delay));
        assertEquals("12.35Mb/s", text(a, R.id.tv_net_result_download));
        assertEquals("3.10Mb/s", text(a, R.id.tv_net_result_upload));
        assertEquals("WIFI", text(a, R.id.tv_net_result_type));
        assertEquals("-55dBm", text(a, R.id.tv_net_result_extranet_ip));
        // Accepts an empty string or a dotted four-part address not starting with 127.
        assertTrue(text(a, R.id.tv_net_result_intranet_ip).matches("|(?!127\\.)\\d+(\\.\\d+){3}"));
        assertEquals(new SimpleDateFormat("yyyy年MM月dd日").format(new Date()), text(a, R.id.tv_net_result_time));
    }

    /**
     * Same as the text helper in DateAndNumberTest, but typed to this activity.
     */
    private static String text(NetResultActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }
}
