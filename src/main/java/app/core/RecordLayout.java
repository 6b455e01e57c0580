/*
 * Describes a record schema with a fixed number of fields. addField fills names in order, and
 * adding the last field builds the name-to-index lookup that getKeys and indexOfField read. Nested
 * field descriptors, the child descriptor array and the hash are computed lazily by ChildSupplier
 * instances and shared by equals, hashCode and getNestedType. Equality compares the name, the
 * child arrays and each nested type's name and registry.
 */
package app.core;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.internal.GeneratedSerializer;

import kotlin.collections.EmptyList;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class RecordLayout implements SchemaDescriptor, RecordMarker {
    public final String name;
    public final GeneratedSerializer generatedSerializer;
    public final int fieldCount;
    /**
     * Holds Alignment.INSTANCE until the last field is added, then the name-to-index HashMap.
     * getKeys and indexOfField cast it to Map.
     */
    public Object indexMap;
    /**
     * Index of the most recently added field; -1 before any are added.
     */
    public int fieldIndex;
    public final Object lazyChildArray;
    public final Object lazyHash;
    public final Object lazyChildren;
    public final String[] fieldNames;
    public final boolean[] nullableFlags;
    public final List[] fieldAnnotations;

    @Override
    public final List getFieldList() {
        return EmptyList.INSTANCE;
    }

    /**
     * Must be called at most fieldCount times, or the array store throws. flag is what isRequired
     * later returns for this index. Example with fieldCount 2: adding "a" uses index 0, then
     * adding "b" uses index 1, which equals fieldCount - 1 and builds {a=0, b=1}.
     */
    public final void addField(String fieldName, boolean flag) {
        int index = this.fieldIndex + 1;
        this.fieldIndex = index;
        String[] strArr = this.fieldNames;
        strArr[index] = fieldName;
        this.nullableFlags[index] = flag;
        this.fieldAnnotations[index] = null;
        // Once the last field is added, build the name-to-index lookup.
        if (index == this.fieldCount - 1) {
            HashMap hashMap = new HashMap();
            int i = 0;
            int length = strArr.length;
            // If a name repeats, the later index overwrites the earlier one.
            while (i < length) {
                int i2 = i;
                i++;
                hashMap.put(strArr[i2], Integer.valueOf(i2));
            }
            indexMap = hashMap;
        }
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final int getFieldCount() {
        return this.fieldCount;
    }

    @Override
    public final boolean isNullable() {
        return false;
    }

    @Override
    public final String getFieldName(int i) {
        return this.fieldNames[i];
    }

    @Override
    public final List getOptionsFor(int i) {
        // A slot never given annotations reads as an empty list.
        List list = this.fieldAnnotations[i];
        return list == null ? EmptyList.INSTANCE : list;
    }

    @Override
    public boolean isExtendable() {
        return false;
    }

    @Override
    public final boolean isRequired(int i) {
        return this.nullableFlags[i];
    }

    @Override
    public final Set getKeys() {
        return ((Map) this.indexMap).keySet();
    }

    @Override
    public final int indexOfField(String str) {
        Integer num = (Integer) ((Map) this.indexMap).get(str);
        if (num != null) {
            return num.intValue();
        }
        // -3 means the name is not a field of this record.
        return -3;
    }

    @Override
    public ComposeUiUtils getRegistry() {
        return RecordKinds.RECORD;
    }

    @Override
    public int hashCode() {
        // Computed by the hash supplier on first use and reused afterwards.
        return ((Number) ((kotlin.Lazy) this.lazyHash).getValue()).intValue();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Requires a RecordLayout with the same name before the lazy child arrays are compared.
        if ((obj instanceof RecordLayout) && this.name.equals(((SchemaDescriptor) obj).getName())) {
            RecordLayout other = (RecordLayout) obj;
            if (Arrays.equals((SchemaDescriptor[]) ((kotlin.Lazy) this.lazyChildArray).getValue(), (SchemaDescriptor[]) ((kotlin.Lazy) other.lazyChildArray).getValue())) {
                SchemaDescriptor serialDescriptor = (SchemaDescriptor) obj;
                if (serialDescriptor.getFieldCount() == this.fieldCount) {
                    int i = 0;
                    int i2 = this.fieldCount;
                    while (i < i2) {
                        int i3 = i;
                        i++;
                        // Each nested type is compared by name and registry only, not by full
                        // descriptor equality.
                        if (!Intrinsics.areEqual(getNestedType(i3).getName(), serialDescriptor.getNestedType(i3).getName()) || !Intrinsics.areEqual(getNestedType(i3).getRegistry(), serialDescriptor.getNestedType(i3).getRegistry())) {
                            return false;
                        }
                    }
                    return true;
                }
                return false;
            }
            return false;
        }
        return false;
    }

    @Override
    public String toString() {
        return PollUtils.formatNodeSignature(this);
    }

    public RecordLayout(String name, GeneratedSerializer generatedSerializer, int fieldCount) {
        this.name = name;
        this.generatedSerializer = generatedSerializer;
        this.fieldCount = fieldCount;
        this.indexMap = Alignment.INSTANCE;
        this.fieldIndex = -1;
        this.fieldNames = new String[this.fieldCount];
        // Slots read as "[UNINITIALIZED]" until addField fills them.
        for (int i2 = 0; i2 < fieldCount; i2++) {
            this.fieldNames[i2] = "[UNINITIALIZED]";
        }
        this.fieldAnnotations = new List[this.fieldCount];
        this.nullableFlags = new boolean[this.fieldCount];
        ChildSupplier childrenSupplier = new ChildSupplier(0);
        childrenSupplier.layout = this;
        // With PUBLICATION, concurrent first reads may run the supplier more than once, but every
        // reader sees the first stored value.
        this.lazyChildren = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, childrenSupplier);
        ChildSupplier childArraySupplier = new ChildSupplier(1);
        childArraySupplier.layout = this;
        this.lazyChildArray = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, childArraySupplier);
        ChildSupplier hashSupplier = new ChildSupplier(2);
        hashSupplier.layout = this;
        this.lazyHash = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, hashSupplier);
    }

    @Override
    public SchemaDescriptor getNestedType(int i) {
        // Returns the descriptor of the i-th child serializer; i must be below the length of that
        // array.
        return ((FieldSerializer[]) ((kotlin.Lazy) this.lazyChildren).getValue())[i].getDescriptor();
    }
}
