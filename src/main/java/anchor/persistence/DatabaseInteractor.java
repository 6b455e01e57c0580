package anchor.persistence;

import io.realm.Realm;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A wrapper to interact with the Realm instances in a somewhat functional way.
 */
public interface DatabaseInteractor {
  /**
   * Executes a function with a Realm instance synchronously.
   */
  void executeTransaction(Function1<? super Realm, Unit> block);

  /**
   * Executes a function with a Realm instance asynchronously.
   */
  void executeTransactionAsync(Function1<? super Realm, Unit> block);

  /**
   * Unlike the two transaction methods this takes no block, and it returns nothing the caller
   * could check.
   */
  void cleanOrphans();
}
