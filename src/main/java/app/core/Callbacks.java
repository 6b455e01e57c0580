/*
 * Callback contract with lifecycle hooks (start, pause, resume, stop, refresh, reset, clear,
 * destroy), a filter setter, and ways to set, extend, pick and read a selection.
 */
package app.core;

import java.util.LinkedHashSet;
import java.util.Set;

public interface Callbacks {
    void onClear();

    void onDestroy();

    void onPause();

    void onRefresh();

    void onReset();

    void onResume();

    void onStart();

    void onStop();

    void setFilter(Filter filter);

    void setSelection(Set set);

    void addSelection(LinkedHashSet set);

    void select(SelectionItem item);

    Set getSelection();
}
