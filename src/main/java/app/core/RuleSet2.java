/*
 * Bundles a rule made of either a single source key or a collection, an optional regex target, a
 * transform function and a filter array. The convenience constructors default the transform to
 * IDENTITY for a key or NO_OP for a set. They copy the filters array, so later changes to the
 * caller's array do not reach the rule.
 */
package app.core;

import kotlin.jvm.functions.Function1;

import java.util.Arrays;
import java.util.Collection;
import java.util.Set;

public final class RuleSet2 {

  public final RegexWrapper target;

  public final Collection collection;

  public final Key2 source;

  public final Function1 transform;

  public final RuleFilter[] filters;

  public RuleSet2(Key2 source, RegexWrapper target, Collection collection, Function1 transform, RuleFilter... filters) {
    super();
    this.target = target;
    this.collection = collection;
    this.source = source;
    this.transform = transform;
    this.filters = filters;
  }

  public RuleSet2(Key2 source, RuleFilter[] filters) {
    this(source, filters, Transforms.IDENTITY);
  }

  public RuleSet2(Key2 source, RuleFilter[] filters, Function1 transform) {
    // Key-based rules leave target and collection null.
    this(source, null, null, transform, Arrays.copyOf(filters, filters.length));
  }

  public RuleSet2(Set collection, RuleFilter[] filters) {
    this(collection, filters, Transforms.NO_OP);
  }

  public RuleSet2(Collection collection, RuleFilter[] filters, Function1 transform) {
    // Collection-based rules leave source and target null.
    this(null, null, collection, transform, Arrays.copyOf(filters, filters.length));
  }
}
