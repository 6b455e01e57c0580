/*
 * Maps between MoneyStatus and MoneyStatusDto field by field. fromDto copies nullable values as
 * they are, while toDto turns any null into false.
 */
package anchor.api.model.user

import anchor.api.util.DtoMapper

object MoneyStatusDtoMapper : DtoMapper<MoneyStatus, MoneyStatusDto> {

  override fun fromDto(r: MoneyStatusDto): MoneyStatus =
      MoneyStatus().apply {
        isAllowedToConnectStripe = r.isAllowedToConnectStripe
        isStripeConnected = r.isStripeConnected
        canAccessWallet = r.canAccessWallet
      }

  /**
   * A null flag becomes false, so a round trip through toDto and fromDto does not bring the null
   * back.
   */
  override fun toDto(t: MoneyStatus): MoneyStatusDto =
      MoneyStatusDto(
          canAccessWallet = t.canAccessWallet ?: false,
          isAllowedToConnectStripe = t.isAllowedToConnectStripe ?: false,
          isStripeConnected = t.isStripeConnected ?: false
      )
}
