/*
 * Compares two types through their Kotlin types. matchesLoose asks whether the argument types are
 * equal under a checker state built with false. matchesStrict asks for a subtype relation of kind
 * KIND_1 under a state built with true.
 */
package app.core;

public final class ItemComparator2 implements ConfigProvider2 {
    public final ComparatorCache cache = new ComparatorCache(ComparatorCache.DEFAULT);

    public final boolean matchesLoose(TypeContext lowerContext, TypeContext upperContext) {
        return Dispatcher2.areArgumentsEqual(UiHelpers8.createTypeCheckerState(false, null, 6), lowerContext.getKotlinType(), upperContext.getKotlinType());
    }

    public final boolean matchesStrict(TypeContext lowerContext, TypeContext upperContext) {
        ReachabilityContext stateCtx = UiHelpers8.createTypeCheckerState(true, null, 6);
        KotlinTypeBase lowerType = lowerContext.getKotlinType();
        KotlinTypeBase upperType = upperContext.getKotlinType();
        return Dispatcher2.isSubtype(Dispatcher2.KIND_1, stateCtx, lowerType, upperType);
    }
}
