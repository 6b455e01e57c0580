/*
 * Bundles listener user ids, reactor user ids, per-platform listener data and a list of users.
 * Each list starts null and is stored and returned by reference.
 */
package anchor.api;

import anchor.api.model.user.User;

import java.util.List;

public final class ListenersListResponse {

	/**
	 * The id lists hold Integer ids only, and the user records themselves sit in the separate
	 * users list.
	 */
	private List<Integer> listenerUserIds;
	private List<PlatformListenersData> platforms;
	private List<Integer> reactorUserIds;
	private List<? extends User> users;

	public final List<Integer> getListenerUserIds() {
		return this.listenerUserIds;
	}

	public final List<PlatformListenersData> getPlatforms() {
		return this.platforms;
	}

	public final List<Integer> getReactorUserIds() {
		return this.reactorUserIds;
	}

	/**
	 * Casts the stored list of some User subtype to List<User> without a check, so the real
	 * element type may be narrower than the declared one.
	 */
	public final List<User> getUsers() {
		return (List<User>)this.users;
	}

	public final void setListenerUserIds(List<Integer> value) {
		this.listenerUserIds = value;
	}

	public final void setPlatforms(List<PlatformListenersData> value) {
		this.platforms = value;
	}

	public final void setReactorUserIds(List<Integer> value) {
		this.reactorUserIds = value;
	}

	public final void setUsers(List<? extends User> value) {
		this.users = value;
	}
}
