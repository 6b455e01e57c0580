package app.core

/** The user's email verification status; [value] is the string the identity endpoint sends. */
enum class EmailVerificationStatus(val value: String) {
  VERIFIED("verified"),
  UNVERIFIED("unverified"),
}
