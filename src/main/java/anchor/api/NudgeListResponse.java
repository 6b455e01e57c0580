/*
 * Pairs a list of NudgeRequest entries with a map from Integer keys to users. The getter casts the
 * map to Map<Integer, User> without a check.
 */
package anchor.api;

import anchor.api.model.user.User;

import java.util.List;
import java.util.Map;

public final class NudgeListResponse {

	private List<NudgeRequest> requests;
	/**
	 * The keys have the same Integer type that NudgeRequest.getUserId returns, so that value can
	 * be passed straight to get.
	 */
	private Map<Integer, ? extends User> userDictionary;

	public final List<NudgeRequest> getRequests() {
		return this.requests;
	}

	public final Map<Integer, User> getUserDictionary() {
		return (Map<Integer, User>)this.userDictionary;
	}

	public final void setRequests(List<NudgeRequest> value) {
		this.requests = value;
	}

	public final void setUserDictionary(Map<Integer, ? extends User> value) {
		this.userDictionary = value;
	}
}
