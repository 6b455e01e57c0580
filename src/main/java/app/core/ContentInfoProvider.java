/*
 * Exposes the clip, ContentInfo, flags and source of received content.
 */
package app.core;

import android.content.ClipData;
import android.view.ContentInfo;

public interface ContentInfoProvider {
    ClipData getClip2();

    ContentInfo getContentInfo();

    int getFlags();

    int getSource2();
}
