/*
 * Serves two jobs, opening databases and creating MediaCodec adapters, both working from the
 * stored context. create builds a LazyDatabaseHelper from a configuration's name and callback.
 * createAdapter chooses between SubtitleDecoderFactory and an asynchronous adapter based on the
 * API level and one device feature. readLocalTestingDir separately reads a string from the app's
 * manifest meta-data.
 */
package app.core;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;

import java.io.IOException;

public final class ExoMediaFactory implements ChannelFactory, ConfigurableFactory {

    public Context context;

    public ExoMediaFactory(Context context) {
        this.context = context;
    }

    /**
     * Returns null when the package has no meta-data bundle, when the key is absent, or when the
     * package cannot be found.
     */
    public static String readLocalTestingDir(Context context) {
        String str;
        try {
            ApplicationInfo applicationInfo = context.getPackageManager().getApplicationInfo(
                    context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle bundle = applicationInfo.metaData;
            if (bundle == null) {
                return null;
            }
            str = bundle.getString("local_testing_dir");
            return str;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    @Override
    public DatabaseOpener create(DatabaseConfig databaseConfig) {
        FlaggedBox callback = (FlaggedBox) databaseConfig.callback;
        String name = (String) databaseConfig.name;
        // An empty name is rejected just like null, before any helper is built.
        if (name == null || name.length() == 0) {
            throw new IllegalArgumentException("Must set a non-null database name to a configuration that uses the no backup directory.");
        }
        LazyDatabaseHelper lazyDatabaseHelper = new LazyDatabaseHelper(
                this.context,
                name,
                callback, true, true);
        return lazyDatabaseHelper;
    }

    @Override
    public CodecAdapter createAdapter(EpisodeCommentsEffectHandler configuration) throws IOException {
        boolean isTv;
        int i = Build.VERSION.SDK_INT;
        // Below API 31, the asynchronous adapter is used only on API 28 or later when the context
        // reports the tv_screen feature; a null context, as left by the no-arg constructor, also
        // goes to SubtitleDecoderFactory. For example, API 30 without the feature goes to
        // SubtitleDecoderFactory, while API 33 always takes the asynchronous path.
        if (i < 31) {
            Context context = this.context;
            if (context == null || i < 28
                    || !context.getPackageManager().
                    hasSystemFeature("com.amazon.hardware.tv_screen")) {
                isTv = false;
            } else {
                isTv = true;
            }
            if (!isTv) {
                return new SubtitleDecoderFactory(28).createAdapter(configuration);
            }
        }
        TrackFormat format = (TrackFormat) configuration.format;
        int trackType = MediaUtil.getTrackType(format.sampleMimeType);
        SharedHelpers.log("Creating an asynchronous MediaCodec adapter for track type " + TrackTypes.toTrackTypeString(trackType));
        Object shared = SetupFlowDependencies.SHARED;
        // Two HandlerThreadFactory objects, kinds 0 and 1, each receive the track type before
        // being handed to SetupFlowDependencies.
        HandlerThreadFactory handlerThreadFactory = new HandlerThreadFactory(0);
        handlerThreadFactory.count = trackType;
        HandlerThreadFactory handlerThreadFactory2 = new HandlerThreadFactory(1);
        handlerThreadFactory2.count = trackType;
        return new SetupFlowDependencies(handlerThreadFactory, handlerThreadFactory2).createAdapter(configuration);
    }

    public ExoMediaFactory() {
    }
}
