/*
 * Finds a type projection for an item type from the index of the type's declaring SourceTypeInfo.
 * keys and values are paired by position.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class IndexedSelector extends SelectorBase {
    public final SourceTypeInfo[] keys;
    public final TypeProjection[] values;
    public final boolean matchAll;

    public IndexedSelector(SourceTypeInfo[] sourceTypeInfoArr, TypeProjection[] typeProjectionArr, boolean z) {
        this.keys = sourceTypeInfoArr;
        this.values = typeProjectionArr;
        this.matchAll = z;
    }

    @Override
    public boolean getMatchesAll() {
        return this.matchAll;
    }

    @Override
    public TypeProjection select(ItemType itemType) {
        ConfigProvider b = itemType.getTypeConstructor().getDeclaration();
        // Only a SourceTypeInfo declaration can match; any other declaration yields null.
        if (!(b instanceof SourceTypeInfo)) {
            b = null;
        }
        SourceTypeInfo sourceTypeInfo = (SourceTypeInfo) b;
        if (sourceTypeInfo == null) {
            return null;
        }
        int index = sourceTypeInfo.getIndex();
        SourceTypeInfo[] sourceTypeInfoArr = this.keys;
        // The index must be within keys, and the key there must have the same owner. For example,
        // index 2 with three keys checks keys[2]. values is then read at that index, so it needs
        // at least as many entries as keys.
        if (index >= sourceTypeInfoArr.length || !Intrinsics.areEqual(sourceTypeInfoArr[index].getOwner(), sourceTypeInfo.getOwner())) {
            return null;
        }
        return this.values[index];
    }

    @Override
    public boolean isEmpty() {
        // Emptiness depends only on values, not on keys.
        return this.values.length == 0;
    }
}
