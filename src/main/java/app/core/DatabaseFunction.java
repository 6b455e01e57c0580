/*
 * Runs one of several unrelated actions on the object given to invoke, picked by queryType and
 * using the string argument as input. Most codes write the string into semantics as a description,
 * tag, text or state text. Two codes run SQL queries that bind the string and map rows into
 * objects. Two others build play or pause interaction events under a media_controllers then
 * play_button path. Code 0 compares an episode's URI with the string. Semantics codes return Unit,
 * the rest return what they build, and any throwable propagates unchanged through
 * rethrowUnchecked.
 */
package app.core;
import kotlin.Unit;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.text.AnnotatedString;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;

/**
 * One function class whose branch is chosen by queryType. Cases 12 and 28 expect a SqlDatabase, 18
 * and 19 a LoggingContext, 0 an EpisodeItem2, and every other case a SemanticsPropertyReceiver. A mismatched
 * argument throws ClassCastException.
 */
public final class DatabaseFunction extends Lambda implements Function1
{
    /**
     * Selects the branch in invoke and is fixed at construction.
     */
    public final int queryType;
    /**
     * Input for every branch: semantics text, SQL bind value, logged item name, or the URI to
     * compare.
     */
    public final String argument;

    public DatabaseFunction(final String argument, final int queryType) {
        // Arity 1 for the single-argument invoke.
        super(1);
        this.queryType = queryType;
        this.argument = argument;
    }

    @Override
    public final Object invoke(final Object o) {
        try {
            // Shared null, returned for a missing row in case 28 and used as the no-difference
            // marker in case 0.
            final Object empty = null;
            final Unit instance = Unit.INSTANCE;
            final String argument = this.argument;
            // Description-only codes are 1 to 11, 14, 16, 17, 21, 22, 23, 26 and the default.
            // Codes 13 and 15 add kind 0 or 5, 25 sets kind 2 and the tag, 24 and 27 set text, and
            // 20 sets state text and progress.
            switch (this.queryType) {
                default: {
                    // Any code outside 0..28 lands here.
                    ListenerProps.setDescription((SemanticsPropertyReceiver)o, argument);
                    return instance;
                }
                case 28: {
                    // Looks up the row for the event name in RateLimitedEvents. It yields null
                    // when no row matches, otherwise a TagEntry built from the first row only.
                    final SqlCursor statement = ((SqlDatabase)o).prepare("\n            SELECT *\n            FROM RateLimitedEvents\n            WHERE eventName = ?\n        ");
                    try {
                        statement.bindText(1, argument);
                        // Column indexes are resolved by name once, before stepping, so each row
                        // read is a plain index lookup.
                        final int requireColumnIndex = ComposeHelpers4.requireColumnIndex(statement, "eventName");
                        final int requireColumnIndex2 = ComposeHelpers4.requireColumnIndex(statement, "count");
                        final int requireColumnIndex3 = ComposeHelpers4.requireColumnIndex(statement, "timestamp");
                        Object tagEntry = empty;
                        if (statement.step()) {
                            // TagEntry takes count narrowed to int, then eventName, then
                            // timestamp; a count above Integer.MAX_VALUE wraps when narrowed.
                            tagEntry = new TagEntry((int)statement.getLong(requireColumnIndex2), statement.getText(requireColumnIndex), statement.getLong(requireColumnIndex3));
                        }
                        return tagEntry;
                    }
                    finally {
                        // The finally block closes the statement on every path, including a throw
                        // from binding or reading.
                        statement.close();
                    }
                }
                case 27: {
                    // Wraps the string as an AnnotatedString and sets it as the node's text, the
                    // same as case 24.
                    ListenerProps.setText((SemanticsPropertyReceiver)o, ComposeBridge.annotatedString(argument));
                    return instance;
                }
                case 26: {
                    ListenerProps.setDescription((SemanticsPropertyReceiver)o, argument);
                    return instance;
                }
                case 25: {
                    final SemanticsPropertyReceiver listener3 = (SemanticsPropertyReceiver)o;
                    // Kind 2 is set before the tag.
                    ListenerProps.setKind(listener3, 2);
                    ListenerProps.setTag(listener3, argument);
                    return instance;
                }
                case 24: {
                    ListenerProps.setText((SemanticsPropertyReceiver)o, ComposeBridge.annotatedString(argument));
                    return instance;
                }
                case 23: {
                    ListenerProps.setDescription((SemanticsPropertyReceiver)o, argument);
                    return instance;
                }
                case 22: {
                    ListenerProps.setDescription((SemanticsPropertyReceiver)o, argument);
                    return instance;
                }
                case 21: {
                    ListenerProps.setDescription((SemanticsPropertyReceiver)o, argument);
                    return instance;
                }
                case 20: {
                    final SemanticsPropertyReceiver listener4 = (SemanticsPropertyReceiver)o;
                    // State text is paired with progress 0.0f.
                    ListenerProps.setStateText(listener4, argument);
                    ListenerProps.setProgress(listener4, 0.0f);
                    return instance;
                }
                case 19: {
                    // Extends the context's path with media_controllers and then play_button. Each
                    // append happens on a fresh builder taken from the previous build, so the
                    // second entry nests under the first.
                    final EventBuilder builder = ((LoggingContext)o).path.toBuilder();
                    ((ArrayList)builder.entries).add(new EventEntry("media_controllers", null, null, null, null));
                    builder.frozen = false;
                    final EventBuilder buttonBuilder = builder.build().toBuilder();
                    ((ArrayList)buttonBuilder.entries).add(new EventEntry("play_button", null, null, null, null));
                    buttonBuilder.frozen = false;
                    final ElementPath path = buttonBuilder.build();
                    final ActionOverlayStep actionOverlayStep = new ActionOverlayStep();
                    actionOverlayStep.location = path;
                    actionOverlayStep.segments = PathSegments.EMPTY;
                    // The event time is the wall-clock moment this branch runs, not any time
                    // carried in the context.
                    actionOverlayStep.timestamp = System.currentTimeMillis();
                    final InteractionDetails details = InteractionDetails.DEFAULT;
                    final UiEventBuilder uiEventBuilder = EventFactory.newInteraction();
                    // Records action play with interaction type hit and version 1, putting the
                    // string under item_to_be_played.
                    uiEventBuilder.actionName = "play";
                    uiEventBuilder.interactionType = "hit";
                    uiEventBuilder.version = 1;
                    UiEventBuilder.putParameter(uiEventBuilder, "item_to_be_played", argument);
                    // The interaction is attached as the step's pending action before the step is
                    // built.
                    actionOverlayStep.pendingAction = uiEventBuilder.build();
                    return (InteractionEvent)actionOverlayStep.build();
                }
                case 18: {
                    final EventBuilder builder2 = ((LoggingContext)o).path.toBuilder();
                    ((ArrayList)builder2.entries).add(new EventEntry("media_controllers", null, null, null, null));
                    builder2.frozen = false;
                    final EventBuilder buttonBuilder2 = builder2.build().toBuilder();
                    ((ArrayList)buttonBuilder2.entries).add(new EventEntry("play_button", null, null, null, null));
                    buttonBuilder2.frozen = false;
                    final ElementPath path2 = buttonBuilder2.build();
                    final ActionOverlayStep actionOverlayStep2 = new ActionOverlayStep();
                    actionOverlayStep2.location = path2;
                    actionOverlayStep2.segments = PathSegments.EMPTY;
                    actionOverlayStep2.timestamp = System.currentTimeMillis();
                    final InteractionDetails details2 = InteractionDetails.DEFAULT;
                    final UiEventBuilder uiEventBuilder2 = EventFactory.newInteraction();
                    // Same as case 19 except for action pause and parameter item_to_be_paused.
                    uiEventBuilder2.actionName = "pause";
                    uiEventBuilder2.interactionType = "hit";
                    uiEventBuilder2.version = 1;
                    UiEventBuilder.putParameter(uiEventBuilder2, "item_to_be_paused", argument);
                    actionOverlayStep2.pendingAction = uiEventBuilder2.build();
                    return (InteractionEvent)actionOverlayStep2.build();
                }
                case 17: {
                    ListenerProps.setDescription((SemanticsPropertyReceiver)o, argument);
                    return instance;
                }
                case 16: {
                    ListenerProps.setDescription((SemanticsPropertyReceiver)o, argument);
                    return instance;
                }
                case 15: {
                    final SemanticsPropertyReceiver listener5 = (SemanticsPropertyReceiver)o;
                    ListenerProps.setDescription(listener5, argument);
                    ListenerProps.setKind(listener5, 5);
                    return instance;
                }
                case 14: {
                    ListenerProps.setDescription((SemanticsPropertyReceiver)o, argument);
                    return instance;
                }
                case 13: {
                    final SemanticsPropertyReceiver listener6 = (SemanticsPropertyReceiver)o;
                    ListenerProps.setKind(listener6, 0);
                    ListenerProps.setDescription(listener6, argument);
                    return instance;
                }
                case 12: {
                    // Returns every event whose deviceId is null or differs from the string, in
                    // ascending id order. The IS NULL test is needed because NULL <> ? is never
                    // true in SQL. No matching rows gives an empty list, not null.
                    final SqlCursor statement = ((SqlDatabase)o).prepare("SELECT * FROM Events WHERE deviceId IS NULL OR deviceId <> ? ORDER BY id ASC");
                    try {
                        statement.bindText(1, argument);
                        final int requireColumnIndex4 = ComposeHelpers4.requireColumnIndex(statement, "id");
                        final int requireColumnIndex5 = ComposeHelpers4.requireColumnIndex(statement, "authenticated");
                        final int requireColumnIndex6 = ComposeHelpers4.requireColumnIndex(statement, "eventName");
                        final int requireColumnIndex7 = ComposeHelpers4.requireColumnIndex(statement, "sequenceId");
                        final int requireColumnIndex8 = ComposeHelpers4.requireColumnIndex(statement, "sequenceNumber");
                        final int requireColumnIndex9 = ComposeHelpers4.requireColumnIndex(statement, "fragments");
                        final int requireColumnIndex10 = ComposeHelpers4.requireColumnIndex(statement, "owner");
                        final int requireColumnIndex11 = ComposeHelpers4.requireColumnIndex(statement, "deviceId");
                        final ArrayList<EventRecord> list = new ArrayList<EventRecord>();
                        while (statement.step()) {
                            final EventRecord record = new EventRecord();
                            record.id = statement.getLong(requireColumnIndex4);
                            Number authenticated;
                            // authenticated is read as a nullable int: SQL NULL stays null, 0 maps
                            // to false and any other value maps to true, so 2 becomes true.
                            if (statement.isNull(requireColumnIndex5)) {
                                authenticated = null;
                            }
                            else {
                                authenticated = (int)statement.getLong(requireColumnIndex5);
                            }
                            record.authenticated = ((authenticated == null) ? null : Boolean.valueOf(authenticated.intValue() != 0));
                            if (statement.isNull(requireColumnIndex6)) {
                                record.eventName = null;
                            }
                            else {
                                record.eventName = statement.getText(requireColumnIndex6);
                            }
                            // Each nullable column is tested with isNull first, so SQL NULL
                            // becomes null in the record.
                            if (statement.isNull(requireColumnIndex7)) {
                                record.sequenceId = null;
                            }
                            else {
                                record.sequenceId = statement.getBlob(requireColumnIndex7);
                            }
                            // sequenceNumber, like id, is read without an isNull check.
                            record.sequenceNumber = statement.getLong(requireColumnIndex8);
                            if (statement.isNull(requireColumnIndex9)) {
                                record.fragments = null;
                            }
                            else {
                                record.fragments = statement.getBlob(requireColumnIndex9);
                            }
                            if (statement.isNull(requireColumnIndex10)) {
                                record.owner = null;
                            }
                            else {
                                record.owner = statement.getText(requireColumnIndex10);
                            }
                            if (statement.isNull(requireColumnIndex11)) {
                                record.deviceId = null;
                            }
                            else {
                                record.deviceId = statement.getText(requireColumnIndex11);
                            }
                            list.add(record);
                        }
                        return list;
                    }
                    finally {
                        statement.close();
                    }
                }
                case 11: {
                    ListenerProps.setDescription((SemanticsPropertyReceiver)o, argument);
                    return instance;
                }
                case 10: {
                    ListenerProps.setDescription((SemanticsPropertyReceiver)o, argument);
                    return instance;
                }
                case 9: {
                    ListenerProps.setDescription((SemanticsPropertyReceiver)o, argument);
                    return instance;
                }
                case 8: {
                    ListenerProps.setDescription((SemanticsPropertyReceiver)o, argument);
                    return instance;
                }
                case 7: {
                    ListenerProps.setDescription((SemanticsPropertyReceiver)o, argument);
                    return instance;
                }
                case 6: {
                    ListenerProps.setDescription((SemanticsPropertyReceiver)o, argument);
                    return instance;
                }
                case 5: {
                    ListenerProps.setDescription((SemanticsPropertyReceiver)o, argument);
                    return instance;
                }
                case 4: {
                    ListenerProps.setDescription((SemanticsPropertyReceiver)o, argument);
                    return instance;
                }
                case 3: {
                    ListenerProps.setDescription((SemanticsPropertyReceiver)o, argument);
                    return instance;
                }
                case 2: {
                    ListenerProps.setDescription((SemanticsPropertyReceiver)o, argument);
                    return instance;
                }
                case 1: {
                    ListenerProps.setDescription((SemanticsPropertyReceiver)o, argument);
                    return instance;
                }
                case 0: {
                    // Returns the item unchanged when its URI differs from the string, and
                    // episodeItem2.cleared() when they are equal. areEqual treats two nulls as
                    // equal. For example, with URI "a", argument "a" clears the item and "b"
                    // returns it as is.
                    final EpisodeItem2 episodeItem2 = (EpisodeItem2)o;
                    Object other = empty;
                    if (!Intrinsics.areEqual(episodeItem2.getUri(), argument)) {
                        other = episodeItem2;
                    }
                    return (other == null) ? episodeItem2.cleared() : other;
                }
            }
        }
        catch (final Throwable th) {
            // Rethrows any throwable, including checked ones, without wrapping it.
            throw rethrowUnchecked(th);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(final Throwable thrown) throws T {
        throw (T)thrown;
    }
}
