/*
 * Copies the item's headers, protocol, name, code and secure flag into a fresh ConnectionSpec and
 * hands it to onOpen. The two branches differ only in the fifth constructor argument: false when
 * mode is 0, true for any other mode. A new spec is built on every invocation.
 */
package app.core;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class OpenAction extends Lambda implements Function0 {
    // 0 opens the item, any other value opens it for editing.
    public final int mode;
    public final UnaryCallback onOpen;
    public final ItemInfo item;

    public OpenAction(UnaryCallback onOpen, ItemInfo item, int mode) {
        super(0);
        this.mode = mode;
        this.onOpen = onOpen;
        this.item = item;
    }

    @Override
    public final Object invoke() {
        if (this.mode == 0) {
            ItemInfo item = this.item;
            Headers2 headers = item.headers;
            int code = item.code;
            boolean secure = item.secure;
            String protocol = item.protocol;
            String name = item.name;
            // The constructor takes protocol and name before code, unlike the order in which the
            // fields were read; false is the mode 0 flag.
            ConnectionSpec spec = new ConnectionSpec(headers, protocol, name, code, false, secure);
            onOpen.invoke(spec);
            return Unit.INSTANCE;
        }
        ItemInfo item = this.item;
        Headers2 headers = item.headers;
        int code = item.code;
        boolean secure = item.secure;
        String protocol = item.protocol;
        String name = item.name;
        // Same as the mode 0 branch except that the flag is true.
        ConnectionSpec spec = new ConnectionSpec(headers, protocol, name, code, true, secure);
        onOpen.invoke(spec);
        return Unit.INSTANCE;
    }
}
