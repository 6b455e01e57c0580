/*
 * A sheet fragment holding a mutable item list and a style resource id. Its own onDestroyView is
 * empty, so the base teardown runs only through closeSheet.
 */
package app.core;

import androidx.constraintlayout.core.widgets.HelperWidget;

import java.util.ArrayList;
import java.util.Collections;

public class SelectableListFragment extends BaseSheetFragment implements CompositionRootProvider {
    public final SheetHost host;
    public final ArrayList items = new ArrayList();
    public final int styleRes;

    public SelectableListFragment(SheetHost sheetHost, int i) {
        super(sheetHost);
        this.host = sheetHost;
        this.styleRes = i;
    }

    @Override // app.core.CompositionRootProvider
    public final CompositionRoot createCompositionRoot() {
        // Casts the result of createBinding, which is null unless a subclass overrides it.
        return (CompositionRoot) createBinding();
    }

    public final void addItems(Object... objArr) {
        // Appends the arguments in order and keeps duplicates.
        Collections.addAll(this.items, objArr);
    }

    public HelperWidget createBinding() {
        return null;
    }

    public final void closeSheet() {
        super.onDestroyView();
    }

    @Override
    public void onDestroyView() {
    }
}
