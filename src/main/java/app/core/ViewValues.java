/*
 * Holds a view together with a map of captured values and a list of targets. Equality uses the
 * view's identity and the map's contents; the targets list plays no part in equality or hashing.
 */
package app.core;

import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;

public final class ViewValues {
    public final HashMap values = new HashMap();
    public final ArrayList targets = new ArrayList();
    public final View view;

    public ViewValues(View view) {
        this.view = view;
    }

    public final boolean equals(Object obj) {
        if ((obj instanceof ViewValues)) {
            ViewValues other = (ViewValues) obj;
            View otherView = other.view;
            if (this.view == otherView && this.values.equals(other.values)) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        int h = this.view.hashCode() * 31;
        return this.values.hashCode() + h;
    }

    public final String toString() {
        // The header shows this object's hashCode in hex and the view; each map entry then gets
        // one indented key: value line, in HashMap iteration order.
        String result = StringBuilders.concatBuilder("TransitionValues@" + Integer.toHexString(hashCode()) + ":\n", "    view = ").append(this.view).append("\n").toString();
        String concatenated = MiscHelpers.concat2(result, "    values:");
        HashMap values = this.values;
        for (String key : (Set<String>) values.keySet()) {
            concatenated = concatenated + "    " + key + ": " + values.get(key) + "\n";
        }
        return concatenated;
    }
}
