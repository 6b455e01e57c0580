/*
 * Deferred builder tied to a ComposeViewHolder. Index 0 creates a new ComposeViewController for
 * the holder on every call; any other index returns ComposeUiUtils.readClassMetadata applied to
 * the holder's content.
 */
package app.core;

import kotlin.jvm.functions.Function0;

public final class LazyFactory implements Function0 {
    public final int index;
    public final ComposeViewHolder owner;

    public LazyFactory(ComposeViewHolder composeView, int index) {
        this.index = index;
        this.owner = composeView;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return new ComposeViewController(this.owner);
            default:
                return ComposeUiUtils.readClassMetadata(this.owner.content);
        }
    }
}
