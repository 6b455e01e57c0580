/*
 * Handles the server's reply to a date-of-birth update sent from the login screen: it clears the
 * loading state, then either completes sign-in through the authentication controller or shows an
 * error under the date-of-birth form.
 */
package anchor.view.splash;

import kotlin.jvm.internal.Intrinsics;

import fm.anchor.android.R;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import retrofit2.Response;

import kotlin.Unit;

/**
 * Keeps the request that was sent, so a success can hand that same request back to the controller.
 */
public final class LoginActivity$onUpdateDateOfBirthClicked$1 extends Lambda implements Function1<Response<?>, Unit> {
    public final LoginActivity activity;
    public final AuthenticationController.DateOfBirthRequest request;

    public LoginActivity$onUpdateDateOfBirthClicked$1(LoginActivity loginActivity, AuthenticationController.DateOfBirthRequest dateOfBirthRequest) {
        super(1);
        this.activity = loginActivity;
        this.request = dateOfBirthRequest;
    }

    @Override
    public Unit invoke(Response<?> response) {
        // Runs before any branch, so the progress bar is hidden and the current page's form
        // reappears even on failure.
        this.activity.setLoading(false);
        // A null response is treated as no connection.
        if (response == null) {
            LoginActivity.showError(this.activity, "We weren't able to create your account. Please check your internet connection.");
        } else if (response.code() == 200 || response.code() == 409) {
            this.activity.authController.onDateOfBirthUpdated(this.request);
        } else if (response.code() == 422) {
            LoginActivity loginActivity = this.activity;
            String string = loginActivity.getString(R.string.invalid_date_of_birth);
            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.invalid_date_of_birth)");
            LoginActivity.showError(loginActivity, string);
        } else if (response.code() == 400 || !response.isSuccessful()) {
            LoginActivity loginActivity2 = this.activity;
            String string2 = loginActivity2.getString(R.string.unable_connect_to_server);
            Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.unable_connect_to_server)");
            LoginActivity.showError(loginActivity2, string2);
        }
        return Unit.INSTANCE;
    }
}
