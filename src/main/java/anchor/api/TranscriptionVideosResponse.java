/*
 * Makes a list of TranscriptionVideo the response body itself by extending ArrayList directly. The
 * Object-taking overrides check the argument's type first and return false or -1 for anything
 * else. Otherwise they pass it to a typed overload that calls the matching ArrayList method.
 */
package anchor.api;

import java.util.ArrayList;

public final class TranscriptionVideosResponse extends ArrayList<TranscriptionVideo> {

    public boolean contains(TranscriptionVideo transcriptionVideo) {
        return super.contains(transcriptionVideo);
    }

    public int getSize() {
        return super.size();
    }

    public int indexOf(TranscriptionVideo transcriptionVideo) {
        return super.indexOf(transcriptionVideo);
    }

    public int lastIndexOf(TranscriptionVideo transcriptionVideo) {
        return super.lastIndexOf(transcriptionVideo);
    }

    public TranscriptionVideo removeAt(int index) {
        return super.remove(index);
    }

    public boolean remove(TranscriptionVideo transcriptionVideo) {
        return super.remove(transcriptionVideo);
    }

    @Override
    public final int size() {
        return getSize();
    }

    public final TranscriptionVideo removeAtIndex(int index) {
        return removeAt(index);
    }

    @Override
    public final boolean contains(Object o) {
        // The cast binds the call at compile time to the TranscriptionVideo overload, not back to
        // this method, so there is no recursion. Null fails instanceof, so contains(null) is false
        // even when a null element is stored.
        if (o instanceof TranscriptionVideo) {
            return contains((TranscriptionVideo) o);
        }
        return false;
    }

    @Override
    public final int indexOf(Object o) {
        if (o instanceof TranscriptionVideo) {
            return indexOf((TranscriptionVideo) o);
        }
        return -1;
    }

    @Override
    public final int lastIndexOf(Object o) {
        if (o instanceof TranscriptionVideo) {
            return lastIndexOf((TranscriptionVideo) o);
        }
        return -1;
    }

    @Override
    public final boolean remove(Object o) {
        if (o instanceof TranscriptionVideo) {
            return remove((TranscriptionVideo) o);
        }
        return false;
    }
}
