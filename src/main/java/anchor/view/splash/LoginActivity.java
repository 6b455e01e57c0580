/*
 * Drives the login screen: email and password sign-in, social sign-in buttons, a forgot-password
 * flow and a date-of-birth step that some sign-ins require. Views are read through lazily bound
 * delegates, each paired with an entry in a static property-reference array. User actions go to an
 * AuthenticationController, whose sign-in events, observed in onCreate, switch the page, show
 * errors or stop loading. The page property's change hook decides which form is visible, and
 * setLoading hides both forms while work runs, then restores them by setting the current page
 * again.
 */
package anchor.view.splash;

import helpers.AttributeMapFactory;
import helpers.ForgotPasswordResultCallback;
import helpers.LiveDataExtensions;
import helpers.MParticleEventLogger;
import helpers.MapFactory;
import helpers.ScreenEventLogger;
import helpers.ViewInflater;

import anchor.BaseActivity;
import anchor.api.AuthRequestBody;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;

import kotlin.jvm.internal.Intrinsics;

import viewutils.RecyclerViewUtils;

import com.mparticle.MParticle;

import fm.anchor.android.R;

import listeners.LoginClickListener;

import java.text.DateFormat;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.TimeZone;

import kotlin.jvm.internal.Lambda;
import runtime.MutablePropertyReference1;
import runtime.PropertyReference1;

import kotlin.jvm.functions.Function1;
import kotlin.properties.ReadOnlyProperty;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

import common.MParticleHolder;
import common.ViewBindings;

import social.LoginHandler;

import kotlin.Unit;

public final class LoginActivity extends BaseActivity {
    /**
     * Property references passed to each delegate's getValue; every getter uses a fixed index (0
     * for loginForm through 13 for page), so the order built in the static block must stay as the
     * getters expect.
     */
    public static final KProperty<Object>[] $$delegatedProperties;
    public final AuthenticationController authController;
    /**
     * Pending request from a RequireDateOfBirthEvent; the page hook sets it back to null whenever
     * the page is not DATE_OF_BIRTH.
     */
    public AuthenticationController.DateOfBirthRequest dateOfBirthRequest;
    public final DateFormat dateFormat;
    public final ReadOnlyProperty dateOfBirthErrorDelegate;
    public final ReadOnlyProperty dateOfBirthFieldDelegate;
    public final ReadOnlyProperty dateOfBirthFormDelegate;
    public final ReadOnlyProperty dobSignupButtonDelegate;
    public final ReadOnlyProperty emailFieldDelegate;
    public final ReadOnlyProperty errorMessageDelegate;
    public final ActivityResultLauncher<Unit> forgotPasswordLauncher;
    public final ReadOnlyProperty forgotPasswordDelegate;
    public final ReadOnlyProperty loginButtonDelegate;
    public final ReadOnlyProperty loginFormDelegate;
    public final ReadWriteProperty pageDelegate;
    public final ReadOnlyProperty passwordFieldDelegate;
    public final ReadOnlyProperty progressBarDelegate;
    public final ReadOnlyProperty signupButtonDelegate;
    public final ReadOnlyProperty socialSignInRowDelegate;
    public long defaultDateOfBirthMillis;

    /**
     * LOGIN comes first and DATE_OF_BIRTH second, and the page hook branches on these ordinals.
     */
    public enum Page {
        LOGIN(null),
        DATE_OF_BIRTH(LOGIN);

        /**
         * Page that back navigation returns to; null means back leaves the screen.
         */
        public final Page parentPage;

        Page(Page page) {
            this.parentPage = page;
        }
    }

    static {
        // Built once when the class loads: thirteen read-only references and one mutable reference
        // for page.
        KProperty[] kPropertyArr = new KProperty[14];
        kPropertyArr[0] = new PropertyReference1(LoginActivity.class, "loginForm", "getLoginForm()Landroid/view/View;", 0);
        kPropertyArr[1] = new PropertyReference1(LoginActivity.class, "dateOfBirthForm", "getDateOfBirthForm()Landroid/view/View;", 0);
        kPropertyArr[2] = new PropertyReference1(LoginActivity.class, "emailField", "getEmailField()Landroid/widget/EditText;", 0);
        kPropertyArr[3] = new PropertyReference1(LoginActivity.class, "passwordField", "getPasswordField()Landroid/widget/EditText;", 0);
        kPropertyArr[4] = new PropertyReference1(LoginActivity.class, "socialSignInRow", "getSocialSignInRow()Lanchor/view/splash/SocialSignInRowView;", 0);
        kPropertyArr[5] = new PropertyReference1(LoginActivity.class, "loginButton", "getLoginButton()Landroid/view/View;", 0);
        kPropertyArr[6] = new PropertyReference1(LoginActivity.class, "progressBar", "getProgressBar()Landroid/widget/ProgressBar;", 0);
        kPropertyArr[7] = new PropertyReference1(LoginActivity.class, "errorMessage", "getErrorMessage()Landroid/widget/TextView;", 0);
        kPropertyArr[8] = new PropertyReference1(LoginActivity.class, "forgotPassword", "getForgotPassword()Landroid/widget/TextView;", 0);
        kPropertyArr[9] = new PropertyReference1(LoginActivity.class, "signupButton", "getSignupButton()Landroid/widget/TextView;", 0);
        kPropertyArr[10] = new PropertyReference1(LoginActivity.class, "dateOfBirthField", "getDateOfBirthField()Landroid/widget/TextView;", 0);
        kPropertyArr[11] = new PropertyReference1(LoginActivity.class, "dateOfBirthError", "getDateOfBirthError()Landroid/widget/TextView;", 0);
        kPropertyArr[12] = new PropertyReference1(LoginActivity.class, "dobSignupButton", "getDobSignupButton()Landroid/widget/TextView;", 0);
        kPropertyArr[13] = new MutablePropertyReference1(LoginActivity.class, "page", "getPage()Lanchor/view/splash/LoginActivity$Page;", 0);
        $$delegatedProperties = kPropertyArr;
    }

    public LoginActivity() {
        // View cache map that is created but never kept
        new LinkedHashMap<>();
        this.loginFormDelegate = ViewBindings.findView(this, R.id.loginForm);
        this.dateOfBirthFormDelegate = ViewBindings.findView(this, R.id.dateOfBirthForm);
        this.emailFieldDelegate = ViewBindings.findView(this, R.id.email);
        this.passwordFieldDelegate = ViewBindings.findView(this, R.id.password);
        this.socialSignInRowDelegate = ViewBindings.findView(this, R.id.socialSignInRow);
        this.loginButtonDelegate = ViewBindings.findView(this, R.id.login_button);
        this.progressBarDelegate = ViewBindings.findView(this, R.id.progress_bar);
        this.errorMessageDelegate = ViewBindings.findView(this, R.id.error_message);
        this.forgotPasswordDelegate = ViewBindings.findView(this, R.id.forgot_password);
        this.signupButtonDelegate = ViewBindings.findView(this, R.id.signup_link);
        this.dateOfBirthFieldDelegate = ViewBindings.findView(this, R.id.dateOfBirthFormDateOfBirth);
        this.dateOfBirthErrorDelegate = ViewBindings.findView(this, R.id.dateOfBirthError);
        this.dobSignupButtonDelegate = ViewBindings.findView(this, R.id.dateOfBirthFormAgeSignupButton);
        // Registered in the constructor because AndroidX requires result launchers to be
        // registered before the activity is started.
        final ActivityResultLauncher<Unit> registerForActivityResult = registerForActivityResult(new ForgotPasswordContract(), new ForgotPasswordResultCallback(this));
        Intrinsics.checkNotNullExpressionValue(registerForActivityResult, "registerForActivityResul…)\n            }\n        }");
        this.forgotPasswordLauncher = registerForActivityResult;
        // One controller serves the whole lifetime of the screen, tagged with the LOGIN screen.
        this.authController = new AuthenticationController(this, AuthenticationController.Screen.LOGIN);
        // Style 3 is DateFormat.SHORT in the device locale; the UTC zone formats an instant as its
        // UTC calendar day, so the shown day does not shift with the device's zone.
        DateFormat dateInstance = DateFormat.getDateInstance(3, Locale.getDefault());
        dateInstance.setTimeZone(TimeZone.getTimeZone("UTC"));
        this.dateFormat = dateInstance;
        // Default date of birth: ten years back from now
        Calendar instance = Calendar.getInstance();
        instance.add(1, -10);
        this.defaultDateOfBirthMillis = instance.getTimeInMillis();
        Page page = Page.LOGIN;
        // Created last, after the form delegates its hook reads; the initial page is LOGIN.
        this.pageDelegate = new LoginActivity$special$$inlined$observable$1(page, this);
    }

    public final TextView getDateOfBirthError() {
        return (TextView) this.dateOfBirthErrorDelegate.getValue(this, $$delegatedProperties[11]);
    }

    public final TextView getDobSignupButton() {
        return (TextView) this.dobSignupButtonDelegate.getValue(this, $$delegatedProperties[12]);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is also passed to the controller, whatever its request code.
        this.authController.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // Reads the current page's parent; index 13 is the page reference.
        Page parentPage = ((Page) this.pageDelegate.getValue(this, $$delegatedProperties[13])).parentPage;
        // A progress bar that is not GONE (8) means loading, and back then behaves as usual
        // instead of stepping back; otherwise DATE_OF_BIRTH returns to LOGIN, which also clears
        // the pending request, while LOGIN has no parent and leaves.
        if (getProgressBar().getVisibility() != 8 || parentPage == null) {
            super.onBackPressed();
        } else {
            setPage(parentPage);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        // Both analytics calls are skipped, not failed, when no MParticle instance is held.
        MParticle mParticle = MParticleHolder.instance;
        if (mParticle != null) {
            mParticle.logScreen("login", null);
        }
        // The same view is also logged as a "screen_viewed" navigation event carrying its screen
        // name.
        LinkedHashMap attributes = AttributeMapFactory.linkedMapOf("screen_name", "login");
        MParticle.EventType eventType = MParticle.EventType.Navigation;
        MParticle screenParticle = MParticleHolder.instance;
        if (screenParticle != null) {
            ScreenEventLogger.logEvent("screen_viewed", eventType, attributes, screenParticle);
        }
        // The listener's index selects which action it performs
        ((TextView) this.signupButtonDelegate.getValue(this, $$delegatedProperties[9])).setOnClickListener(new LoginClickListener(this, 0));
        ((TextView) this.forgotPasswordDelegate.getValue(this, $$delegatedProperties[8])).setOnClickListener(new LoginClickListener(this, 1));
        ((View) this.loginButtonDelegate.getValue(this, $$delegatedProperties[5])).setOnClickListener(new LoginClickListener(this, 2));

        // Forwards each choice from the social row to onSocialLoginSelected.
        final class SocialSignInClickHandler extends Lambda implements Function1<LoginType, Unit> {
            SocialSignInClickHandler() {
                super(1);
            }

            @Override
            public Unit invoke(LoginType loginType) {
                Intrinsics.checkNotNullParameter(loginType, "loginType");
                onSocialLoginSelected(loginType);
                return Unit.INSTANCE;
            }
        }
        ((SocialSignInRowView) this.socialSignInRowDelegate.getValue(this, $$delegatedProperties[4])).setOnSocialSignInClickListener(new SocialSignInClickHandler());
        ((TextView) this.dateOfBirthFieldDelegate.getValue(this, $$delegatedProperties[10])).setOnClickListener(new LoginClickListener(this, 3));
        getDobSignupButton().setOnClickListener(new LoginClickListener(this, 4));

        final class SignInEventHandler extends Lambda implements Function1<AuthenticationController.SignInEvent, Unit> {
            SignInEventHandler() {
                super(1);
            }

            @Override
            public Unit invoke(AuthenticationController.SignInEvent event) {
                // The two error events clear loading before reacting; the date-of-birth event only
                // switches pages.
                if (event instanceof AuthenticationController.SignInEvent.TooManyLoginAttemptsEvent) {
                    setLoading(false);
                    AuthenticationDialogs.INSTANCE.showTooManyLoginAttempts(LoginActivity.this);
                } else if (event instanceof AuthenticationController.SignInEvent.SignInErrorEvent) {
                    setLoading(false);
                    LoginActivity loginActivity = LoginActivity.this;
                    AuthenticationController.SignInEvent.SignInErrorEvent signInErrorEvent = (AuthenticationController.SignInEvent.SignInErrorEvent) event;
                    ((TextView) loginActivity.errorMessageDelegate.getValue(loginActivity, LoginActivity.$$delegatedProperties[7])).setVisibility(0);
                    ViewInflater.setText((TextView) loginActivity.errorMessageDelegate.getValue(loginActivity, LoginActivity.$$delegatedProperties[7]), signInErrorEvent.message);
                } else if (event instanceof AuthenticationController.SignInEvent.RequireDateOfBirthEvent) {
                    // Switching to DATE_OF_BIRTH shows its form; the hook clears the request only
                    // for other pages, so the request stored next stays until the user leaves this
                    // step.
                    setPage(LoginActivity.Page.DATE_OF_BIRTH);
                    LoginActivity.this.dateOfBirthRequest = ((AuthenticationController.SignInEvent.RequireDateOfBirthEvent) event).request;
                }
                return Unit.INSTANCE;
            }
        }
        LiveDataExtensions.observe(this.authController.signInEvents, this, new SignInEventHandler());
    }

    /**
     * Logs a "login_button_tapped" event with the type's analytics name, then starts the sign-in
     * that matches the type's ordinal.
     */
    public final void onSocialLoginSelected(LoginType type) {
        Map attributes = MapFactory.mapOf("type", type.analyticsName);
        MParticle.EventType eventType = MParticle.EventType.Other;
        MParticle mParticle = MParticleHolder.instance;
        if (mParticle != null) {
            MParticleEventLogger.logEvent("login_button_tapped", eventType, attributes, mParticle);
        }
        int ordinal = type.ordinal();
        // Ordinal 0 signs in with the typed email and password, sent as entered with no check
        // here; only this branch turns loading on itself.
        if (ordinal == 0) {
            setLoading(true);
            AuthenticationController authenticationController = this.authController;
            String obj = ((EditText) this.emailFieldDelegate.getValue(this, $$delegatedProperties[2])).getText().toString();
            String obj2 = ((EditText) this.passwordFieldDelegate.getValue(this, $$delegatedProperties[3])).getText().toString();
            Objects.requireNonNull(authenticationController);
            Intrinsics.checkNotNullParameter(obj, "email");
            Intrinsics.checkNotNullParameter(obj2, "password");
            authenticationController.signIn(AuthRequestBody.Companion.forEmailLogin(obj, obj2), false);
        } else if (ordinal == 1) {
            // The other ordinals hand off to the controller's Google launcher, Facebook login
            // handler, Twitter flow and Apple flow, in that order.
            this.authController.googleSignIn.launcher.launch(Unit.INSTANCE, null);
        } else if (ordinal == 2) {
            ((LoginHandler) this.authController.facebookSignIn.loginHandler).login();
        } else if (ordinal == 3) {
            this.authController.signInWithTwitter();
        } else if (ordinal == 4) {
            this.authController.signInWithApple();
        }
    }

    /**
     * True shows the progress bar and hides both forms; false hides the progress bar and sets the
     * current page again so the page hook shows that page's form. Example: loading ends on
     * DATE_OF_BIRTH, the date-of-birth form returns and the pending request is kept.
     */
    public final void setLoading(boolean loading) {
        if (loading) {
            getProgressBar().setVisibility(0);
            ((View) this.loginFormDelegate.getValue(this, $$delegatedProperties[0])).setVisibility(8);
            ((View) this.dateOfBirthFormDelegate.getValue(this, $$delegatedProperties[1])).setVisibility(8);
            // Same call the page hook makes on entering DATE_OF_BIRTH.
            RecyclerViewUtils.resetState(getDobSignupButton(), false, 1);
            return;
        }
        getProgressBar().setVisibility(8);
        // Setting the same page again is how the hidden form is brought back.
        setPage((Page) this.pageDelegate.getValue(this, $$delegatedProperties[13]));
    }

    public final void setPage(Page page) {
        this.pageDelegate.setValue(this, $$delegatedProperties[13], page);
    }

    public final ProgressBar getProgressBar() {
        return (ProgressBar) this.progressBarDelegate.getValue(this, $$delegatedProperties[6]);
    }

    /**
     * Static helper used by the date-of-birth response callback; it writes the message into the
     * date-of-birth error view and makes it visible, leaving the login form's error view alone.
     */
    public static final void showError(LoginActivity loginActivity, String str) {
        loginActivity.getDateOfBirthError().setText(str);
        loginActivity.getDateOfBirthError().setVisibility(0);
    }
}
