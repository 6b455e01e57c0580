package app.core;

/** Resumes its fetch from the continuation's saved state (the continuation passes null arguments). */
public interface FetchHandler {
    Object fetch(Object first, Object second, kotlin.coroutines.Continuation continuation);
}
