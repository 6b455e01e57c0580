package app.core;

import java.util.List;

/** A value made of path segments (PathSegments). */
public interface SegmentsProvider {
    List getSegments();
}
