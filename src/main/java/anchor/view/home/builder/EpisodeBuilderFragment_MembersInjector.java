/*
 * Populates four fields of an EpisodeBuilderFragment: its episode list controller, audio repo,
 * session state and view-model factory. The constructor keeps each Provider, and injectMembers
 * pulls one value from each in turn and routes it through a public static setter that writes the
 * field directly. The setters can also be called alone, for example to fill the fragment by hand.
 */
package anchor.view.home.builder;

import anchor.di.SessionState;
import anchor.di.ViewModelFactory;
import anchor.repositories.EpisodeAudioRepo;
import anchor.view.sponsorships.EpisodeListController;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class EpisodeBuilderFragment_MembersInjector implements MembersInjector<EpisodeBuilderFragment> {
    private final Provider<EpisodeListController> controllerProvider;
    private final Provider<EpisodeAudioRepo> repositoryProvider;
    private final Provider<SessionState> appStateProvider;
    private final Provider<ViewModelFactory> viewModelFactoryProvider;

    public EpisodeBuilderFragment_MembersInjector(Provider<EpisodeListController> controllerProvider, Provider<EpisodeAudioRepo> repositoryProvider, Provider<SessionState> appStateProvider, Provider<ViewModelFactory> viewModelFactoryProvider) {
        this.controllerProvider = controllerProvider;
        this.repositoryProvider = repositoryProvider;
        this.appStateProvider = appStateProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    @Override
    public void injectMembers(EpisodeBuilderFragment instance) {
        injectController(instance, controllerProvider.get());
        injectRepository(instance, repositoryProvider.get());
        injectAppState(instance, appStateProvider.get());
        // injectAppConfig receives the ViewModelFactory and stores it in the fragment's
        // viewModelFactory field.
        injectAppConfig(instance, viewModelFactoryProvider.get());
    }


    public static void injectController(EpisodeBuilderFragment fragment, EpisodeListController episodeListController) {
        fragment.episodeListController = episodeListController;
    }

    public static void injectRepository(EpisodeBuilderFragment fragment, EpisodeAudioRepo episodeAudioRepo) {
        fragment.episodeAudioRepo = episodeAudioRepo;
    }

    /**
     * The SessionState from appStateProvider ends up in the fragment's session field, not in a
     * field named appState.
     */
    public static void injectAppState(EpisodeBuilderFragment fragment, SessionState appState) {
        fragment.session = appState;
    }

    /**
     * Takes the project's own ViewModelFactory type, not the ViewModelProvider.Factory used by the
     * other injectors in this package tree.
     */
    public static void injectAppConfig(EpisodeBuilderFragment fragment, ViewModelFactory viewModelFactory) {
        fragment.viewModelFactory = viewModelFactory;
    }
}
