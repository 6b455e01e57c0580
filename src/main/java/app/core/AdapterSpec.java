package app.core;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marks a type and tells whether an adapter is generated for it.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface AdapterSpec {
    /** Whether an adapter is generated for the annotated type. */
    boolean generateAdapter();
}
