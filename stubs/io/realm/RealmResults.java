// Stand-in for Realm (io.realm.RealmResults): the objects a query found; refreshed and reported after each commit
// while a listener is registered.
package io.realm;

import java.util.AbstractList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class RealmResults<E> extends AbstractList<E> {
  private final RealmQuery<E> query;
  private volatile List<E> items;
  private final List<RealmChangeListener<RealmResults<E>>> listeners = new CopyOnWriteArrayList<>();
  private Runnable commitHook;

  RealmResults(RealmQuery<E> query) {
    this.query = query;
    // A snapshot that is never rerun without a listener, whereas Realm's results on a looper
    // thread follow later commits.
    this.items = query.run();
  }

  @Override
  public E get(int index) {
    return items.get(index);
  }

  @Override
  public int size() {
    return items.size();
  }

  public E first() {
    if (items.isEmpty()) throw new IndexOutOfBoundsException("No results were found.");
    return items.get(0);
  }

  public E last() {
    if (items.isEmpty()) throw new IndexOutOfBoundsException("No results were found.");
    return items.get(items.size() - 1);
  }

  public boolean isLoaded() {
    return true;
  }

  public boolean isValid() {
    return true;
  }

  public RealmQuery<E> where() {
    return new RealmQuery<>(this);
  }

  public RealmResults<E> sort(String field) {
    // Adds the sort to the shared query, so these results also refresh sorted, whereas Realm
    // leaves the original results as they were.
    return query.sort(field).findAll();
  }

  public RealmResults<E> sort(String field, Sort sort) {
    return query.sort(field, sort).findAll();
  }

  public boolean deleteAllFromRealm() {
    RealmStore store = RealmStore.get();
    store.checkInTransaction();
    for (E e : items) store.delete(e);
    items = query.run();
    return true;
  }

  public synchronized void addChangeListener(RealmChangeListener<RealmResults<E>> listener) {
    listeners.add(listener);
    if (commitHook == null) {
      commitHook = () -> {
        items = query.run();
        for (RealmChangeListener<RealmResults<E>> l : listeners) l.onChange(this);
      };
      RealmStore.get().addCommitListener(commitHook);
    }
  }

  public synchronized void removeChangeListener(RealmChangeListener<RealmResults<E>> listener) {
    listeners.remove(listener);
    if (listeners.isEmpty()) removeAllChangeListeners();
  }

  public synchronized void removeAllChangeListeners() {
    listeners.clear();
    if (commitHook != null) RealmStore.get().commitListeners.remove(commitHook);
    commitHook = null;
  }
}
