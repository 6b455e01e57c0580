/*
 * Implements one Kotlin single-argument function whose behaviour is picked by an integer action
 * id, so one class serves as thirty shared callbacks. invoke switches on the id, casts the
 * argument to the type that branch expects, and either acts on it or returns a value built from
 * it. The branches cover semantics and drawing callbacks, fragment argument bundles, a fixed route
 * string, custom tag text, analytics emission, enter and exit animations, logging, and a layout
 * pass over a node's stored sets. Branches that only act end by returning Unit.
 */
package app.core;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.Pair;
import androidx.collection.MutableScatterSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;

/**
 * Each public constant is a shared instance bound to one action id from 0 to 29 and is named after
 * the branch that id selects in invoke.
 */
public final class ActionDispatchFunction extends Lambda implements Function1 {
    public static final ActionDispatchFunction NO_OP_LISTENER_0 = new ActionDispatchFunction(1, 0);
    public static final ActionDispatchFunction NO_OP_LISTENER_1 = new ActionDispatchFunction(1, 1);
    public static final ActionDispatchFunction NO_OP_DRAW = new ActionDispatchFunction(1, 2);
    public static final ActionDispatchFunction DRAW_DEFAULT = new ActionDispatchFunction(1, 3);
    public static final ActionDispatchFunction NO_OP_LISTENER_4 = new ActionDispatchFunction(1, 4);
    public static final ActionDispatchFunction ALWAYS_FALSE = new ActionDispatchFunction(1, 5);
    public static final ActionDispatchFunction EPISODE_OPTIONS_ARGS = new ActionDispatchFunction(1, 6);
    public static final ActionDispatchFunction NO_OP_EPISODE_EVENT = new ActionDispatchFunction(1, 7);
    public static final ActionDispatchFunction EPISODE_OPTIONS_PATH = new ActionDispatchFunction(1, 8);
    public static final ActionDispatchFunction CUSTOM_TAG = new ActionDispatchFunction(1, 9);
    public static final ActionDispatchFunction ATTACH_10 = new ActionDispatchFunction(1, 10);
    public static final ActionDispatchFunction NO_OP_LISTENER_11 = new ActionDispatchFunction(1, 11);
    public static final ActionDispatchFunction NO_OP_LISTENER_12 = new ActionDispatchFunction(1, 12);
    public static final ActionDispatchFunction NO_OP_LISTENER_13 = new ActionDispatchFunction(1, 13);
    public static final ActionDispatchFunction INTERACT_PAGE_ARGS = new ActionDispatchFunction(1, 14);
    public static final ActionDispatchFunction DISPATCH_USER_ACTION = new ActionDispatchFunction(1, 15);
    public static final ActionDispatchFunction LOG_ADD_BUTTON = new ActionDispatchFunction(1, 16);
    public static final ActionDispatchFunction CHART_CANVAS_TAG = new ActionDispatchFunction(1, 17);
    public static final ActionDispatchFunction ATTACH_18 = new ActionDispatchFunction(1, 18);
    public static final ActionDispatchFunction ATTACH_WITH_VALUE = new ActionDispatchFunction(1, 19);
    public static final ActionDispatchFunction NO_OP_LISTENER_20 = new ActionDispatchFunction(1, 20);
    public static final ActionDispatchFunction NO_OP_LISTENER_21 = new ActionDispatchFunction(1, 21);
    public static final ActionDispatchFunction ATTACH_22 = new ActionDispatchFunction(1, 22);
    public static final ActionDispatchFunction EPISODE_TRANSITION = new ActionDispatchFunction(1, 23);
    public static final ActionDispatchFunction CLASS_OF = new ActionDispatchFunction(1, 24);
    public static final ActionDispatchFunction LOG_TEXT = new ActionDispatchFunction(1, 25);
    public static final ActionDispatchFunction APPLY_LAYOUT_REQUEST = new ActionDispatchFunction(1, 26);
    public static final ActionDispatchFunction ATTACH_WITH_MODE_27 = new ActionDispatchFunction(1, 27);
    public static final ActionDispatchFunction ATTACH_WITH_MODE_28 = new ActionDispatchFunction(1, 28);
    public static final ActionDispatchFunction ATTACH_WITH_MODE_29 = new ActionDispatchFunction(1, 29);
    /**
     * Selects the switch branch in invoke; it is fixed at construction, so one instance always
     * runs the same branch.
     */
    public final int actionId;

    /**
     * arity goes to Lambda as the declared parameter count, and every constant here passes 1 to
     * match Function1. actionId is not range-checked, so an id below 0 or above 29 falls to the
     * default branch.
     */
    public ActionDispatchFunction(int arity, int actionId) {
        super(arity);
        this.actionId = actionId;
    }

    @Override

    public final Object invoke(Object obj) {
        switch (this.actionId) {
            // Cases 0, 1, 2, 4, 7, 11, 12, 13, 20 and 21 only cast the argument and have no other
            // effect; a null argument passes the cast.
            case 0: {
                SemanticsPropertyReceiver listener = (SemanticsPropertyReceiver) obj;
                break;
            }

            case 1: {
                SemanticsPropertyReceiver listener = (SemanticsPropertyReceiver) obj;
                break;
            }

            case 2: {
                androidx.compose.ui.graphics.drawscope.DrawScope drawScope = (androidx.compose.ui.graphics.drawscope.DrawScope) obj;
                break;
            }

            case 3:
                // Draws a rectangle into the draw scope with the default colour value.
                ComposeBridge.drawRect((androidx.compose.ui.graphics.drawscope.DrawScope) obj, ColorValue.DEFAULT);
                break;
            case 4: {
                SemanticsPropertyReceiver listener = (SemanticsPropertyReceiver) obj;
                break;
            }
            case 5: {
                Visitor visitor = (Visitor) obj;
                // Answers false for every visitor without inspecting it.
                return Boolean.FALSE;
            }

            case 6: {
                EpisodeDetailsModel model = (EpisodeDetailsModel) obj;
                // Returns a bundle holding the model under the key HostedEpisodeOptionsModel; case
                // 14 follows the same pattern for InteractPage with its own key.
                return FragmentBundlerKt.toBundle(new Pair[]{new Pair("HostedEpisodeOptionsModel", model)});
            }

            case 7: {
                EpisodeDetailsEvent event = (EpisodeDetailsEvent) obj;
                break;
            }

            case 8: {
                TextValue4 textValue4 = (TextValue4) obj;
                PageIdentifier pageIdentifier = PageIdentifier.AAA_CON;

                // The route is fixed, and the argument does not change it.
                return "s4p/podcast/episode/options";
            }

            case 9: {
                MatcherResult result = (MatcherResult) obj;
                // Needs a match with at least two capture groups. The builder holds '<', then
                // group 1, then 'custom-'; TagBuilder.wrap receives it together with group 2 and
                // '>' to finish the tag text.
                return TagBuilder.wrap(new StringBuilder("<").append((String) ((GroupList) result.getGroups()).get(1)).append("custom-"), (String) ((GroupList) result.getGroups()).get(2), '>');
            }
            case 10:
                // Cases 10, 18 and 22 run this same attach call.
                ListenerHelper.attach((SemanticsPropertyReceiver) obj);
                break;

            case 11: {
                SemanticsPropertyReceiver listener = (SemanticsPropertyReceiver) obj;
                break;
            }

            case 12: {
                SemanticsPropertyReceiver listener = (SemanticsPropertyReceiver) obj;
                break;
            }

            case 13: {
                SemanticsPropertyReceiver listener = (SemanticsPropertyReceiver) obj;
                break;
            }

            case 14: {
                InteractPage interactPage = (InteractPage) obj;
                return FragmentBundlerKt.toBundle(new Pair[]{new Pair("InteractPageModel", interactPage)});
            }

            case 15: {
                CommandHandler commandHandler2 = (CommandHandler) obj;
                // Dispatches one user action for the universal creation entry, with false as its
                // third constructor argument.
                commandHandler2.dispatch(new UserAction(UniversalCreationEntry.INSTANCE, "User action", false));
                break;
            }

            case 16: {
                RequestParams requestParams = (RequestParams) obj;
                // Starts the analytics payload from a fresh builder obtained through the request
                // metadata, then adds a single entry named add_button.
                EventBuilder eBuilder = requestParams.metadata.builderFactory.newBuilder();
                EventEntry ee = new EventEntry("add_button", null, null, null, null);
                ((ArrayList) eBuilder.entries).add(ee);
                eBuilder.open = false;
                EventData eventData = eBuilder.build();
                PageIdentifier pageIdentifier2 = PageIdentifier.AAA_CON;
                String uri = "spotify:s4p:episodes-select";
                PageViewObservable pageViewObservable = new PageViewObservable();
                pageViewObservable.data = eventData;
                // Timestamped with the wall clock at the moment this branch runs.
                pageViewObservable.timestamp = System.currentTimeMillis();
                InteractionKind interactionKind = InteractionKind.DEFAULT;
                // The attached interaction describes one navigation hit (action ui_navigate, type
                // hit, count 1) whose destination parameter is the episode-select URI.
                InteractionBuilder interaction = InteractionEvents.newBuilder();
                interaction.action = "ui_navigate";
                interaction.type = "hit";
                interaction.count = 1;
                InteractionBuilder.putParam(interaction, "destination", uri);
                pageViewObservable.pendingAction = interaction.build();
                EventEntity e = (EventEntity) pageViewObservable.toEvent();
                // toEvent turns the observable, with its data, timestamp and pending interaction,
                // into the entity that the request's source emits.
                requestParams.source.emit(e, false);
                break;
            }

            case 17: {
                SemanticsPropertyReceiver listener = (SemanticsPropertyReceiver) obj;
                PropertyReference[] properties = ListenerHelper.properties;
                PropertyKey key = PropertyKeys.tag;
                PropertyReference property = ListenerHelper.properties[14];
                // Marks the semantics node with the tag chart_canvas.
                key.set(listener, "chart_canvas");
                break;
            }

            case 18:
                ListenerHelper.attach((SemanticsPropertyReceiver) obj);
                break;

            case 19:
                // Attaches with -1.0f as the value.
                ListenerHelper.attachWithValue((SemanticsPropertyReceiver) obj, -1.0f);
                break;

            case 20: {
                SemanticsPropertyReceiver listener = (SemanticsPropertyReceiver) obj;
                break;
            }

            case 21: {
                SemanticsPropertyReceiver listener = (SemanticsPropertyReceiver) obj;
                break;
            }

            case 22:
                ListenerHelper.attach((SemanticsPropertyReceiver) obj);
                break;

            case 23: {
                EpisodeInput episodeInput = (EpisodeInput) obj;
                // Enter and exit are built from tween specs with identical arguments, so both
                // phases use matching timing; the episode input does not affect them.
                EnterAnimation enter = AnimationSpecs.spring(ComposeBridge.tween(300, 0, null, 6), 2);
                ExitAnimation exit = AnimationSpecs.keyframe(ComposeBridge.tween(300, 0, null, 6), 2);
                int animationFlag = androidx.compose.animation.a.b;
                return new AnimationPair(enter, exit);
            }
            case 24:
                // Returns the argument's runtime class; a null argument throws
                // NullPointerException.
                return ((ImpressionSource2) obj).getClass();

            case 25:
                // Logs the text's string form through the default log entry.
                LogTreeRegistry.defaultEntry.log(((CharSequence) obj).toString());
                break;

            case 26: {
                LayoutRequest layoutRequest = (LayoutRequest) obj;
                // Only an active request whose node is still attached does any work; otherwise
                // nothing changes.
                if (layoutRequest.isActive()) {
                    BaseLayoutNode node = layoutRequest.node;
                    if (!node.isDetached) {
                        Function1 block = layoutRequest.owner.getBlock();
                        NodeMap nodeMap = node.nodeMap;
                        // Without an owner block, every set stored in the node map is cleared
                        // through the node and the map is then emptied. With a block, the node is
                        // measured and placed and then keeps that block.
                        if (block == null) {
                            if (nodeMap != null) {
                                Object[] values = nodeMap.values;
                                long[] control = nodeMap.control;
                                // Control words are read in groups of eight slots. lastGroup is
                                // the index of the final group visited, and a control array
                                // shorter than two words skips the walk entirely.
                                int lastGroup = control.length - 2;
                                if (lastGroup >= 0) {
                                    int group = 0;
                                    // each control word describes eight slots; a byte below 0x80 marks a filled slot
                                    while (true) {
                                        long word = control[group];
                                        // The masked value equals the all-high-bits pattern only
                                        // when no byte in the word marks a filled slot, so such
                                        // groups are skipped without a per-slot loop.
                                        if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                            // Gives eight slots for every group before the last
                                            // and seven for the last. With lastGroup 2, group 0
                                            // gives ~(-2) >>> 31 = 0 and 8 slots, while group 2
                                            // gives ~0 >>> 31 = 1 and 7 slots.
                                            int slotCount = 8 - (~(group - lastGroup) >>> 31);
                                            for (int slot = 0; slot < slotCount; slot++) {
                                                if ((0xffL & word) < 128L) {
                                                    // The slot index is group times eight plus slot, so
                                                    // group 1, slot 3 reads values[11].
                                                    node.clearNodesInSet((MutableScatterSet) values[(group << 3) + slot]);
                                                }
                                                // Shifting by eight brings the next slot's control
                                                // byte into the low byte.
                                                word >>= 8;
                                            }
                                            // A count below eight means the last group was just
                                            // processed, so the walk ends here.
                                            if (slotCount != 8) {
                                                break;
                                            }
                                        }
                                        if (group == lastGroup) {
                                            break;
                                        }
                                        group++;
                                    }
                                }
                                // The map is cleared only after the walk, so every stored set is
                                // visited first.
                                nodeMap.clear();
                            }
                        } else {
                            // Measurement runs before the block is stored on the node.
                            node.measureAndPlace(layoutRequest, 9223372034707292159L, 0L);
                            node.block = block;
                        }
                    }
                }
                break;
            }

            case 27:
                // Cases 27, 28 and the default all call attachWithMode with mode 0; the default
                // also serves id 29 and any other unlisted id.
                ListenerHelper.attachWithMode((SemanticsPropertyReceiver) obj, 0);
                break;

            case 28:
                ListenerHelper.attachWithMode((SemanticsPropertyReceiver) obj, 0);
                break;

            default:
                ListenerHelper.attachWithMode((SemanticsPropertyReceiver) obj, 0);
                break;

        }
        // This is the result for every branch that breaks instead of returning.
        return Unit.INSTANCE;
    }
}
