/*
 * Maps contactability strings to constants; fromString matches the exact value and falls back to
 * NULL for a null or unknown string.
 */
package anchor.api.model.user

enum class ContactabilityStatus(val value: String?) {
  NULL(null),
  OPTED_IN("optedIn"),
  OPTED_OUT("optedOut"),
  OPTED_IN_SECONDARY_RESPONSE_REQUIRED("optedInSecondaryResponseRequired"),
  NEEDS_RESPONSE_OPT_IN_SELECTED("needsResponseOptInSelected"),
  NEEDS_RESPONSE_OPT_OUT_SELECTED("needsResponseOptOutSelected");

  companion object {
    fun fromString(value: String?): ContactabilityStatus {
      return values().firstOrNull { it.value == value } ?: NULL
    }
  }
}
