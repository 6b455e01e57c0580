// Part of the Realm stand-in: the in-memory store behind every Realm instance (one for each application). Objects are kept by class (and by
// primary key where the class has one); a write transaction holds the store's lock; listeners hear of each commit on the thread
// (looper) that registered them.
package io.realm;

import android.os.Handler;
import android.os.Looper;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.locks.ReentrantLock;

final class RealmStore {
  private static volatile RealmStore current = new RealmStore();
  private static Object application;

  private final Map<Class<?>, List<Object>> tables = new LinkedHashMap<>();
  private final Set<Object> managed = Collections.newSetFromMap(new IdentityHashMap<>());
  private final Set<Object> deleted = Collections.synchronizedSet(Collections.newSetFromMap(new WeakHashMap<>()));
  private final ReentrantLock writeLock = new ReentrantLock();
  final List<Runnable> commitListeners = new CopyOnWriteArrayList<>();
  private final Map<Object, List<RealmChangeListener<Object>>> objectListeners = new IdentityHashMap<>();
  private final Map<Object, Looper> listenerLoopers = Collections.synchronizedMap(new IdentityHashMap<>());

  /** The running application's one store: every Realm, whatever its configuration, reads and writes it. */
  static RealmStore get() {
    return current;
  }

  /**
   * A new application (on a device, a new process) starts with a new store, as Realm opens its
   * files anew; listeners that an earlier application's screens left stay with the old store.
   */
  static synchronized void open(Object app) {
    if (app != application) {
      application = app;
      current = new RealmStore();
    }
  }

  // --- transactions

  void begin() {
    // The reentrant lock lets one thread nest transactions, and only the outermost commit
    // notifies, whereas Realm throws IllegalStateException when a transaction begins inside
    // another.
    writeLock.lock();
  }

  void commit() {
    checkInTransaction();
    writeLock.unlock();
    if (!writeLock.isHeldByCurrentThread()) notifyListeners();
  }

  void cancel() {
    checkInTransaction();
    // Only releases the lock, so writes made in the transaction stay in the store, whereas Realm's
    // cancelTransaction discards them.
    writeLock.unlock();
  }

  boolean inTransaction() {
    return writeLock.isHeldByCurrentThread();
  }

  void checkInTransaction() {
    if (!writeLock.isHeldByCurrentThread()) {
      throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
    }
  }

  void addCommitListener(Runnable listener) {
    listenerLoopers.put(listener, Looper.myLooper());
    commitListeners.add(listener);
  }

  private void deliver(Object listener, Runnable call) {
    Looper looper = listenerLoopers.get(listener);
    // Listeners added on a thread without a looper run at once on the committing thread, whereas
    // Realm refuses to add listeners on such threads.
    if (looper == null || looper == Looper.myLooper()) call.run();
    else new Handler(looper).post(call);
  }

  private void notifyListeners() {
    for (Runnable listener : commitListeners) deliver(listener, listener);
    List<Map.Entry<Object, List<RealmChangeListener<Object>>>> entries;
    synchronized (this) {
      entries = new ArrayList<>(objectListeners.entrySet());
    }
    for (Map.Entry<Object, List<RealmChangeListener<Object>>> entry : entries) {
      for (RealmChangeListener<Object> listener : entry.getValue()) deliver(listener, () -> listener.onChange(entry.getKey()));
    }
  }

  synchronized void addObjectListener(Object object, RealmChangeListener<Object> listener) {
    listenerLoopers.put(listener, Looper.myLooper());
    objectListeners.computeIfAbsent(object, o -> new CopyOnWriteArrayList<>()).add(listener);
  }

  synchronized void removeObjectListeners(Object object) {
    objectListeners.remove(object);
  }

  // --- objects

  synchronized boolean isManaged(Object object) {
    return managed.contains(object);
  }

  boolean isDeleted(Object object) {
    return deleted.contains(object);
  }

  synchronized List<Object> all(Class<?> type) {
    List<Object> result = new ArrayList<>();
    for (Map.Entry<Class<?>, List<Object>> table : tables.entrySet()) {
      if (type.isAssignableFrom(table.getKey())) result.addAll(table.getValue());
    }
    return result;
  }

  /** Stores the object and the model objects it holds; with update, replaces the stored object of the same key. */
  synchronized <E> E put(E object, boolean update) {
    putGraph(object, update, Collections.newSetFromMap(new IdentityHashMap<>()));
    return object;
  }

  private void putGraph(Object object, boolean update, Set<Object> seen) {
    if (object == null || !seen.add(object)) return;
    Class<?> type = object.getClass();
    List<Object> table = tables.computeIfAbsent(type, t -> new ArrayList<>());
    if (!managed.contains(object)) {
      Field key = primaryKey(type);
      if (key != null) {
        Object value = read(key, object);
        for (int i = 0; i < table.size(); i++) {
          Object existing = table.get(i);
          if (Objects.equals(read(key, existing), value)) {
            if (!update) {
              throw new IllegalArgumentException("Primary key value already exists: " + value + " in " + type.getSimpleName());
            }
            // With update, the stored object is dropped and the new one kept, so references to the
            // old object become unmanaged, whereas Realm writes the new values into the existing
            // object, which all its references then see.
            managed.remove(existing);
            table.remove(i);
            break;
          }
        }
      }
      table.add(object);
      managed.add(object);
      deleted.remove(object);
    }
    for (Field field : fields(type)) {
      Object value = read(field, object);
      if (value instanceof RealmModel) {
        putGraph(value, update, seen);
      } else if (value instanceof Collection) {
        for (Object item : (Collection<?>) value) {
          if (item instanceof RealmModel) putGraph(item, update, seen);
        }
      }
    }
  }

  synchronized void delete(Object object) {
    List<Object> table = tables.get(object.getClass());
    if (table != null) {
      for (int i = 0; i < table.size(); i++) {
        if (table.get(i) == object) {
          table.remove(i);
          break;
        }
      }
    }
    managed.remove(object);
    // The deleted object keeps its field values and stays readable, whereas Realm throws
    // IllegalStateException when a deleted object's fields are read.
    deleted.add(object);
    // As in Realm, a deleted object leaves the stored lists that hold it.
    for (List<Object> rows : tables.values()) {
      for (Object row : rows) {
        for (Field field : fields(row.getClass())) {
          if (read(field, row) instanceof RealmList<?> list) list.removeIf(item -> item == object);
        }
      }
    }
  }

  synchronized void deleteAll(Class<?> type) {
    for (Object object : all(type)) delete(object);
  }

  synchronized void deleteAll() {
    for (List<Object> table : tables.values()) {
      for (Object object : table) {
        managed.remove(object);
        deleted.add(object);
      }
    }
    tables.clear();
  }

  // --- reflection over model fields

  static List<Field> fields(Class<?> type) {
    List<Field> result = new ArrayList<>();
    for (Class<?> c = type; c != null && c != Object.class && c != RealmObject.class; c = c.getSuperclass()) {
      for (Field field : c.getDeclaredFields()) {
        int modifiers = field.getModifiers();
        if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers) || field.isAnnotationPresent(Ignore.class)) {
          continue;
        }
        field.setAccessible(true);
        result.add(field);
      }
    }
    return result;
  }

  static Field field(Class<?> type, String name) {
    for (Class<?> c = type; c != null && c != Object.class; c = c.getSuperclass()) {
      try {
        Field field = c.getDeclaredField(name);
        field.setAccessible(true);
        return field;
      } catch (NoSuchFieldException ignored) {
        // look in the superclass
      }
    }
    throw new IllegalArgumentException("Invalid field name: '" + name + "' in " + type.getSimpleName());
  }

  static Field primaryKey(Class<?> type) {
    for (Field field : fields(type)) {
      if (field.isAnnotationPresent(PrimaryKey.class)) return field;
    }
    return null;
  }

  static Object read(Field field, Object object) {
    try {
      return field.get(object);
    } catch (IllegalAccessException e) {
      throw new IllegalStateException(e);
    }
  }

  /** Reads a field path such as "a.b.c"; null when a link on the way is null. */
  static Object readPath(Object object, String path) {
    Object current = object;
    for (String part : path.split("\\.")) {
      if (current == null) return null;
      current = read(field(current.getClass(), part), current);
    }
    return current;
  }
}
