/*
 * Wraps an fw8 delegate and forwards s, K, a, l and m to it unchanged; every case of each switch
 * makes the same call. o builds a SizedPlaceable whose size comes partly from the delegate and
 * partly from the constraint j, tagged with kind.
 */
package app.core;

public final class RangeMapper implements fw8 {

    /**
     * Changes only the third argument o passes to SizedPlaceable: 0 or 1 as given, and 2 for any
     * other value.
     */
    public final int kind;
    public final fw8 delegate;
    /**
     * When 2, o asks the delegate's m or a. Any other value uses l or K instead.
     */
    public final int mode;
    /**
     * When 1, o takes the height from the constraint and the width from the delegate. Any other
     * value does the reverse.
     */
    public final int limit;

    /**
     * The argument order (delegate, mode, limit, kind) differs from the field order.
     */
    public RangeMapper(fw8 measurable, int mode, int limit, int kind) {
        this.kind = kind;
        this.delegate = measurable;
        this.mode = mode;
        this.limit = limit;
    }

    /**
     * All three cases forward to the delegate, so kind has no effect on the result.
     */
    @Override
    public final Object s() {
        switch (this.kind) {
            case 0:
                return this.delegate.s();
            case 1:
                return this.delegate.s();
            default:
                return this.delegate.s();
        }
    }

    @Override
    public final int K(int i) {
        switch (this.kind) {
            case 0:
                return this.delegate.K(i);
            case 1:
                return this.delegate.K(i);
            default:
                return this.delegate.K(i);
        }
    }

    @Override
    public final int a(int i) {
        switch (this.kind) {
            case 0:
                return this.delegate.a(i);
            case 1:
                return this.delegate.a(i);
            default:
                return this.delegate.a(i);
        }
    }

    @Override
    public final int l(int i) {
        switch (this.kind) {
            case 0:
                return this.delegate.l(i);
            case 1:
                return this.delegate.l(i);
            default:
                return this.delegate.l(i);
        }
    }

    @Override
    public final int m(int i) {
        switch (this.kind) {
            case 0:
                return this.delegate.m(i);
            case 1:
                return this.delegate.m(i);
            default:
                return this.delegate.m(i);
        }
    }

    // 32767 stands in for an unbounded dimension.
    @Override
    public final rda o(long j) {
        // Example with limit 1, mode 0 and a bounded max height of 200: width is delegate.l(200)
        // and height is 200. With an unbounded height the delegate still receives maxHeight(j),
        // but height becomes 32767.
        switch (this.kind) {
            case 0: {
                if (this.limit == 1) {
                    int width = this.mode == 2 ? this.delegate.m(ColorChannels.maxHeight(j)) : this.delegate.l(ColorChannels.maxHeight(j));
                    int height = ColorChannels.hasBoundedHeight(j)
                        ? ColorChannels.maxHeight(j)
                        : 32767;
                    return new SizedPlaceable(width, height, 0);
                }
                // Otherwise the delegate gets the max width and returns the height, and the width
                // is the max width when bounded.
                int height = this.mode == 2 ? this.delegate.a(ColorChannels.maxWidth(j)) : this.delegate.K(ColorChannels.maxWidth(j));
                int width = ColorChannels.hasBoundedWidth(j) ? ColorChannels.maxWidth(j) : 32767;
                return new SizedPlaceable(width, height, 0);
            }
            case 1: {
                if (this.limit == 1) {
                    int width = this.mode == 2 ? this.delegate.m(ColorChannels.maxHeight(j)) : this.delegate.l(ColorChannels.maxHeight(j));
                    int height = ColorChannels.hasBoundedHeight(j)
                        ? ColorChannels.maxHeight(j)
                        : 32767;
                    return new SizedPlaceable(width, height, 1);
                }
                int height = this.mode == 2 ? this.delegate.a(ColorChannels.maxWidth(j)) : this.delegate.K(ColorChannels.maxWidth(j));
                int width = ColorChannels.hasBoundedWidth(j) ? ColorChannels.maxWidth(j) : 32767;
                return new SizedPlaceable(width, height, 1);
            }
            default: {
                if (this.limit == 1) {
                    int width = this.mode == 2 ? this.delegate.m(ColorChannels.maxHeight(j)) : this.delegate.l(ColorChannels.maxHeight(j));
                    int height = ColorChannels.hasBoundedHeight(j)
                        ? ColorChannels.maxHeight(j)
                        : 32767;
                    return new SizedPlaceable(width, height, 2);
                }
                int height = this.mode == 2 ? this.delegate.a(ColorChannels.maxWidth(j)) : this.delegate.K(ColorChannels.maxWidth(j));
                int width = ColorChannels.hasBoundedWidth(j) ? ColorChannels.maxWidth(j) : 32767;
                return new SizedPlaceable(width, height, 2);
            }
        }
    }
}
