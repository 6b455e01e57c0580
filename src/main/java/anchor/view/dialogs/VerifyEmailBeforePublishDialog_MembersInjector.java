/*
 * Dagger members injector for the verify-email dialog: each injectMembers call takes a UserRepo
 * from the provider and stores it in the dialog.
 */
package anchor.view.dialogs;

import anchor.repositories.UserRepo;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class VerifyEmailBeforePublishDialog_MembersInjector implements MembersInjector<VerifyEmailBeforePublishDialog> {
    private final Provider<UserRepo> userRepoProvider;

    public VerifyEmailBeforePublishDialog_MembersInjector(Provider<UserRepo> userRepoProvider) {
        this.userRepoProvider = userRepoProvider;
    }

    @Override
    public void injectMembers(VerifyEmailBeforePublishDialog instance) {
        injectEmailRepository(instance, userRepoProvider.get());
    }


    /**
     * The method is named for an email repository, but it assigns the dialog's userRepo field.
     */
    public static void injectEmailRepository(VerifyEmailBeforePublishDialog verifyEmailBeforePublishDialog, UserRepo emailRepository) {
        verifyEmailBeforePublishDialog.userRepo = emailRepository;
    }
}
