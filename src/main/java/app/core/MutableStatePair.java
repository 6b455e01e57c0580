/*
 * Compose snapshot state holder with a loading flag that starts false and two states, first and
 * second, both seeded with the same initial value. Because of structural equality, writing a value
 * equal to the current one does not trigger recomposition.
 */
package app.core;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.MutableState;

public final class MutableStatePair {
    public final MutableState isLoading = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
    public final MutableState first;
    public final MutableState second;

    public MutableStatePair(Object obj) {
        this.first = SnapshotStateKt.mutableStateOf(obj, SnapshotStateKt.structuralEqualityPolicy());
        this.second = SnapshotStateKt.mutableStateOf(obj, SnapshotStateKt.structuralEqualityPolicy());
    }
}
