/*
 * A Function1 whose job is chosen by caseIndex. Case 0 restores clip options from a Bundle. Every
 * other index handles a ClipsEvent by signalling the view model's flow and then sending a share
 * message.
 */
package app.core;

import androidx.core.os.BundleCompat;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import android.os.Bundle;

public final class ClipsSetup extends Lambda implements Function1 {
    /**
     * 0 selects the restore path; any other value selects the share path.
     */
    public final int caseIndex;
    public final SessionSource viewModel;

    public ClipsSetup(SessionSource that, int caseIndex) {
        super(1);
        this.caseIndex = caseIndex;
        this.viewModel = that;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (this.caseIndex) {
            case 0: {
                Bundle bundle = (Bundle)p1;
                SessionSource viewModel = this.viewModel;
                ParcelableStateBase state = null;
                // A null bundle and a bundle without the key both leave state null, so the view
                // model's config then supplies default options.
                if (bundle != null) {
                    state = (ParcelableStateBase) BundleCompat.getParcelable(bundle, "CLIPS_OPTIONS_PAGE_KEY", ParcelableStateBase.class);
                }
                if (state == null) {
                    state = new DefaultClipsOptions(viewModel.config);
                }
                return state;
            }
            default: {
                ClipsEvent event = (ClipsEvent)p1;
                SessionSource viewModel = this.viewModel;
                // ClipsAction goes into the flow before sendShareMessage runs with the event.
                viewModel.flow.invoke(ClipsAction.INSTANCE);
                viewModel.sendShareMessage(event);
                return Unit.INSTANCE;
            }
        }
    }
}
