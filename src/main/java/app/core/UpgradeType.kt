package app.core

/**
 * The forced-upgrade gate of the app. Declaration order is read: a type before FORCED lets the
 * launch intent be handled.
 */
enum class UpgradeType {
  RECOMMENDED,
  FORCED,
}
