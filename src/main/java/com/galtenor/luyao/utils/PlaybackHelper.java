package com.galtenor.luyao.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Tells a video screen when the network comes and goes while it plays.
 */
public class PlaybackHelper {

    /**
     * Override the pair you need. The names of each trio are one event: onConnected goes on to
     * onNetworkAvailable and then onNetworkConnected unless overridden, and likewise for the lost
     * network.
     */
    public abstract static class NetworkListener {
        public void onConnected() {
            onNetworkAvailable();
        }

        public void onNetworkAvailable() {
            onNetworkConnected();
        }

        public void onNetworkConnected() {
        }

        public void onDisconnected() {
            onNetworkLost();
        }

        public void onNetworkLost() {
            onNetworkDisconnected();
        }

        public void onNetworkDisconnected() {
        }
    }

    private final Context context;
    private NetworkListener listener;
    private boolean registered;
    private Boolean connected;

    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
            boolean now = info != null && info.isConnected();
            // Only changes are reported; the first broadcast after start gives the current state.
            if (listener == null || (connected != null && connected == now)) {
                connected = now;
                return;
            }
            connected = now;
            if (now) {
                listener.onConnected();
            } else {
                listener.onDisconnected();
            }
        }
    };

    public PlaybackHelper(Context context) {
        this.context = context.getApplicationContext();
    }

    public void setNetworkListener(NetworkListener listener) {
        this.listener = listener;
    }

    /**
     * Starts watching the network.
     */
    public void start() {
        if (!registered) {
            context.registerReceiver(receiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
            registered = true;
        }
    }

    public void stop() {
        if (registered) {
            context.unregisterReceiver(receiver);
            registered = false;
            connected = null;
        }
    }

    public void release() {
        stop();
        listener = null;
    }
}
