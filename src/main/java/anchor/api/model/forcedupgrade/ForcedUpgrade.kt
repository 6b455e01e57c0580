/*
 * Domain model for a forced-upgrade notice: text plus gating level.
 */
package anchor.api.model.forcedupgrade

data class ForcedUpgrade(
  val message: String,
  val gatedType: GatedType
)
