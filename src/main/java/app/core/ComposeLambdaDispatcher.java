/*
 * A single Function1 whose behaviour is chosen by kind; each branch casts payload and reads the
 * two long fields in its own way. Kind 0 turns a Context into a ComposeView that shows the au2
 * payload. Kind 1 hands an ArrayList payload to a tc8 scope with its size. Kind 2 draws content
 * and then edge fade gradients, and kind 3 places an rda at a position computed from the longs.
 * Kind 4 and every other kind return a changed copy of a VideoPlaybackState.
 */
package app.core;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import androidx.compose.ui.graphics.drawscope.ContentDrawScope;

import android.content.Context;

import androidx.compose.ui.platform.ComposeView;

import com.spotify.betamax.player.VideoSurfaceView;

import java.util.ArrayList;

import kotlin.NoWhenBranchMatchedException;

public final class ComposeLambdaDispatcher
extends kotlin.jvm.internal.Lambda
implements Function1 {
    /**
     * Selects the invoke branch; any value other than 0 to 4 falls into the default branch.
     */
    public final int kind;
    public final long primaryColor;
    public final long secondaryColor;
    public final Object payload;

    public ComposeLambdaDispatcher(long primaryColor, long secondaryColor, au2 payload) {
        super(1);
        this.kind = 0;
        this.primaryColor = primaryColor;
        this.secondaryColor = secondaryColor;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object object) {
        switch (this.kind) {
            case 0: {
                Context context = (Context) object;
                // A new ComposeView is made on each call; its content wraps the payload and both
                // longs under a fixed key with the flag true.
                ComposeView view = new ComposeView(context);
                au2 content = (au2) this.payload;
                ComposeViewContent viewContent = new ComposeViewContent(this.primaryColor, this.secondaryColor, content);
                view.setContent(new au2(viewContent, -1957024992, true));
                return view;
            }
            case 1: {
                tc8 scope = (tc8) object;
                ArrayList items = (ArrayList) this.payload;
                int n = items.size();
                TwirlResource twirlResource = new TwirlResource(2, items);
                ListItemContent itemContent = new ListItemContent(items, this.primaryColor, this.secondaryColor);
                scope.T(n, null, twirlResource, new au2(itemContent, 2039820996, true));
                return Unit.INSTANCE;
            }
            case 2: {
                // horizontal fade gradients over the start and end edges, mirrored for right-to-left
                ContentDrawScope scope = (ContentDrawScope) object;
                // Content is drawn first so the gradients land on top of it.
                scope.drawContent();
                // Ordinal 0 takes the else branch and 1 the mirrored one; any other ordinal
                // throws.
                int ordinal = scope.getLayoutDirection().ordinal();
                EdgeFadeState state = (EdgeFadeState) this.payload;
                long s = this.secondaryColor;
                k6a offset = state.offset;
                hb1 canvas = scope.a;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        throw new NoWhenBranchMatchedException();
                    }
                    boolean trailing = state.showsTrailingFade();
                    Float end = 1.0F;
                    Float start = 0.0F;
                    // Here primaryColor is a packed size: its high 32 bits are a float width, used
                    // both as the brush span and as the rect size.
                    long size = this.primaryColor;
                    if (trailing) {
                        float x = (float) state.extent.r() - offset.r();
                        v5a[] stops = new v5a[4];
                        stops[0] = new v5a(start, new qw1(s));
                        Float solidStop = 0.17F;
                        stops[1] = new v5a(solidStop, new qw1(s));
                        Float fadingStop = 0.45F;
                        stops[2] = new v5a(fadingStop, new qw1(qw1.b(0.85F, s)));
                        stops[3] = new v5a(end, new qw1(qw1.b(0.0F, s)));
                        // The brush runs from x to x plus the width, and the rect origin packs x
                        // in the high half and 0.0 in the low. With x = 10 and width 40, the fade
                        // covers 10 to 50 at y 0.
                        ns3.L(scope, d4a.e(stops, x, Float.intBitsToFloat((int) (size >> 32)) + x),
                                (long) Float.floatToRawIntBits(x) << 32
                                | Float.floatToRawIntBits(0.0F) & 0xFFFFFFFFL, size, 0.0F, null, 120);
                    }
                    if (state.showsLeadingFade()) {
                        // This fade is anchored at the canvas width from canvas.b.n() minus the
                        // offset, then stepped back by the fade width.
                        float right = Float.intBitsToFloat((int) (canvas.b.n() >> 32)) - offset.r();
                        int widthBits = (int) (size >> 32);
                        float x = right - Float.intBitsToFloat(widthBits);
                        v5a[] stops = new v5a[4];
                        stops[0] = new v5a(start, new qw1(qw1.b(0.0F, s)));
                        Float fadingStop = 0.55F;
                        stops[1] = new v5a(fadingStop, new qw1(qw1.b(0.85F, s)));
                        Float solidStop = 0.83F;
                        stops[2] = new v5a(solidStop, new qw1(s));
                        stops[3] = new v5a(end, new qw1(s));
                        ns3.L(scope, d4a.e(stops, x, Float.intBitsToFloat(widthBits) + x),
                                (long) Float.floatToRawIntBits(x) << 32
                                | Float.floatToRawIntBits(0.0F) & 0xFFFFFFFFL, size, 0.0F, null, 120);
                    }
                } else {
                    boolean trailing = state.showsTrailingFade();
                    Float end = 1.0F;
                    Float start = 0.0F;
                    long size = this.primaryColor;
                    if (trailing) {
                        // The fade ends at the canvas width minus extent; x steps back by the fade
                        // width and forward by the offset.
                        float right = Float.intBitsToFloat((int) (canvas.b.n() >> 32)) - state.extent.r();
                        int widthBits = (int) (size >> 32);
                        float x = right - Float.intBitsToFloat(widthBits) + offset.r();
                        v5a[] stops = new v5a[4];
                        stops[0] = new v5a(start, new qw1(qw1.b(0.0F, s)));
                        Float fadingStop = 0.55F;
                        stops[1] = new v5a(fadingStop, new qw1(qw1.b(0.9F, s)));
                        Float solidStop = 0.83F;
                        stops[2] = new v5a(solidStop, new qw1(s));
                        stops[3] = new v5a(end, new qw1(s));
                        og8 brush = d4a.e(stops, x, Float.intBitsToFloat(widthBits) + x);
                        long xBits = Float.floatToRawIntBits(x);
                        ns3.L(scope, brush, Float.floatToRawIntBits(0.0F) & 0xFFFFFFFFL | xBits << 32, size, 0.0F, null, 120);
                    }
                    if (state.showsLeadingFade()) {
                        // This fade starts at the offset value and runs from solid s toward the
                        // zero-alpha variant.
                        float x = offset.r();
                        v5a[] stops = new v5a[4];
                        stops[0] = new v5a(start, new qw1(s));
                        Float solidStop = 0.17F;
                        stops[1] = new v5a(solidStop, new qw1(s));
                        Float fadingStop = 0.45F;
                        stops[2] = new v5a(fadingStop, new qw1(qw1.b(0.9F, s)));
                        stops[3] = new v5a(end, new qw1(qw1.b(0.0F, s)));
                        ns3.L(scope, d4a.e(stops, x, Float.intBitsToFloat((int) (size >> 32)) + x),
                                (long) Float.floatToRawIntBits(x) << 32
                                | Float.floatToRawIntBits(0.0F) & 0xFFFFFFFFL, size, 0.0F, null, 120);
                    }
                }
                return Unit.INSTANCE;
            }
            case 3: {
                qda placementScope = (qda) object;
                // Integer division: if na3.h yields 100, x is 25.
                int n = na3.h(this.primaryColor) / 4;
                // The low 32 bits of secondaryColor hold a float; y is that value minus an eighth,
                // truncated, so 80.0 gives 70.
                int heightBits = (int) (this.secondaryColor & 0xFFFFFFFFL);
                int y = (int) (Float.intBitsToFloat(heightBits) - Float.intBitsToFloat(heightBits) / 8);
                qda.g(placementScope, (rda) this.payload, n, y);
                return Unit.INSTANCE;
            }
            case 4: {
                VideoPlaybackState playbackState = (VideoPlaybackState) object;
                VideoTrackInfo trackInfo = (VideoTrackInfo) this.payload;
                // secondaryColor is boxed to Long for copyWith; the track index comes from the
                // payload.
                Long l = this.secondaryColor;
                Integer index = trackInfo.index;
                return VideoPlaybackState.copyWith(playbackState, this.primaryColor, l, null, false, 0.0F, false, index, null, null, 3961);
            }
            default: {
                // Kind 5 and any other unmatched kind land here, copying with both longs and a
                // null index.
                VideoPlaybackState playbackState = (VideoPlaybackState) object;
                VideoSurfaceView surfaceView = ((VideoSurfaceHolder) this.payload).surfaceView;
                if (surfaceView != null) {
                    surfaceView.getConfiguration();
                }
                Long l = this.secondaryColor;
                return VideoPlaybackState.copyWith(playbackState, this.primaryColor, l, null, false, 0.0F, false, null, null, null, 3577);
            }
        }
    }

    /**
     * The caller's kind decides how payload is cast in invoke, so a payload of the wrong type
     * fails there with ClassCastException.
     */
    public ComposeLambdaDispatcher(Object object, long l, long l2, int n) {
        super(1);
        this.kind = n;
        this.payload = object;
        this.primaryColor = l;
        this.secondaryColor = l2;
    }
}
