/*
 * Holds a list of users, stored with a wildcard type and returned cast to List<User> without
 * copying.
 */
package anchor.api;

import anchor.api.model.user.User;

import java.util.List;

public final class CallableUsersListResponse {
    private List<? extends User> users;

    public final List<User> getUsers() {
        return (List<User>) this.users;
    }

    public final void setUsers(List<? extends User> users) {
        this.users = users;
    }
}
