/*
 * Handles the response to a forgot-password request for one activity and email. A null response
 * shows a generic error through showErrorMessage. Any non-null response switches the screen to its
 * success state: the form is shown, the progress bar and error are hidden, and a next-step message
 * naming the email is rendered as HTML. The email field and reset button are also hidden, leaving
 * the user no way to resubmit from this state.
 */
package anchor.view.splash;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import fm.anchor.android.R;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import retrofit2.Response;

import support.HtmlTextFormatter;

public final class ForgotPasswordActivity$handleForgotPassword$1 extends Lambda implements Function1 {
    /**
     * Captured when the request starts; the email is later inserted into the success message.
     */
    public final ForgotPasswordActivity $activity;
    public final String $email;

    public ForgotPasswordActivity$handleForgotPassword$1(ForgotPasswordActivity activity, String str) {
        super(1);
        this.$activity = activity;
        this.$email = str;
    }

    @Override
    public Object invoke(Object o) {
        Response response = (Response) o;
        // Null is the only response treated as a failure here.
        if (response == null) {
            this.$activity.showErrorMessage("There was an error.");
            return Unit.INSTANCE;
        }
        ForgotPasswordActivity forgotPasswordActivity = this.$activity;
        String str = this.$email;
        Objects.requireNonNull(forgotPasswordActivity);
        Intrinsics.checkNotNullParameter(str, "email");
        forgotPasswordActivity.getFormContainer().setVisibility(View.VISIBLE);
        forgotPasswordActivity.getProgressBar().setVisibility(View.GONE);
        forgotPasswordActivity.getErrorMessage().setVisibility(View.GONE);
        forgotPasswordActivity.getNextStepMessage().setVisibility(View.VISIBLE);
        TextView nextStepMessage = forgotPasswordActivity.getNextStepMessage();
        // password_reset_success takes the email as its single format argument, and the result is
        // parsed as HTML so any markup in the string renders.
        String string = forgotPasswordActivity.getString(R.string.password_reset_success, new Object[]{str});
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.password_reset_success, email)");
        nextStepMessage.setText(HtmlTextFormatter.fromHtml(string));
        forgotPasswordActivity.getEmailField().setVisibility(View.GONE);
        ((Button) forgotPasswordActivity.resetButton$delegate.getValue(forgotPasswordActivity, ForgotPasswordActivity.$$delegatedProperties[0])).setVisibility(View.GONE);
        return Unit.INSTANCE;
    }
}
