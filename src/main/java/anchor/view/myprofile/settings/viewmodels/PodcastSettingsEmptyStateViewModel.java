/*
 * Decides whether podcast setup shows START or FINISH and publishes the result on a
 * MutableLiveData. refreshSetupState reads the current user from UserStore, passes the user's
 * stations to j.e, and weighs the returned station's name against the pending setup name in
 * UserPreferences.
 */
package anchor.view.myprofile.settings.viewmodels;

import anchor.api.model.Station;
import anchor.api.model.user.User;
import anchor.persistence.UserStore;
import anchor.service.prefs.UserPreferences;
import anchor.view.AnchorViewModel;

import androidx.lifecycle.MutableLiveData;

import io.realm.RealmList;

public final class PodcastSettingsEmptyStateViewModel extends AnchorViewModel {

    private final MutableLiveData<SetupState> setupState = new MutableLiveData<>();

    public final MutableLiveData<SetupState> getSetupState() {
        return setupState;
    }

    public final void refreshSetupState() {
        User user = UserStore.instance.getCurrentUser();

        // Each lookup is null-guarded, so a missing user, station list or station leaves
        // stationName null and leads on to the preference check.
        RealmList<Station> stations = user != null ? user.getStations() : null;

        Station station = stations != null ? kotlin.collections.j.e(stations) : null;

        String stationName = station != null ? station.getName() : null;

        // Setup only counts as started when neither the station nor the pending setup has a name
        SetupState state;
        if (stationName == null || kotlin.text.i.a((CharSequence) stationName)) {
            String podcastSetupName = UserPreferences.INSTANCE.getPodcastSetupName();
            // For example, a null stationName and a null podcastSetupName give START, while any
            // stationName that fails the i.a check gives FINISH without reading the preference.
            if (podcastSetupName == null || kotlin.text.i.a((CharSequence) podcastSetupName)) {
                state = SetupState.START;
            } else {
                state = SetupState.FINISH;
            }
        } else {
            state = SetupState.FINISH;
        }
        // LiveData.setValue must run on the main thread, so refreshSetupState has to be called
        // there.
        this.setupState.setValue(state);
    }

    public enum SetupState {
        START,
        FINISH
    }
}
