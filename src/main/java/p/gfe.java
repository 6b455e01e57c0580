/*
 * Singleton KSerializer for UIntType under a descriptor named kotlin.UInt. Serializing passes the
 * bits field to the encoder obtained from encoder.j(b), and deserializing wraps the value read
 * through decoder.q(b).
 */
package p;

import kotlinx.serialization.KSerializer;

import app.core.NamedDescriptor;
import app.core.SchemaDescriptor;
import app.core.UIntType;
import app.core.UiHelpersKt;

public final class gfe implements KSerializer {
    public static final gfe a = new gfe();
    public static final NamedDescriptor b = UiHelpersKt.createLabel("kotlin.UInt", fk7.a);

    @Override
    public final void b(ncd encoder, Object obj) {
        encoder.j(b).l(((UIntType) obj).bits);
    }

    @Override
    public final Object c(at3 decoder) {
        return new UIntType(decoder.q(b).g());
    }

    @Override
    public final SchemaDescriptor e() {
        return b;
    }
}
