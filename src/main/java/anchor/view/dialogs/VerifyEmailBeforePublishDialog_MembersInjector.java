package anchor.view.dialogs;

import anchor.repositories.UserRepo;

import dagger.MembersInjector;

public final class VerifyEmailBeforePublishDialog_MembersInjector implements MembersInjector<VerifyEmailBeforePublishDialog> {

    /**
     * Despite the parameter name, this fills the dialog's userRepo field.
     */
    public static void injectEmailRepository(VerifyEmailBeforePublishDialog verifyEmailBeforePublishDialog, UserRepo emailRepository) {
        verifyEmailBeforePublishDialog.userRepo = emailRepository;
    }
}
