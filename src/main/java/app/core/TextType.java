/*
 * Marks text as either editable or static.
 */
package app.core;

public enum TextType {
    EditableText,
    StaticText;

    TextType() {
    }
}
