/*
 * Final char-array input that only forwards its array to CharArrayBase.
 */
package app.core;

public final class CharArrayInput extends CharArrayBase { public CharArrayInput(char[] cArr) { super(cArr); } }
