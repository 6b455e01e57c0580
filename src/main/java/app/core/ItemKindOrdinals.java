/*
 * Maps each ItemKind ordinal to 1 through 4 for switch statements; any other entry stays 0.
 * Catching NoSuchFieldError lets a constant that is absent at run time be skipped.
 */
package app.core;

public abstract class ItemKindOrdinals {
	public static final int[] $SwitchMap$app$core$ItemKind;

	static {
		int[] ordinals = new int[ItemKind.values().length];
		try {
			ordinals[ItemKind.OVERVIEW.ordinal()] = 1;
		} catch (NoSuchFieldError e) {
		}
		try {
			ordinals[ItemKind.AUDIENCE.ordinal()] = 2;
		} catch (NoSuchFieldError e) {
		}
		try {
			ordinals[ItemKind.DISCOVERY.ordinal()] = 3;
		} catch (NoSuchFieldError e) {
		}
		try {
			ordinals[ItemKind.UNKNOWN.ordinal()] = 4;
		} catch (NoSuchFieldError e) {
		}
		$SwitchMap$app$core$ItemKind = ordinals;
	}
}
