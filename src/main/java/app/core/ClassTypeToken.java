/*
 * Represents a plain Class as a type token: getType returns the class itself and getArguments an
 * empty list, since a bare class carries no type arguments.
 */
package app.core;

import java.lang.reflect.Type;
import java.util.Collection;

public final class ClassTypeToken extends TypeTokenBase implements ShowContent {
    public final Class rawType;

    public ClassTypeToken(Class cls) {
        this.rawType = cls;
    }

    @Override
    public final Collection getArguments() {
        return EmptyList.INSTANCE;
    }

    @Override
    public final Type getType() {
        return this.rawType;
    }
}
