/*
 * Enumerates seven text element kinds, such as paragraph, span, link and URL.
 */
package app.core;

public enum TextElementType {
    Paragraph,
    Span,
    VerbatimTts,
    Url,
    Link,
    Clickable,
    String;
}
