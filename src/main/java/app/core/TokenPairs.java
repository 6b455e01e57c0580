/*
 * Builds nine CacheScope constants once, at class initialisation, each pairing two values. The
 * first pairs a TokenKind with a ValueConverter, the next three pair TokenKind constants, and the
 * last five pair named ValueConverter entries.
 */
package app.core;

public abstract class TokenPairs {

    public static final CacheScope firstPair;
    public static final CacheScope secondPair;
    public static final CacheScope thirdPair;
    public static final CacheScope fourthPair;
    public static final CacheScope fifthPair;
    public static final CacheScope sixthPair;
    public static final CacheScope seventhPair;
    public static final CacheScope eighthPair;
    public static final CacheScope ninthPair;

    static {
        // Order matters only in that each CacheScope gets its two arguments in the order shown
        // here.
        TokenKind tokenKind = TokenKind.FIRST;
        ValueConverter valueConverter = ValueConverter.unwrapValue;
        firstPair = new CacheScope(tokenKind, valueConverter);
        secondPair = new CacheScope(TokenKind.SECOND, TokenKind.THIRD);
        thirdPair = new CacheScope(TokenKind.FOURTH, TokenKind.FIFTH);
        fourthPair = new CacheScope(TokenKind.SIXTH, TokenKind.SEVENTH);
        fifthPair = new CacheScope(ValueConverter.packedToOffset, ValueConverter.offsetToPacked);
        sixthPair = new CacheScope(ValueConverter.sizeToOffset, ValueConverter.offsetToSize);
        seventhPair = new CacheScope(ValueConverter.intPackedToOffset, ValueConverter.offsetToIntPacked);
        eighthPair = new CacheScope(ValueConverter.intSizeToOffset, ValueConverter.offsetToIntSize);
        ninthPair = new CacheScope(ValueConverter.rectToRect, ValueConverter.rectFToRect);
    }

}
