/*
 * Immutable value holding one flag, whether to go to sign-up after a password reset, compared by
 * that flag.
 */
package anchor.view.splash;

import anchor.api.StringBuilderHelper;

import common.StringBuilderFactory;

public final class ForgotPasswordResult {
    public final boolean goToSignup;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Any other type, including null, is unequal.
        if (!(obj instanceof ForgotPasswordResult)) {
            return false;
        }
        return this.goToSignup == ((ForgotPasswordResult) obj).goToSignup;
    }

    @Override
    public int hashCode() {
        // The hash is 1 for true and 0 for false, consistent with equals.
        boolean z = this.goToSignup;
        if (z) {
            return 1;
        }
        return z ? 1 : 0;
    }

    @Override
    public String toString() {
        return StringBuilderHelper.appendAndBuild(StringBuilderFactory.create("ForgotPasswordResult(goToSignup="), this.goToSignup, ')');
    }

    public ForgotPasswordResult(boolean goToSignup) {
        this.goToSignup = goToSignup;
    }
}
