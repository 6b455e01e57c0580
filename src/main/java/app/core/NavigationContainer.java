/*
 * Hosts a stack of navigation entries in MainActivity. The stack is restored from a saved Bundle,
 * or starts with one entry for the start link. A StackController holds the entries and a
 * NavRenderer supplies the view. A back-press callback is kept enabled only while the stack holds
 * entries, and each command that changes the stack refreshes it. saveState writes the stack under
 * the same key the constructor reads, so a saved Bundle restores the same stack.
 */
package app.core;

import kotlin.Pair;
import kotlinx.coroutines.flow.Flow;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.spotify.app.s4p.main.applications.s4p.MainActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;

public final class NavigationContainer implements NavigationScreen, CommandHandler {
    public final StackController stackController;
    public final BackPressCallback backCallback;
    public final LinkedHashSet pendingLayers = new LinkedHashSet<>();
    public final NavRenderer renderer;

    public final SceneStateHolder sceneState;

    public final View view;

    public NavigationContainer(MainActivity activity, LayoutInflater inflater,
                               LifecycleJobObserver jobObserver, Bundle bundle,
                               Navigator2 navigator2, Navigator navigator, Linkable start,
                               String entryState, UrlNavHandler urlHandler) {
        List list;
        // Used when there is no Bundle or no saved list; the key must match the one written in
        // saveState.
        if (bundle == null || (list = bundle.getParcelableArrayList("StackState")) == null) {
            list = Collections.singletonList(new StackEntry(new NavEntry(new LinkableKey(start, null)),
                    TransitionType.DEFAULT));
        }
        this.stackController = new StackController(activity, inflater, jobObserver, list,
                new ViewRendererFactory(navigator2, navigator, entryState, this, 1));
        this.renderer = new NavRenderer(this.stackController, urlHandler);
        this.view = this.renderer.view;

        this.backCallback = new BackPressCallback(this);
        // The callback is added to the activity's dispatcher, then synced at once so it starts
        // enabled only for a non-empty stack.
        activity.getOnBackPressedDispatcher().addCallback(this.backCallback);
        updateBackCallback();

        // Flows from pendingLayers come first and the overlay flow last; the merged flow is
        // collected into sceneState for the life of jobObserver.
        PathCommandList combinedList = new PathCommandList(2);
        combinedList.addAll(this.pendingLayers.toArray(new Flow[0]));
        combinedList.add(this.stackController.overlay);
        ArrayList items = combinedList.list;
        this.sceneState = FlowUtils.launchStateInDefault(FlowUtils.flowOfFlows(
                (Flow[]) items.toArray(new Flow[items.size()])), jobObserver);
    }

    @Override
    public View getView() {
        return this.view;
    }

    public void updateBackCallback() {
        // Back handling is enabled whenever the controller has any entry.
        boolean hasEntries = !this.stackController.entries.isEmpty();
        this.backCallback.setEnabled(hasEntries);
    }

    @Override
    public PageInfo getNavigationState() {
        PageInfo pageInfo = this.stackController.stack.getState();
        return pageInfo;
    }

    @Override
    public boolean handleAction(Command command) {
        // The renderer gets the first chance; if it handles the command, the stack is left
        // untouched.
        if (this.renderer.handleAction(command)) {
            return true;
        }

        StackController stackController = this.stackController;
        if (command instanceof LocalizedKey) {
            LocalizedKey cmd = (LocalizedKey) command;
            NavEntry enter2 = new NavEntry(new LinkableKey(cmd.key, null));
            // LocalizedKey pushes with no interaction type, while the deep-link and client
            // branches below tag theirs.
            stackController.push(enter2, cmd.name, cmd.options, null);
            updateBackCallback();
            return true;
        }
        if (command instanceof DeepLinkNavigation) {
            DeepLinkNavigation cmd = (DeepLinkNavigation) command;
            NavEntry enter3 = new NavEntry(new LinkableKey(cmd.path, null));
            stackController.push(enter3, cmd.transition, cmd.extra, InteractionType.DeepLink);
            updateBackCallback();
            return true;
        }
        if (command instanceof ClientNavigation) {
            ClientNavigation cmd = (ClientNavigation) command;
            NavEntry enter4 = new NavEntry(new LinkableKey(cmd.path, null));
            stackController.push(enter4, cmd.transition, cmd.extra, InteractionType.ClientNavigate);
            updateBackCallback();
            return true;
        }
        if (command instanceof CloseNavigationRequest) {
            stackController.close(((CloseNavigationRequest) command).target);
            updateBackCallback();
            return true;
        }
        if (command instanceof NavigateCommand) {
            NavigateCommand cmd = (NavigateCommand) command;
            stackController.replace(
                    new NavEntry(new LinkableKey(cmd.path, null)), cmd.transition, cmd.extra);
            updateBackCallback();
            return true;
        }
        // Resets the stack through setRoot with only the command's value.
        if (command instanceof KeyedValue3) {
            stackController.setRoot(null, null, ((KeyedValue3) command).value);
            updateBackCallback();
            return true;
        }
        if (command instanceof SwitchCommand) {
            SwitchCommand cmd = (SwitchCommand) command;
            FieldMatcher matcher = new FieldMatcher(cmd.tag, 0);
            stackController.present(cmd.target, matcher);
            updateBackCallback();
            return true;
        }
        // Returned when neither the renderer nor any branch above takes the command.
        return false;
    }

    @Override
    public void destroy() {
        // getClass() here only makes renderer fail fast if null; teardown is done by the
        // controller and the callback removal.
        this.renderer.getClass();
        this.stackController.destroy();
        this.backCallback.remove();
    }

    @Override
    public StateProvider getSceneState() {
        return this.sceneState;
    }

    @Override
    public Object saveState() {
        Pair[] pairs = new Pair[1];
        // The list is stored under "StackState", the key the constructor reads back.
        ArrayList stackState = this.stackController.getStackState();
        pairs[0] = new Pair("StackState", stackState);
        return SharedHelpers.toBundle(pairs);
    }
}
