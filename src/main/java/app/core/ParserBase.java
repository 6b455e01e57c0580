/*
 * Empty abstract base with no members; subclasses supply all behaviour.
 */
package app.core;

public abstract class ParserBase {
}
