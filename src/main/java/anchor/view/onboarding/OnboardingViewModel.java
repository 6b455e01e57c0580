/*
 * Activity-scoped view model for the onboarding flow that holds navigation state shared by its
 * screens. That state is the current Screen, the destination to open once onboarding ends, and a
 * dismiss signal that dismiss fires with Unit. Whether the post-onboarding and contactability
 * screens should appear is decided from flags in the static UserPreferences store.
 * OnboardingReasonFragment sets the post-onboarding flag when its view is created. That fragment
 * obtains this view model from the activity's ViewModelProvider and hands it to its own reason
 * view model.
 */
package anchor.view.onboarding;

import anchor.api.model.user.User;
import anchor.util.lifecycle.LifecycleAwareObservable;
import anchor.view.AnchorViewModel;

import android.content.SharedPreferences;

import androidx.lifecycle.MutableLiveData;

import anchor.persistence.UserStore;
import kotlinx.coroutines.Dispatchers;
import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;
import java.util.Objects;

import anchor.service.prefs.UserPreferences;

import kotlin.Unit;

public final class OnboardingViewModel extends AnchorViewModel {
    public final UserStore session;
    public final UserPreferences userPrefs;
    /**
     * The onboarding step to show; as a MutableLiveData built with no argument it holds no value
     * until one is set.
     */
    public final MutableLiveData<Screen> screen;
    /**
     * Destination after onboarding: one of the EpisodeBuilder or LearnMoreAboutPodcastsTutorial
     * instances, or a Deeplink carrying its type and data.
     */
    public final LifecycleAwareObservable<AfterOnboardingScreen> afterOnboardingScreen;
    /**
     * Event-style holder: only the emission matters, since the Unit payload carries nothing.
     */
    public final MutableLiveData<Unit> dismissEvent;

    public static final Companion companion = new Companion();

    public OnboardingViewModel(UserStore session, UserPreferences userPrefs) {
        // The main dispatcher is handed to the base view model.
        super(Dispatchers.getMain());
        Intrinsics.checkNotNullParameter(session,"session");
        Intrinsics.checkNotNullParameter(userPrefs,"userPrefs");
        this.session = session;
        this.userPrefs = userPrefs;
        this.screen = new MutableLiveData<>();
        this.afterOnboardingScreen = new LifecycleAwareObservable<>();
        this.dismissEvent = new MutableLiveData<>();
    }

    public final void dismiss() {
        Unit value = Unit.INSTANCE;
        // LiveData.setValue must be called on the main thread; calling dismiss from a background
        // thread throws.
        this.dismissEvent.setValue(value);
    }

    /**
     * True until didSeePostonboarding is stored as true. OnboardingReasonFragment stores it when
     * its view is created. The flag is read from the static UserPreferences.INSTANCE.getPreferences(); userPrefs
     * is only null-checked.
     */
    public final boolean shouldShowPostonboarding() {
        Companion companion = OnboardingViewModel.companion;
        UserPreferences userPrefs = this.userPrefs;
        Objects.requireNonNull(companion);
        Intrinsics.checkNotNullParameter(userPrefs,"userPrefs");
        SharedPreferences preferences = UserPreferences.INSTANCE.getPreferences();
        Intrinsics.checkNotNull(preferences);
        // A missing key reads as false, so a fresh install with no stored flag returns true.
        return !preferences.getBoolean("didSeePostonboarding",false);
    }

    /**
     * The onboarding steps this view model can point the flow at.
     */
    public enum Screen {
        CONTACTABILITY,
        ONBOARDING_REASON
    }

    /**
     * Closed set of post-onboarding destinations; the two argument-free cases do not override
     * equals, so checks against them only match their shared instance fields, while Deeplink
     * compares by value.
     */
    public abstract static class AfterOnboardingScreen {
        public static final class EpisodeBuilder extends AfterOnboardingScreen {
            public static final AfterOnboardingScreen.EpisodeBuilder instance = new AfterOnboardingScreen.EpisodeBuilder();
        }

        public static final class LearnMoreAboutPodcastsTutorial extends AfterOnboardingScreen {
            public static final AfterOnboardingScreen.LearnMoreAboutPodcastsTutorial instance = new AfterOnboardingScreen.LearnMoreAboutPodcastsTutorial();
        }

        public static final class Deeplink extends AfterOnboardingScreen {
            public final String deeplinkType;
            public final HashMap<String,String> deeplinkData;

            public Deeplink(String deeplinkType, HashMap<String, String> deeplinkData) {
                super();
                Intrinsics.checkNotNullParameter(deeplinkType,"deeplinkType");
                Intrinsics.checkNotNullParameter(deeplinkData,"deeplinkData");
                this.deeplinkType = deeplinkType;
                this.deeplinkData = deeplinkData;
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                } else {
                    if (other instanceof AfterOnboardingScreen.Deeplink) {
                        AfterOnboardingScreen.Deeplink deeplink = (AfterOnboardingScreen.Deeplink)other;
                        // Two Deeplinks are equal only when both the type and the data map are
                        // equal; areEqual also treats two nulls as equal.
                        return Intrinsics.areEqual(this.deeplinkType,deeplink.deeplinkType) && Intrinsics.areEqual(this.deeplinkData,deeplink.deeplinkData);
                    } else {
                        return false;
                    }
                }
            }

            @Override
            public int hashCode() {
                // Combines the hashes of both fields that equals compares, so equal Deeplinks
                // always hash alike; the type hash is multiplied by 31 before the data hash is
                // added.
                return this.deeplinkData.hashCode() + this.deeplinkType.hashCode() * 31;
            }

            @Override
            public String toString() {
                // Produces text such as Deeplink(deeplinkType=episode, deeplinkData={id=5}), with
                // the map printed by its own toString.
                StringBuilder builder = new StringBuilder("Deeplink(deeplinkType=");
                builder.append(this.deeplinkType);
                builder.append(", deeplinkData=");
                builder.append(this.deeplinkData);
                builder.append(')');
                return builder.toString();
            }
        }
    }

    public static final class Companion {
        /**
         * True only when didSeeContactabilityScreen is not stored as true and a non-null user
         * still needs a contactability response; a null user always gives false. The flag is read
         * from the static preferences, and userPrefs is only null-checked.
         */
        public final boolean shouldShowContactabilityScreen(User user, UserPreferences userPrefs) {
            boolean flag = false;
            Intrinsics.checkNotNullParameter(userPrefs, "userPrefs");
            SharedPreferences preferences = UserPreferences.INSTANCE.getPreferences();
            Intrinsics.checkNotNull(preferences);
            boolean didSeeContactabilityScreen = preferences.getBoolean("didSeeContactabilityScreen", false);
            if (!didSeeContactabilityScreen) {
                if ((user != null && user.getDoesContactabilityNeedAResponse()) ? true : false) {
                    flag = true;
                }
            }
            return flag;
        }
    }
}
