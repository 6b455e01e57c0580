// Stand-in for Realm (io.realm.Realm): Realm's native library cannot load on the JVM, so this Realm keeps its objects
// in memory (RealmStore): it stores, replaces by primary key, queries, deletes and tells listeners after each commit.
package io.realm;

import android.content.Context;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collection;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Every instance, whatever its configuration, works on the application's one RealmStore from the
 * calling thread, so file names, schema versions and migrations have no effect here, unlike Realm,
 * which opens a file for each configuration.
 */
public class Realm implements java.io.Closeable {
  private static volatile RealmConfiguration defaultConfiguration;

  private final RealmConfiguration configuration;
  private final List<RealmChangeListener<Realm>> listeners = new CopyOnWriteArrayList<>();
  private final Runnable commitHook = () -> {
    for (RealmChangeListener<Realm> listener : listeners) listener.onChange(this);
  };
  private volatile boolean closed;

  Realm(RealmConfiguration configuration) {
    this.configuration = configuration;
  }

  public static synchronized void init(Context context) {
    RealmStore.open(context.getApplicationContext() != null ? context.getApplicationContext() : context);
    if (defaultConfiguration == null) defaultConfiguration = new RealmConfiguration.Builder().build();
  }

  public static void setDefaultConfiguration(RealmConfiguration configuration) {
    if (configuration == null) throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
    defaultConfiguration = configuration;
  }

  public static RealmConfiguration getDefaultConfiguration() {
    return defaultConfiguration;
  }

  public static Realm getDefaultInstance() {
    RealmConfiguration configuration = defaultConfiguration;
    if (configuration == null) {
      throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
    }
    // A new instance comes back on every call, whereas Realm hands repeated calls on one thread
    // the same reference-counted instance.
    return new Realm(configuration);
  }

  public static Realm getInstance(RealmConfiguration configuration) {
    if (configuration == null) throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
    return new Realm(configuration);
  }

  /** Deletes every stored object. */
  public static boolean deleteRealm(RealmConfiguration configuration) {
    // The configuration is ignored and open instances do not stop it, whereas Realm deletes that
    // configuration's files and throws IllegalStateException while an instance of it is still
    // open.
    RealmStore store = RealmStore.get();
    store.begin();
    try {
      store.deleteAll();
    } finally {
      store.cancel();
    }
    return true;
  }

  public RealmConfiguration getConfiguration() {
    return configuration;
  }

  // --- transactions

  public interface Transaction {
    void execute(Realm realm);

    interface OnSuccess {
      void onSuccess();
    }

    interface OnError {
      void onError(Throwable error);
    }
  }

  /** What an async transaction hands back; it has always finished here. */
  public interface RealmAsyncTask {
    void cancel();

    boolean isCancelled();
  }

  public void beginTransaction() {
    checkOpen();
    RealmStore.get().begin();
  }

  public void commitTransaction() {
    RealmStore.get().commit();
  }

  public void cancelTransaction() {
    RealmStore.get().cancel();
  }

  public boolean isInTransaction() {
    return RealmStore.get().inTransaction();
  }

  public void executeTransaction(Transaction transaction) {
    if (transaction == null) throw new IllegalArgumentException("Transaction should not be null");
    beginTransaction();
    try {
      transaction.execute(this);
    } catch (Throwable e) {
      if (isInTransaction()) cancelTransaction();
      throw e;
    }
    commitTransaction();
  }

  /** Runs the transaction at once (the store is in memory), then the callback that fits. */
  public RealmAsyncTask executeTransactionAsync(Transaction transaction) {
    return executeTransactionAsync(transaction, null, null);
  }

  public RealmAsyncTask executeTransactionAsync(Transaction transaction, Transaction.OnSuccess onSuccess) {
    return executeTransactionAsync(transaction, onSuccess, null);
  }

  public RealmAsyncTask executeTransactionAsync(Transaction transaction, Transaction.OnError onError) {
    return executeTransactionAsync(transaction, null, onError);
  }

  public RealmAsyncTask executeTransactionAsync(
      Transaction transaction, Transaction.OnSuccess onSuccess, Transaction.OnError onError) {
    Throwable failure = null;
    try {
      executeTransaction(transaction);
    } catch (Throwable e) {
      failure = e;
    }
    if (failure == null) {
      if (onSuccess != null) onSuccess.onSuccess();
    } else if (onError != null) {
      onError.onError(failure);
    } else if (failure instanceof RuntimeException) {
      throw (RuntimeException) failure;
    } else if (failure instanceof Error) {
      throw (Error) failure;
    }
    return new RealmAsyncTask() {
      @Override
      public void cancel() {}

      @Override
      public boolean isCancelled() {
        return false;
      }
    };
  }

  // --- reads

  public <E extends RealmModel> RealmQuery<E> where(Class<E> type) {
    checkOpen();
    return new RealmQuery<>(type);
  }

  /** The form the decompiled callers use for {@link #where}. */
  public <E extends RealmModel> RealmQuery<E> x(Class<E> type) {
    return where(type);
  }

  // --- writes

  public <E extends RealmModel> E copyToRealm(E object) {
    RealmStore.get().checkInTransaction();
    // Stores and returns the argument itself, so later changes to that object change the stored
    // data, whereas Realm returns a managed copy and leaves the argument unmanaged.
    return RealmStore.get().put(checkObject(object), false);
  }

  public <E extends RealmModel> List<E> copyToRealm(Iterable<E> objects) {
    List<E> result = new ArrayList<>();
    for (E object : objects) result.add(copyToRealm(object));
    return result;
  }

  public <E extends RealmModel> E copyToRealmOrUpdate(E object) {
    RealmStore.get().checkInTransaction();
    return RealmStore.get().put(checkObject(object), true);
  }

  public <E extends RealmModel> List<E> copyToRealmOrUpdate(Iterable<E> objects) {
    List<E> result = new ArrayList<>();
    for (E object : objects) result.add(copyToRealmOrUpdate(object));
    return result;
  }

  /** The form the decompiled callers use for {@link #copyToRealmOrUpdate(RealmModel)}. */
  public <E extends RealmModel> E b(E object) {
    return copyToRealmOrUpdate(object);
  }

  public void insert(RealmModel object) {
    copyToRealm(object);
  }

  public void insertOrUpdate(RealmModel object) {
    copyToRealmOrUpdate(object);
  }

  public void insertOrUpdate(Collection<? extends RealmModel> objects) {
    for (RealmModel object : objects) copyToRealmOrUpdate(object);
  }

  public <E extends RealmModel> E createObject(Class<E> type) {
    RealmStore.get().checkInTransaction();
    // Nothing checks for a primary key here, whereas Realm throws for a class that has one and
    // asks for the overload that takes its value.
    return RealmStore.get().put(newInstance(type), false);
  }

  public <E extends RealmModel> E createObject(Class<E> type, Object primaryKeyValue) {
    RealmStore.get().checkInTransaction();
    E object = newInstance(type);
    Field key = RealmStore.primaryKey(type);
    if (key == null) throw new IllegalStateException(type.getSimpleName() + " has no primary key");
    try {
      key.set(object, primaryKeyValue);
    } catch (IllegalAccessException e) {
      throw new IllegalStateException(e);
    }
    return RealmStore.get().put(object, false);
  }

  public void delete(Class<? extends RealmModel> type) {
    RealmStore.get().checkInTransaction();
    RealmStore.get().deleteAll(type);
  }

  public void deleteAll() {
    RealmStore.get().checkInTransaction();
    RealmStore.get().deleteAll();
  }

  // --- detached copies

  /** A copy that the store does not hold; model objects and lists in it are copied too. */
  public <E extends RealmModel> E copyFromRealm(E object) {
    // Unmanaged and deleted objects are copied too, whereas Realm throws IllegalArgumentException
    // for an object that is not both valid and managed.
    return copy(object, new IdentityHashMap<>());
  }

  public <E extends RealmModel> List<E> copyFromRealm(Iterable<E> objects) {
    List<E> result = new ArrayList<>();
    Map<Object, Object> seen = new IdentityHashMap<>();
    for (E object : objects) result.add(copy(object, seen));
    return result;
  }

  /** The form the decompiled callers use for {@link #copyFromRealm(RealmModel)}. */
  public <E extends RealmModel> E a(E object) {
    return copyFromRealm(object);
  }

  @SuppressWarnings("unchecked")
  private static <E> E copy(E object, Map<Object, Object> seen) {
    if (object == null) return null;
    Object done = seen.get(object);
    if (done != null) return (E) done;
    E copy;
    try {
      copy = (E) newInstance(object.getClass());
    } catch (IllegalStateException e) {
      return object;
    }
    seen.put(object, copy);
    for (Field field : RealmStore.fields(object.getClass())) {
      Object value = RealmStore.read(field, object);
      if (value instanceof RealmModel) {
        value = copy(value, seen);
      } else if (value instanceof RealmList) {
        RealmList<Object> list = new RealmList<>();
        for (Object item : (RealmList<?>) value) list.add(item instanceof RealmModel ? copy(item, seen) : item);
        value = list;
      }
      try {
        field.set(copy, value);
      } catch (IllegalAccessException e) {
        throw new IllegalStateException(e);
      }
    }
    return copy;
  }

  private static <E> E newInstance(Class<E> type) {
    try {
      Constructor<E> constructor = type.getDeclaredConstructor();
      constructor.setAccessible(true);
      return constructor.newInstance();
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException(type.getName() + " has no constructor without arguments", e);
    }
  }

  private static <E> E checkObject(E object) {
    if (object == null) throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
    return object;
  }

  // --- life and listeners

  public void addChangeListener(RealmChangeListener<Realm> listener) {
    if (listeners.isEmpty()) RealmStore.get().addCommitListener(commitHook);
    listeners.add(listener);
  }

  public void removeChangeListener(RealmChangeListener<Realm> listener) {
    listeners.remove(listener);
    if (listeners.isEmpty()) RealmStore.get().commitListeners.remove(commitHook);
  }

  public void removeAllChangeListeners() {
    listeners.clear();
    RealmStore.get().commitListeners.remove(commitHook);
  }

  public void refresh() {}

  public boolean isClosed() {
    return closed;
  }

  @Override
  public void close() {
    // Only where and beginTransaction refuse a closed instance here, whereas Realm throws
    // IllegalStateException from most of its methods after close.
    removeAllChangeListeners();
    closed = true;
  }

  private void checkOpen() {
    if (closed) throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
  }
}
