package anchor.api.model.user

import io.realm.RealmObject

// Realm's bytecode enhancer routes these fields through its managed proxy accessors.
open class MoneyStatus : RealmObject() {

  /**
   * null means not reported, kept distinct from false.
   */
  var canAccessWallet: Boolean? = null

  var isAllowedToConnectStripe: Boolean? = null

  var isStripeConnected: Boolean? = null
}
