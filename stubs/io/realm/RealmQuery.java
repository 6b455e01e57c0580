// Stand-in for Realm (io.realm.RealmQuery): filters the stored objects of a class (or a list) by field values.
package io.realm;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.function.Predicate;
import java.util.function.Supplier;

public class RealmQuery<E> {
  private final Supplier<List<Object>> source;
  private final List<List<Predicate<Object>>> groups = new ArrayList<>();
  private Comparator<Object> order;
  private long limit = -1;

  RealmQuery(final Class<E> type) {
    this.source = () -> RealmStore.get().all(type);
    groups.add(new ArrayList<>());
  }

  RealmQuery(final Collection<E> items) {
    this.source = () -> new ArrayList<Object>(items);
    groups.add(new ArrayList<>());
  }

  private RealmQuery<E> add(Predicate<Object> predicate) {
    groups.get(groups.size() - 1).add(predicate);
    return this;
  }

  static boolean same(Object a, Object b) {
    if (a instanceof Number && b instanceof Number) {
      if (a instanceof Double || a instanceof Float || b instanceof Double || b instanceof Float) {
        return ((Number) a).doubleValue() == ((Number) b).doubleValue();
      }
      return ((Number) a).longValue() == ((Number) b).longValue();
    }
    return Objects.equals(a, b);
  }

  @SuppressWarnings({"unchecked", "rawtypes"})
  static int compare(Object a, Object b) {
    if (a == null || b == null) return a == null ? (b == null ? 0 : -1) : 1;
    if (a instanceof Number && b instanceof Number) {
      return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
    }
    return ((Comparable) a).compareTo(b);
  }

  private RealmQuery<E> field(final String path, final Predicate<Object> test) {
    // An unknown field name throws IllegalArgumentException only when the query runs, whereas
    // Realm throws it as soon as the condition is added.
    return add(o -> test.test(RealmStore.readPath(o, path)));
  }

  public RealmQuery<E> equalTo(String field, Object value) {
    return field(field, v -> same(v, value));
  }

  public RealmQuery<E> equalTo(String field, String value) {
    return equalTo(field, (Object) value);
  }

  public RealmQuery<E> equalTo(String field, Integer value) {
    return equalTo(field, (Object) value);
  }

  public RealmQuery<E> equalTo(String field, Long value) {
    return equalTo(field, (Object) value);
  }

  public RealmQuery<E> equalTo(String field, Boolean value) {
    return equalTo(field, (Object) value);
  }

  public RealmQuery<E> equalTo(String field, Double value) {
    return equalTo(field, (Object) value);
  }

  public RealmQuery<E> equalTo(String field, Date value) {
    return equalTo(field, (Object) value);
  }

  public RealmQuery<E> notEqualTo(String field, Object value) {
    return field(field, v -> !same(v, value));
  }

  public RealmQuery<E> in(String field, Object[] values) {
    return field(field, v -> {
      for (Object value : values) {
        if (same(v, value)) return true;
      }
      return false;
    });
  }

  public RealmQuery<E> isNull(String field) {
    return field(field, Objects::isNull);
  }

  public RealmQuery<E> isNotNull(String field) {
    return field(field, Objects::nonNull);
  }

  public RealmQuery<E> greaterThan(String field, Object value) {
    return field(field, v -> v != null && compare(v, value) > 0);
  }

  public RealmQuery<E> lessThan(String field, Object value) {
    return field(field, v -> v != null && compare(v, value) < 0);
  }

  public RealmQuery<E> contains(String field, String value) {
    return field(field, v -> v != null && v.toString().contains(value));
  }

  public RealmQuery<E> beginsWith(String field, String value) {
    return field(field, v -> v != null && v.toString().startsWith(value));
  }

  public RealmQuery<E> or() {
    groups.add(new ArrayList<>());
    return this;
  }

  public RealmQuery<E> and() {
    return this;
  }

  public RealmQuery<E> sort(String field) {
    return sort(field, Sort.ASCENDING);
  }

  public RealmQuery<E> sort(final String field, Sort sort) {
    Comparator<Object> c = (a, b) -> compare(RealmStore.readPath(a, field), RealmStore.readPath(b, field));
    if (sort == Sort.DESCENDING) c = c.reversed();
    order = order == null ? c : order.thenComparing(c);
    return this;
  }

  public RealmQuery<E> limit(long limit) {
    // A negative limit means no limit and zero gives no results, whereas Realm throws
    // IllegalArgumentException for any limit below one.
    this.limit = limit;
    return this;
  }

  @SuppressWarnings("unchecked")
  List<E> run() {
    List<E> result = new ArrayList<>();
    for (Object o : source.get()) {
      if (matches(o)) result.add((E) o);
    }
    if (order != null) result.sort((Comparator<E>) (Comparator<?>) order);
    if (limit >= 0 && result.size() > limit) return new ArrayList<>(result.subList(0, (int) limit));
    return result;
  }

  private boolean matches(Object o) {
    for (List<Predicate<Object>> group : groups) {
      boolean all = true;
      for (Predicate<Object> p : group) {
        if (!p.test(o)) {
          all = false;
          break;
        }
      }
      if (all) return true;
    }
    return false;
  }

  public RealmResults<E> findAll() {
    return new RealmResults<>(this);
  }

  public RealmResults<E> findAllAsync() {
    // Runs at once on the calling thread, whereas Realm's async results start unloaded and fill in
    // later.
    return findAll();
  }

  public E findFirst() {
    List<E> all = run();
    return all.isEmpty() ? null : all.get(0);
  }

  public E findFirstAsync() {
    // Gives null when nothing matches, whereas Realm's findFirstAsync never returns null but an
    // object that is not loaded yet.
    return findFirst();
  }

  public long count() {
    return run().size();
  }
}
