/*
 * Activity-result contract that launches ForgotPasswordActivity with no input and reports whether
 * the user asked to go to sign-up.
 */
package anchor.view.splash;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public final class ForgotPasswordContract extends ActivityResultContract {
    static {
        new Companion();
    }

    @Override
    public Intent createIntent(Context context, Object o) {
        Unit input = (Unit) o;
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(input, "input");
        return new Intent(context, ForgotPasswordActivity.class);
    }

    public static final class Companion {
    }

    @Override
    public Object parseResult(int resultCode, Intent intent) {
        boolean z = false;
        // -1 is Activity.RESULT_OK; any other code or a missing intent yields goToSignup false.
        if (resultCode != -1 || intent == null) {
            return new ForgotPasswordResult(false);
        }
        // goToSignup is true only when the REQUEST_SIGNUP extra is true; an absent extra defaults
        // to false.
        if (intent.getBooleanExtra("REQUEST_SIGNUP", false)) {
            z = true;
        }
        return new ForgotPasswordResult(z);
    }
}
