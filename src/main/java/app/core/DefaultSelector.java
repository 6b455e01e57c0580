/*
 * Returns a converted value from a PrimitiveType: category 0 converts its first field, and any
 * other category converts its second, both through the shared converter.
 */
package app.core;

import kotlin.jvm.functions.Function0;

public final class DefaultSelector implements Function0 {
    public final int category;
    public final PrimitiveType source;

    @Override
    public final Object invoke() {
        switch(this.category) {
            case 0:
                return Converters.shared.convert(this.source.first);
            default:
                return Converters.shared.convert(this.source.second);
        }
    }

    public DefaultSelector(PrimitiveType data, int mode) {
        this.category = mode;
        this.source = data;
    }
}
