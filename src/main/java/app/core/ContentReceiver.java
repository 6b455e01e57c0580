/*
 * Static bridge from the app's ContentPayload wrapper to the platform View receive-content API. It
 * returns the view's accepted MIME types and passes payloads through View.performReceiveContent.
 */
package app.core;

import android.view.ContentInfo;
import android.view.View;

import java.util.Objects;

public abstract class ContentReceiver {
    public static String[] getReceiveMimeTypes(View view) {
        return view.getReceiveContentMimeTypes();
    }

    public static ContentPayload performReceiveContent(View view, ContentPayload content) {
            ContentInfo contentInfo = content.impl.unwrap();
            Objects.requireNonNull(contentInfo);
            ContentInfo receiveContentResult = view.performReceiveContent(contentInfo);
            ContentPayload result;
            // The platform returns null when the view consumed everything, so no remainder payload
            // is produced.
            if (receiveContentResult == null) {
                return null;
            } else {
                // An unchanged instance means nothing was consumed, so the caller's own wrapper is
                // returned instead of a new one.
                if (receiveContentResult == contentInfo) {
                    result = content;
                } else {
                    TypedDelegate delegate = new TypedDelegate(receiveContentResult);
                    ContentPayload resultContent = new ContentPayload(delegate);
                    result = resultContent;
                }
            }
            return result;
    }
}
