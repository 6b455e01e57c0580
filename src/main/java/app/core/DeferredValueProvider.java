/*
 * Lazy producer whose result depends on the kind chosen at construction, and which reads shared
 * state from its DeferredOwner. Kinds 0 and 1 touch owner state and return new empty lists. Any
 * other kind walks the owner's class entries and builds a map from each internal class name to the
 * class that hosts it.
 */
package app.core;

import kotlin.collections.EmptyList;

import kotlin.collections.CollectionsKt;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class DeferredValueProvider implements ValueProducer {
    public final int kind;
    public final DeferredOwner owner;

    public DeferredValueProvider(DeferredOwner owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        // Kind is fixed per instance. Only 0 and 1 have their own branches, and every other value,
        // negatives included, takes the map-building default.
        switch (this.kind) {
            case 0:
                EpisodeData episodeData = (EpisodeData) this.owner.dataRef.value;
                ComponentDispatcher dispatcher = episodeData.dispatcher;
                String name = this.owner.descriptor.classId.name;
                // The getClass() call dereferences dispatcher, so a null dispatcher throws
                // NullPointerException before the empty list is returned. The name read just above
                // is not used in the result.
                dispatcher.getClass();
                return ListUtil.toReadOnlyList(new ArrayList());
            case 1:
                this.owner.loader.getClass();
                EmptyList emptyChapters = EmptyList.INSTANCE;
                // collectionSizeOrDefault gives the empty list's size, 0, so the result is a new
                // empty ArrayList with capacity 0.
                return new ArrayList(CollectionsKt.collectionSizeOrDefault(emptyChapters, 10));
            default:
                HashMap hashMap = new HashMap();
                DeferredOwner deferredOwner = this.owner;
                Property property = DeferredOwner.delegatedProperties[0];
                // Entries are read from the owner's lazily supplied map; the property fetched just
                // above is not otherwise used.
                Iterator it = ((Map) deferredOwner.classEntries.invoke()).entrySet().iterator();
                while (it.hasNext()) {
                    Map.Entry entry = (Map.Entry) it.next();
                    String key = (String) entry.getKey();
                    ClassEntry classEntry = (ClassEntry) entry.getValue();
                    InternalClassName className = InternalClassName.fromString(key);
                    ClassInfo classInfo = classEntry.info;
                    HeaderKind headerKind = (HeaderKind) classInfo.kind;
                    int ordinal = headerKind.ordinal();
                    // An ordinal-2 entry maps to itself. An ordinal-5 entry maps to its facade
                    // only when the kind is MULTIFILE_CLASS_PART and facadeName is non-null. Every
                    // other ordinal is skipped.
                    if (ordinal != 2) {
                        if (ordinal == 5) {
                            String facadeName = null;
                            if (((HeaderKind) classInfo.kind) == HeaderKind.MULTIFILE_CLASS_PART) {
                                facadeName = classInfo.facadeName;
                            }
                            if (facadeName != null) {
                                hashMap.put(className, InternalClassName.fromString(facadeName));
                            }
                        }
                    } else {
                        hashMap.put(className, className);
                    }
                }
                return hashMap;
        }
    }
}
