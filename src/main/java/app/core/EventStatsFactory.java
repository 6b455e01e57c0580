/*
 * Chooses one of several three-argument behaviours by the mode fixed at construction. Modes 0, 5,
 * 6 and the default remember a draw lambda or a colour holder inside a Compose replace group, mode
 * 1 draws a background bar, modes 2 and 3 return constants, and mode 4 builds an event-stats
 * protobuf. That path gathers every name into one sorted set, writes it once, and then refers to
 * each name by its position, so the set must be complete before any index is looked up.
 */
package app.core;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import com.google.protobuf.GeneratedMessageLite;

import kotlin.collections.MapsKt;
import kotlin.collections.CollectionsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import com.spotify.messages.EventSenderStats2NonAuth;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.WeakHashMap;

// Three-argument function dispatched by mode; mode 4 builds the event sender stats message.
public final class EventStatsFactory implements Function3 {
    /**
     * Shared instances for modes 0 to 3; other modes need the constructor.
     */
    public static final EventStatsFactory SELECTION_BACKGROUND = new EventStatsFactory(0);
    public static final EventStatsFactory BACKGROUND_CONTENT = new EventStatsFactory(1);
    public static final EventStatsFactory UNIT_RESULT = new EventStatsFactory(2);
    public static final EventStatsFactory NULL_RESULT = new EventStatsFactory(3);

    /**
     * Fixed per instance; values outside 0 to 6 take the default branch.
     */
    public final int mode;

    public EventStatsFactory(int mode) {
        this.mode = mode;
    }

    /**
     * Writes into one builder in four passes: names, per-group records, per-name time ranges, then
     * counts. For example, records named b and a plus a count key c give the name list a, b, c,
     * and record b is written with index 1.
     */
    public static EventSenderStats2NonAuth buildEventStats(List<StatsRecord> events,
            Map<String, Integer> countMap, Map<String, List<TimeRange>> timeRangeMap) {
        // Copies the counts into key order, so that section is written sorted whatever order
        // countMap iterates in.
        TreeMap<String, Integer> sortedMap = new TreeMap<>(countMap);
        ValuePair[] mappings = new ValuePair[7];
        GeneratedMessageLite.Builder builder = EventSenderStats2NonAuth.newBuilder();
        String[] initial = new String[0];
        // Keeps names sorted and without duplicates, so a name shared by a record, a count and a
        // time range is listed once.
        TreeSet<String> keys = new TreeSet<>();
        kotlin.collections.CollectionsKt.addAll(keys, initial);
        // Keeps groups in the order their first record appears.
        LinkedHashMap<String, List<StatsRecord>> grouped = new LinkedHashMap<>();

        StatsState stateEntered = StatsState.ENTERED;
        // Each state gets a CountMapper around an EventHandlerTask bound to the shared builder and
        // that state's adder name; the last argument runs from 2 to 8 across the seven states.
        CountMapper mapper1 = new CountMapper(new EventHandlerTask(1, builder,
                ProtoMessageBuilder.class, "addStatesListEnteredCountsTotal",
                "addStatesListEnteredCountsTotal(J)Lcom/spotify/messages/EventSenderStats2NonAuth$Builder;",
                0, 2));
        mappings[0] = new ValuePair(stateEntered, mapper1);

        StatsState stateRejectedClient = StatsState.REJECTED_CLIENT;
        CountMapper mapper2 = new CountMapper(new EventHandlerTask(1, builder,
                ProtoMessageBuilder.class, "addStatesListRejectedClientCountsTotal",
                "addStatesListRejectedClientCountsTotal(J)Lcom/spotify/messages/EventSenderStats2NonAuth$Builder;",
                0, 3));
        mappings[1] = new ValuePair(stateRejectedClient, mapper2);

        StatsState stateDropped = StatsState.DROPPED;
        CountMapper mapper3 = new CountMapper(new EventHandlerTask(1, builder,
                ProtoMessageBuilder.class, "addStatesListDroppedCountsTotal",
                "addStatesListDroppedCountsTotal(J)Lcom/spotify/messages/EventSenderStats2NonAuth$Builder;",
                0, 4));
        // Pairs are stored out of step with their creation, but the array ends ordered ENTERED,
        // REJECTED_CLIENT, DROPPED, PERSISTED, REJECTED_BACKEND, DELIVERED, DELETED.
        ValuePair firstPair = new ValuePair(stateDropped, mapper3);

        StatsState statePersisted = StatsState.PERSISTED;
        CountMapper mapper4 = new CountMapper(new EventHandlerTask(1, builder,
                ProtoMessageBuilder.class, "addStatesListPersistedCountsTotal",
                "addStatesListPersistedCountsTotal(J)Lcom/spotify/messages/EventSenderStats2NonAuth$Builder;",
                0, 5));
        mappings[2] = firstPair;
        ValuePair persistedPair = new ValuePair(statePersisted, mapper4);

        StatsState stateRejectedBackend = StatsState.REJECTED_BACKEND;
        CountMapper mapper5 = new CountMapper(new EventHandlerTask(1, builder,
                ProtoMessageBuilder.class, "addStatesListRejectedBackendCountsTotal",
                "addStatesListRejectedBackendCountsTotal(J)Lcom/spotify/messages/EventSenderStats2NonAuth$Builder;",
                0, 6));
        mappings[3] = persistedPair;
        ValuePair rejectedBackendPair = new ValuePair(stateRejectedBackend, mapper5);

        StatsState stateDelivered = StatsState.DELIVERED;
        CountMapper mapper6 = new CountMapper(new EventHandlerTask(1, builder,
                ProtoMessageBuilder.class, "addStatesListDeliveredCountsTotal",
                "addStatesListDeliveredCountsTotal(J)Lcom/spotify/messages/EventSenderStats2NonAuth$Builder;",
                0, 7));
        mappings[4] = rejectedBackendPair;
        ValuePair deliveredPair = new ValuePair(stateDelivered, mapper6);

        StatsState stateDeleted = StatsState.DELETED;
        CountMapper mapper7 = new CountMapper(new EventHandlerTask(1, builder,
                ProtoMessageBuilder.class, "addStatesListDeletedCountsTotal",
                "addStatesListDeletedCountsTotal(J)Lcom/spotify/messages/EventSenderStats2NonAuth$Builder;",
                0, 8));
        mappings[5] = deliveredPair;
        mappings[6] = new ValuePair(stateDeleted, mapper7);
        // The seven states are distinct, so the lookup holds seven entries.
        Map<StatsState, CountMapper> stateToMapper = MapsKt.toMap(mappings);

        for (StatsRecord record : events) {
            keys.add(record.name);
            String group = record.group;
            List<StatsRecord> entries = grouped.get(group);
            if (entries != null) {
                entries.add(record);
            } else {
                // A group's list is created holding its first record, so no list is ever empty.
                grouped.put(group, CollectionsKt.mutableListOf(new StatsRecord[]{record}));
            }
        }

        // Names found only in counts or time ranges join before any index lookup.
        keys.addAll(sortedMap.keySet());
        keys.addAll(timeRangeMap.keySet());
        // Each direct write to builder.instance follows copyOnWrite, which the protobuf-lite
        // builder needs so it mutates its own copy of the message.
        builder.copyOnWrite();
        EventSenderStats2NonAuth.addAllNames((EventSenderStats2NonAuth) builder.instance, keys);
        for (Map.Entry<String, List<StatsRecord>> entry : grouped.entrySet()) {
            List<StatsRecord> recordsInGroup = entry.getValue();
            // Holds the number of records in this group.
            int distinctModules = recordsInGroup.size();
            builder.copyOnWrite();
            EventSenderStats2NonAuth.addGroupRecordCount((EventSenderStats2NonAuth) builder.instance, distinctModules);
            // The fingerprint comes from the group's first record only; a null fingerprint would
            // fail at bytes.length.
            byte[] bytes = recordsInGroup.get(0).fingerprint;
            ByteString empty = StatsEntry.EMPTY;
            ByteString byteString = StatsEntry.copyFrom(bytes, 0, bytes.length);
            builder.copyOnWrite();
            EventSenderStats2NonAuth.addGroupFingerprint((EventSenderStats2NonAuth) builder.instance, byteString);
            for (StatsRecord statsEntry : recordsInGroup) {
                // Every record name is in keys, so this is never -1; indexOf walks the set, so
                // each lookup grows with the number of names.
                int index = CollectionsKt.indexOf(keys, statsEntry.name);
                builder.copyOnWrite();
                EventSenderStats2NonAuth.addRecordNameIndex((EventSenderStats2NonAuth) builder.instance, index);
                long total = statsEntry.total;
                Long override = statsEntry.override;
                // Total 10 with override 7 writes 7 here and 10 as the total below.
                long totalToSend = override != null ? override.longValue() : total;
                builder.copyOnWrite();
                EventSenderStats2NonAuth.addRecordReportedTotal((EventSenderStats2NonAuth) builder.instance, totalToSend);
                long lastSent = statsEntry.lastTotal;
                builder.copyOnWrite();
                EventSenderStats2NonAuth.addRecordLastTotal((EventSenderStats2NonAuth) builder.instance, lastSent);
                builder.copyOnWrite();
                EventSenderStats2NonAuth.addRecordTotal((EventSenderStats2NonAuth) builder.instance, total);
            }
        }
        for (Map.Entry<String, List<TimeRange>> entry : timeRangeMap.entrySet()) {
            String key = entry.getKey();
            List<TimeRange> timeRanges = entry.getValue();
            int index = CollectionsKt.indexOf(keys, key);
            builder.copyOnWrite();
            EventSenderStats2NonAuth.addTimeRangeNameIndex((EventSenderStats2NonAuth) builder.instance, index);
            // Starts from all states and removes each one that has a range; ranges for only
            // ENTERED and DELIVERED leave every other state of ALL to be filled.
            Set<StatsState> missingStates = CollectionsKt.toMutableSet(StatsState.ALL);
            for (TimeRange timeRange : timeRanges) {
                // Calls this state's mapper with the range start; a type seen twice calls it
                // twice, and a type without a mapper adds nothing but still counts as seen.
                CountMapper mapper = stateToMapper.get(timeRange.type);
                if (mapper != null) {
                    ProtoMessageBuilder builderMethod = (ProtoMessageBuilder) ((Function1) mapper.function)
                            .invoke(timeRange.start);
                }
                missingStates.remove(timeRange.type);
            }
            // States without a reported range are sent as zero.
            for (StatsState missingState : missingStates) {
                CountMapper mapper = stateToMapper.get(missingState);
                if (mapper != null) {
                    ProtoMessageBuilder builderMethod = (ProtoMessageBuilder) ((Function1) mapper.function)
                        .invoke(0L);
                }
            }
        }
        // Each count writes its name index and then its value widened to long; a null Integer
        // would fail at intValue.
        for (Map.Entry<String, Integer> entry : sortedMap.entrySet()) {
            String module = entry.getKey();
            Integer value = entry.getValue();
            int index = CollectionsKt.indexOf(keys, module);
            builder.copyOnWrite();
            EventSenderStats2NonAuth.addCountNameIndex((EventSenderStats2NonAuth) builder.instance, index);
            long valueAsLong = (long) value.intValue();
            builder.copyOnWrite();
            EventSenderStats2NonAuth.addCountValue((EventSenderStats2NonAuth) builder.instance, valueAsLong);
        }
        return (EventSenderStats2NonAuth) builder.build();
    }

    /**
     * Casts the arguments to whatever the mode expects, so other types throw ClassCastException;
     * only mode 1 uses the third argument's int.
     */
    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3) {
        EmptyUiModifier emptyModifier = EmptyUiModifier.INSTANCE;
        Unit unit = Unit.INSTANCE;
        EmptySlot emptySlot = ComposerDefaults.EMPTY;
        switch (this.mode) {
            case 0: {
                Modifier modifier = (Modifier) arg1;
                Composer composer = (Composer) arg2;
                ((Number) arg3).intValue();
                // The fixed key keeps this remembered slot apart from neighbouring groups;
                // endReplaceGroup must follow before returning.
                composer.startReplaceGroup(-2126899193);
                long color = ((SelectionColors) composer.consume(SelectionColorsLocal.LOCAL)).color;
                boolean changed = composer.changedLong(color);
                Object remembered = composer.rememberedValue();
                // The lambda is rebuilt only on first composition, when the slot still holds
                // EMPTY, or when the colour read from the composition local changes.
                if (changed || remembered == emptySlot) {
                    DrawBehindColorLambda drawLambda = new DrawBehindColorLambda(0);
                    remembered = drawLambda;
                    drawLambda.color = color;
                    composer.updateRememberedValue(remembered);
                }
                // drawBehind is built on the empty modifier and chained after the incoming one.
                Modifier result = modifier.then(androidx.compose.ui.draw.DrawModifierKt.drawBehind(emptyModifier, (Function1) remembered));
                composer.endReplaceGroup();
                return result;
            }
            case 1: {
                BackgroundSpec backgroundSpec = (BackgroundSpec) arg1;
                Composer composer = (Composer) arg2;
                int changedFlags = ((Number) arg3).intValue();
                // When bits 1 and 2 say nothing about the argument, asks the composer: 4 if
                // backgroundSpec changed, 2 if not.
                if ((changedFlags & 6) == 0) {
                    changedFlags |= composer.changed(backgroundSpec) ? 4 : 2;
                }
                // The body is passed as changed unless the flags masked with 0x13 equal 18; flags
                // 20 give 16 and run, while flags 18 may skip.
                if (composer.shouldExecute((changedFlags & 0x13) != 18, changedFlags & 1)) {
                    // Builds the bar from the empty modifier with symmetric padding, full width,
                    // fixed height and the spec's colour on the default shape.
                    ModifierBox.draw(app.core.ComposeBridge.background(app.core.ComposeBridge.height(
                            androidx.compose.foundation.layout.SizeKt.fillMaxWidth(app.core.ComposeBridge.paddingSymmetric(0.0F,
                                    LayoutDefaults.padding, 1, emptyModifier), 1.0F),
                            LayoutDefaults.size), backgroundSpec.color, ShapeDefaults.DEFAULT), composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                return unit;
            }
            case 3: {
                return null;
            }
            case 4: {
                // Unchecked casts: the record list, the count map, then the time-range map.
                return buildEventStats((List) arg1, (Map) arg2, (Map) arg3);
            }
            case 5: {
                Modifier modifier = (Modifier) arg1;
                Composer composer = (Composer) arg2;
                ((Number) arg3).intValue();
                // Modes 5, 6 and the default share this shape and group key; only the theme colour
                // put into the holder differs: primary here, secondary in 6, accent otherwise.
                composer.startReplaceGroup(359872873);
                WeakHashMap cache = ThemeColors.CACHE;
                ThemeColors colors = ThemeColorsProvider.current(composer);
                boolean changed = composer.changed(colors);
                Object remembered = composer.rememberedValue();
                // A new holder is made only on first composition or when the theme colours change;
                // otherwise the same instance is returned.
                if (changed || remembered == emptySlot) {
                    remembered = new NoContentDescription(colors.primary);
                    composer.updateRememberedValue(remembered);
                }
                NoContentDescription holder = (NoContentDescription) remembered;
                composer.endReplaceGroup();
                return holder;
            }
            case 6: {
                Modifier modifier = (Modifier) arg1;
                Composer composer = (Composer) arg2;
                ((Number) arg3).intValue();
                composer.startReplaceGroup(359872873);
                WeakHashMap cache = ThemeColors.CACHE;
                ThemeColors colors = ThemeColorsProvider.current(composer);
                boolean changed = composer.changed(colors);
                Object remembered = composer.rememberedValue();
                if (changed || remembered == emptySlot) {
                    remembered = new NoContentDescription(colors.secondary);
                    composer.updateRememberedValue(remembered);
                }
                NoContentDescription holder = (NoContentDescription) remembered;
                composer.endReplaceGroup();
                return holder;
            }
            default: {
                Modifier modifier = (Modifier) arg1;
                Composer composer = (Composer) arg2;
                ((Number) arg3).intValue();
                composer.startReplaceGroup(359872873);
                WeakHashMap cache = ThemeColors.CACHE;
                ThemeColors colors = ThemeColorsProvider.current(composer);
                boolean changed = composer.changed(colors);
                Object remembered = composer.rememberedValue();
                // Also reached by any mode below 0 or above 6.
                if (changed || remembered == emptySlot) {
                    remembered = new NoContentDescription(colors.accent);
                    composer.updateRememberedValue(remembered);
                }
                NoContentDescription holder = (NoContentDescription) remembered;
                composer.endReplaceGroup();
                return holder;
            }
        }
    }
}
