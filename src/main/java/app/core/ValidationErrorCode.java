/*
 * Enumerates validation failure codes, each holding a string value equal to its constant's name. A
 * Kotlin entries list is built from values().
 */
package app.core;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ValidationErrorCode {
   RECORD_NOT_FOUND("RECORD_NOT_FOUND"),
   ISSUED_TIMESTAMP_EXPIRED("ISSUED_TIMESTAMP_EXPIRED"),
   CONFIRMATION_CODE_INVALID("CONFIRMATION_CODE_INVALID"),
   VALIDATION_FAILURE_TYPE_UNSPECIFIED("VALIDATION_FAILURE_TYPE_UNSPECIFIED");

   private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
   private final String value;

   private ValidationErrorCode(String value) {
      this.value = value;
   }
}
