/*
 * Lazy value supplier for a RecordLayout, whose variant selects what to compute. Variant 0 gives
 * the type parameter serializers, variant 1 gives the descriptors of the child serializers, and
 * any other variant gives a tree hash over the layout and its lazily built child descriptor array.
 * owner must be assigned before invoke, since every branch reads it.
 */
package app.core;

import kotlinx.serialization.internal.GeneratedSerializer;

import kotlin.jvm.functions.Function0;

import java.util.ArrayList;

public final class ValueSupplier2 implements Function0 {
    public final int variant;
    public RecordLayout owner;

    public ValueSupplier2(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke() {
        int i = this.variant;
        RecordLayout layout = this.owner;
        switch (i) {
            case 0: {
                GeneratedSerializer parents = layout.type;
                if (parents != null) {
                    return parents.typeParameterSerializers();
                }
                // Without a generated serializer, the shared AudioUtils.emptyArray is returned.
                return AudioUtils.emptyArray;
            }
            case 1: {
                GeneratedSerializer parents = layout.type;
                ArrayList arrayList = null;
                if (parents != null) {
                    ValueSerializer[] serializers = parents.childSerializers();
                    ArrayList list2 = new ArrayList(serializers.length);
                    for (ValueSerializer serializer : serializers) {
                        list2.add(serializer.describe());
                    }
                    arrayList = list2;
                }
                // When no serializer exists, the list stays null and is handed as null to
                // toArrayOrEmpty.
                return UiUtils2.toArrayOrEmpty(arrayList);
            }
            default:
                // Forces the lazy child array to be computed before hashing.
                return PollUtils.computeTreeHash(layout, (SchemaDescriptor[]) ((kotlin.Lazy) layout.lazyChildArray).getValue());
        }
    }
}
