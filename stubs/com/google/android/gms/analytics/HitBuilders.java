/*
 * Stand-in for Google Play services' analytics hit builders, which Maven Central does not serve.
 * Only the members GameActivity calls; a screen view hit holds no fields.
 */
package com.google.android.gms.analytics;

import java.util.HashMap;
import java.util.Map;

public class HitBuilders {

	public static class AppViewBuilder {

		public Map<String, String> build() {
			return new HashMap<String, String>();
		}
	}
}
