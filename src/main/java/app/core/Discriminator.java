package app.core;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Runtime retention lets the discriminator value be read by reflection.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface Discriminator {
    String discriminator();
}
