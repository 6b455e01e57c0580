/*
 * Creates AutofillIds for virtual children of the given view through a ContentCaptureSession. On
 * API 29 and above it takes the view's id wrapper from g17.G and asks the session for a child id;
 * below 29 it returns null.
 */
package app.core;

import android.os.Build;
import android.view.View;
import android.view.autofill.AutofillId;
import android.view.contentcapture.ContentCaptureSession;

import java.util.Objects;

import app.core.g17;
import app.core.xm0;

public final class AutofillIdProvider {
    public final Object session;
    public final View view;

    public AutofillIdProvider(ContentCaptureSession session, View view) {
        this.session = session;
        this.view = view;
    }

    public final AutofillId createAutofillId(long virtualChildId) {
        if (Build.VERSION.SDK_INT >= 29) {
            xm0 wrapper = g17.G(view);
            // A null wrapper from g17.G throws NullPointerException here, before the session is
            // used.
            Objects.requireNonNull(wrapper);
            return ((ContentCaptureSession) session).newAutofillId((AutofillId) wrapper.a, virtualChildId);
        }
        return null;
    }
}
