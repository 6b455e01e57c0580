/*
 * Network condition choices with an UNRECOGNIZED fallback. The static block fills a local
 * SparseArray that maps the codes 0 to 4 and -1 to these constants.
 */
package app.core;

import android.util.SparseArray;

public enum NetworkType {
	DEFAULT,
	UNMETERED_ONLY,
	UNMETERED_OR_DAILY,
	FAST_IF_RADIO_AWAKE,
	NEVER,
	UNRECOGNIZED;

	static {
		SparseArray<NetworkType> valuesMap = new SparseArray<>();
		valuesMap.put(0, DEFAULT);
		valuesMap.put(1, UNMETERED_ONLY);
		valuesMap.put(2, UNMETERED_OR_DAILY);
		valuesMap.put(3, FAST_IF_RADIO_AWAKE);
		valuesMap.put(4, NEVER);
		valuesMap.put(-1, UNRECOGNIZED);
	}
}
