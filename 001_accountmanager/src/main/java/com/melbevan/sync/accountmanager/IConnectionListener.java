package com.melbevan.sync.accountmanager;

/**
 * Used by initConnection. onDisconnected also fires at once when bindService fails.
 */
public interface IConnectionListener {

	/**
	 * call when FordAccountService Connected
	 */
	void onConnected();

	/**
	 * call when FordAccountService Disconnected
	 */
	void onDisconnected();
}
