/*
 * Tracks connectivity from broadcasts and pushes the latest known state to registered listeners.
 * The receiver keeps a three-way flag that stays unknown until the first usable broadcast. Each
 * broadcast with extras re-notifies every listener with the current flag, even when the flag did
 * not change.
 */
package com.pelnenix.sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public class NetworkStateReceiver extends BroadcastReceiver {
    protected Set<ConnectionListener> listeners;
    /**
     * Null means no state has been seen yet; listeners receive nothing while it is null.
     */
    protected Boolean connected;

    public NetworkStateReceiver() {
        this.listeners = new HashSet<>();
        this.connected = null;
    }

    private void notifyListener(ConnectionListener connectionListener) {
        if (this.connected != null && connectionListener != null) {
            if (this.connected) {
                connectionListener.onConnected();
            } else {
                connectionListener.onDisconnected();
            }
        }
    }

    private void notifyAllListeners() {
        Iterator<ConnectionListener> it = this.listeners.iterator();
        while (it.hasNext()) {
            notifyListener(it.next());
        }
    }

    public void addListener(ConnectionListener connectionListener) {
        this.listeners.add(connectionListener);
        // A new listener hears the current state at once if it is known; adding the same listener
        // again keeps one entry in the set but notifies it again.
        notifyListener(connectionListener);
    }

    public void removeListener(ConnectionListener connectionListener) {
        this.listeners.remove(connectionListener);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null) {
            return;
        }
        // Broadcasts without extras are ignored entirely, with no notification.
        if (intent.getExtras() != null) {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (connectivityManager == null) {
                return;
            }
            NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            if (activeNetworkInfo == null || activeNetworkInfo.getState() != NetworkInfo.State.CONNECTED) {
                // Only mark as disconnected when the broadcast says so explicitly
                if (intent.getBooleanExtra(ConnectivityManager.EXTRA_NO_CONNECTIVITY, false)) {
                    this.connected = false;
                }
            } else {
                this.connected = true;
            }
            // Runs even when neither branch changed the flag, so listeners may hear the previous
            // state repeated.
            notifyAllListeners();
        }
    }

    public interface ConnectionListener {
        void onConnected();

        void onDisconnected();
    }
}
