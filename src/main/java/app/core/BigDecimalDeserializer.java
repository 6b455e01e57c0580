/*
 * Reads a BigDecimal through a Jackson-style scalar deserializer, with one shared INSTANCE bound
 * to BigDecimal.class. deserialize switches on the parser's current token code: 3 unwraps an
 * array, 7 and 8 take the parser's own number, and 6 parses text after coercion checks. Code 1 and
 * every other code are handed to the context together with the value class or value type.
 */
package app.core;

import java.math.BigDecimal;

public final class BigDecimalDeserializer extends StdScalarDeserializer {
	public static final BigDecimalDeserializer INSTANCE = new BigDecimalDeserializer(BigDecimal.class);

	public BigDecimalDeserializer(Class cls) {
		super(cls);
	}

	@Override
	public final Object getEmptyValue(DeserializationContext deserializationContext) {
		return BigDecimal.ZERO;
	}

	@Override
	public final LogicalType logicalType() {
		return LogicalType.Float;
	}

	@Override
	public final Object deserialize(JsonParser jsonParser, DeserializationContext deserializationContext) {
		try {
			int m = jsonParser.m();
			if (m == 1) {
				deserializationContext.a0(this._valueClass, jsonParser);
				throw null;
			} else if (m == 3) {
				return (BigDecimal) _deserializeFromArray(jsonParser, deserializationContext);
			} else {
				if (m != 6) {
					if (m != 7 && m != 8) {
						deserializationContext.b0(getValueType(deserializationContext), jsonParser);
						throw null;
					}
					return jsonParser.G();
				}
				String text = jsonParser.t0();
				// The coercion check comes first: AsNull yields getNullValue, AsEmpty yields zero,
				// and anything else goes on to a real parse.
				CoercionAction coercion = _checkFromStringCoercion(deserializationContext, text);
				if (coercion == CoercionAction.AsNull) {
					return (BigDecimal) getNullValue(deserializationContext);
				} else if (coercion == CoercionAction.AsEmpty) {
					return BigDecimal.ZERO;
				} else {
					// Whitespace is dropped before the null check and the parse, so " 12.50 "
					// becomes 12.50 with scale 2, and " null " counts as a textual null.
					String trimmed = text.trim();
					if (_hasTextualNull(trimmed)) {
						return (BigDecimal) getNullValue(deserializationContext);
					}
					try {
						return new BigDecimal(trimmed);
					} catch (IllegalArgumentException e) {
						deserializationContext.e0(this._valueClass, trimmed, "not a valid representation");
						throw null;
					}
				}
			}
		} catch (Throwable thrown) {
			// rethrow casts rather than wraps, so runtime exceptions and errors also surface
			// unchanged.
			throw rethrow(thrown);
		}
	}

	// Rethrows checked exceptions from the parser without declaring them.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
