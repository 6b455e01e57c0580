/*
 * Pairs an optional library model with a set of effects as one result. EMPTY holds no model and an
 * empty effect set.
 */
package app.core;

import java.util.Set;
import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

public final class ResultState {

    public static final ResultState EMPTY = new ResultState(null, EmptySet.INSTANCE);

    public final LibraryModel model;

    public final Set effects;

    public ResultState(LibraryModel model, Set effects) {
        this.model = model;
        this.effects = effects;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ResultState)) {
            return false;
        }
        ResultState resultState = (ResultState) other;
        if (!Intrinsics.areEqual(this.model, resultState.model)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.effects, resultState.effects)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        LibraryModel libraryModel = this.model;
        // A null model hashes as 0, but effects is dereferenced and so must be non-null. equals
        // compares both fields with the null-tolerant areEqual.
        int hashCode = (libraryModel != null ? libraryModel.hashCode() : 0) * 31;
        return this.effects.hashCode() + hashCode;
    }
}
