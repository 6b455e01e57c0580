/*
 * Copies the seven fields of a discovery item one-for-one between DiscoverCategoryItemDto and the
 * DiscoverCategoryItem model, in both directions, with no conversion, defaults or validation.
 */
package anchor.api.model.discovery

import anchor.api.util.DtoMapper

object DiscoverCategoryItemDtoMapper: DtoMapper<DiscoverCategoryItem, DiscoverCategoryItemDto> {
    override fun fromDto(
        dto: DiscoverCategoryItemDto
    ): DiscoverCategoryItem {
        // The model has a no-argument constructor, so the values are assigned after construction
        // inside apply.
        return DiscoverCategoryItem().apply {
            type = dto.type
            id = dto.id
            primaryText = dto.primaryText
            secondaryText = dto.secondaryText
            imageUrl = dto.imageUrl
            badgeNumber = dto.badgeNumber
            doHideWithSponsorships = dto.doHideWithSponsorships
        }
    }
    override fun toDto(
        model: DiscoverCategoryItem
    ): DiscoverCategoryItemDto {
        return DiscoverCategoryItemDto(
            type = model.type,
            id = model.id,
            primaryText = model.primaryText,
            secondaryText = model.secondaryText,
            imageUrl = model.imageUrl,
            badgeNumber = model.badgeNumber,
            doHideWithSponsorships = model.doHideWithSponsorships,
        )
    }
}
