/*
 * Holds a list of users. It stores a list of any User subtype and returns it cast to List<User>
 * without a check.
 */
package anchor.api;

import anchor.api.model.user.User;

import java.util.List;

public final class FolllowListResponse {

	private List<? extends User> users;

	public final List<User> getUsers() {
		return (List<User>)this.users;
	}

	public final void setUsers(List<? extends User> value) {
		this.users = value;
	}
}
