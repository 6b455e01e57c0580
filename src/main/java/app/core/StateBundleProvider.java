/*
 * Produces a Bundle of saved state, with the kind field choosing how. Some kinds delegate to the
 * held source object. One converts a map of lists, and one lists the class names recorded for the
 * registry constructor. The default walks a registry's providers, checks and stores each result,
 * then emits all stored values. The source object is cast according to the kind, so it must match
 * the kind it was built with.
 */
package app.core;

import kotlin.collections.CollectionsKt;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class StateBundleProvider implements BundleProvider {
    public Object source;
    public final int kind;

    public StateBundleProvider(int i) {
        this.kind = i;
    }

    public StateBundleProvider(int i, Object obj) {
        this.kind = i;
        this.source = obj;
    }

    /**
     * Registers itself under the restarter key with an empty ordered set as its source; toBundle
     * later writes that set out as the classes_to_restore list.
     */
    public StateBundleProvider(StateRegistry registry) {
        this.kind = 5;
        this.source = new LinkedHashSet<>();
        registry.register("androidx.savedstate.Restarter", this);
    }

    @Override
    public final Bundle toBundle() {
        switch (this.kind) {
            case 0: {
                Bundle bundle = new Bundle();
                ((ColorSpaceUtils) this.source).getValue().getClass();
                return bundle;
            }
            case 1:
                return HostActivity.$r8$lambda$xTL2e_8_xZHyLBqzsfEVlyFwLP0((HostActivity) this.source);
            case 2: {
                Map map = ((BundleMapSource) this.source).asMap();
                Bundle bundle2 = new Bundle();
                for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                    String key = (String) entry.getKey();
                    List value = (List) entry.getValue();
                    // Each list is stored as a parcelable ArrayList, reused as it is when it
                    // already is one and copied otherwise.
                    bundle2.putParcelableArrayList(key,
                            value instanceof ArrayList ? (ArrayList) value : new ArrayList<>((Collection) value));
                }
                return bundle2;
            }
            case 3:
                return ((FragmentHostActivity) this.source)._lambda$init$0$androidx_fragment_app_FragmentActivity();
            case 4:
                return ((FragmentStateOwner) this.source).saveState();
            case 5: {
                // Starts from a bundle built with no pairs, then adds the set's entries in
                // insertion order.
                Bundle bundle3 = SharedHelpers.toBundle(Arrays.copyOf(new FormattedRange[0], 0));
                Collection classes = (Collection) CollectionsKt.toList((LinkedHashSet) this.source);
                bundle3.putStringArrayList("classes_to_restore",
                        classes instanceof ArrayList ? (ArrayList) classes : new ArrayList<>(classes));
                return bundle3;
            }
            default: {
                StateRegistryCore registry = (StateRegistryCore) this.source;
                for (Map.Entry entry2 : (Set<Map.Entry>) LegendFile.toMap(registry.providers).entrySet()) {
                    String str = (String) entry2.getKey();
                    Bundle bundle4 = ((BundleProvider) entry2.getValue()).toBundle();
                    if (bundle4 != null) {
                        Class[] allowed = StateRegistryCore.allowedTypes;
                        int i = 0;
                        while (true) {
                            // The bundle must be an instance of one of the first 29 allowed types,
                            // or saving fails with IllegalArgumentException. A null bundle skips
                            // this check.
                            if (i >= 29) {
                                throw new IllegalArgumentException("Can't put value with type "
                                        + String.valueOf(bundle4.getClass()) + " into saved state");
                            }
                            if (allowed[i].isInstance(bundle4)) {
                                break;
                            }
                            i++;
                        }
                    }
                    Object obj3 = registry.holders.get(str);
                    ObservableValue holder = obj3 instanceof LiveDataHolder ? (LiveDataHolder) obj3 : null;
                    // When a live holder is registered for the key, it receives the bundle; only
                    // when there is none is the bundle written to the values map. Any flow for the
                    // key is updated as well.
                    if (holder != null) {
                        holder.setValue(bundle4);
                    } else {
                        registry.values.put(str, bundle4);
                    }
                    CompositeDataSource flow = (CompositeDataSource) registry.flows.get(str);
                    if (flow != null) {
                        ((MutableStateHolder) flow).setValue(bundle4);
                    }
                }
                // The keys and values lists are filled in one pass over the map's insertion order,
                // so index i in each list belongs to the same entry.
                LinkedHashMap values = registry.values;
                Set keys = values.keySet();
                ArrayList arrayList2 = new ArrayList<>(
                        keys.size());
                ArrayList arrayList3 = new ArrayList<>(
                        arrayList2.size());
                for (String key : (Set<String>) keys) {
                    arrayList2.add(key);
                    arrayList3.add(values.get(key));
                }
                return SharedHelpers
                        .toBundle(new FormattedRange("keys", arrayList2), new FormattedRange("values", arrayList3));
            }
        }
    }
}
