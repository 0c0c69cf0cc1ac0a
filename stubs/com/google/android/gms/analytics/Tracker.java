/*
 * Stand-in for Google Play services' analytics tracker, which Maven Central does not serve. Only
 * the members GameActivity calls; it sends nothing.
 */
package com.google.android.gms.analytics;

import java.util.Map;

public class Tracker {

	public void enableAdvertisingIdCollection(boolean enabled) {
	}

	public void setScreenName(String screenName) {
	}

	public void send(Map<String, String> hit) {
	}
}
