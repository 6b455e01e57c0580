/*
 * Turns parser tokens into Short values, with PRIMITIVE built for the primitive type with default
 * 0 and BOXED for the wrapper with no default. Integer tokens are read directly; primitive targets
 * hand every other token to _parseShortPrimitive, while non-primitive targets branch on the token
 * id for text, floats, nulls and arrays, applying coercion settings and reporting bad input
 * through the read context.
 */
package app.core;

public final class ShortDeserializer extends DeserializerBase {
    public static final ShortDeserializer PRIMITIVE = new ShortDeserializer(Short.TYPE, Short.valueOf((short) 0));
    public static final ShortDeserializer BOXED = new ShortDeserializer(Short.class, null);

    public ShortDeserializer(Class cls, Short sh) {
        super(cls, ValueType.Integer, sh, (short) 0);
    }

    @Override
    public final Object deserialize(TokenParser jsonParser, ReadContext deserializationContext) {
        int i;
        if (jsonParser.isIntToken()) {
            return Short.valueOf(jsonParser.shortValue());
        }
        if (this.primitive) {
            return Short.valueOf(_parseShortPrimitive(jsonParser, deserializationContext));
        }
        int tokenId = jsonParser.tokenId();
        if (tokenId == 1) {
            deserializationContext.reportUnexpectedToken(this._valueClass, jsonParser);
            // throw null ends the branch for the compiler; if reportUnexpectedToken returned, a
            // NullPointerException would follow.
            throw null;
        } else if (tokenId != 3) {
            if (tokenId == 11) {
                return (Short) getNullValue(deserializationContext);
            }
            // In the text and float branches, a coercion result of AsNull yields the null value
            // and AsEmpty yields emptyValue.
            CoercionMode coercionAction = CoercionMode.AsEmpty;
            CoercionMode coercionAction2 = CoercionMode.AsNull;
            Object obj = this.emptyValue;
            if (tokenId == 6) {
                String text = jsonParser.text();
                CoercionMode _checkFromStringCoercion = _checkFromStringCoercion(deserializationContext, text);
                if (_checkFromStringCoercion == coercionAction2) {
                    return (Short) getNullValue(deserializationContext);
                }
                if (_checkFromStringCoercion == coercionAction) {
                    return (Short) obj;
                }
                // Trimming comes after the coercion check on the raw text, so " 12 " is parsed as
                // "12"; trimmed text the context treats as a null literal yields the null value.
                String trim = text.trim();
                if (_checkTextualNull(deserializationContext, trim)) {
                    return (Short) getNullValue(deserializationContext);
                }
                try {
                    i = ShortParser.parseShort(trim);
                } catch (IllegalArgumentException unused) {
                    deserializationContext.reportInvalidValue(this._valueClass, trim, "not a valid Short value");
                    throw null;
                }
                // The parsed int is checked before the narrowing cast, so a value flagged by
                // _shortOverflow is reported instead of being cast to short.
                if (!_shortOverflow(i)) {
                    return Short.valueOf((short) i);
                }
                deserializationContext.reportInvalidValue(this._valueClass, trim, "overflow, value cannot be represented as 16-bit value");
                throw null;
            } else if (tokenId == 7) {
                return Short.valueOf(jsonParser.shortValue());
            } else {
                if (tokenId != 8) {
                    deserializationContext.reportUnexpectedType(getValueType(deserializationContext), jsonParser);
                    throw null;
                }
                // A float token is converted only when the float-to-int coercion allows it;
                // otherwise the null value or emptyValue is returned.
                CoercionMode _checkFloatToIntCoercion = _checkFloatToIntCoercion(jsonParser, deserializationContext, this._valueClass);
                if (_checkFloatToIntCoercion == coercionAction2) {
                    return (Short) getNullValue(deserializationContext);
                }
                return _checkFloatToIntCoercion == coercionAction ? (Short) obj : Short.valueOf(jsonParser.shortValue());
            }
        } else {
            return (Short) _deserializeFromArray(jsonParser, deserializationContext);
        }
    }
}
