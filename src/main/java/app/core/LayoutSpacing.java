/*
 * Five corner shapes with equal radii on all corners, from 4 for extraSmall up to 28 for
 * extraLarge, built at class load.
 */
package app.core;

public abstract class LayoutSpacing {
    public static final CornerShape extraLarge = CornerShapes.allCorners(28.0f);
    public static final CornerShape extraSmall = CornerShapes.allCorners(4.0f);
    public static final CornerShape large = CornerShapes.allCorners(16.0f);
    public static final CornerShape medium = CornerShapes.allCorners(12.0f);
    public static final CornerShape small = CornerShapes.allCorners(8.0f);
}
