/*
 * Holds an auth token string and the list of users returned with it. The user list is stored with
 * a wildcard type and read back cast to List<User>.
 */
package anchor.api;

import anchor.api.model.user.User;

import java.util.List;

public final class AuthenticationResponse {
    private String authToken;
    private List<? extends User> users;

    public final String getAuthToken() {
        return this.authToken;
    }

    public final void setAuthToken(String authToken) {
        this.authToken = authToken;
    }

    public final List<User> getUsers() {
        return (List<User>) this.users;
    }

    public final void setUsers(List<? extends User> users) {
        this.users = users;
    }
}
