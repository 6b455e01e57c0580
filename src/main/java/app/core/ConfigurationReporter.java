/*
 * Builds a configuration snapshot from a typed cache, hands it to store factories, and reports
 * each distinct applied configuration as a serialized message. onEvent rebuilds the snapshot under
 * the cache lock, marks it applied and derives a ConfigState. In filtered mode it first narrows
 * that state to entries whose whole id group is allowed. A report is sent only when the state's
 * hash differs from the last one sent. map serves factories from the same cached snapshot and
 * builds it on demand if onEvent has not yet run, with the cache object serving as the lock for
 * the snapshot and the applied flag.
 */
package app.core;

import kotlin.collections.MapsKt;
import kotlin.collections.CollectionsKt;

import com.spotify.messages.ConfigurationApplied;
import com.spotify.messages.ConfigurationAppliedNonAuth;
import com.spotify.messages.DefaultConfigurationApplied;
import com.spotify.messages.DefaultConfigurationAppliedNonAuth;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.NoWhenBranchMatchedException;

public final class ConfigurationReporter implements Dismissible {

    /**
     * Hash of the last reported state; it is null until the first report, so the first eligible
     * onEvent always sends.
     */
    public Integer lastHash;
    /**
     * Shared by onEvent and map and used as their lock: extra holds the TypedHolder, state holds
     * the applied flag and analyticsLogger holds the built ConfigSnapshot.
     */
    public final CommentActionTracker cache;
    public final ConfigEventSpec eventSpec;
    public final SourceMode source;

    public ConfigurationReporter(
            TypedHolder typedCache,
            ConfigEventSpec eventSpec,
            ConfigMarker2 updateStream) {
        // Without an explicit mode, no filtering is done and every state is eligible for
        // reporting.
        this(typedCache, eventSpec, updateStream, DefaultSourceMode.INSTANCE);
    }

    public ConfigurationReporter(
            TypedHolder typedCache,
            ConfigEventSpec eventSpec,
            ConfigMarker2 updateStream,
            SourceMode source) {
        this.eventSpec = eventSpec;
        this.source = source;
        cache = new CommentActionTracker();
        cache.extra = typedCache;
        // The flag stays false until onEvent has built a snapshot; map checks it to detect use
        // before the first update.
        cache.state = new AtomicBoolean(false);
    }

    @Override
    public void onEvent() {
        ConfigState state;
        ConfigSnapshot snapshot;
        // whenever this gets called we update cache
        synchronized (cache) {
            ConfigSnapshot snap = ((TypedHolder) cache.extra).getCachedConfig();

            // Map.plus lets the right-hand map win on duplicate keys, so any key also present in
            // ConfigSnapshot.EMPTY.entries takes the EMPTY value. The merged values then replace
            // the entries of a settings copy.
            List merged =
                    CollectionsKt.toList(
                            (Iterable) MapsKt.plus(
                                            MapsKt.plus(snap.entries, ConfigSnapshot.EMPTY.entries),
                                            ConfigSnapshot.EMPTY.entries)
                                    .values());
            ConfigSettings settings = ConfigSettings.copy(snap.settings, merged, null, 27);
            snapshot = ConfigSnapshots.snapshotOf(settings);

            // Publishing the snapshot and setting the flag inside the same lock lets map see both
            // or neither.
            cache.analyticsLogger = snapshot;
            ((AtomicBoolean) cache.state).set(true);
            // isEmpty is true exactly when the cached config has no keys, and it later selects the
            // Default message variants.
            state =
                    new ConfigState(
                            snap.keys().isEmpty(),
                            snap.keys(),
                            snap.settings.version,
                            snap.settings.hash);
        }
        // In filtered mode the allowed names are applied per id group: a group is kept only if
        // every namespace.key name in it is allowed, and selected is replaced by the distinct
        // names of the kept groups.
        if (source instanceof FilteredSourceMode) {
            FilteredSourceMode filteredSourceMode = ((FilteredSourceMode) source);
            List<String> wait = filteredSourceMode.allowed;
            // Grouping uses a LinkedHashMap, so the groups and the final selected list follow the
            // order of the hashes list.
            Iterable grouped = (Iterable) snapshot.settings.hashes;
            LinkedHashMap byId = new LinkedHashMap<>();
            for (Object item : grouped) {
                Long id = ((ConfigEntry) item).id;
                Object group = byId.get(id);
                if (group == null) {
                    group = new ArrayList<>();
                    byId.put(id, group);
                }
                ((List) group).add(item);
            }

            LinkedHashMap result = new LinkedHashMap<>(MapsKt.mapCapacity(byId.size()));
            for (Map.Entry entry : (Set<Map.Entry>) byId.entrySet()) {
                Object id = entry.getKey();
                Iterable group = (Iterable) entry.getValue();
                ArrayList names = new ArrayList<>(IterableUtils.collectionSizeOrDefault(group, 10));
                for (ConfigEntry configEntry : (Iterable<ConfigEntry>) group) {
                    names.add(configEntry.namespace + "." + configEntry.key);
                }
                result.put(id, names);
            }

            // keep only the groups whose names are all allowed
            LinkedHashMap newValue = new LinkedHashMap<>();
            groups:
            for (Map.Entry entry : (Set<Map.Entry>) result.entrySet()) {
                Iterable names = (Iterable) entry.getValue();
                // An empty group passes this check and is kept, though it adds no names.
                if (!(names instanceof Collection) || !((Collection) names).isEmpty()) {
                    for (String element : (Iterable<String>) names) {
                        if (!wait.contains(element)) {
                            continue groups;
                        }
                    }
                }
                newValue.put(entry.getKey(), entry.getValue());
            }

            // Example: allowed is [a.x, a.y]; group 1 holds a.x and a.y, group 2 holds a.x and
            // b.z, and group 3 holds a.x. Group 2 fails on b.z, so groups 1 and 3 are kept, and
            // distinct turns [a.x, a.y, a.x] into [a.x, a.y].
            List list = CollectionsKt.distinct(IterableUtils.flatten((Iterable) newValue.values()));

            SourceMode sourceMode = source;
            if (sourceMode instanceof FilteredSourceMode) {
                FilteredSourceMode filteredMode = ((FilteredSourceMode) sourceMode);
                // selected is cleared and refilled in place, outside the cache lock.
                filteredMode.selected.clear();
                filteredMode.selected.addAll((Collection) list);
            }
        }
        SourceMode sourceMode = source;
        // Only the two known modes are handled; any other SourceMode subtype throws
        // NoWhenBranchMatchedException here.
        if (!(sourceMode instanceof DefaultSourceMode)) {
            if (sourceMode instanceof FilteredSourceMode) {
                final ArrayList selected = ((FilteredSourceMode) sourceMode).selected;
                Map<String, ConfigEntry> entries = snapshot.entries;
                Map<String, ConfigEntry> filteredEntries = new LinkedHashMap<>();
                for (Map.Entry<String, ConfigEntry> entry : entries.entrySet()) {
                    // Snapshot keys are matched after every ':' becomes '.', so a key
                    // namespace:key matches the selected name namespace.key.
                    if (selected.contains(entry.getKey().replace(":",".")))
                        filteredEntries.put(entry.getKey(), entry.getValue());
                }
                // The ids of the matching entries are collected, made distinct and turned into a
                // set, which rebuilds state through ConfigState.copyWith with mask 13.
                ArrayList<Integer> configIds = new ArrayList<>(filteredEntries.size());
                for (Map.Entry<String, ConfigEntry> entry : filteredEntries.entrySet()) {
                    configIds.add((int) ((ConfigEntry) entry.getValue()).id);
                }
                List<Integer> distinctIds = CollectionsKt.distinct(configIds);
                Set<Integer> configIdSet = CollectionsKt.toSet(distinctIds);
                state = ConfigState.copyWith(state, configIdSet, 13);
            } else {
                throw new NoWhenBranchMatchedException();
            }
        }
        // Change detection compares the hash of a copy made with mask 11, not the hash of state
        // itself.
        int newHash = ConfigState.copyWith(state, null, 11).hashCode();

        // In default mode a state is always eligible, but in filtered mode only when state.entries
        // is not empty. The hash check then drops a state whose hash equals the last one sent.
        if (this.source instanceof DefaultSourceMode || !((Collection) state.entries).isEmpty() && this.source instanceof FilteredSourceMode) {
            if (lastHash == null || newHash != lastHash) {
                final ConfigEventSpec spec = eventSpec;
                // eventType 0 selects the ConfigurationApplied messages and any other value
                // selects the NonAuth ones. Within each, an empty state sends the Default variant
                // with only the policies and hash; otherwise entries, version and hash are
                // included.
                switch (spec.eventType) {
                    case 0:
                        if (state.isEmpty) {
                            MessageBuilder ct = DefaultConfigurationApplied.k();
                            Map<String, String> map = spec.policies.toTreeMap();
                            // Each copyOnWrite comes right before a write to ct.instance; keep
                            // that pairing when adding fields, so the builder mutates its own copy
                            // of the message.
                            ct.copyOnWrite();
                            DefaultConfigurationApplied.h((DefaultConfigurationApplied) ct.instance).putAll(map);
                            // getClass throws NullPointerException if recorder is null, before
                            // anything is built or sent.
                            spec.recorder.getClass();
                            ct.copyOnWrite();
                            DefaultConfigurationApplied.j((DefaultConfigurationApplied) ct.instance);
                            ct.copyOnWrite();
                            DefaultConfigurationApplied.f((DefaultConfigurationApplied) ct.instance);
                            ct.copyOnWrite();
                            DefaultConfigurationApplied.g((DefaultConfigurationApplied) ct.instance);
                            ct.copyOnWrite();
                            DefaultConfigurationApplied.i((DefaultConfigurationApplied) ct.instance, state.hash);

                            // In each of the four branches, the name passed with the bytes matches
                            // the message class that was built.
                            spec.sender.send(
                                    "DefaultConfigurationApplied",
                                    ((DefaultConfigurationApplied) ct.build()).toByteArray());

                        } else {
                            MessageBuilder ct = ConfigurationApplied.m();

                            Map<String, String> map = spec.policies.toTreeMap();
                            ct.copyOnWrite();
                            ConfigurationApplied.k((ConfigurationApplied) ct.instance).putAll(map);

                            spec.recorder.getClass();

                            ct.copyOnWrite();
                            ConfigurationApplied.h((ConfigurationApplied) ct.instance);

                            ct.copyOnWrite();
                            ConfigurationApplied.i((ConfigurationApplied) ct.instance);

                            ct.copyOnWrite();
                            ConfigurationApplied.j((ConfigurationApplied) ct.instance);

                            Iterable configEntries = (Iterable) state.entries;

                            ct.copyOnWrite();
                            ConfigurationApplied.l((ConfigurationApplied) ct.instance, configEntries);

                            long version = state.version;

                            ct.copyOnWrite();
                            ConfigurationApplied.f((ConfigurationApplied) ct.instance, version);

                            ct.copyOnWrite();
                            ConfigurationApplied.g((ConfigurationApplied) ct.instance, state.hash);

                            spec.sender.send(
                                    "ConfigurationApplied",
                                    ((ConfigurationApplied) ct.build()).toByteArray());
                        }
                        break;
                    default:
                        if (state.isEmpty) {
                            MessageBuilder ct = DefaultConfigurationAppliedNonAuth.k();
                            Map<String, String> map = spec.policies.toTreeMap();
                            ct.copyOnWrite();
                            DefaultConfigurationAppliedNonAuth.h((DefaultConfigurationAppliedNonAuth) ct.instance).putAll(map);
                            spec.recorder.getClass();
                            ct.copyOnWrite();
                            DefaultConfigurationAppliedNonAuth.j((DefaultConfigurationAppliedNonAuth) ct.instance);
                            ct.copyOnWrite();
                            DefaultConfigurationAppliedNonAuth.f((DefaultConfigurationAppliedNonAuth) ct.instance);
                            ct.copyOnWrite();
                            DefaultConfigurationAppliedNonAuth.g((DefaultConfigurationAppliedNonAuth) ct.instance);
                            ct.copyOnWrite();
                            DefaultConfigurationAppliedNonAuth.i((DefaultConfigurationAppliedNonAuth) ct.instance, state.hash);
                            spec.sender.send("DefaultConfigurationAppliedNonAuth",
                                    ((DefaultConfigurationAppliedNonAuth) ct.build()).toByteArray());
                        } else {
                            MessageBuilder ct = ConfigurationAppliedNonAuth.m();
                            Map<String, String> map = spec.policies.toTreeMap();
                            ct.copyOnWrite();
                            ConfigurationAppliedNonAuth.k((ConfigurationAppliedNonAuth) ct.instance).putAll(map);
                            spec.recorder.getClass();
                            ct.copyOnWrite();
                            ConfigurationAppliedNonAuth.h((ConfigurationAppliedNonAuth) ct.instance);
                            ct.copyOnWrite();
                            ConfigurationAppliedNonAuth.i((ConfigurationAppliedNonAuth) ct.instance);
                            ct.copyOnWrite();
                            ConfigurationAppliedNonAuth.j((ConfigurationAppliedNonAuth) ct.instance);
                            Iterable configEntries = (Iterable) state.entries;
                            ct.copyOnWrite();
                            ConfigurationAppliedNonAuth.l((ConfigurationAppliedNonAuth) ct.instance, configEntries);
                            long version = state.version;
                            ct.copyOnWrite();
                            ConfigurationAppliedNonAuth.f((ConfigurationAppliedNonAuth) ct.instance, version);
                            ct.copyOnWrite();
                            ConfigurationAppliedNonAuth.g((ConfigurationAppliedNonAuth) ct.instance, state.hash);
                            spec.sender.send("ConfigurationAppliedNonAuth",
                                    ((ConfigurationAppliedNonAuth) ct.build()).toByteArray());
                        }
                        break;
                }
                // lastHash changes only after a send, so a state skipped by the mode check does
                // not affect later comparisons.
                lastHash = newHash;
            }
        }
    }

    /**
     * Hands factory a ConfigStore over the cached snapshot's entries, building and caching that
     * snapshot first if onEvent has not done so.
     */
    @Override
    public ConfigStoreProvider map(ConfigStoreFactory factory) {
        // simple name of the factory class; the result is not used
        String name = factory.getClass().getName();
        int indexOfLastDot = StringHelpers.lastIndexOf(name, '.', 0, 6);
        if (indexOfLastDot >= 0) {
            int indexOfDollar = StringHelpers.indexOf(name, '$', indexOfLastDot, 4);
            if (indexOfDollar >= 0) {
                indexOfLastDot++;
                name.substring(indexOfLastDot, indexOfDollar);
            }
        }
        ConfigSnapshot snapshot;
        synchronized (cache) {
            // A read before onEvent has applied a config is logged and passed to DebugChecks, but
            // is still served.
            if (!((AtomicBoolean) cache.state).get()) {
                EarlyAccessLogger.INSTANCE.logAccess();
                DebugChecks.onNotApplied();
            }
            snapshot = (ConfigSnapshot) cache.analyticsLogger;

            // The on-demand build repeats onEvent's merge but leaves the applied flag false, so
            // later calls keep logging until onEvent runs.
            if (snapshot == null) {
                TypedHolder typedCache = (TypedHolder) cache.extra;
                ConfigSnapshot snap = typedCache.getCachedConfig();
                List merged =
                        CollectionsKt.toList(
                                (Iterable) MapsKt.plus(
                                                MapsKt.plus(snap.entries, ConfigSnapshot.EMPTY.entries),
                                                ConfigSnapshot.EMPTY.entries)
                                        .values());
                ConfigSettings settings = ConfigSettings.copy(snap.settings, merged, null, 27);

                snapshot = ConfigSnapshots.snapshotOf(settings);
                cache.analyticsLogger = snapshot;
            }
        }
        // The factory is called outside the lock, using the snapshot read inside it.
        return factory.create(new ConfigStore(snapshot.entries));
    }
}
