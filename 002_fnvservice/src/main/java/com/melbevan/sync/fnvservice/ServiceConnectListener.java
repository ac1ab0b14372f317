/*
 * Lets a manager announce itself on connection, and announce disconnection.
 */
package com.melbevan.sync.fnvservice;

public interface ServiceConnectListener {
    void onServiceConnected(BaseManager manager);

    void onServiceDisconnected();
}
