/*
 * Checks the rule that OnboardingViewModel.companion.shouldShowContactabilityScreen applies to a
 * user and the preferences. It is true for a status that owes an answer until
 * didSeeContactabilityScreen is set, and false for an answered status or for no user.
 */
package anchor.view.onboarding;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import anchor.api.model.user.User;
import anchor.service.prefs.UserPreferences;
import org.robolectric.RuntimeEnvironment;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The onboarding flow opens on the terms and contactability screen only while the signed-in user
 * still owes an answer and has not seen the screen.
 */
@RunWith(RobolectricTestRunner.class)
public class OnboardingViewModelTest {

    @Before
    public void setUp() {
        UserPreferences.INSTANCE.init(RuntimeEnvironment.getApplication());
        // Every preference is cleared before each test so the seen flag starts unset; commit
        // writes synchronously, so the next read sees the cleared state.
        UserPreferences.INSTANCE.getPreferences().edit().clear().commit();
    }

    /**
     * A user with nothing set but the contactability status.
     */
    private static User userWithStatus(String status) {
        User user = new User();
        user.setContactabilityStatus(status);
        return user;
    }

    @Test
    public void userOwingAnAnswerSeesTheScreenUntilItIsMarkedSeen() {
        User user = userWithStatus("needsResponseOptOutSelected");
        assertTrue(OnboardingViewModel.companion.shouldShowContactabilityScreen(user, UserPreferences.INSTANCE));

        // Setting the seen flag alone is enough to turn the answer to false for the same user.
        UserPreferences.INSTANCE.getPreferences().edit().putBoolean("didSeeContactabilityScreen", true).commit();
        assertFalse(OnboardingViewModel.companion.shouldShowContactabilityScreen(user, UserPreferences.INSTANCE));
    }

    @Test
    public void answeredOrMissingUserSkipsTheScreen() {
        assertFalse(OnboardingViewModel.companion.shouldShowContactabilityScreen(userWithStatus("optedIn"), UserPreferences.INSTANCE));
        // A null user is accepted and gives false.
        assertFalse(OnboardingViewModel.companion.shouldShowContactabilityScreen(null, UserPreferences.INSTANCE));
    }
}
