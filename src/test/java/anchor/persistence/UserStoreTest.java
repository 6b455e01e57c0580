package anchor.persistence;

import static org.junit.Assert.assertEquals;

import anchor.api.AuthenticationResponse;
import anchor.api.model.user.User;
import anchor.service.prefs.UserPreferences;
import org.robolectric.RuntimeEnvironment;
import android.content.Context;
import io.realm.Realm;
import java.util.Collections;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Signing in stores the user in Realm, and UserStore reads it back as the current user (not another stored one). */
@RunWith(RobolectricTestRunner.class)
public class UserStoreTest {

    @Test
    public void signedInUserIsReadBackFromTheStore() {
        Context context = RuntimeEnvironment.getApplication();
        Realm.init(context);
        UserPreferences.INSTANCE.init(context);

        User user = new User();
        user.setUserId("42");
        user.setUserName("host");
        // Another account stored earlier on the device is not the signed-in one.
        User other = new User();
        other.setUserId("7");
        other.setUserName("guest");
        RealmManager.executeTransaction(realm -> {
            realm.copyToRealmOrUpdate(other);
            realm.copyToRealmOrUpdate(user);
            return kotlin.Unit.INSTANCE;
        });

        AuthenticationResponse response = new AuthenticationResponse();
        response.setUsers(Collections.singletonList(user));
        UserPreferences.INSTANCE.onLoggedIn(response);

        User current = UserStore.instance.getCurrentUser();
        assertEquals("host", current.getUserName());
    }
}
