/*
 * A subtype of ContentBase that declares no members of its own.
 */
package app.core;

public interface ShowContent extends ContentBase {
}
