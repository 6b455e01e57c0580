/*
 * Screen for requesting a password reset. On creation it logs the visit to mParticle in two ways,
 * as a screen and as a screen_viewed navigation event. It then inflates the layout and wires click
 * listeners on the reset button and the sign-up link. Its views come from delegates that are read
 * with entries of $$delegatedProperties. The getters and showErrorMessage move the form between
 * its error and progress states, and the forgot-password callback uses the same getters for its
 * success state.
 */
package anchor.view.splash;

import anchor.BaseActivity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.mparticle.MParticle;

import common.AttributeMapFactory;
import common.ScreenEventLogger;

import fm.anchor.android.R;

import java.util.LinkedHashMap;

import jvm.PropertyReference1Impl;

import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

import listeners.ClickListener;

import support.FragmentViewDelegates;
import support.HtmlTextFormatter;
import support.MParticleHolder;

public final class ForgotPasswordActivity extends BaseActivity {
    /**
     * Metadata passed to each delegate's getValue. The index order is 0 resetButton, 1 emailField,
     * 2 errorMessage, 3 progressBar, 4 signupButton, 5 formContainer and 6 nextStepMessage. The
     * getters, onCreate and the forgot-password callback read fixed indexes, so reordering this
     * array breaks those lookups.
     */
    public static final KProperty<Object>[] $$delegatedProperties = new KProperty[]{new PropertyReference1Impl(ForgotPasswordActivity.class, "resetButton", "getResetButton()Landroid/widget/Button;", 0), new PropertyReference1Impl(ForgotPasswordActivity.class, "emailField", "getEmailField()Landroid/widget/EditText;", 0), new PropertyReference1Impl(ForgotPasswordActivity.class, "errorMessage", "getErrorMessage()Landroid/widget/TextView;", 0), new PropertyReference1Impl(ForgotPasswordActivity.class, "progressBar", "getProgressBar()Landroid/widget/ProgressBar;", 0), new PropertyReference1Impl(ForgotPasswordActivity.class, "signupButton", "getSignupButton()Landroid/widget/TextView;", 0), new PropertyReference1Impl(ForgotPasswordActivity.class, "formContainer", "getFormContainer()Landroid/view/View;", 0), new PropertyReference1Impl(ForgotPasswordActivity.class, "nextStepMessage", "getNextStepMessage()Landroid/widget/TextView;", 0)};
    public final ReadOnlyProperty emailField$delegate;
    public final ReadOnlyProperty errorMessage$delegate;
    public final ReadOnlyProperty formContainer$delegate;
    public final ReadOnlyProperty nextStepMessage$delegate;
    public final ReadOnlyProperty progressBar$delegate;
    public final ReadOnlyProperty resetButton$delegate;
    public final ReadOnlyProperty signupButton$delegate;

    public ForgotPasswordActivity() {
        new LinkedHashMap<>();
        // The delegates are created at construction, before any layout exists; the shown code
        // reads them only after setContentView in onCreate.
        resetButton$delegate = FragmentViewDelegates.bindView(this, R.id.reset_button);
        emailField$delegate = FragmentViewDelegates.bindView(this, R.id.email);
        errorMessage$delegate = FragmentViewDelegates.bindView(this, R.id.error_message);
        progressBar$delegate = FragmentViewDelegates.bindView(this, R.id.progress_bar);
        signupButton$delegate = FragmentViewDelegates.bindView(this, R.id.signup_link);
        formContainer$delegate = FragmentViewDelegates.bindView(this, R.id.form_container);
        nextStepMessage$delegate = FragmentViewDelegates.bindView(this, R.id.next_step_message);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Each logging step is skipped when the shared mParticle instance is null, and the screen
        // still inflates and wires its buttons.
        MParticle mParticle = MParticleHolder.mParticle;
        if (mParticle != null) {
            mParticle.logScreen("password_reset", null);
        }
        // The same screen name is used as the attribute for the navigation event.
        LinkedHashMap attributes = AttributeMapFactory.create("screen_name", "password_reset");
        MParticle.EventType type = MParticle.EventType.Navigation;
        MParticle eventParticle = MParticleHolder.mParticle;
        if (eventParticle != null) {
            ScreenEventLogger.logScreenEvent("screen_viewed", type, attributes, eventParticle);
        }
        // The layout must be set before the listeners are attached, because the delegates below
        // are read right after it.
        setContentView(R.layout.activity_forgot_password);
        // Each ClickListener gets this activity and a distinct int: 0 for the reset button and 1
        // for the sign-up link.
        KProperty<Object>[] kPropertyArr = $$delegatedProperties;
        ((Button) resetButton$delegate.getValue(this, kPropertyArr[0])).setOnClickListener(new ClickListener(this, 0));
        ((TextView) signupButton$delegate.getValue(this, kPropertyArr[4])).setOnClickListener(new ClickListener(this, 1));
    }

    /**
     * Each getter pairs its delegate with the matching metadata entry, here index 1.
     */
    public final EditText getEmailField() {
        ReadOnlyProperty readOnlyProperty = this.emailField$delegate;
        KProperty[] kPropertyArr = $$delegatedProperties;
        return (EditText) readOnlyProperty.getValue(this, kPropertyArr[1]);
    }

    /**
     * Index 2 is the error message view.
     */
    public final TextView getErrorMessage() {
        ReadOnlyProperty readOnlyProperty = this.errorMessage$delegate;
        KProperty[] kPropertyArr = $$delegatedProperties;
        return (TextView) readOnlyProperty.getValue(this, kPropertyArr[2]);
    }

    /**
     * Index 3 is the progress bar.
     */
    public final ProgressBar getProgressBar() {
        ReadOnlyProperty readOnlyProperty = this.progressBar$delegate;
        KProperty[] kPropertyArr = $$delegatedProperties;
        return (ProgressBar) readOnlyProperty.getValue(this, kPropertyArr[3]);
    }

    /**
     * Index 5 is the form container.
     */
    public final View getFormContainer() {
        ReadOnlyProperty readOnlyProperty = this.formContainer$delegate;
        KProperty[] kPropertyArr = $$delegatedProperties;
        return (View) readOnlyProperty.getValue(this, kPropertyArr[5]);
    }

    /**
     * Index 6 is the next-step message.
     */
    public final TextView getNextStepMessage() {
        ReadOnlyProperty readOnlyProperty = this.nextStepMessage$delegate;
        KProperty[] kPropertyArr = $$delegatedProperties;
        return (TextView) readOnlyProperty.getValue(this, kPropertyArr[6]);
    }

    /**
     * Shows the form with str rendered as HTML in the error view, and hides the progress bar and
     * next-step message. Visibility of the email field and reset button is left as it is, so after
     * the success state they stay hidden.
     */
    public final void showErrorMessage(String str) {
        getFormContainer().setVisibility(View.VISIBLE);
        getProgressBar().setVisibility(View.GONE);
        getErrorMessage().setVisibility(View.VISIBLE);
        getErrorMessage().setText(HtmlTextFormatter.fromHtml(str));
        getNextStepMessage().setVisibility(View.GONE);
    }
}
