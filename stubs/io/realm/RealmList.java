// Stand-in for Realm (io.realm.RealmList): a model's list field; here a plain list.
package io.realm;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;

public class RealmList<E> extends ArrayList<E> {
  public RealmList() {
    super();
  }

  @SafeVarargs
  public RealmList(E... objects) {
    super(Arrays.asList(objects));
  }

  public RealmList(Collection<? extends E> objects) {
    super(objects);
  }

  public boolean isManaged() {
    return false;
  }

  public boolean isValid() {
    return true;
  }

  /** Deletes the stored objects in this list from the Realm and empties the list. */
  public boolean deleteAllFromRealm() {
    for (E e : this) {
      if (e instanceof RealmModel) RealmStore.get().delete(e);
    }
    clear();
    return true;
  }

  public RealmQuery<E> where() {
    return new RealmQuery<>(this);
  }
}
