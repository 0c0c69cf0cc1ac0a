/*
 * Stand-in for Google Play services' interstitial ad, which Maven Central does not serve. Only the
 * members GameActivity calls; it never has an ad loaded, so show() is never reached.
 */
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {

	public InterstitialAd(Context context) {
	}

	public void setAdUnitId(String adUnitId) {
	}

	public void loadAd(AdRequest request) {
	}

	public boolean isLoaded() {
		return false;
	}

	public void show() {
	}
}
