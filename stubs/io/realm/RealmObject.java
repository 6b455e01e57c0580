// Stand-in for Realm (io.realm.RealmObject): base of stored model classes.
package io.realm;

public abstract class RealmObject implements RealmModel {
  public boolean isValid() {
    return isValid(this);
  }

  public boolean isManaged() {
    return isManaged(this);
  }

  public boolean isLoaded() {
    return true;
  }

  public void deleteFromRealm() {
    deleteFromRealm(this);
  }

  @SuppressWarnings("unchecked")
  public <E extends RealmModel> void addChangeListener(RealmChangeListener<E> listener) {
    addChangeListener((E) this, listener);
  }

  public void removeAllChangeListeners() {
    removeAllChangeListeners(this);
  }

  /** An object is valid unless it was stored and then deleted. */
  public static <E extends RealmModel> boolean isValid(E object) {
    return object != null && !RealmStore.get().isDeleted(object);
  }

  public static <E extends RealmModel> boolean isManaged(E object) {
    return object != null && RealmStore.get().isManaged(object);
  }

  public static <E extends RealmModel> void deleteFromRealm(E object) {
    RealmStore store = RealmStore.get();
    if (!store.isManaged(object)) throw new IllegalArgumentException("Object not managed by Realm, so it cannot be removed.");
    store.checkInTransaction();
    store.delete(object);
  }

  @SuppressWarnings("unchecked")
  public static <E extends RealmModel> void addChangeListener(E object, RealmChangeListener<E> listener) {
    // The listener hears every commit, whether or not this object changed, and unmanaged objects
    // are accepted, whereas Realm reports only commits that changed the object and refuses
    // unmanaged ones.
    RealmStore.get().addObjectListener(object, (RealmChangeListener<Object>) (RealmChangeListener<?>) listener);
  }

  public static <E extends RealmModel> void removeAllChangeListeners(E object) {
    RealmStore.get().removeObjectListeners(object);
  }
}
