/*
 * Interceptor that reads and rewrites one item, found by the request's URI, inside either a modal
 * tree (mode 0) or a playlist target (any other mode). The mode fixes the expected types. Mode 0
 * needs a ModalRoot source and a ModalRequest context; other modes need a ModalTarget and a
 * TargetRequest, and a mismatch fails with ClassCastException. matches checks whether that item
 * carries the key. apply and handle build a new source with an update applied to that item and
 * return it with the flag true.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;

public final class ModalInterceptor implements Interceptor {
    public final int mode;
    public final String tag;
    public final SourceHolder source;

    public ModalInterceptor(SourceHolder source, String tag, int mode) {
        this.mode = mode;
        this.source = source;
        this.tag = tag;
    }

    /**
     * True when the first item whose URI equals the request's URI has the key among its extras or
     * as its label; false when no item matches.
     */
    @Override
    public final boolean matches(RequestContext requestContext, String key) {
        switch (this.mode) {
            case 0: {
                ModalRequest modalRequest = (ModalRequest) requestContext;
                ModalNode modalNode = ((ModalRoot) this.source).node;
                Object match = null;
                // Only a ModalGroup node has items; any other node, or a group whose items are
                // null, gives false.
                ModalGroup modalGroup = modalNode instanceof ModalGroup ? (ModalGroup) modalNode : null;
                if (modalGroup != null) {
                    ModalItem modalItem = modalGroup.items;
                    if (modalItem != null) {
                        // The first item with a matching URI wins, and later duplicates are
                        // ignored.
                        for (Object item : modalItem.getItems()) {
                            if (Intrinsics.areEqual(((EpisodeItem2) item).getUri(), modalRequest.uri)) {
                                match = item;
                                break;
                            }
                        }
                        EpisodeItem2 episodeItem = (EpisodeItem2) match;
                        if (episodeItem != null
                                && (episodeItem.getExtras().containsKey(key) || Intrinsics.areEqual(episodeItem.getLabel(), key))) {
                            return true;
                        }
                    }
                }
                return false;
            }
            default: {
                TargetRequest targetRequest = (TargetRequest) requestContext;
                ModalTarget modalTarget = (ModalTarget) this.source;
                String targetUri = targetRequest.uri;
                // The current item is checked first; if its URI matches, it alone decides the
                // answer and the list is not searched.
                boolean isCurrent = Intrinsics.areEqual(modalTarget.playlist.current.getUri(), targetUri);
                Playlist playlist = modalTarget.playlist;
                if (isCurrent) {
                    EpisodeItem2 current = playlist.current;
                    return current.getExtras().containsKey(key) || Intrinsics.areEqual(current.getLabel(), key);
                }
                // Linear search of the playlist items; each item must be an EpisodeItem2.
                Iterator it = ((Iterable) playlist.items).iterator();
                Object match = null;
                while (it.hasNext()) {
                    Object item = it.next();
                    if (Intrinsics.areEqual(((EpisodeItem2) item).getUri(), targetUri)) {
                        match = item;
                        break;
                    }
                }
                EpisodeItem2 episodeItem = (EpisodeItem2) match;
                return episodeItem != null
                        && (episodeItem.getExtras().containsKey(key) || Intrinsics.areEqual(episodeItem.getLabel(), key));
            }
        }
    }

    @Override
    public final InterceptResult apply(RequestContext requestContext, String key, String value) {
        switch (this.mode) {
            case 0: {
                ModalRequest modalRequest = (ModalRequest) requestContext;
                TextActionLambda action = new TextActionLambda(7, key, value);
                ModalRoot modalRoot = (ModalRoot) this.source;
                ModalNode modalNode = modalRoot.node;
                // For a node that is not a ModalGroup, the root is returned unchanged, still
                // flagged true.
                ModalGroup modalGroup = modalNode instanceof ModalGroup ? (ModalGroup) modalNode : null;
                if (modalGroup != null) {
                    ItemUpdate update = new ItemUpdate(action, modalRequest);
                    // Rebuilds the group around the updated items and puts it back into the root.
                    modalRoot = ModalRoot.withNode(modalRoot,
                            ModalGroup.copy$default(modalGroup, modalGroup.items.update(update), null, null, null, null, 0, 62));
                }
                return new InterceptResult(modalRoot, true);
            }
            default: {
                TargetRequest targetRequest = (TargetRequest) requestContext;
                TextActionLambda action = new TextActionLambda(8, key, value);
                // AppHelpers3Rest.replaceMatchingItem finds and replaces the matching item in the
                // target.
                ModalTarget modalTarget = AppHelpers3Rest.replaceMatchingItem((ModalTarget) this.source, targetRequest, action);
                return new InterceptResult(modalTarget, true);
            }
        }
    }

    @Override
    public final InterceptResult handle(RequestContext requestContext, ActionSink actionSink) {
        switch (this.mode) {
            case 0: {
                ModalRequest modalRequest = (ModalRequest) requestContext;
                ModalAction action = new ModalAction(actionSink, 2);
                ModalRoot modalRoot = (ModalRoot) this.source;
                ModalNode modalNode = modalRoot.node;
                ModalGroup modalGroup = modalNode instanceof ModalGroup ? (ModalGroup) modalNode : null;
                if (modalGroup != null) {
                    ItemUpdate update = new ItemUpdate(action, modalRequest);
                    modalRoot = ModalRoot.withNode(modalRoot,
                            ModalGroup.copy$default(modalGroup, modalGroup.items.update(update), null, null, null, null, 0, 62));
                }
                return new InterceptResult(modalRoot, true);
            }
            default: {
                TargetRequest targetRequest = (TargetRequest) requestContext;
                ModalAction action = new ModalAction(actionSink, 3);
                ModalTarget modalTarget = AppHelpers3Rest.replaceMatchingItem((ModalTarget) this.source, targetRequest, action);
                return new InterceptResult(modalTarget, true);
            }
        }
    }

    /**
     * Both modes return the same tag.
     */
    @Override
    public final String getTag() {
        switch (this.mode) {
            case 0:
                return this.tag;
            default:
                return this.tag;
        }
    }
}
