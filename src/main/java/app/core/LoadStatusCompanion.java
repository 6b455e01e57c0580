package app.core;

/** Companion of LoadStatus (its serializer is LoadStatus.lazyValue). */
public final class LoadStatusCompanion {
}
