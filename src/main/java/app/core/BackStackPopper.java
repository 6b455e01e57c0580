/*
 * Holds a transition manager and an int, and on each areContentsEqual call either lets the host's
 * child manager pop its back stack or runs the manager's transition processing over the two record
 * lists.
 */
package app.core;

import java.util.ArrayList;

public final class BackStackPopper implements ListContentComparator {
    public final TransitionSupport fragment;
    public final int flags;

    public BackStackPopper(TransitionSupport fragment, int flags) {
        this.fragment = fragment;
        this.flags = flags;
    }

    @Override // app.core.ListContentComparator
    public final boolean areContentsEqual(ArrayList records, ArrayList popped) {
        TransitionSupport manager = this.fragment;
        FragmentHost host = manager.host;
        // Only a negative value tries the child pop first; zero or positive values go straight to
        // processTransitions, which also receives 1 as its last argument.
        int i = this.flags;
        // A host whose child manager already popped handles the request itself.
        if (host != null && i < 0 && host.getChildFragmentManager().popBackStackImmediate(-1, 0)) {
            return false;
        }
        return manager.processTransitions(records, popped, i, 1);
    }
}
