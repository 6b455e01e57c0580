package app.core;

/**
 * Abstract base holding one value that is fixed at construction.
 */
public abstract class ValueHolder5 {
		public final Object value;

		public ValueHolder5(Object value) {
			this.value = value;
		}

	}
