/*
 * A bottom-sheet dialog that offers one action, unpinning a reply. createOption maps the
 * UnpinReply item to its label, the red delete color and the delete icon. Unlike the delete
 * dialog, the Companion here is empty and does not set sections. View lookups are cached in
 * viewCache, and the cache is cleared in clearCache and onDestroyView.
 */
package anchor.view.qa;

import anchor.view.dialogs.fragments.bottomsheetdialogs.AnchorBottomSheetDialogFragment;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashMap;
import java.util.Map;

import jb.DefaultConstructorMarker;

import kotlin.NoWhenBranchMatchedException;

public final class QAManagementPinnedReplyDialog extends AnchorBottomSheetDialogFragment {
    public static final Companion Companion = new Companion();
    /**
     * Holds only non-null lookups, keyed by view id.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap();

    @Override
    public void clearCache() {
        this.viewCache.clear();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.viewCache.clear();
    }

    @Override
    public View findCachedView(int i) {
        View view;
        Map<Integer, View> map = this.viewCache;
        Integer valueOf = Integer.valueOf(i);
        View view2 = map.get(valueOf);
        // On a miss the lookup searches the root view. A null root, which happens before the view
        // exists or after it is destroyed, yields null and caches nothing.
        if (view2 == null) {
            View view3 = getView();
            if (view3 == null) {
                view = null;
            } else {
                view = view3.findViewById(i);
                if (view == null) {
                    view = null;
                } else {
                    map.put(valueOf, view);
                }
            }
            view2 = view;
        }
        return view2;
    }

    @Override // anchor.view.dialogs.fragments.bottomsheetdialogs.AnchorBottomSheetDialogFragment
    public AnchorBottomSheetDialogFragment.Item.Option createOption(Object item) {
        Option option = (Option) item;
        Intrinsics.checkNotNullParameter(option, "option");
        // Any item other than the shared UnpinReply.INSTANCE throws NoWhenBranchMatchedException.
        // This includes a separately constructed UnpinReply, because equals is not overridden.
        if (!Intrinsics.areEqual(option, Option.UnpinReply.INSTANCE)) {
            throw new NoWhenBranchMatchedException();
        }
        String string = getString(fm.anchor.android.R.string.unpin_reply);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.unpin_reply)");
        // This uses the same red color and icon as the delete option, with only the label string
        // changed.
        return new AnchorBottomSheetDialogFragment.Item.Option(string, Integer.valueOf(fm.anchor.android.R.color.red_dialog_delete), Integer.valueOf(fm.anchor.android.R.drawable.ic_segment_delete), null, null, false, null, null, 248);
    }

    public static final class Companion {
    }

    /**
     * UnpinReply is the single subclass, and its name is "unpin".
     */
    public static abstract class Option {
        public final String name;

        public static final class UnpinReply extends Option {
            public static final UnpinReply INSTANCE = new UnpinReply();

            public UnpinReply() {
                super("unpin", null);
            }
        }

        /**
         * The marker parameter is unused; the subclass passes null.
         */
        public Option(String str, DefaultConstructorMarker defaultConstructorMarker) {
            this.name = str;
        }
    }
}
