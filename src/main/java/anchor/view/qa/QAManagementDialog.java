/*
 * A bottom-sheet dialog that offers one action, deleting a question. Companion.create() builds the
 * dialog and puts a single section holding only DeleteQuestion into the inherited sections list.
 * createOption turns that item into its label, color and icon. Child views that are found are kept
 * in viewCache, and the cache is emptied when the view is destroyed.
 */
package anchor.view.qa;

import kotlin.collections.CollectionsKt;

import anchor.view.dialogs.fragments.bottomsheetdialogs.AnchorBottomSheetDialogFragment;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import c.CollectionUtils;

import java.util.LinkedHashMap;
import java.util.Map;

import jb.DefaultConstructorMarker;

import kotlin.NoWhenBranchMatchedException;

import kotlin.Pair;

public final class QAManagementDialog extends AnchorBottomSheetDialogFragment {
    public static final Companion Companion = new Companion();
    /**
     * Maps a view id to the view found for it. Only non-null results are stored, so an id that is
     * not present is searched again on every call.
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
        // On a cache miss the lookup goes to the fragment's root view. If there is no root view
        // yet, or it has been destroyed, the method returns null and caches nothing.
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
        // Only DeleteQuestion is handled; any other Option fails with
        // NoWhenBranchMatchedException. Option does not override equals, so this check matches
        // only the shared INSTANCE and not a separately constructed DeleteQuestion.
        if (!Intrinsics.areEqual(option, Option.DeleteQuestion.INSTANCE)) {
            throw new NoWhenBranchMatchedException();
        }
        String string = getString(fm.anchor.android.R.string.delete);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.delete)");
        // The option uses the delete string, the red delete color and the segment-delete icon. The
        // remaining arguments are passed as they stand.
        return new AnchorBottomSheetDialogFragment.Item.Option(string, Integer.valueOf(fm.anchor.android.R.color.red_dialog_delete), Integer.valueOf(fm.anchor.android.R.drawable.ic_segment_delete), null, null, false, null, null, 248);
    }

    public static final class Companion {
        public final QAManagementDialog create() {
            QAManagementDialog qAManagementDialog = new QAManagementDialog();
            // Builds one section: a Pair whose first element is null and whose second is a
            // one-item list. The options this dialog creates come from exactly this list.
            qAManagementDialog.sections = CollectionsKt.listOf(new Pair<>(null, CollectionsKt.listOf(Option.DeleteQuestion.INSTANCE)));
            return qAManagementDialog;
        }
    }

    /**
     * Each subclass exposes one shared INSTANCE, and createOption compares against that instance.
     */
    public static abstract class Option {
        public final String name;

        public static final class DeleteQuestion extends Option {
            public static final DeleteQuestion INSTANCE = new DeleteQuestion();

            public DeleteQuestion() {
                super("delete", null);
            }
        }

        /**
         * The second parameter is ignored, and subclasses pass null for it.
         */
        public Option(String str, DefaultConstructorMarker defaultConstructorMarker) {
            this.name = str;
        }
    }
}
