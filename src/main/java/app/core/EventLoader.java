/*
 * A one-argument function object with two unrelated jobs, chosen by which constructor built it.
 * The first constructor makes invoke run a paged query on a SQL database passed as the argument
 * and map each row to an EventRow; the second makes invoke build a full-size player view from a
 * context. Both modes share the same two fields: in mode 1 owner holds the Player and afterId
 * holds the long passed as unwantedAgeMs, which becomes the background colour input.
 */
package app.core;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.widget.FrameLayout;

import java.util.ArrayList;

public final class EventLoader extends Lambda implements Function1 {
    public final long afterId;
    /**
     * 0 for the query constructor and 1 for the player constructor; invoke treats any value other
     * than 0 as the player case.
     */
    public final int mode;
    public final Object owner;

    public EventLoader(long afterId, String owner) {
        super(1);
        this.mode = 0;
        this.afterId = afterId;
        this.owner = owner;
    }

    public EventLoader(Player player, long unwantedAgeMs) {
        super(1);
        this.mode = 1;
        this.owner = player;
        this.afterId = unwantedAgeMs;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.mode;
       
        switch (i) {
            case 0:
                // Returns rows whose authenticated is null or 1 and whose owner matches or is
                // null, plus every row with authenticated 0 whatever its owner, in ascending id
                // order.
                SqlCursor _cursor = ((SqlDatabase) obj).query("SELECT * FROM Events WHERE id > ? AND (((authenticated IS NULL OR authenticated = 1) AND (Owner = ? OR Owner IS NULL)) OR (authenticated = 0)) ORDER BY id ASC LIMIT ?");
                try {
                    // Bound as id > afterId, so passing the last id of one page fetches the next;
                    // e.g. afterId 80 returns at most 40 rows with ids greater than 80.
                    _cursor.bindLong(1, this.afterId);
                    _cursor.bindString(2, (String) this.owner);
                    // page size
                    _cursor.bindLong(3, 40);
                    // Column indexes are resolved once, outside the row loop, and reused for every
                    // row.
                    int id = TypeChecks.requireColumnIndex(_cursor, "id");
                    int authenticated = TypeChecks.requireColumnIndex(_cursor, "authenticated");
                    int eventName = TypeChecks.requireColumnIndex(_cursor, "eventName");
                    int sequenceId = TypeChecks.requireColumnIndex(_cursor, "sequenceId");
                    int sequenceNumber = TypeChecks.requireColumnIndex(_cursor, "sequenceNumber");
                    int fragments = TypeChecks.requireColumnIndex(_cursor, "fragments");
                    int owner2 = TypeChecks.requireColumnIndex(_cursor, "owner");
                    int deviceId = TypeChecks.requireColumnIndex(_cursor, "deviceId");
                    ArrayList<EventRow> rows = new ArrayList<>();
                    while (_cursor.moveToNext()) {
                        EventRow _item = new EventRow();
                        _item.id = _cursor.getLong(id);
                        Integer authenticated2 = null;
                        // authenticated is three-valued: SQL NULL stays null, 0 becomes false, and
                        // any other number becomes true.
                        if (!_cursor.isNull(authenticated)) {
                            authenticated2 = (int) _cursor.getLong(authenticated);
                        }
                        Boolean bool = null;
                        if (authenticated2 != null) {
                            bool = Boolean.valueOf(authenticated2.intValue() != 0);
                        }
                        _item.authenticated = bool;
                        String str = null;
                        if (_cursor.isNull(eventName)) {
                            _item.eventName = null;
                        } else {
                            _item.eventName = _cursor.getString(eventName);
                        }
                        if (_cursor.isNull(sequenceId)) {
                            _item.sequenceId = null;
                        } else {
                            _item.sequenceId = _cursor.getBytes(sequenceId);
                        }
                        _item.sequenceNumber = _cursor.getLong(sequenceNumber);
                        if (_cursor.isNull(fragments)) {
                            _item.fragments = null;
                        } else {
                            _item.fragments = _cursor.getBytes(fragments);
                        }
                        if (_cursor.isNull(owner2)) {
                            _item.owner = null;
                        } else {
                            _item.owner = _cursor.getString(owner2);
                        }
                        if (!_cursor.isNull(deviceId)) {
                            str = _cursor.getString(deviceId);
                        }
                        _item.deviceId = str;
                        rows.add(_item);
                    }
                    return rows;
                } finally {
                    // The cursor is closed on every path, including when reading a row throws.
                    _cursor.close();
                }
                
            default:
                // Player case: the view is created from the argument context and fills its parent,
                // since -1 is MATCH_PARENT for both width and height.
                PlayerView videoView = new PlayerView((Context) obj);
                videoView.setPlayer((Player) this.owner);
                videoView.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
                // The background colour is derived from afterId, the long given to the second
                // constructor.
                videoView.setBackground(new ColorDrawable(UiUtils2.extractRed(this.afterId)));
                // The controller is enabled and hides on touch, with the next and previous buttons
                // removed.
                videoView.setControllerHideOnTouch(true);
                videoView.setUseController(true);
                videoView.setShowNextButton(false);
                videoView.setShowPreviousButton(false);
                return videoView;
        }
    }
}
