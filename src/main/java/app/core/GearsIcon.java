/*
 * Defines the gears icon as one shared instance that holds a default and an active pair of image
 * vectors. Class initialization builds a 16-unit and a 24-unit vector, caching each in a static
 * field on MiscHelpers or DisplayUseCase, and reuses any vector already stored there. It then
 * pairs them with the active vectors returned by two other getters and passes both pairs to
 * IconPair. Every GearsIcon compares equal and shares one hash code, and parceling writes a single
 * int, so a parceled instance carries no vector data.
 */
package app.core;

import androidx.compose.ui.graphics.vector.ImageVector;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class GearsIcon extends IconPair {
    /**
     * This is the only instance created here. It is assigned near the end of the static block,
     * after both default vectors exist.
     */
    public static final GearsIcon Gears;
    public static final int version;
    /**
     * Parcelable requires this public static field. Here it is a ParcelCreator constructed with
     * the argument 9.
     */
    public static final Parcelable.Creator<GearsIcon> CREATOR;

    static {
        // The shared cache is read first. The builder below runs only while
        // MiscHelpers.gearsVector16 is null, and its result is written back to that field
        // afterward.
        ImageVector imageVector16 = MiscHelpers.gearsVector16;
        if (imageVector16 == null) {
            float f;
            // Default width, height and viewport are all 16, so the path coordinates below lie in
            // a 0 to 16 space. f is assigned inline so that width and height share one value.
            ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("Encore.Vector.Gears16", f = 16, f, 16.0f, 16.0f, 0L, 0, false, 96);
            int size = FillDefaults.FILL_TYPE;
            long black = ComposeBridge.blackColor;
            // A solid brush of ComposeBridge.blackColor fills the outline path.
            Brush fillBrush = new Brush(black);
            PathBuilder pathBuilder = new PathBuilder();
            // The first relativeMoveTo is measured from the origin, so the contour starts at
            // (15.51, 7.484). Every relative segment after it is an offset from the previous
            // endpoint, so editing one value shifts every later point of the contour.
            pathBuilder.relativeMoveTo(15.51f, 7.484f);
            pathBuilder.relativeLineTo(-1.09f, -0.406f);
            pathBuilder.relativeArcTo(0.55f, 0.55f, false, true, -0.3f, -0.412f);
            pathBuilder.relativeArcTo(0.53f, 0.53f, false, true, 0.1f, -0.472f);
            pathBuilder.relativeLineTo(0.8f, -0.846f);
            pathBuilder.relativeArcTo(0.76f, 0.76f, false, false, 0.13f, -0.87f);
            pathBuilder.relativeArcTo(8.3f, 8.3f, false, false, -2.082f, -2.645f);
            pathBuilder.relativeArcTo(0.75f, 0.75f, false, false, -0.865f, -0.064f);
            pathBuilder.relativeLineTo(-0.9f, 0.55f);
            pathBuilder.relativeArcTo(0.56f, 0.56f, false, true, -0.543f, -0.016f);
            pathBuilder.relativeArcTo(0.59f, 0.59f, false, true, -0.349f, -0.42f);
            // This is an absolute command, so the segment ends at (10.273, 0.818) whatever the
            // earlier offsets sum to. The relative commands after it are measured from that point.
            pathBuilder.lineTo(10.273f, 0.818f);
            pathBuilder.relativeArcTo(0.76f, 0.76f, false, false, -0.194f, -0.417f);
            pathBuilder.relativeArcTo(0.75f, 0.75f, false, false, -0.396f, -0.227f);
            pathBuilder.relativeArcTo(8.1f, 8.1f, false, false, -3.339f, 0.0f);
            pathBuilder.relativeArcTo(0.75f, 0.75f, false, false, -0.396f, 0.227f);
            pathBuilder.relativeArcTo(0.76f, 0.76f, false, false, -0.194f, 0.416f);
            pathBuilder.lineTo(5.62f, 1.851f);
            pathBuilder.relativeArcTo(0.63f, 0.63f, false, true, -0.369f, 0.441f);
            pathBuilder.relativeArcTo(0.6f, 0.6f, false, true, -0.569f, 0.017f);
            pathBuilder.relativeLineTo(-0.88f, -0.538f);
            pathBuilder.relativeArcTo(0.74f, 0.74f, false, false, -0.865f, 0.065f);
            pathBuilder.relativeArcTo(8.2f, 8.2f, false, false, -1.175f, 1.216f);
            // relativeQuadTo takes a control-point offset and then an end offset, both measured
            // from the current point.
            pathBuilder.relativeQuadTo(-0.527f, 0.668f, -0.906f, 1.43f);
            pathBuilder.relativeArcTo(0.77f, 0.77f, false, false, 0.13f, 0.87f);
            pathBuilder.relativeLineTo(0.784f, 0.826f);
            pathBuilder.relativeArcTo(0.54f, 0.54f, false, true, 0.1f, 0.484f);
            pathBuilder.relativeArcTo(0.57f, 0.57f, false, true, -0.3f, 0.424f);
            pathBuilder.relativeLineTo(-1.082f, 0.406f);
            pathBuilder.relativeArcTo(0.75f, 0.75f, false, false, -0.359f, 0.283f);
            pathBuilder.relativeArcTo(0.77f, 0.77f, false, false, -0.13f, 0.442f);
            pathBuilder.relativeArcTo(8.4f, 8.4f, false, false, 0.743f, 3.298f);
            pathBuilder.relativeArcTo(0.75f, 0.75f, false, false, 0.751f, 0.44f);
            pathBuilder.relativeLineTo(1.294f, -0.122f);
            pathBuilder.relativeArcTo(0.45f, 0.45f, false, true, 0.366f, 0.19f);
            pathBuilder.relativeArcTo(0.47f, 0.47f, false, true, 0.11f, 0.413f);
            pathBuilder.relativeLineTo(-0.4f, 1.233f);
            pathBuilder.relativeArcTo(0.77f, 0.77f, false, false, 0.257f, 0.84f);
            pathBuilder.relativeArcTo(8.1f, 8.1f, false, false, 3.007f, 1.468f);
            pathBuilder.relativeArcTo(0.73f, 0.73f, false, false, 0.537f, -0.069f);
            pathBuilder.relativeArcTo(0.75f, 0.75f, false, false, 0.27f, -0.253f);
            pathBuilder.relativeLineTo(0.76f, -1.174f);
            pathBuilder.relativeArcTo(0.457f, 0.457f, false, true, 0.64f, 0.013f);
            pathBuilder.relativeLineTo(0.75f, 1.162f);
            pathBuilder.relativeArcTo(0.75f, 0.75f, false, false, 0.807f, 0.321f);
            pathBuilder.relativeArcTo(8.2f, 8.2f, false, false, 3.008f, -1.468f);
            pathBuilder.relativeArcTo(0.76f, 0.76f, false, false, 0.255f, -0.84f);
            pathBuilder.relativeLineTo(-0.41f, -1.259f);
            pathBuilder.relativeArcTo(0.46f, 0.46f, false, true, 0.107f, -0.397f);
            pathBuilder.relativeArcTo(0.41f, 0.41f, false, true, 0.354f, -0.183f);
            pathBuilder.relativeLineTo(1.3f, 0.122f);
            pathBuilder.relativeArcTo(0.745f, 0.745f, false, false, 0.75f, -0.44f);
            pathBuilder.relativeArcTo(8.35f, 8.35f, false, false, 0.743f, -3.297f);
            pathBuilder.relativeArcTo(0.77f, 0.77f, false, false, -0.128f, -0.445f);
            pathBuilder.relativeArcTo(0.75f, 0.75f, false, false, -0.36f, -0.286f);
            // This move comes before any close, so it starts a second contour in the same path,
            // offset from where the last arc ended.
            pathBuilder.relativeMoveTo(-1.176f, 2.075f);
            pathBuilder.relativeQuadTo(-0.095f, 0.42f, -0.24f, 0.823f);
            pathBuilder.relativeLineTo(-0.747f, -0.072f);
            pathBuilder.relativeArcTo(1.9f, 1.9f, false, false, -0.918f, 0.161f);
            pathBuilder.relativeArcTo(1.95f, 1.95f, false, false, -0.738f, 0.576f);
            pathBuilder.relativeArcTo(1.95f, 1.95f, false, false, -0.37f, 1.834f);
            pathBuilder.relativeLineTo(0.236f, 0.725f);
            pathBuilder.relativeArcTo(6.0f, 6.0f, false, true, -0.737f, 0.42f);
            pathBuilder.relativeArcTo(7.0f, 7.0f, false, true, -0.784f, 0.322f);
            pathBuilder.relativeLineTo(-0.447f, -0.692f);
            pathBuilder.relativeArcTo(1.9f, 1.9f, false, false, -0.69f, -0.62f);
            // An absolute arc ending at (8, 12.821). The relative steps that follow continue from
            // there.
            pathBuilder.arcTo(1.86f, 1.86f, false, false, 8.0f, 12.821f);
            pathBuilder.relativeArcTo(1.8f, 1.8f, false, false, -0.883f, 0.21f);
            pathBuilder.relativeArcTo(1.85f, 1.85f, false, false, -0.678f, 0.612f);
            pathBuilder.relativeLineTo(-0.455f, 0.71f);
            pathBuilder.relativeArcTo(6.7f, 6.7f, false, true, -1.522f, -0.743f);
            pathBuilder.relativeLineTo(0.228f, -0.7f);
            pathBuilder.relativeArcTo(1.98f, 1.98f, false, false, -0.376f, -1.852f);
            pathBuilder.relativeArcTo(1.96f, 1.96f, false, false, -0.743f, -0.579f);
            pathBuilder.relativeArcTo(1.9f, 1.9f, false, false, -0.923f, -0.162f);
            pathBuilder.relativeLineTo(-0.741f, 0.071f);
            pathBuilder.relativeArcTo(7.0f, 7.0f, false, true, -0.376f, -1.667f);
            pathBuilder.relativeLineTo(0.563f, -0.212f);
            // relativeCurveTo takes two control-point offsets and an end offset, all measured from
            // the current point.
            pathBuilder.relativeCurveTo(0.31f, -0.131f, 0.583f, -0.335f, 0.8f, -0.595f);
            pathBuilder.relativeArcTo(2.15f, 2.15f, false, false, 0.427f, -1.906f);
            pathBuilder.relativeArcTo(2.14f, 2.14f, false, false, -0.466f, -0.887f);
            pathBuilder.relativeLineTo(-0.4f, -0.421f);
            pathBuilder.relativeArcTo(6.7f, 6.7f, false, true, 1.053f, -1.338f);
            pathBuilder.relativeLineTo(0.405f, 0.248f);
            pathBuilder.relativeArcTo(2.07f, 2.07f, false, false, 2.0f, 0.048f);
            pathBuilder.relativeArcTo(2.13f, 2.13f, false, false, 1.2f, -1.61f);
            pathBuilder.relativeLineTo(0.062f, -0.475f);
            pathBuilder.relativeArcTo(6.6f, 6.6f, false, true, 1.69f, 0.0f);
            pathBuilder.relativeLineTo(0.065f, 0.507f);
            pathBuilder.relativeArcTo(2.2f, 2.2f, false, false, 0.404f, 0.94f);
            pathBuilder.relativeCurveTo(0.206f, 0.276f, 0.474f, 0.498f, 0.782f, 0.649f);
            pathBuilder.relativeArcTo(2.13f, 2.13f, false, false, 1.966f, -0.051f);
            pathBuilder.relativeLineTo(0.429f, -0.262f);
            pathBuilder.relativeArcTo(6.8f, 6.8f, false, true, 1.053f, 1.337f);
            pathBuilder.relativeLineTo(-0.421f, 0.443f);
            pathBuilder.relativeArcTo(2.146f, 2.146f, false, false, -0.037f, 2.772f);
            pathBuilder.relativeCurveTo(0.214f, 0.258f, 0.486f, 0.46f, 0.794f, 0.59f);
            pathBuilder.relativeLineTo(0.57f, 0.215f);
            pathBuilder.relativeArcTo(7.0f, 7.0f, false, true, -0.136f, 0.845f);
            // close() joins the second contour back to its starting point.
            pathBuilder.close();
            // The outline nodes are added through ComposeBridge.addPathNext, which also returns
            // the Brush that fills the second path below, so both paths of this vector depend on
            // that returned value.
            Brush pathFill = ComposeBridge.addPathNext(imageVectorBuilder, pathBuilder.nodes, fillBrush, black);
            // The second path is built as a raw node list instead of through PathBuilder. Capacity
            // 32 leaves room beyond the six nodes added.
            ArrayList arrayList = new ArrayList<>(32);
            arrayList.add(new MoveToRelative(8.0f, 6.25f));
            // Each pair of arcs shares one radius, 1.75 here and 3.25 below, and their end offsets
            // cancel: (0, 3.5) then (0, -3.5), and (6.5, 0) then (-6.5, 0).
            arrayList.add(new ArcTo(1.75f, 1.75f, 0.0f, true, false, 0.0f, 3.5f));
            arrayList.add(new ArcTo(1.75f, 1.75f, 0.0f, false, false, 0.0f, -3.5f));
            arrayList.add(new MoveToRelative(-3.25f, 1.75f));
            arrayList.add(new ArcTo(3.25f, 3.25f, 0.0f, true, true, 6.5f, 0.0f));
            arrayList.add(new ArcTo(3.25f, 3.25f, 0.0f, false, true, -6.5f, 0.0f));
            // The static addPath attaches the node list with pathFill. The builder's add order is
            // the order in which the two paths are stacked.
            ImageVectorBuilder.addPath(imageVectorBuilder, arrayList, pathFill);
            imageVector16 = imageVectorBuilder.build();
            // The built vector is published to the shared field, so any later reader of
            // MiscHelpers.gearsVector16 gets this instance instead of rebuilding it.
            MiscHelpers.gearsVector16 = imageVector16;
        }
        // Same lazy pattern for the 24-unit vector, cached in DisplayUseCase.gearsVector24.
        ImageVector imageVector24 = DisplayUseCase.gearsVector24;
        if (imageVector24 == null) {
            float f;
            // Width, height and viewport are all 24, so these coordinates lie in a 0 to 24 space.
            ImageVectorBuilder imageVectorBuilder2 = new ImageVectorBuilder("Encore.Vector.Gears24", f = 24, f, 24.0f, 24.0f, 0L, 0, false, 96);
            int size2 = FillDefaults.FILL_TYPE;
            long black2 = ComposeBridge.blackColor;
            Brush fillBrush2 = new Brush(black2);
            PathBuilder pathBuilder2 = new PathBuilder();
            // Measured from the origin, so the outer contour starts at (23.2, 11.362).
            pathBuilder2.relativeMoveTo(23.2f, 11.362f);
            pathBuilder2.relativeLineTo(-1.628f, -0.605f);
            pathBuilder2.relativeArcTo(0.92f, 0.92f, false, true, -0.52f, -0.7f);
            pathBuilder2.relativeArcTo(0.88f, 0.88f, false, true, 0.18f, -0.805f);
            pathBuilder2.relativeLineTo(1.2f, -1.25f);
            pathBuilder2.relativeArcTo(1.0f, 1.0f, false, false, 0.172f, -1.145f);
            pathBuilder2.relativeArcTo(12.1f, 12.1f, false, false, -3.084f, -3.865f);
            pathBuilder2.relativeArcTo(1.0f, 1.0f, false, false, -1.154f, -0.086f);
            pathBuilder2.relativeLineTo(-1.35f, 0.814f);
            pathBuilder2.relativeArcTo(0.98f, 0.98f, false, true, -0.931f, -0.02f);
            pathBuilder2.relativeArcTo(1.01f, 1.01f, false, true, -0.59f, -0.713f);
            pathBuilder2.relativeLineTo(-0.206f, -1.574f);
            pathBuilder2.relativeArcTo(1.0f, 1.0f, false, false, -0.787f, -0.848f);
            pathBuilder2.relativeArcTo(12.15f, 12.15f, false, false, -4.945f, 0.0f);
            pathBuilder2.relativeArcTo(1.0f, 1.0f, false, false, -0.785f, 0.848f);
            pathBuilder2.relativeLineTo(-0.2f, 1.524f);
            pathBuilder2.relativeArcTo(1.05f, 1.05f, false, true, -0.62f, 0.747f);
            pathBuilder2.relativeArcTo(1.02f, 1.02f, false, true, -0.968f, 0.02f);
            pathBuilder2.relativeLineTo(-1.318f, -0.795f);
            pathBuilder2.relativeArcTo(1.0f, 1.0f, false, false, -1.152f, 0.086f);
            pathBuilder2.relativeArcTo(12.1f, 12.1f, false, false, -3.085f, 3.867f);
            pathBuilder2.relativeArcTo(1.0f, 1.0f, false, false, 0.174f, 1.143f);
            pathBuilder2.relativeLineTo(1.174f, 1.218f);
            pathBuilder2.relativeArcTo(0.91f, 0.91f, false, true, 0.182f, 0.828f);
            pathBuilder2.relativeArcTo(0.95f, 0.95f, false, true, -0.532f, 0.714f);
            pathBuilder2.relativeLineTo(-1.618f, 0.6f);
            pathBuilder2.relativeArcTo(1.0f, 1.0f, false, false, -0.653f, 0.955f);
            pathBuilder2.relativeArcTo(12.1f, 12.1f, false, false, 1.1f, 4.822f);
            pathBuilder2.relativeArcTo(1.0f, 1.0f, false, false, 1.0f, 0.578f);
            pathBuilder2.relativeLineTo(1.935f, -0.183f);
            pathBuilder2.relativeArcTo(0.83f, 0.83f, false, true, 0.654f, 0.327f);
            pathBuilder2.relativeArcTo(0.8f, 0.8f, false, true, 0.188f, 0.726f);
            pathBuilder2.relativeLineTo(-0.6f, 1.822f);
            pathBuilder2.relativeArcTo(1.0f, 1.0f, false, false, 0.34f, 1.106f);
            // Two cubic curves stand in for an arc at this point, each with control and end
            // offsets relative to the current point.
            pathBuilder2.relativeCurveTo(0.66f, 0.504f, 1.369f, 0.94f, 2.117f, 1.3f);
            pathBuilder2.relativeCurveTo(0.748f, 0.36f, 1.532f, 0.642f, 2.338f, 0.841f);
            pathBuilder2.relativeArcTo(1.0f, 1.0f, false, false, 0.715f, -0.09f);
            pathBuilder2.relativeArcTo(1.0f, 1.0f, false, false, 0.362f, -0.332f);
            pathBuilder2.relativeLineTo(1.136f, -1.736f);
            pathBuilder2.relativeArcTo(0.81f, 0.81f, false, true, 1.16f, 0.022f);
            pathBuilder2.relativeLineTo(1.124f, 1.714f);
            pathBuilder2.relativeArcTo(1.0f, 1.0f, false, false, 1.077f, 0.422f);
            pathBuilder2.relativeCurveTo(1.617f, -0.4f, 3.133f, -1.13f, 4.454f, -2.145f);
            pathBuilder2.relativeArcTo(1.0f, 1.0f, false, false, 0.341f, -1.106f);
            pathBuilder2.relativeLineTo(-0.613f, -1.859f);
            pathBuilder2.relativeArcTo(0.77f, 0.77f, false, true, 0.18f, -0.7f);
            pathBuilder2.relativeArcTo(0.78f, 0.78f, false, true, 0.635f, -0.317f);
            pathBuilder2.relativeLineTo(1.945f, 0.183f);
            pathBuilder2.relativeArcTo(0.99f, 0.99f, false, false, 1.0f, -0.578f);
            pathBuilder2.relativeArcTo(12.1f, 12.1f, false, false, 1.1f, -4.822f);
            pathBuilder2.relativeArcTo(1.0f, 1.0f, false, false, -0.643f, -0.953f);
            // After close(), the absolute moveTo starts the second contour at (21.6, 14.339),
            // independent of where the first contour ended.
            pathBuilder2.close();
            pathBuilder2.moveTo(21.6f, 14.339f);
            pathBuilder2.relativeQuadTo(-0.155f, 0.673f, -0.4f, 1.318f);
            pathBuilder2.relativeLineTo(-1.213f, -0.115f);
            pathBuilder2.relativeArcTo(2.85f, 2.85f, false, false, -2.9f, 3.637f);
            pathBuilder2.relativeLineTo(0.383f, 1.16f);
            pathBuilder2.relativeArcTo(10.0f, 10.0f, false, true, -2.473f, 1.191f);
            pathBuilder2.relativeLineTo(-0.72f, -1.1f);
            pathBuilder2.relativeArcTo(2.69f, 2.69f, false, false, -2.275f, -1.18f);
            pathBuilder2.relativeArcTo(2.64f, 2.64f, false, false, -2.232f, 1.16f);
            pathBuilder2.relativeLineTo(-0.735f, 1.12f);
            pathBuilder2.relativeArcTo(10.0f, 10.0f, false, true, -2.471f, -1.19f);
            pathBuilder2.relativeLineTo(0.37f, -1.125f);
            pathBuilder2.relativeArcTo(2.88f, 2.88f, false, false, -2.93f, -3.669f);
            pathBuilder2.relativeLineTo(-1.2f, 0.113f);
            pathBuilder2.relativeArcTo(10.5f, 10.5f, false, true, -0.4f, -1.317f);
            pathBuilder2.relativeArcTo(10.0f, 10.0f, false, true, -0.214f, -1.358f);
            pathBuilder2.relativeLineTo(0.93f, -0.345f);
            pathBuilder2.relativeArcTo(3.032f, 3.032f, false, false, 1.095f, -4.8f);
            // An absolute line to (3.55, 7.15). Later relative steps in this contour are measured
            // from here.
            pathBuilder2.lineTo(3.55f, 7.15f);
            pathBuilder2.relativeArcTo(10.2f, 10.2f, false, true, 1.71f, -2.146f);
            pathBuilder2.relativeLineTo(0.688f, 0.415f);
            pathBuilder2.relativeArcTo(3.0f, 3.0f, false, false, 2.875f, 0.066f);
            pathBuilder2.relativeArcTo(3.02f, 3.02f, false, false, 1.726f, -2.283f);
            pathBuilder2.relativeLineTo(0.105f, -0.8f);
            pathBuilder2.relativeArcTo(10.2f, 10.2f, false, true, 2.745f, 0.0f);
            pathBuilder2.relativeLineTo(0.11f, 0.844f);
            pathBuilder2.relativeArcTo(3.1f, 3.1f, false, false, 4.542f, 2.184f);
            pathBuilder2.relativeLineTo(0.721f, -0.435f);
            pathBuilder2.relativeArcTo(10.2f, 10.2f, false, true, 1.712f, 2.146f);
            pathBuilder2.relativeLineTo(-0.694f, 0.72f);
            pathBuilder2.relativeArcTo(3.005f, 3.005f, false, false, 1.084f, 4.768f);
            pathBuilder2.relativeLineTo(0.942f, 0.35f);
            pathBuilder2.relativeQuadTo(-0.062f, 0.687f, -0.215f, 1.36f);
            pathBuilder2.close();
            // Worked through: the first arc ends at 12 + 5, 7.001 + 5 = (17, 12.001). The second
            // arc goes back by (-4.993, -5.0) to (12.007, 7.001), and close() joins the remaining
            // 0.007 gap to the start.
            pathBuilder2.moveTo(12.0f, 7.001f);
            pathBuilder2.relativeArcTo(5.0f, 5.0f, true, false, 5.0f, 5.0f);
            pathBuilder2.relativeArcTo(5.006f, 5.006f, false, false, -4.993f, -5.0f);
            pathBuilder2.close();
            pathBuilder2.moveTo(12.0f, 15.001f);
            // The arc ends 0.007 to the right of its start at (12, 15.001). Under the SVG arc
            // rules that vector paths follow, an arc whose end equals its start draws nothing, so
            // the small offset is what lets this arc trace nearly a full circle of radius 3.
            pathBuilder2.relativeArcTo(3.0f, 3.0f, true, true, 0.007f, 0.0f);
            pathBuilder2.close();
            // All four contours go in as one path with a single brush, unlike the 16-unit vector,
            // which uses two paths.
            ImageVectorBuilder.addPath(imageVectorBuilder2, pathBuilder2.nodes, fillBrush2);
            imageVector24 = imageVectorBuilder2.build();
            DisplayUseCase.gearsVector24 = imageVector24;
        }
        // The default pair holds the 16-unit vector first and the 24-unit vector second.
        FieldPair fieldPair = new FieldPair(imageVector16, imageVector24);
        ImageVector imageVector = CommentsUtils.getGearsActiveIcon();
        // The active pair comes from two getters in other classes, in the same 16-then-24 order as
        // the default pair.
        ImageVector imageVector2 = CommentsComposables.getGearsActiveIcon();
        FieldPair fieldPair2 = new FieldPair(imageVector, imageVector2);
        Gears = new GearsIcon(fieldPair, fieldPair2);
        // version and CREATOR are assigned after Gears is constructed, so any code that runs
        // during the GearsIcon constructor still sees version as 0 and CREATOR as null.
        version = 8;
        CREATOR = new ParcelCreator(9);
    }

    /**
     * 0 follows the Parcelable convention that the parceled data contains no file descriptors.
     */
    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * Returns true for the same reference and for any other GearsIcon, and false for everything
     * else. A null argument fails the instanceof test, so it returns false.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GearsIcon)) {
            return false;
        }
        return true;
    }

    /**
     * A fixed value. Because every GearsIcon is equal to every other, a single constant keeps
     * hashCode consistent with equals.
     */
    @Override
    public final int hashCode() {
        return -1485076337;
    }

    @Override
    public final String toString() {
        return "Gears";
    }

    /**
     * Writes only the int 1 and ignores flags. Neither icon pair is written, so whatever reads the
     * parcel must obtain the vectors some other way.
     */
    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(1);
    }

    /**
     * The first pair is stored as the default icons and the second as the active icons, both
     * handed straight to IconPair.
     */
    public GearsIcon(FieldPair defaultIcons, FieldPair activeIcons) {
        super(defaultIcons, activeIcons);
    }
}
