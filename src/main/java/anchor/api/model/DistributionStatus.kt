/*
 * Maps distribution status strings to enum constants, and any value that is not recognised falls
 * back to NO_MAPPING.
 */
package anchor.api.model

enum class DistributionStatus(val status: String) {
  NO_MAPPING("") ,
  NO_EPISODES("doesNotHaveEpisode") ,
  REJECTED("didDistributeAndWasRejected"),
  DID_NOT_DISTRIBUTE_HAS_NOT_SETUP("didNotDistributeAndHasNotSetUp"),
  DID_NOT_DISTRIBUTE_HAS_SETUP("didNotDistributeAndHasSetUp"),
  DID_NOT_DISTRIBUTE_NO_LINKS("didNotDistributeAndDoesNotHaveLinks"),
  DID_NOT_DISTRIBUTE_HAS_LINKS("didNotDistributeAndHasInsertedLinks"),
  DID_DISTRIBUTE_NO_LINKS("didDistributeAndDoesNotHaveLinks"),
  DID_DISTRIBUTE_HAS_LINKS("didDistributeAndHasInsertedLinks"),
  DID_IMPORT_DID_NOT_REDIRECT("didImportButDidNotRedirect"),
  DID_IMPORT_DID_REDIRECT("didImportAndDidRedirect");

  companion object {

    /**
     * Searches every constant in order with a case-sensitive match; null or an unknown string
     * yields NO_MAPPING.
     */
    fun fromString(status: String?): DistributionStatus {
      return values().find { it.status == status } ?: NO_MAPPING
    }
  }
}
