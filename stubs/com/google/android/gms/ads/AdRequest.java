/*
 * Stand-in for Google Play services' ad request, which Maven Central does not serve. Only the
 * members GameActivity calls; the request asks for nothing.
 */
package com.google.android.gms.ads;

public class AdRequest {

	public static class Builder {

		public AdRequest build() {
			return new AdRequest();
		}
	}
}
