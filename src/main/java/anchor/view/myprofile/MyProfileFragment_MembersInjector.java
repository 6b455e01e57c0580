package anchor.view.myprofile;

import anchor.repositories.SponsorshipsRepo;
import anchor.util.SponsorshipAutoPairer;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

public final class MyProfileFragment_MembersInjector implements MembersInjector<MyProfileFragment> {

    /**
     * The sponsorships repository goes into the plain repository field.
     */
    public static void injectRepository(MyProfileFragment fragment, SponsorshipsRepo repository) {
        fragment.repository = repository;
    }

    public static void injectHelper(MyProfileFragment fragment, SponsorshipAutoPairer helper) {
        // The pairer is stored in acceptSponsorshipsFlow, not a field named helper.
        fragment.acceptSponsorshipsFlow = helper;
    }

    public static void injectViewModelFactory(MyProfileFragment fragment, ViewModelProvider.Factory viewModelFactory) {
        fragment.viewModelFactory = viewModelFactory;
    }
}
