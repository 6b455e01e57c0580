/*
 * Holds a map from String keys to users, declared as the concrete HashMap type and returned by
 * reference. Unlike NudgeListResponse, its keys are strings rather than Integers.
 */
package anchor.api;

import anchor.api.model.user.User;

import java.util.HashMap;

public final class PreviewStationsFeedResponse {

	private HashMap<String, User> userDictionary;

	public final HashMap<String, User> getUserDictionary() {
		return this.userDictionary;
	}

	public final void setUserDictionary(HashMap<String, User> value) {
		this.userDictionary = value;
	}
}
