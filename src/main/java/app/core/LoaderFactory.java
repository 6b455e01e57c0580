/*
 * Provider whose kind, fixed at construction, decides what get returns. Kind 0 builds a new
 * BufferConfig with fixed sizes on every call, and kind 1 returns a class looked up by name. Any
 * other kind, including the FAILING instance, throws IllegalStateException.
 */
package app.core;

public final class LoaderFactory implements Provider3 {
    public static final LoaderFactory DEFAULT;
    public static final LoaderFactory FAILING;
    public static final LoaderFactory VIDEO_FRAME_PROCESSOR;
    public final int kind;

    static {
        DEFAULT = new LoaderFactory(0);
        VIDEO_FRAME_PROCESSOR = new LoaderFactory(1);
        FAILING = new LoaderFactory(2);
    }

    public LoaderFactory(int i) {
        this.kind = i;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return new BufferConfig(new Allocator(), 50000, 50000, 1000, 2000, 0);
            case 1:
                int sdkInt = MediaUtil.sdkInt;
                try {
                    return Class.forName("androidx.media3.effect.DefaultVideoFrameProcessor$Factory$Builder");
                } catch (Exception e) {
                    // A failed class lookup surfaces as IllegalStateException wrapping the
                    // original exception.
                    throw new IllegalStateException(e);
                }
            default:
                throw new IllegalStateException();
        }
    }
}
