/*
 * Seven shared adapter and handler objects, created once at class load. The color adapter is built
 * with 25, five others with 26, and the gesture handler with no argument.
 */
package app.core;

public final class SharedInstances {
    public static final EmptyMessage colorAdapter = new EmptyMessage(25);
    public static final FunctionHub sizeAdapter = new FunctionHub(26);
    public static final TypeDispatcher shapeAdapter = new TypeDispatcher(26);
    public static final ProcessorHub insetsAdapter = new ProcessorHub(26);
    public static final Pool fontAdapter = new Pool(26);
    public static final DefaultHolder gestureHandler = new DefaultHolder();
    public static final VariantHandler spacingAdapter = new VariantHandler(26);
}
