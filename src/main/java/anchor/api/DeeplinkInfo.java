/*
 * Pairs a deeplink type string with a map of string keys to string values. Both fields start null,
 * and each setter and getter passes the same map reference through rather than a copy.
 */
package anchor.api;

import java.util.Map;

/**
 * Generic class for deeplink information.
 */

public final class DeeplinkInfo {

	private Map<String, String> deeplinkData;
	private String deeplinkType;

	public final Map<String, String> getDeeplinkData() {
		return this.deeplinkData;
	}

	public final String getDeeplinkType() {
		return this.deeplinkType;
	}

	public final void setDeeplinkData(Map<String, String> value) {
		this.deeplinkData = value;
	}

	public final void setDeeplinkType(String value) {
		this.deeplinkType = value;
	}
}
