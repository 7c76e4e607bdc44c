/*
 * Reads the connection state from system services and returns it as display strings.
 * getNetworkType classifies the active network through ConnectivityManager. getSignal uses that
 * label to choose between the Wi-Fi RSSI and the first cell signal. getIpAddress scans the network
 * interfaces on its own and does not use the other two methods.
 */
package flc.ast.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.telephony.SignalStrength;
import android.telephony.TelephonyManager;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;

/**
 * Describes the active network: its type, the device's own address and the signal strength.
 */
public class NetworkTypeUtil {

    /** "WIFI", "2G" to "5G", or "无网络". */
    public static String getNetworkType(Context context) {
        // getActiveNetworkInfo is null when no network is active; the next check turns that, or a
        // network that is not connected, into the no-network label.
        NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return "无网络";
        }
        // Every connected type other than Wi-Fi falls through to the cellular subtype switch, so a
        // connection with an unknown subtype such as 0 lands in the 3G default.
        if (info.getType() == ConnectivityManager.TYPE_WIFI) {
            return "WIFI";
        }
        switch (info.getSubtype()) {
            case TelephonyManager.NETWORK_TYPE_NR:
                return "5G";
            case TelephonyManager.NETWORK_TYPE_LTE:
                return "4G";
            case TelephonyManager.NETWORK_TYPE_GPRS:
            case TelephonyManager.NETWORK_TYPE_EDGE:
            case TelephonyManager.NETWORK_TYPE_CDMA:
            case TelephonyManager.NETWORK_TYPE_1xRTT:
            case TelephonyManager.NETWORK_TYPE_IDEN:
            case TelephonyManager.NETWORK_TYPE_GSM:
                return "2G";
            // Any subtype not listed above, including the unknown subtype, is reported as 3G.
            default:
                return "3G";
        }
    }

    /** The first non-loopback IPv4 address of this device, or null when it has none. */
    public static String getIpAddress() {
        try {
            // Interfaces are checked in the order the platform lists them and the first match
            // wins, so when several interfaces have addresses, that order decides the result.
            for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(ni.getInetAddresses())) {
                    if (address instanceof Inet4Address && !address.isLoopbackAddress()) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (SocketException e) {
            return null;
        }
        return null;
    }

    /** The signal strength of the active network in dBm, or def when none can be read. */
    public static String getSignal(Context context, int def) {
        // def is kept when the device is not on Wi-Fi and runs a release before Android 10 (Q), or
        // when no cell signal is reported.
        int dbm = def;
        if ("WIFI".equals(getNetworkType(context))) {
            // getRssi already gives dBm, so no conversion follows.
            dbm = ((WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE)).getConnectionInfo().getRssi();
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // getSignalStrength needs API 29, hence the version check above, and its result may be
            // null.
            SignalStrength s = ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getSignalStrength();
            if (s != null && !s.getCellSignalStrengths().isEmpty()) {
                // Only the first CellSignalStrength is used; e.g. an entry reading -95 gives
                // "-95dBm".
                dbm = s.getCellSignalStrengths().get(0).getDbm();
            }
        }
        return dbm + "dBm";
    }
}
