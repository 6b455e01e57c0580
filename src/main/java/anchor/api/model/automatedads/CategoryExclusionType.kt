/*
 * Separates a counted set of excluded categories, zero categories and an unavailable count, for
 * exhaustive when branches.
 */
package anchor.api.model.automatedads

sealed class CategoryExclusionType {
    data class NonZeroCategories(val numOfCategories: Int) : CategoryExclusionType()
    object ZeroCategories : CategoryExclusionType()
    object NotAvailable : CategoryExclusionType()
}
