package app.core;

import java.util.List;

/** One group of a location path (PathSegments): its segment names, which flattenWithIndex prints by group index. */
public interface MessageGroup {
    List segmentNames();
}
