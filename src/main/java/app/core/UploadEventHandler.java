/*
 * No-argument callback whose kind picks the event sent through the owner's eventResponder. Kind 0
 * sends the upload-started action: alone when the owner is enabled, and paired with the current
 * show's title when it is not. Any other kind sends a back-button message. eventResponder and
 * context are late-initialized on the owner, so calling this before they are set throws.
 */
package app.core;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import android.content.Context;

import fm.anchor.android.R;

public final class UploadEventHandler extends Lambda implements Function0 {
    public final int kind;
    public final SessionSource owner;

    public UploadEventHandler(SessionSource sessionSource, int i) {
        super(0);
        this.kind = i;
        this.owner = sessionSource;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                if (this.owner.enabled) {
                    CommandHandler commandHandler = this.owner.eventResponder;
                    if (commandHandler == null) {
                        // Kotlin lateinit check, which throws UninitializedPropertyAccessException
                        // naming the property. The throw null after it is never reached.
                        Intrinsics.throwUninitializedPropertyAccessException("eventResponder");
                        throw null;
                    }
                    Context context = this.owner.context;
                    if (context == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("context");
                        throw null;
                    }
                    // The action text comes from a string resource, so it follows the context's
                    // locale.
                    String string = context.getString(R.string.upload_started_action);
                    commandHandler.handle(new UrlKey(string));
                } else {
                    CommandHandler commandHandler2 = this.owner.eventResponder;
                    if (commandHandler2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("eventResponder");
                        throw null;
                    }
                    Context context2 = this.owner.context;
                    if (context2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("context");
                        throw null;
                    }
                    String string2 = context2.getString(R.string.upload_started_action);
                    String str;
                    ShowItem currentShow = this.owner.scope.showSource.current();
                    // A missing show and a null title both fall back to an empty string, so
                    // PodcastEntityId always gets a non-null value.
                    if (currentShow == null || (str = currentShow.getTitle()) == null) {
                        str = "";
                    }
                    // Same action string as the enabled branch, but wrapped in KeyedValue3
                    // together with the show title.
                    commandHandler2.handle(new KeyedValue3(string2, new PodcastEntityId(str)));
                }
                return Unit.INSTANCE;
            default:
                CommandHandler commandHandler3 = this.owner.eventResponder;
                if (commandHandler3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("eventResponder");
                    throw null;
                }
                // Only eventResponder is checked here, because this message needs no context.
                Strings2.sendMessage("Back button pressed", commandHandler3);
                return Unit.INSTANCE;
        }
    }
}
