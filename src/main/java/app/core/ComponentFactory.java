/*
 * Deferred builder of screen components: it stores an integer kind and three untyped slots, and
 * create later picks a branch by kind and casts the slots to the types that branch expects. Most
 * branches also cast the supplied Context to CommandHandler, so the context must implement it.
 * Several typed constructors fix the kind and put each argument in the slot its branch reads. The
 * general constructors take the kind from the caller, who must then fill the slots to match. A
 * wrong pairing of kind and slot types fails with ClassCastException in create, not when the
 * factory is built.
 */
package app.core;

import android.content.Context;
import android.os.Bundle;

public final class ComponentFactory implements ComponentCreator {
    /**
     * Selects the branch in create; 0 through 8 have their own branches and any other value,
     * including negatives, falls through to the default branch.
     */
    public final int kind;
    /**
     * The meaning of primary, secondary and tertiary depends on kind; for example primary is an
     * ImageLoader for kinds 0 and 4, a ScreenHost for kind 3 and a ProfileSource in the default
     * branch.
     */
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;

    /**
     * The caller supplies the kind, so the three arguments must already match the casts in that
     * kind's branch of create.
     */
    public ComponentFactory(Object primary, InsetsManager secondary, Object tertiary, int i) {
        this.kind = i;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }

    @Override
    public final Component create(Context context, Bundle savedState) {
        // Each branch builds new objects on every call; nothing is cached between calls to create.
        switch (this.kind) {
            case 0: {
                ImageLoader loader = (ImageLoader) this.primary;
                InsetsManager telemetry = (InsetsManager) this.secondary;
                // The loader and insets manager first go into a new LoaderHost, and the same
                // loader is read again below and passed to the component as well.
                LoaderHost host = new LoaderHost(context, loader, telemetry);
                // The context doubles as the command handler; a Context that does not implement
                // CommandHandler throws ClassCastException here.
                CommandHandler handler = (CommandHandler) context;
                DataSource source = (DataSource) this.tertiary;
                ImageLoader loader1 = (ImageLoader) this.primary;
                return new LoadingComponent(context, host, source, loader1, handler);
            }
            case 1: {
                CommandHandler handler = (CommandHandler) context;
                DispatchingHandler dispatcher = (DispatchingHandler) this.tertiary;
                ImageLoader loader = (ImageLoader) this.primary;
                InsetsManager telemetry2 = (InsetsManager) this.secondary;
                return new HostComponent(context, loader, telemetry2, handler, dispatcher);
            }
            case 2: {
                // Kind 2 reads secondary as a ContentLambda and primary as a SelectionState2, the
                // reverse of the loader and insets roles that other kinds give those slots.
                ContentLambda contentLambda = (ContentLambda) this.secondary;
                SelectionState2 selection = (SelectionState2) this.primary;
                ScreenLayout layout = (ScreenLayout) this.tertiary;
                ProfileContent content = new ProfileContent(selection, layout, context, contentLambda, 1);
                // The profile content is wrapped in a further ContentLambda before the component
                // receives it.
                ContentLambda wrapped = new ContentLambda(content, -1558177994, true);
                ProfileComponent component = new ProfileComponent(context, wrapped);
                // The composition strategy is set on the new component's compose view before it is
                // returned, so every kind 2 component carries the same strategy.
                component.binding.composeView.setViewCompositionStrategy(CompositionStrategies.DEFAULT_STRATEGY);
                return component;
            }
            case 3: {
                InsetsManager telemetry = (InsetsManager) this.secondary;
                SearchLayout layout = new SearchLayout(context, telemetry);
                CommandHandler handler = (CommandHandler) context;
                Converter2 converter = (Converter2) this.tertiary;
                // Kind 3 takes its ScreenHost from primary, while kinds 4, 6, 7 and the default
                // branch take it from tertiary.
                ScreenHost host = (ScreenHost) this.primary;
                return new SearchHandler(layout, handler, context, host, converter);
            }
            case 4: {
                CommandHandler handler = (CommandHandler) context;
                ScreenHost host = (ScreenHost) this.tertiary;
                ImageLoader loader = (ImageLoader) this.primary;
                InsetsManager telemetry3 = (InsetsManager) this.secondary;
                return new DownloadHolder(host, loader, telemetry3, handler, context);
            }
            case 5: {
                CommandHandler handler = (CommandHandler) context;
                MixedHandler2 mixedHandler = (MixedHandler2) this.tertiary;
                ImageLoader loader = (ImageLoader) this.primary;
                InsetsManager telemetry4 = (InsetsManager) this.secondary;
                return new ComposeViewHost(context, handler, loader, telemetry4, mixedHandler);
            }
            // Kind 6 never casts the context to CommandHandler, so any Context works for this
            // branch.
            case 6: {
                ScreenHost host = (ScreenHost) this.tertiary;
                ImageLoader loader = (ImageLoader) this.primary;
                InsetsManager telemetry5 = (InsetsManager) this.secondary;
                return new PublishViewModel(context, loader, telemetry5, host);
            }
            case 7: {
                ImageLoader loader = (ImageLoader) this.primary;
                InsetsManager telemetry = (InsetsManager) this.secondary;
                ListViewModel listViewModel = new ListViewModel(context, loader, telemetry);
                CommandHandler handler = (CommandHandler) context;
                ScreenHost host = (ScreenHost) this.tertiary;
                return new ListViewModelHolder(listViewModel, handler, host);
            }
            case 8: {
                CommandHandler handler = (CommandHandler) context;
                MultiRoleHolder holder = (MultiRoleHolder) this.primary;
                SelectionState2 selection = (SelectionState2) this.tertiary;
                InsetsManager telemetry = (InsetsManager) this.secondary;
                return new ComposeViewWrapper(context, selection, handler, telemetry, holder);
            }
            // Reached for every kind not listed above; secondary is used for styling, primary is
            // cast to ProfileSource and tertiary to ScreenHost.
            default: {
                InsetsManager telemetry = (InsetsManager) this.secondary;
                StylingHost styling = new StylingHost(context, telemetry);
                CommandHandler handler = (CommandHandler) context;
                ScreenHost host = (ScreenHost) this.tertiary;
                ProfileSource source = (ProfileSource) this.primary;
                return new StringFormatter(styling, handler, source, host);
            }
        }
    }

    /**
     * Same slot layout as the general constructor, with the slots typed as ImageLoader and
     * InsetsManager; the caller picks the kind.
     */
    public ComponentFactory(SelectionState2 selection, ImageLoader primary, InsetsManager secondary, Object tertiary, int i) {
        this.kind = i;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }

    /**
     * Fixes kind 2 and fills the slots in the order branch 2 reads them: selection in primary,
     * layout in tertiary, content lambda in secondary.
     */
    public ComponentFactory(SelectionState2 primary, ScreenLayout tertiary, ContentLambda secondary) {
        this.kind = 2;
        this.primary = primary;
        this.tertiary = tertiary;
        this.secondary = secondary;
    }

    /**
     * Fixes kind 3: host in primary, converter in tertiary and insets manager in secondary.
     */
    public ComponentFactory(ScreenHost primary, SearchOptions options, Converter2 tertiary, InsetsManager secondary) {
        this.kind = 3;
        this.primary = primary;
        this.tertiary = tertiary;
        this.secondary = secondary;
    }

    /**
     * Fixes kind 8: holder in primary, selection in tertiary and insets manager in secondary.
     */
    public ComponentFactory(InsetsManager secondary, MultiRoleHolder primary, SelectionState2 tertiary) {
        this.kind = 8;
        this.secondary = secondary;
        this.primary = primary;
        this.tertiary = tertiary;
    }

    /**
     * Fixes kind 0: loader in primary, data source in tertiary and insets manager in secondary.
     */
    public ComponentFactory(SelectionState2 selection, ImageLoader primary, DataSource tertiary, InsetsManager secondary) {
        this.kind = 0;
        this.primary = primary;
        this.tertiary = tertiary;
        this.secondary = secondary;
    }

    /**
     * Fixes kind 4: host in tertiary, loader in primary and insets manager in secondary.
     */
    public ComponentFactory(ScreenHost tertiary, ImageLoader primary, InsetsManager secondary, SelectionState2 selection) {
        this.kind = 4;
        this.tertiary = tertiary;
        this.primary = primary;
        this.secondary = secondary;
    }
}
