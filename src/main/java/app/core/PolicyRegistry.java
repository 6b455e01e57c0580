/*
 * Keeps a list of policy rules, seeded with a client-id policy followed by the default policies,
 * next to a content source whose items also count. Equality and hashing both flatten the source
 * items, then the rules, into a map from policy id to id. Two registries therefore match when
 * those mappings match, whatever the item order.
 */
package app.core;

import kotlin.collections.MapsKt;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.TreeMap;

public final class PolicyRegistry {
    public final ArrayList<PolicyInfo> rules;
    public final ContentSource source;

    public PolicyRegistry(String str, ContentSource contentSource, int i) {
        // bit 4 of the mask selects an empty default source
        ContentSource source = (i & 4) != 0 ? new EmptyObservableSource() : contentSource;
        this.source = source;
        this.rules = new ArrayList<>();
        // The client-id policy goes in first, so a later default policy with the same policy id
        // replaces its entry in the map.
        addRule(new ClientIdPolicy(str));
        Iterator it = DefaultPolicies.policies.iterator();
        while (it.hasNext()) {
            addRule((PolicyInfo) it.next());
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof PolicyRegistry) {
            return toTreeMap().equals(((PolicyRegistry) obj).toTreeMap());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Every item counts here, as in equals.
        ArrayList iterablePlus = CollectionOps.plus((Iterable) this.source.getItems(), this.rules);
        ArrayList arrayList = new ArrayList();
        for (Object obj : iterablePlus) {
            if (((PolicyInfo) obj).isEnabled()) {
                arrayList.add(obj);
            }
        }
        // A map's hash sums its entry hashes, so item order has no effect and registries that
        // compare equal hash alike.
        return toPolicyMap(iterablePlus).hashCode();
    }

    public final TreeMap toTreeMap() {
        return new TreeMap<>(toPolicyMap(CollectionOps.plus((Iterable) this.source.getItems(), this.rules)));
    }

    public final void addRule(PolicyInfo policyInfo) {
        this.rules.add(policyInfo);
    }

    public static LinkedHashMap toPolicyMap(ArrayList arrayList) {
        Iterator it = arrayList.iterator();
        // Non-collection inputs assume ten items; Kotlin sizes ten entries to capacity 14, which
        // is raised here to the floor of 16.
        int capacity = MapsKt.mapCapacity(CollectionSizes.sizeOrDefault(arrayList, 10));
        int initialCapacity = capacity < 16 ? 16 : capacity;
        LinkedHashMap linkedHashMap = new LinkedHashMap(initialCapacity);
        while (it.hasNext()) {
            PolicyInfo policyInfo = (PolicyInfo) it.next();
            // A repeated policy id keeps the last id: source item a→1 followed by rule a→2 leaves
            // a→2.
            linkedHashMap.put(policyInfo.getPolicyId(), policyInfo.getId());
        }
        return linkedHashMap;
    }
}
