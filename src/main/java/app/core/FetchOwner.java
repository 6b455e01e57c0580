package app.core;

/** Resumes its fetch from the continuation's saved state (the continuation passes null arguments). */
public interface FetchOwner {
    Object fetch(Object first, Object second, Object third, int flags, kotlin.coroutines.Continuation continuation);
}
