/*
 * Marker interface over Android's IInterface that adds no members.
 */
package app.core;

import android.os.IInterface;

public interface RemoteService extends IInterface {
}
