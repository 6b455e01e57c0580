/*
 * Watches the login screen's page property: each time a page is set, it shows that page's form and
 * hides the other one, and when the page is not the date-of-birth step it drops the pending
 * date-of-birth request held by the activity.
 */
package anchor.view.splash;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import viewutils.RecyclerViewUtils;

import delegates.ObservableProperty;

import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

/**
 * The starting value is whatever is passed in, which the activity gives as LOGIN.
 */
public final class LoginActivity$special$$inlined$observable$1 extends ObservableProperty<LoginActivity.Page> {
    public final LoginActivity activity;

    public LoginActivity$special$$inlined$observable$1(Object obj, LoginActivity loginActivity) {
        super((LoginActivity.Page) obj);
        this.activity = loginActivity;
    }

    @Override
    public void afterChange(KProperty<?> kProperty, LoginActivity.Page page, LoginActivity.Page page2) {
        Intrinsics.checkNotNullParameter(kProperty, "property");
        LoginActivity.Page page3 = page2;
        LoginActivity.Page page4 = page;
        // Ordinal 0 is LOGIN and 1 is DATE_OF_BIRTH, following the enum's declaration order, so
        // reordering the enum would swap these branches.
        int ordinal = page3.ordinal();
        if (ordinal == 0) {
            final LoginActivity loginActivity = this.activity;
            ReadOnlyProperty readOnlyProperty = loginActivity.loginFormDelegate;
            // Indexes 0 and 1 are the loginForm and dateOfBirthForm references.
            KProperty<Object>[] kPropertyArr = LoginActivity.$$delegatedProperties;
            ((View) readOnlyProperty.getValue(loginActivity, kPropertyArr[0])).setVisibility(0);
            final LoginActivity loginActivity2 = this.activity;
            ((View) loginActivity2.dateOfBirthFormDelegate.getValue(loginActivity2, kPropertyArr[1])).setVisibility(8);
        } else if (ordinal == 1) {
            final LoginActivity loginActivity3 = this.activity;
            ReadOnlyProperty readOnlyProperty2 = loginActivity3.dateOfBirthFormDelegate;
            KProperty<Object>[] kPropertyArr2 = LoginActivity.$$delegatedProperties;
            ((View) readOnlyProperty2.getValue(loginActivity3, kPropertyArr2[1])).setVisibility(0);
            final LoginActivity loginActivity4 = this.activity;
            ((View) loginActivity4.loginFormDelegate.getValue(loginActivity4, kPropertyArr2[0])).setVisibility(8);
            // Entering the date-of-birth step also resets the date-of-birth signup button's state.
            RecyclerViewUtils.resetState(this.activity.getDobSignupButton(), false, 1);
        }
        // Example: going back from DATE_OF_BIRTH to LOGIN discards the request, while setting
        // DATE_OF_BIRTH again, as setLoading(false) does, keeps it.
        if (page3 != LoginActivity.Page.DATE_OF_BIRTH) {
            this.activity.dateOfBirthRequest = null;
        }
    }
}
