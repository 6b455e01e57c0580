/*
 * Provides a shared empty page layout result, built once at class load, and a composable helper
 * that remembers page state. rememberPageState keeps a PageStateFactory in the composer's
 * remembered slot and rebuilds it when the initial page changes. It then passes that factory with
 * PageState.SAVER to rememberSaveable, so the state can be saved and restored.
 */
package app.core;
import kotlinx.coroutines.CoroutineScope;

import androidx.compose.runtime.Composer;
public abstract class ModifierDefaults {

    public static final PageLayoutInfo EMPTY_LAYOUT_INFO;

    static {
        LayoutResultStub measureResult = new LayoutResultStub(0);
        EmptyItems noItems = EmptyItems.INSTANCE;
        LayoutOrientation orientation = LayoutOrientation.Vertical;
        DensityValue density = Factories.densityOf(1.0F);
        CoroutineScope scope = Scopes.create(EmptyContext.INSTANCE);
        // Built with no items, vertical orientation and a density of 1.0.
        EMPTY_LAYOUT_INFO = new PageLayoutInfo(null, 0, false, 0.0F, measureResult, 0.0F, false, scope, density, 0,
                PagingDefaults.START, PagingDefaults.END, noItems, 0, 0, 0, orientation, 0, 0);
    }

    // Bit 0 of defaultsMask means initialPage was not given and falls back to 0.
    public static final PageState rememberPageState(int initialPage, int defaultsMask, Composer composer) {
        if ((defaultsMask & 1) != 0) {
            initialPage = 0;
        }
        Object[] inputs = new Object[0];
        StateSaver saver = PageState.SAVER;
        // The non-short-circuit | makes both changed() calls run every time, so each one consumes
        // its slot. The constant 0 is the second key.
        boolean changed = composer.changed(initialPage) | composer.changed(0);
        Object factory = composer.rememberedValue();
        // SlotMarkers.EMPTY means nothing has been remembered yet, as on the first composition.
        if (changed || factory == SlotMarkers.EMPTY) {
            PageStateFactory created = new PageStateFactory(0);
            factory = created;
            created.initialPage = initialPage;
            composer.updateRememberedValue(factory);
        }
        return (PageState) SaveableSupport.rememberSaveable(inputs, saver, (ValueFactory) factory, composer, 0);
    }
}
