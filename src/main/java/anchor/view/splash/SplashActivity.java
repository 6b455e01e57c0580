/*
 * Runs the app's launch screen, which switches between a splash/login panel, an email signup form,
 * a date-of-birth form and a progress spinner. onCreate wires the views, click listeners and
 * observers. Changes to SignupViewModel's viewState LiveData are drawn by onStateChange, its
 * one-off events are handled by onEvent, and sign-in outcomes come from AuthenticationController's
 * signInEvents and appleSignInErrors. The ViewModel's page and loading flag are the shared state:
 * back presses and the email signup path write it, and each onStateChange branch shows one panel
 * and hides the rest. Logout reasons carried by the launching intent or a new intent are shown as
 * dialogs.
 */
package anchor.view.splash;

import anchor.BaseActivity;
import anchor.util.SessionEvents;
import anchor.view.devtools.DevToolsHelper;
import anchor.view.dialogs.fragments.AlertDialogFragment;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelLazy;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.mparticle.MParticle;

import fm.anchor.android.R;

import helpers.ExternalBrowser;
import helpers.HtmlTextFormatter;
import helpers.MParticleHolder;
import helpers.ViewBindings;

import java.io.Serializable;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.TimeZone;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import listeners.EditorActionListener;
import listeners.TouchListener;
import listeners.ViewClickListener;

import prefs.PreferencesHolder;

import resources.AnchorResourceIds;

import signin.SignInLauncher;

import support.AppSetup;
import support.AttributeMapFactory;
import support.LiveDataExtensions;
import support.MParticleEventLogger;
import support.ScreenEventLogger;
import support.SplashIntentRunnable;
import support.ViewInflater;

import tracking.OnboardingAnalytics;
import tracking.OnboardingEventListener;

import ui.KeyboardUtils;
import ui.ViewExtensions;

import validation.EmailPatterns;

import viewmodel.SignupViewModelFactory;

public final class SplashActivity extends BaseActivity {
    // Property metadata passed to the view binding delegates below.
    public static final KProperty<Object>[] delegatedProperties;
    /**
     * Filled by the injection call in onCreate. onCreate later calls supportsDevTools on it with
     * no null check, so injection must run before that point.
     */
    public DevToolsHelper devToolsHelper;
    /**
     * Read only when viewModelLazy first builds the ViewModel. It must therefore be injected
     * before the first getSignupViewModel call, which onCreate ensures by injecting before it
     * registers the observers.
     */
    public SignupViewModelFactory viewModelFactory;
    /**
     * Maps view ids to views already found. In this class only the logo lookup in onCreate uses
     * it, and it stores a view only when findViewById returned non-null.
     */
    public Map<Integer, View> findViewCache = new LinkedHashMap<>();
    /**
     * Each delegate resolves the view with the given id through ViewBindings.bindView. Its
     * getValue is always called with the KProperty at the matching index of delegatedProperties.
     */
    public final ReadOnlyProperty signupForm$delegate = ViewBindings.bindView(this, R.id.signup_form);
    public final ReadOnlyProperty dateOfBirthForm$delegate = ViewBindings.bindView(this, R.id.dateOfBirthForm);
    public final ReadOnlyProperty splashActivityLoginForm$delegate = ViewBindings.bindView(this, R.id.splashActivityLoginForm);
    public final ReadOnlyProperty loginButton$delegate = ViewBindings.bindView(this, R.id.login_button);
    public final ReadOnlyProperty progressBar$delegate = ViewBindings.bindView(this, R.id.progress_bar);
    public final ReadOnlyProperty tosLink$delegate = ViewBindings.bindView(this, R.id.tos_link);
    public final ReadOnlyProperty splashImageView$delegate = ViewBindings.bindView(this, R.id.splash_image);
    public final ReadOnlyProperty nextButton$delegate = ViewBindings.bindView(this, R.id.next_button);
    public final ReadOnlyProperty emailSignupError$delegate = ViewBindings.bindView(this, R.id.email_signup_error);
    public final ReadOnlyProperty nameField$delegate = ViewBindings.bindView(this, R.id.name);
    public final ReadOnlyProperty emailField$delegate = ViewBindings.bindView(this, R.id.email);
    public final ReadOnlyProperty passwordField$delegate = ViewBindings.bindView(this, R.id.password);
    public final ReadOnlyProperty goToLoginButton$delegate = ViewBindings.bindView(this, R.id.goToLoginButton);
    public final ReadOnlyProperty socialSignInRow$delegate = ViewBindings.bindView(this, R.id.socialSignInRow);
    public final ReadOnlyProperty dateOfBirthField$delegate = ViewBindings.bindView(this, R.id.dateOfBirthFormDateOfBirth);
    public final ReadOnlyProperty dateOfBirthError$delegate = ViewBindings.bindView(this, R.id.dateOfBirthError);
    public final ReadOnlyProperty dobSignupButton$delegate = ViewBindings.bindView(this, R.id.dateOfBirthFormAgeSignupButton);
    /**
     * The first getValue fetches or creates SignupViewModel in this activity's ViewModelStore,
     * using the injected factory. Later calls return that same instance, which the androidx store
     * keeps across configuration changes.
     */
    public final Lazy viewModelLazy = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(SignupViewModel.class), () -> getViewModelStore(), () -> viewModelFactory);
    /**
     * Built for the SIGN_UP screen. This activity forwards activity results to it and observes its
     * signInEvents and appleSignInErrors. It also starts sign-in through its launchers, its
     * request flow and its Apple and social methods.
     */
    public final AuthenticationController authenticationController = new AuthenticationController(this, AuthenticationController.Screen.SIGN_UP);
    /**
     * Short-style date format in the device locale, pinned to UTC by the constructor.
     */
    public final DateFormat dateFormat;
    /**
     * Date of birth as epoch milliseconds. It starts at the constructor's default and is formatted
     * by getDateOfBirthString for email signup.
     */
    public long dateOfBirth;

    public static final class Companion {
    }

    static {
        // Array order fixes the indices the getters pass to getValue: 0 is signupForm and 16 is
        // dobSignupButton. For example, getDateOfBirthErrorView uses 15, the dateOfBirthError
        // entry. Reordering the array would hand each delegate the wrong property, so new entries
        // belong at the end.
        KProperty[] kPropertyArr = {new PropertyReference1Impl(SplashActivity.class, "signupForm", "getSignupForm()Landroid/view/View;", 0), new PropertyReference1Impl(SplashActivity.class, "dateOfBirthForm", "getDateOfBirthForm()Landroid/view/View;", 0), new PropertyReference1Impl(SplashActivity.class, "splashActivityLoginForm", "getSplashActivityLoginForm()Landroid/view/View;", 0), new PropertyReference1Impl(SplashActivity.class, "loginButton", "getLoginButton()Landroid/widget/Button;", 0), new PropertyReference1Impl(SplashActivity.class, "progressBar", "getProgressBar()Landroid/widget/ProgressBar;", 0), new PropertyReference1Impl(SplashActivity.class, "tosLink", "getTosLink()Landroid/widget/TextView;", 0), new PropertyReference1Impl(SplashActivity.class, "splashImageView", "getSplashImageView()Landroid/view/View;", 0), new PropertyReference1Impl(SplashActivity.class, "nextButton", "getNextButton()Landroid/widget/TextView;", 0), new PropertyReference1Impl(SplashActivity.class, "emailSignupError", "getEmailSignupError()Landroid/widget/TextView;", 0), new PropertyReference1Impl(SplashActivity.class, "nameField", "getNameField()Landroid/widget/EditText;", 0), new PropertyReference1Impl(SplashActivity.class, "emailField", "getEmailField()Landroid/widget/EditText;", 0), new PropertyReference1Impl(SplashActivity.class, "passwordField", "getPasswordField()Landroid/widget/EditText;", 0), new PropertyReference1Impl(SplashActivity.class, "goToLoginButton", "getGoToLoginButton()Landroid/widget/TextView;", 0), new PropertyReference1Impl(SplashActivity.class, "socialSignInRow", "getSocialSignInRow()Lanchor/view/splash/SocialSignInRowView;", 0), new PropertyReference1Impl(SplashActivity.class, "dateOfBirthField", "getDateOfBirthField()Landroid/widget/TextView;", 0), new PropertyReference1Impl(SplashActivity.class, "dateOfBirthError", "getDateOfBirthError()Landroid/widget/TextView;", 0), new PropertyReference1Impl(SplashActivity.class, "dobSignupButton", "getDobSignupButton()Landroid/widget/TextView;", 0)};
        delegatedProperties = kPropertyArr;
        new Companion();
    }

    public SplashActivity() {
        // Style 3 is DateFormat.SHORT. The UTC zone means a stored instant formats by its UTC
        // calendar day, whatever the device zone is.
        DateFormat dateInstance = DateFormat.getDateInstance(3, Locale.getDefault());
        dateInstance.setTimeZone(TimeZone.getTimeZone("UTC"));
        this.dateFormat = dateInstance;
        // Default date of birth: ten years before today.
        Calendar calendar = Calendar.getInstance();
        // Field 1 is Calendar.YEAR, so the default keeps today's month, day and time of day but
        // moves back ten years. A 29 February start is pinned to 28 February when the target year
        // is not a leap year.
        calendar.add(1, -10);
        this.dateOfBirth = calendar.getTimeInMillis();
    }

    /**
     * Formats dateOfBirth as year-month-day in UTC with Locale.US, so the digits and separators
     * don't change with the device locale. An instant late on day D in UTC still yields D even if
     * the device zone has already moved on to the next day. A new formatter is built on each call.
     */
    public final String getDateOfBirthString() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        String format = simpleDateFormat.format(new Date(this.dateOfBirth));
        return format;
    }

    public final TextView getDateOfBirthErrorView() {
        return (TextView) this.dateOfBirthError$delegate.getValue(this, delegatedProperties[15]);
    }

    public final View getDateOfBirthForm() {
        return (View) this.dateOfBirthForm$delegate.getValue(this, delegatedProperties[1]);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // The superclass handles the result first. Every result, whatever its request code, is
        // then also passed to the authentication controller.
        super.onActivityResult(requestCode, resultCode, intent);
        this.authenticationController.onActivityResult(requestCode, resultCode, intent);
    }

    @Override
    public void onBackPressed() {
        boolean handled;
        // 8 is View.GONE. In-screen back navigation happens only when the spinner is hidden; while
        // loading, control falls through to the default back behaviour.
        if (getProgressBar().getVisibility() == 8) {
            SignupViewModel signupViewModel = getSignupViewModel();
            // requireValue assumes viewState already holds a value. The value's page picks the
            // back target.
            SignupViewModel.Page page = LiveDataExtensions.requireValue(signupViewModel.viewState).page;
            // From the signup form, back returns to the splash page with loading cleared, instead
            // of leaving the activity.
            if (Objects.equals(page, SignupViewModel.Page.Signup.INSTANCE)) {
                MutableLiveData<SignupViewModel.ViewState> mutableLiveData = signupViewModel.viewState;
                // Mask 2 keeps the current loading flag.
                mutableLiveData.setValue(SignupViewModel.ViewState.copyDefault(LiveDataExtensions.requireValue(mutableLiveData), SignupViewModel.Page.Splash.INSTANCE, false, 2));
                handled = true;
            } else if (page instanceof SignupViewModel.Page.DateOfBirth) {
                // From the date-of-birth page, back goes to the signup form through the ViewModel.
                signupViewModel.showSignup();
                handled = true;
            } else {
                // On the splash page, or any other page, the press is left to the default
                // handling.
                handled = false;
            }
            if (handled) {
                return;
            }
        }
        // Also reached while the spinner is visible, so a back press during loading is never
        // absorbed here.
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_splash);
        // Injection must come before the observers, because getSignupViewModel reads the injected
        // factory.
        ViewInflater.getComponent(this).inject(this);
        // Both observers are bound to this activity's lifecycle, so updates arrive only while it
        // is active.
        LiveDataExtensions.observe(getSignupViewModel().viewState, this, (SignupViewModel.ViewState state) -> {
            onStateChange(state);
            return Unit.INSTANCE;
        });
        LiveDataExtensions.observe(getSignupViewModel().events, this, (SignupViewModel.SignUpEvent event) -> {
            onEvent(event);
            return Unit.INSTANCE;
        });
        MParticle mParticle = MParticleHolder.mParticle;
        // A null holder means no analytics instance is set, and the screen log is skipped without
        // error.
        if (mParticle != null) {
            mParticle.logScreen("launch_screen", null);
        }
        // The same screen is logged a second time as a Navigation event with a screen_name
        // attribute, again only when the instance exists.
        Map<String, String> mapOf = AttributeMapFactory.create("screen_name", "launch_screen");
        MParticle.EventType eventType = MParticle.EventType.Navigation;
        MParticle screenMParticle = MParticleHolder.mParticle;
        if (screenMParticle != null) {
            ScreenEventLogger.logEvent("screen_viewed", eventType, mapOf, screenMParticle);
        }
        AppSetup.INSTANCE.initialize(this);
        // Each ViewClickListener gets this activity and its own index from 0 to 7, so one listener
        // class serves every button wired here.
        findViewById(R.id.google_sign_in_button).setOnClickListener(new ViewClickListener(this, 0));
        findViewById(R.id.signup_email).setOnClickListener(new ViewClickListener(this, 1));
        getPasswordField().setOnEditorActionListener(new EditorActionListener(this));
        ((TextView) this.nextButton$delegate.getValue(this, delegatedProperties[7])).setOnClickListener(new ViewClickListener(this, 2));
        ((TextView) this.dateOfBirthField$delegate.getValue(this, delegatedProperties[14])).setOnClickListener(new ViewClickListener(this, 3));
        getDobSignupButton().setOnClickListener(new ViewClickListener(this, 4));
        ((Button) this.loginButton$delegate.getValue(this, delegatedProperties[3])).setOnClickListener(new ViewClickListener(this, 5));
        // LinkMovementMethod is what makes the links in the HTML terms text respond to taps.
        getTosLink().setMovementMethod(LinkMovementMethod.getInstance());
        TextView tosLink = getTosLink();
        String termsMessage = getString(R.string.terms_message_with_links);
        tosLink.setText(HtmlTextFormatter.fromHtml(termsMessage));
        // -1 is the ARGB value 0xFFFFFFFF, opaque white.
        getTosLink().setLinkTextColor(-1);
        getTosLink().setOnTouchListener(TouchListener.INSTANCE);
        ((TextView) this.goToLoginButton$delegate.getValue(this, delegatedProperties[12])).setOnClickListener(new ViewClickListener(this, 6));
        ((SocialSignInRowView) this.socialSignInRow$delegate.getValue(this, delegatedProperties[13])).setOnSocialSignInClickListener((LoginType loginType) -> {
            onLoginTypeSelected(loginType);
            return Unit.INSTANCE;
        });
        // A sign-in error hides the spinner and shows its message in the email error view. A
        // date-of-birth requirement moves to that page with the partial sign-in result. Too many
        // attempts hides the spinner and opens a dialog. Any other event type is ignored.
        LiveDataExtensions.observe(this.authenticationController.signInEvents, this, (AuthenticationController.SignInEvent signInEvent) -> {
            if (signInEvent instanceof AuthenticationController.SignInEvent.SignInErrorEvent) {
                getSignupViewModel().hideProgress();
                String message = ((AuthenticationController.SignInEvent.SignInErrorEvent) signInEvent).message;
                getEmailSignupErrorView().setText(message);
                getEmailSignupErrorView().setVisibility(0);
            } else if (signInEvent instanceof AuthenticationController.SignInEvent.RequireDateOfBirthEvent) {
                getSignupViewModel().showDateOfBirth(((AuthenticationController.SignInEvent.RequireDateOfBirthEvent) signInEvent).signInResult);
            } else if (signInEvent instanceof AuthenticationController.SignInEvent.TooManyLoginAttemptsEvent) {
                getSignupViewModel().hideProgress();
                AuthenticationDialogs.INSTANCE.showTooManyLoginAttemptsDialog(this);
            }
            return Unit.INSTANCE;
        });
        // Every Apple sign-in error first hides the spinner. Ordinal 0 offers a retry that runs
        // signInWithApple again. Ordinal 1 offers a help page opened in an external browser. Any
        // other ordinal only hides the spinner.
        LiveDataExtensions.observeEvents(this.authenticationController.appleSignInErrors, this, (AuthenticationController.AppleSignInError appleSignInError) -> {
            getSignupViewModel().hideProgress();
            int ordinal = appleSignInError.ordinal();
            if (ordinal == 0) {
                AlertDialogFragment.Builder builder = new AlertDialogFragment.Builder(this);
                builder.setTitle(R.string.login_failed);
                builder.setMessage(R.string.there_was_a_problem_logging_in_please_try_again_on_this_device);
                builder.setPositiveButton(R.string.try_again);
                builder.setNegativeButton(R.string.dismiss);
                AlertDialogFragment retryDialog = builder.build();
                retryDialog.setOnPositiveClickListener((AlertDialogFragment dialog) -> {
                    this.authenticationController.signInWithApple();
                    dialog.dismiss();
                    return Unit.INSTANCE;
                });
                retryDialog.show(getSupportFragmentManager());
            } else if (ordinal == 1) {
                AlertDialogFragment.Builder learnMoreBuilder = new AlertDialogFragment.Builder(this);
                learnMoreBuilder.setTitle(R.string.login_failed);
                learnMoreBuilder.setMessage(R.string.there_was_a_problem_logging_in);
                learnMoreBuilder.setPositiveButton(R.string.learn_more);
                learnMoreBuilder.setNegativeButton(R.string.dismiss);
                AlertDialogFragment learnMoreDialog = learnMoreBuilder.build();
                learnMoreDialog.setOnPositiveClickListener((AlertDialogFragment alertDialogFragment) -> {
                    ExternalBrowser.openUrl(ExternalBrowser.INSTANCE, this, "https://help.example/sign-in-with-apple-troubleshooting", false, null, 12);
                    alertDialogFragment.dismiss();
                    return Unit.INSTANCE;
                });
                learnMoreDialog.show(getSupportFragmentManager());
            }
            return Unit.INSTANCE;
        });
        // Sets the button once from the current field contents, so it is correct before any edit
        // triggers the watchers below.
        updateNextButtonState();
        // Each of the three watchers calls updateNextButtonState after every change to its field.
        // The before and on hooks do nothing.
        getNameField().addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                updateNextButtonState();
            }

            @Override
            public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence sequence, int start, int before, int count) {
            }
        });
        getEmailField().addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                updateNextButtonState();
            }

            @Override
            public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence sequence, int start, int before, int count) {
            }
        });
        getPasswordField().addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                updateNextButtonState();
            }

            @Override
            public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence sequence, int start, int before, int count) {
            }
        });
        // Glide plays the animated raw logo. The static white logo drawable is shown while it
        // loads and if the load fails.
        RequestBuilder<Drawable> logoRequest = Glide.with(this).load(Integer.valueOf(R.raw.anchor_logo_animated)).placeholder(R.drawable.ic_white_anchor_logo).error(R.drawable.ic_white_anchor_logo);
        int anchorLogo = AnchorResourceIds.anchorLogo;
        Map<Integer, View> viewCache = this.findViewCache;
        // The cache is checked first. findViewById runs only on a miss, and a found view is cached
        // for later lookups.
        View logoView = viewCache.get(anchorLogo);
        if (logoView == null) {
            logoView = findViewById(anchorLogo);
            if (logoView != null) {
                viewCache.put(anchorLogo, logoView);
            }
        }
        logoRequest.into((ImageView) logoView);
        DevToolsHelper helper = this.devToolsHelper;
        // The dev tools button stays hidden unless the helper reports support. When supported, it
        // is made visible and given listener index 7.
        if (helper.supportsDevTools()) {
            View findViewById = findViewById(R.id.splashActivityDevToolsButton);
            findViewById.setVisibility(0);
            findViewById.setOnClickListener(new ViewClickListener(this, 7));
        }
        // A null bundle means a fresh start rather than a recreation. This keeps the logout dialog
        // from showing again after, for example, a rotation. Later intents reach
        // handleLogoutReason through onNewIntent.
        if (bundle == null) {
            Intent intent = getIntent();
            handleLogoutReason(intent);
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        handleLogoutReason(intent);
    }

    private void onStateChange(SignupViewModel.ViewState state) {
        // Loading takes priority over the page: while isLoading is true only the spinner shows,
        // whatever page is set.
        if (state.isLoading) {
            getProgressBar().setVisibility(0);
            getSignupForm().setVisibility(8);
            getLoginForm().setVisibility(8);
            getDateOfBirthForm().setVisibility(8);
        } else if (Objects.equals(state.page, SignupViewModel.Page.Splash.INSTANCE)) {
            getLoginForm().setVisibility(0);
            getSignupForm().setVisibility(8);
            getDateOfBirthForm().setVisibility(8);
            getProgressBar().setVisibility(8);
            // The keyboard is hidden when returning to the splash panel, since no text field is
            // shown there.
            KeyboardUtils.hideKeyboard(this);
        } else if (Objects.equals(state.page, SignupViewModel.Page.Signup.INSTANCE)) {
            getSignupForm().setVisibility(0);
            getLoginForm().setVisibility(8);
            getDateOfBirthForm().setVisibility(8);
            getProgressBar().setVisibility(8);
            // The screen log, the method-tapped event and ONBOARDING_STARTED are sent on every
            // viewState update whose page is Signup and whose loading flag is false, repeats
            // included.
            MParticleHolder analytics = MParticleHolder.INSTANCE;
            analytics.logScreen("onboarding", null);
            analytics.logEvent("onboarding_method_button_tapped", MapsKt.mapOf(new Pair<>("source_view", "launch_screen"), new Pair<>("type", "email")));
            OnboardingAnalytics.OnboardingEvent event = OnboardingAnalytics.OnboardingEvent.ONBOARDING_STARTED;
            OnboardingEventListener onboardingEventListener = OnboardingAnalytics.listener;
            if (onboardingEventListener != null) {
                onboardingEventListener.track(event);
            }
            // Mask 1 leaves the flag at its default.
            ViewExtensions.focusWithKeyboard(getNameField(), false, 1);
        } else if (state.page instanceof SignupViewModel.Page.DateOfBirth) {
            getDateOfBirthForm().setVisibility(0);
            getLoginForm().setVisibility(8);
            getSignupForm().setVisibility(8);
            getProgressBar().setVisibility(8);
            // Focus moves to the date-of-birth signup button, not to a text field, with the same
            // mask meaning as the call above.
            ViewExtensions.focusView(getDobSignupButton(), false, 1);
        }
    }

    /**
     * Completion events hand their result to the authentication controller. Error events set a
     * string resource on an error view and make it visible. ClearErrors hides both error views,
     * and any other event type is ignored.
     */
    private void onEvent(SignupViewModel.SignUpEvent event) {
        if (event instanceof SignupViewModel.SignUpEvent.CompleteEmailSignup) {
            // Email completion is reported with LoginType.EMAIL. The social path below passes only
            // the result.
            this.authenticationController.completeSignIn(((SignupViewModel.SignUpEvent.CompleteEmailSignup) event).result, LoginType.EMAIL);
        } else if (event instanceof SignupViewModel.SignUpEvent.CompleteSocialSignIn) {
            this.authenticationController.completeSocialSignIn(((SignupViewModel.SignUpEvent.CompleteSocialSignIn) event).result);
        } else if (event instanceof SignupViewModel.SignUpEvent.DuplicateEmailError) {
            String string = getString(R.string.email_already_taken);
            getEmailSignupErrorView().setText(string);
            getEmailSignupErrorView().setVisibility(0);
        } else if (event instanceof SignupViewModel.SignUpEvent.InvalidBirthdateError) {
            String string = getString(R.string.invalid_date_of_birth);
            getDateOfBirthErrorView().setText(string);
            getDateOfBirthErrorView().setVisibility(0);
        } else if (event instanceof SignupViewModel.SignUpEvent.SignUpError) {
            String string = getString(R.string.unable_connect_to_server);
            getDateOfBirthErrorView().setText(string);
            getDateOfBirthErrorView().setVisibility(0);
        } else if (event instanceof SignupViewModel.SignUpEvent.ClearErrors) {
            getEmailSignupErrorView().setVisibility(8);
            getDateOfBirthErrorView().setVisibility(8);
        }
    }

    public final TextView getDobSignupButton() {
        return (TextView) this.dobSignupButton$delegate.getValue(this, delegatedProperties[16]);
    }

    public final EditText getEmailField() {
        return (EditText) this.emailField$delegate.getValue(this, delegatedProperties[10]);
    }

    public final TextView getEmailSignupErrorView() {
        return (TextView) this.emailSignupError$delegate.getValue(this, delegatedProperties[8]);
    }

    public final EditText getNameField() {
        return (EditText) this.nameField$delegate.getValue(this, delegatedProperties[9]);
    }

    public final EditText getPasswordField() {
        return (EditText) this.passwordField$delegate.getValue(this, delegatedProperties[11]);
    }

    public final ProgressBar getProgressBar() {
        return (ProgressBar) this.progressBar$delegate.getValue(this, delegatedProperties[4]);
    }

    public final View getSignupForm() {
        return (View) this.signupForm$delegate.getValue(this, delegatedProperties[0]);
    }

    public final View getLoginForm() {
        return (View) this.splashActivityLoginForm$delegate.getValue(this, delegatedProperties[2]);
    }

    public final TextView getTosLink() {
        return (TextView) this.tosLink$delegate.getValue(this, delegatedProperties[5]);
    }

    public final SignupViewModel getSignupViewModel() {
        return (SignupViewModel) this.viewModelLazy.getValue();
    }

    /**
     * The SplashIntentRunnable is posted first. Because onCreate and onNewIntent run on the UI
     * thread, runOnUiThread executes it at once, before any dialog is built. A missing extra, or
     * one of another type, becomes null and shows nothing. Ordinal 0 shows the deletion-completed
     * message, ordinal 1 the deletion-pending message, and other ordinals show nothing.
     */
    public final void handleLogoutReason(Intent intent) {
        runOnUiThread(new SplashIntentRunnable(this, intent));
        Serializable serializableExtra = intent.getSerializableExtra("intent_logout_reason");
        SessionEvents.LogoutReason logoutReason = serializableExtra instanceof SessionEvents.LogoutReason ? (SessionEvents.LogoutReason) serializableExtra : null;
        if (logoutReason != null) {
            int ordinal = logoutReason.ordinal();
            if (ordinal == 0) {
                AlertDialogFragment.Builder builder = new AlertDialogFragment.Builder(this);
                builder.setMessage(R.string.account_deletion_completed_message);
                builder.setPositiveButton(R.string.s_got_it);
                builder.build().show(getSupportFragmentManager());
            } else if (ordinal == 1) {
                AlertDialogFragment.Builder pendingBuilder = new AlertDialogFragment.Builder(this);
                pendingBuilder.setMessage(R.string.account_deletion_pending_message);
                pendingBuilder.setPositiveButton(R.string.s_got_it);
                pendingBuilder.build().show(getSupportFragmentManager());
            }
        }
    }

    public final void onLoginTypeSelected(LoginType loginType) {
        // The type's analyticsName feeds both events: as "type" in the tapped event and as
        // "button" in the started event.
        String c = loginType.analyticsName;
        Map<String, String> tappedAttributes = MapsKt.mapOf(new Pair<>("source_view", "onboarding"), new Pair<>("type", c));
        // Both events are logged with EventType.Other, each only when an analytics instance
        // exists. Dispatch on the login type follows either way.
        MParticle.EventType eventType = MParticle.EventType.Other;
        MParticle mParticle = MParticleHolder.mParticle;
        if (mParticle != null) {
            MParticleEventLogger.logEvent("onboarding_method_button_tapped", eventType, tappedAttributes, mParticle);
        }
        Map<String, String> startedAttributes = MapsKt.mapOf(new Pair<>("button", loginType.analyticsName));
        MParticle startedMParticle = MParticleHolder.mParticle;
        if (startedMParticle != null) {
            MParticleEventLogger.logEvent("onboarding_started", eventType, startedAttributes, startedMParticle);
        }
        int ordinal = loginType.ordinal();
        if (ordinal == 0) {
            // The ordinal 0 branch sends the raw field text and the formatted date of birth to the
            // ViewModel's email signup coroutine.
            String name = getNameField().getText().toString();
            String email = getEmailField().getText().toString();
            String password = getPasswordField().getText().toString();
            String dateOfBirthString = getDateOfBirthString();
            KeyboardUtils.hideKeyboard(this);
            SignupViewModel signupViewModel = getSignupViewModel();
            SharedPreferences preferences = PreferencesHolder.preferences;
            // The referral code is null when the preferences holder is unset or the key is absent.
            String referralCode = preferences == null ? null : preferences.getString("REFERRAL_CODE", null);
            MutableLiveData<SignupViewModel.ViewState> mutableLiveData = signupViewModel.viewState;
            // Mask 1 keeps the current page.
            mutableLiveData.setValue(SignupViewModel.ViewState.copyDefault(LiveDataExtensions.requireValue(mutableLiveData), null, true, 1));
            // ClearErrors is emitted after loading is switched on, so earlier error messages
            // disappear while the new request runs.
            signupViewModel.events.setValue(SignupViewModel.SignUpEvent.ClearErrors.INSTANCE);
            // Launched with the ViewModel as the coroutine scope, default start and an empty
            // context. The ViewModel is passed in along with the name, email, password,
            // date-of-birth string and referral code.
            BuildersKt.launch(signupViewModel, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SignupViewModel$onEmailSignup$1(signupViewModel, name, email, password, dateOfBirthString, referralCode, null));
        } else if (ordinal == 1) {
            // The other ordinals start sign-in in four ways: the request flow, the controller's
            // launcher, social sign-in, and signInWithApple.
            startSignInFlow();
        } else if (ordinal == 2) {
            ((SignInLauncher) this.authenticationController.signInLaunchers.launcher).launch();
        } else if (ordinal == 3) {
            this.authenticationController.startSocialSignIn();
        } else if (ordinal == 4) {
            this.authenticationController.signInWithApple();
        }
    }

    public final void openLogin() {
        // Tracks ONBOARDING_STARTED before opening LoginActivity.
        OnboardingAnalytics.OnboardingEvent event = OnboardingAnalytics.OnboardingEvent.ONBOARDING_STARTED;
        OnboardingEventListener onboardingEventListener = OnboardingAnalytics.listener;
        if (onboardingEventListener != null) {
            onboardingEventListener.track(event);
        }
        startActivity(new Intent(this, LoginActivity.class));
        // overridePendingTransition has to follow startActivity to replace that transition with a
        // slide to the left.
        overridePendingTransition(R.anim.activity_slide_in_right, R.anim.activity_slide_out_left);
    }

    public final void updateNextButtonState() {
        String name = getNameField().getText().toString();
        String email = getEmailField().getText().toString();
        String password = getPasswordField().getText().toString();
        boolean enabled = true;
        // The button is enabled only with a non-empty name, an email matching EMAIL_ADDRESS and a
        // password of at least 7 characters. With a valid name and email, a six-character password
        // gives false and seven characters give true. The name is not trimmed, so a name of two
        // spaces counts as filled.
        if ((name.length() == 0) || !EmailPatterns.EMAIL_ADDRESS.matcher(email).matches() || password.length() < 7) {
            enabled = false;
        }
        ((TextView) this.nextButton$delegate.getValue(this, delegatedProperties[7])).setEnabled(enabled);
    }

    public final void startSignInFlow() {
        OnboardingAnalytics.OnboardingEvent event = OnboardingAnalytics.OnboardingEvent.ONBOARDING_STARTED;
        OnboardingEventListener onboardingEventListener = OnboardingAnalytics.listener;
        if (onboardingEventListener != null) {
            onboardingEventListener.track(event);
        }
        // After tracking ONBOARDING_STARTED, a single Unit is emitted into the controller's
        // signInRequests flow.
        this.authenticationController.signInRequests.flow.emit(Unit.INSTANCE, null);
    }
}
