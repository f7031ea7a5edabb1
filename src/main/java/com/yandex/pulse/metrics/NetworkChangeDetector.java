/*
 * Turns connectivity broadcasts into a small connection-type code and passes changes to the
 * controller. onReceive does no work itself; it posts message 0 to a handler on the main looper,
 * which hands it to a StateMessageHandler built with this detector. updateConnectionType keeps the
 * latest code in connectionType and compares it with the code from before the call. Repeated
 * broadcasts with an unchanged type therefore cause no callback.
 */
package com.yandex.pulse.metrics;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.telephony.TelephonyManager;

import callback.Callback;

/**
 * Follows the connection type while registered for connectivity broadcasts. Types: 0 unknown,
 * 1 ethernet, 2 Wi-Fi, 3 2G, 4 3G, 5 4G, 6 none, 7 Bluetooth.
 */
public final class NetworkChangeDetector extends BroadcastReceiver {
    public final Context context;
    public final Callback callback;
    /**
     * The filter matches only the connectivity-change action.
     */
    public final IntentFilter intentFilter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
    public final Handler handler;
    public boolean registered;
    public boolean ignoreStickyBroadcast;
    public boolean updateOnRegister = true;
    public int connectionType;

    public NetworkChangeDetector(Context context, Callback callback) {
        this.context = context;
        this.callback = callback;
        StateMessageHandler messages = new StateMessageHandler(1, this);
        // Messages are handled on the main thread. Returning true marks each one consumed.
        handler = new Handler(Looper.getMainLooper(), msg -> {
            messages.handleMessage(msg);
            return true;
        });
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Posting the message, rather than reading the network here, moves the work into the
        // handler's turn on the main looper.
        handler.sendEmptyMessage(0);
    }

    /**
     * Reads the connection type and hands a new one through the callback to the controller's
     * report (its EmptyResult); a loss of the network returns before that: the report passes it over.
     */
    public final void updateConnectionType() {
        int before = connectionType;
        // A null manager is treated the same as having no network.
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        // The early return still overwrites connectionType with 6. So the next connected reading
        // is compared with 6: for example 2, then 6, then 2 fires the callback on the return to 2,
        // even though the type matches the one before the loss.
        if (info == null || !info.isConnected()) {
            connectionType = 6;
            return;
        }
        switch (info.getType()) {
            case ConnectivityManager.TYPE_ETHERNET:
                connectionType = 1;
                break;
            case ConnectivityManager.TYPE_WIFI:
                connectionType = 2;
                break;
            case ConnectivityManager.TYPE_BLUETOOTH:
                connectionType = 7;
                break;
            case ConnectivityManager.TYPE_MOBILE:
                switch (info.getSubtype()) {
                    // These older mobile subtypes are reported as 3.
                    case TelephonyManager.NETWORK_TYPE_GPRS:
                    case TelephonyManager.NETWORK_TYPE_EDGE:
                    case TelephonyManager.NETWORK_TYPE_CDMA:
                    case TelephonyManager.NETWORK_TYPE_1xRTT:
                    case TelephonyManager.NETWORK_TYPE_IDEN:
                        connectionType = 3;
                        break;
                    case TelephonyManager.NETWORK_TYPE_LTE:
                    case TelephonyManager.NETWORK_TYPE_NR:
                        connectionType = 5;
                        break;
                    // Any other mobile subtype, including unknown ones, is reported as 4.
                    default:
                        connectionType = 4;
                        break;
                }
                break;
            default:
                // Any other transport type maps to 0.
                connectionType = 0;
                break;
        }
        // callback.target must be a MetricsController, or this cast throws.
        if (connectionType != before) {
            ((MetricsController) callback.target).emptyResult.onConnectionTypeChanged(connectionType);
        }
    }
}
