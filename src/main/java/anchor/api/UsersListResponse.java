/*
 * Holds a list of users stored under a wildcard type; the getter returns the same list, typed as
 * List<User> through an unchecked cast.
 */
package anchor.api;

import anchor.api.model.user.User;

import java.util.List;

public final class UsersListResponse {

    private List<? extends User> users;

    public final List<User> getUsers() {
        return (List<User>) this.users;
    }

    public final void setUsers(List<? extends User> users) {
        this.users = users;
    }
}
