/*
 * Keeps a list of menu providers and offers a selected menu item to each one in order, stopping at
 * the first that reports it handled.
 */
package app.core;

import android.view.MenuItem;

import java.util.HashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class MenuHostHelper {
    public final CopyOnWriteArrayList providers = new CopyOnWriteArrayList();
    public final HashMap menuEntries = new HashMap();
    public final Runnable onInvalidateMenu;

    public MenuHostHelper(Runnable onInvalidateMenu) {
        this.onInvalidateMenu = onInvalidateMenu;
    }

    public final boolean onMenuItemSelected(MenuItem item) {
        // Iterating a CopyOnWriteArrayList works on a snapshot, so providers added or removed
        // during dispatch do not disturb this loop.
        for (MenuItemProvider provider : (CopyOnWriteArrayList<MenuItemProvider>) this.providers) {
            // Every provider is assumed to be a JpWrapper; the item goes to its source.
            if (((JpWrapper) provider).source.handleMenuItem(item)) {
                return true;
            }
        }
        return false;
    }
}
