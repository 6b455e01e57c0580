/*
 * Binds a player to the first ready video surface in a shared registry and keeps that binding
 * current. The constructor adds the binder to the registry's session set and creates a main-looper
 * Handler. updateSurface, synchronized on the binder, picks the first registry surface whose
 * surface field is non-null. It hands the player's previous surface to a SurfaceTask on the main
 * thread, then either clears the player's surface or sizes, prepares and attaches the chosen one.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import android.os.Handler;
import android.os.Looper;

import com.spotify.betamax.player.VideoSurfaceView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.UUID;

public final class VideoSurfaceBinder {
    public final float aspectRatio;
    public boolean attached;
    public boolean released;
    public final Handler handler;
    public PlaybackController2 player;
    public final String sessionId;
    public PlayerHost viewModel;
    public final SurfaceSize maxSurfaceSize;
    public final int maxSurfaceWidth;
    public final SurfaceSize minSurfaceSize;
    public VideoSurfaceRegistry surfaceGroup;

    public VideoSurfaceBinder(PlayerHost playerHost, VideoSurfaceRegistry surfaceRegistry) {
        this.viewModel = playerHost;
        this.surfaceGroup = surfaceRegistry;
        // Lets updateSurface post SurfaceTask to the main thread when it is called from another
        // thread.
        this.handler = new Handler(Looper.getMainLooper());
        String uuid = UUID.randomUUID().toString();
        // Session id is a random UUID string passed through StringUtils.replace on "-".
        this.sessionId = StringUtils.replace(uuid, "-", "");
        VideoSurfaceRegistry surfaceRegistry2 = this.surfaceGroup;
        // With no registry the binder is not registered, and updateSurface can never find an
        // active surface.
        if (surfaceRegistry2 != null) {
            ((LinkedHashSet) surfaceRegistry2.sessions).add(
                    this);
        }
        // These limits are final and fixed: unbounded maximum width and size, zero minimum size,
        // and aspect ratio 1.
        this.maxSurfaceWidth = Integer.MAX_VALUE;
        this.maxSurfaceSize = new SurfaceSize(Integer.MAX_VALUE, Integer.MAX_VALUE);
        this.minSurfaceSize = new SurfaceSize(0, 0);
        this.aspectRatio = 1.0f;
    }

    /**
     * Does nothing while no player is set.
     */
    public final synchronized void updateSurface() {
        PlaybackController2 playbackController2 = this.player;
        if (playbackController2 != null) {
            VideoSurfaceView videoSurfaceView = playbackController2.session.surface;
            VideoSurfaceRegistry surfaceRegistry = this.surfaceGroup;
            VideoSurfaceView firstActiveSurface;
            if (surfaceRegistry != null) {
                firstActiveSurface = null;
                // Scans in list order and stops at the first entry with a non-null surface, so
                // earlier entries win.
                Iterator iterator = ((ArrayList) surfaceRegistry.surfaces).iterator();
                while (iterator.hasNext()) {
                    Object next = iterator.next();
                    if (((VideoSurfaceView) next).surface != null) {
                        firstActiveSurface = (VideoSurfaceView) next;
                        break;
                    }
                }
            } else {
                firstActiveSurface = null;
            }
            // Neither an old surface to release nor a new one to attach, so there is nothing to
            // do.
            if (videoSurfaceView == null && firstActiveSurface == null) {
                return;
            }
            // The old surface goes to SurfaceTask only when it differs from the new pick. The task
            // runs inline on the main thread and is posted to the main handler otherwise, so it
            // always executes on the main looper.
            if (videoSurfaceView != firstActiveSurface && videoSurfaceView != null) {
                SurfaceTask task = new SurfaceTask(videoSurfaceView, 1);
                Looper looper = Looper.getMainLooper();
                Looper myLooper = Looper.myLooper();
                if (Intrinsics.areEqual(looper, myLooper)) {
                    task.run();
                } else {
                    this.handler.post(task);
                }
            }
            // No ready surface remains, so the player's surface is set to null.
            if (firstActiveSurface == null) {
                PlaybackController2 playbackController22 = this.player;
                if (playbackController22 != null) {
                    playbackController22.setSurface(null);
                }
            } else {
                PlaybackController2 playbackController22 = this.player;
                SurfaceSize surfaceSize = playbackController22 != null ? playbackController22.surfaceSize : null;
                // Video size is pushed even when the surface is unchanged, so a new player
                // surfaceSize still reaches the view.
                if (surfaceSize != null) {
                    firstActiveSurface.setVideoSize(surfaceSize.width, surfaceSize.height);
                }
                // Prepare and attach happen only on a change, so an already bound surface is not
                // re-bound.
                if (videoSurfaceView != firstActiveSurface) {
                    firstActiveSurface.prepare();
                    PlaybackController2 playbackController23 = this.player;
                    // Buffering shows only when the session state equals 2. With no player the
                    // state counts as 0.
                    firstActiveSurface.setIsBuffering((playbackController23 != null ? playbackController23.session.getState() : 0) == 2);
                    PlaybackController2 playbackController24 = this.player;
                    if (playbackController24 != null) {
                        playbackController24.setSurface(firstActiveSurface);
                    }
                }
            }
        }
    }
}
