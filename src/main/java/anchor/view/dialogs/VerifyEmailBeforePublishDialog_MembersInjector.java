package anchor.view.dialogs;

import anchor.repositories.UserRepo;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class VerifyEmailBeforePublishDialog_MembersInjector implements MembersInjector<VerifyEmailBeforePublishDialog> {
    private final Provider<UserRepo> emailRepositoryProvider;

    public VerifyEmailBeforePublishDialog_MembersInjector(Provider<UserRepo> emailRepositoryProvider) {
        this.emailRepositoryProvider = emailRepositoryProvider;
    }

    @Override
    public void injectMembers(VerifyEmailBeforePublishDialog instance) {
        injectEmailRepository(instance, emailRepositoryProvider.get());
    }


    /**
     * Despite the parameter name, this fills the dialog's userRepo field.
     */
    public static void injectEmailRepository(VerifyEmailBeforePublishDialog verifyEmailBeforePublishDialog, UserRepo emailRepository) {
        verifyEmailBeforePublishDialog.userRepo = emailRepository;
    }
}
