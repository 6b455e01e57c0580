/*
 * Injects three fields of a MyProfileFragment from Dagger Providers: a SponsorshipsRepository, a
 * SponsorshipAutoPairer and a ViewModelProvider.Factory. injectMembers calls get once on each
 * provider and passes the result to a static setter, in the order repository, helper, factory.
 */
package anchor.view.myprofile;

import repository.SponsorshipsRepository;
import anchor.util.SponsorshipAutoPairer;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class MyProfileFragment_MembersInjector implements MembersInjector<MyProfileFragment> {
    private final Provider<SponsorshipsRepository> repositoryProvider;
    private final Provider<SponsorshipAutoPairer> helperProvider;
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    public MyProfileFragment_MembersInjector(Provider<SponsorshipsRepository> repositoryProvider, Provider<SponsorshipAutoPairer> helperProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        this.repositoryProvider = repositoryProvider;
        this.helperProvider = helperProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    @Override
    public void injectMembers(MyProfileFragment instance) {
        injectRepository(instance, repositoryProvider.get());
        injectHelper(instance, helperProvider.get());
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }


    /**
     * Assigns the repository field directly; any value, null included, is stored as passed.
     */
    public static void injectRepository(MyProfileFragment fragment, SponsorshipsRepository repository) {
        fragment.repository = repository;
    }

    /**
     * The SponsorshipAutoPairer from helperProvider is stored in the acceptSponsorshipsFlow field,
     * so the setter name and the field name differ.
     */
    public static void injectHelper(MyProfileFragment fragment, SponsorshipAutoPairer helper) {
        fragment.acceptSponsorshipsFlow = helper;
    }

    public static void injectViewModelFactory(MyProfileFragment fragment, ViewModelProvider.Factory viewModelFactory) {
        fragment.viewModelFactory = viewModelFactory;
    }
}
