/*
 * Copies DiscoveryCategory fields into a DiscoveryCategoryDto and back, one field at a time. Each
 * content item goes through DiscoverCategoryItemDtoMapper in both directions.
 */
package anchor.api.model.discovery

import anchor.api.util.DtoMapper
import io.realm.RealmList

object DiscoveryCategoryDtoMapper: DtoMapper<DiscoveryCategory, DiscoveryCategoryDto> {
  override fun fromDto(r: DiscoveryCategoryDto): DiscoveryCategory {
    val result = DiscoveryCategory()
    result.name = r.name
    result.subtitle = r.subtitle
    result.isFavoritesCategory = r.isFavoritesCategory
    result.doShowHeader = r.doShowHeader
    result.limit = r.limit
    result.isNumbered = r.isNumbered
    // The mapped items are spread into a new RealmList in their original order; an empty list
    // gives an empty RealmList.
    result.content = RealmList(*r.content.map { DiscoverCategoryItemDtoMapper.fromDto(it) }.toTypedArray())
    result.header = r.header
    result.subheader = r.subheader
    result.style = r.style
    return result
  }

  override fun toDto(t: DiscoveryCategory): DiscoveryCategoryDto {
    return DiscoveryCategoryDto(
        name = t.name,
        subtitle = t.subtitle,
        isFavoritesCategory = t.isFavoritesCategory,
        doShowHeader = t.doShowHeader,
        limit = t.limit,
        isNumbered = t.isNumbered,
        content = t.content?.map { item -> DiscoverCategoryItemDtoMapper.toDto(item) } ?: emptyList(),
        header = t.header,
        subheader = t.subheader,
        style = t.style
    )
  }
}
