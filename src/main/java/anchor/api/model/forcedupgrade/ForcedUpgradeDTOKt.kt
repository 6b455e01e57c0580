/*
 * Maps forced-upgrade DTOs, bare or inside a NetworkResponse, to models, parsing the gatedType
 * text into a GatedType.
 */
@file:JvmName("ForcedUpgradeDTOKt")

package anchor.api.model.forcedupgrade

import anchor.api.util.NetworkResponse

import java.util.Locale

/**
 * Only Success carries data to convert; Error is rebuilt empty.
 */
fun NetworkResponse<ForcedUpgradeDTO>.dtoResponseToModel(): NetworkResponse<ForcedUpgrade> {
    return when (this) {
        is NetworkResponse.Success -> NetworkResponse.Success(data.toModel())
        is NetworkResponse.SuccessNoContent -> NetworkResponse.SuccessNoContent
        is NetworkResponse.Error -> NetworkResponse.Error()
        is NetworkResponse.Canceled -> NetworkResponse.Canceled
    }
  }

fun ForcedUpgradeDTO.toModel(): ForcedUpgrade {
    return ForcedUpgrade(this.message, try {
                // Case is ignored under Locale.ROOT, so "forced" gives FORCED; unknown text such
                // as "later" makes valueOf throw, which yields NOT_NEEDED.
                GatedType.valueOf(this.gatedType.uppercase(Locale.ROOT))
            } catch (e: Exception) {
                GatedType.NOT_NEEDED
            },
    )
  }
