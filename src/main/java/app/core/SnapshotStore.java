/*
 * Interface for taking, restoring and three-way merging Prototype snapshots.
 */
package app.core;

public interface SnapshotStore {
    Prototype merge(Prototype prototype, Prototype prototype2, Prototype prototype3);

    Prototype snapshot();

    void restore(Prototype prototype);
}
