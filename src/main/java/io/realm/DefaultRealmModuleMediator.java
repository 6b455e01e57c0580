/*
 * Connects each persisted model class to one short-named helper class and passes every per-class
 * operation on to that helper: schema info per class, a name string, per-class info built from an
 * OsSchemaInfo, a new instance bound to a row, a copy into a Realm, and a detached copy. Each
 * dispatch method walks an if chain of exact Class.equals tests in one fixed order and sends a
 * match to the same helper in every chain, for example RealmString to d1 and Episode to s0. A
 * class that no test matches gets the value built by io.realm.internal.i.d thrown instead. The
 * only shared state is the static, unmodifiable set of model classes filled when the class loads.
 * Adding a model means updating that set, the map in a(), and every chain together.
 */
package io.realm;

import anchor.api.AlbumImage;
import anchor.api.AudioUrl;
import anchor.api.BackgroundTrack;
import anchor.api.EpisodesList;
import anchor.api.MusicItem;
import anchor.api.Video;
import anchor.api.VideoData;
import anchor.api.model.ActivityTextPart;
import anchor.api.model.Audio;
import anchor.api.model.Comment;
import anchor.api.model.DiscoverCategoryItem;
import anchor.api.model.DiscoveryCategory;
import anchor.api.model.DiscoveryResponse;
import anchor.api.model.Episode;
import anchor.api.model.EpisodeAudio;
import anchor.api.model.EpisodeStatus;
import anchor.api.model.ExternalRssUrl;
import anchor.api.model.MoneyStatus;
import anchor.api.model.PlatformPlay;
import anchor.api.model.PodcastCategory;
import anchor.api.model.PodcastDistributionStatus;
import anchor.api.model.Station;
import anchor.api.model.ThirdPartyMusicSource;
import anchor.api.model.UploadJob;
import anchor.api.model.user.User;
import anchor.persistence.RealmString;

import io.realm.annotations.RealmModule;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Maps the app's model classes to their generated proxy classes.
 */
@RealmModule
class DefaultRealmModuleMediator extends io.realm.internal.i {

    /**
     * Filled once in the static initializer and never changed afterwards, so b() can give the same
     * instance to every caller without copying it.
     */
    private static final Set<Class<? extends RealmModel>> a_4;
    static {
        // The set is filled here and only wrapped at the end; a HashSet keeps no insertion order,
        // so the sequence of adds below has no effect on lookups.
        Set<Class<? extends RealmModel>> modelClasses = new HashSet<Class<? extends RealmModel>>(26);
        // Each class added here must also appear in a() and in every dispatch chain below; a class
        // that is in the set but missing from a chain reaches the throw at the end of that chain.
        modelClasses.add(RealmString.class);
        modelClasses.add(EpisodesList.class);
        modelClasses.add(MusicItem.class);
        modelClasses.add(BackgroundTrack.class);
        modelClasses.add(Video.class);
        modelClasses.add(AlbumImage.class);
        modelClasses.add(AudioUrl.class);
        modelClasses.add(VideoData.class);
        modelClasses.add(ExternalRssUrl.class);
        modelClasses.add(PodcastDistributionStatus.class);
        modelClasses.add(MoneyStatus.class);
        modelClasses.add(Audio.class);
        modelClasses.add(DiscoveryCategory.class);
        modelClasses.add(DiscoveryResponse.class);
        modelClasses.add(DiscoverCategoryItem.class);
        modelClasses.add(User.class);
        modelClasses.add(PlatformPlay.class);
        modelClasses.add(UploadJob.class);
        modelClasses.add(ThirdPartyMusicSource.class);
        modelClasses.add(Comment.class);
        modelClasses.add(Station.class);
        modelClasses.add(EpisodeAudio.class);
        modelClasses.add(PodcastCategory.class);
        modelClasses.add(Episode.class);
        modelClasses.add(EpisodeStatus.class);
        modelClasses.add(ActivityTextPart.class);
        // The unmodifiable view makes add, remove and clear throw UnsupportedOperationException,
        // so no caller of b() can change the registered classes.
        a_4 = Collections.unmodifiableSet(modelClasses);
    }

    /**
     * Builds a new HashMap on every call, so a caller may change the returned map without
     * affecting later calls. Each key is paired with the value returned by a no-argument call on
     * the same helper that the other methods use for that model, for example Episode with s0.b().
     */
    @Override
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> a() {
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> infoMap = new HashMap<Class<? extends RealmModel>, OsObjectSchemaInfo>(26);
        // RealmString is the only entry taken from its helper's c(); all other entries below call
        // b().
        infoMap.put(RealmString.class, d1.c());
        infoMap.put(EpisodesList.class, h0.b());
        infoMap.put(MusicItem.class, i0.b());
        infoMap.put(BackgroundTrack.class, g0.b());
        infoMap.put(Video.class, k0.b());
        infoMap.put(AlbumImage.class, e0.b());
        infoMap.put(AudioUrl.class, f0.b());
        infoMap.put(VideoData.class, j0.b());
        infoMap.put(ExternalRssUrl.class, u0.b());
        infoMap.put(PodcastDistributionStatus.class, y0.b());
        infoMap.put(MoneyStatus.class, v0.b());
        infoMap.put(Audio.class, m0.b());
        infoMap.put(DiscoveryCategory.class, p0.b());
        infoMap.put(DiscoveryResponse.class, q0.b());
        infoMap.put(DiscoverCategoryItem.class, o0.b());
        // The key is anchor.api.model.user.User, the only User class imported here; b(Class) still
        // returns the plain name "User" for it.
        infoMap.put(User.class, c1.b());
        infoMap.put(PlatformPlay.class, w0.b());
        infoMap.put(UploadJob.class, b1.b());
        infoMap.put(ThirdPartyMusicSource.class, a1.b());
        infoMap.put(Comment.class, n0.b());
        infoMap.put(Station.class, z0.b());
        infoMap.put(EpisodeAudio.class, r0.b());
        infoMap.put(PodcastCategory.class, x0.b());
        infoMap.put(Episode.class, s0.b());
        infoMap.put(EpisodeStatus.class, t0.b());
        infoMap.put(ActivityTextPart.class, l0.b());
        return infoMap;
    }

    /**
     * Compares clazz with Class.equals against each registered class in turn and returns a fixed
     * string on the first match. That string is the simple class name, so anchor.api.model.Comment
     * gives "Comment". Because equals is exact, a subclass of a model, such as a proxy, matches no
     * test and reaches the throw.
     */
    @Override
    public String b(Class<? extends RealmModel> clazz) {
        io.realm.internal.i.c(clazz);

        if (clazz.equals(RealmString.class)) {
            return "RealmString";
        }
        if (clazz.equals(EpisodesList.class)) {
            return "EpisodesList";
        }
        if (clazz.equals(MusicItem.class)) {
            return "MusicItem";
        }
        if (clazz.equals(BackgroundTrack.class)) {
            return "BackgroundTrack";
        }
        if (clazz.equals(Video.class)) {
            return "Video";
        }
        if (clazz.equals(AlbumImage.class)) {
            return "AlbumImage";
        }
        if (clazz.equals(AudioUrl.class)) {
            return "AudioUrl";
        }
        if (clazz.equals(VideoData.class)) {
            return "VideoData";
        }
        if (clazz.equals(ExternalRssUrl.class)) {
            return "ExternalRssUrl";
        }
        if (clazz.equals(PodcastDistributionStatus.class)) {
            return "PodcastDistributionStatus";
        }
        if (clazz.equals(MoneyStatus.class)) {
            return "MoneyStatus";
        }
        if (clazz.equals(Audio.class)) {
            return "Audio";
        }
        if (clazz.equals(DiscoveryCategory.class)) {
            return "DiscoveryCategory";
        }
        if (clazz.equals(DiscoveryResponse.class)) {
            return "DiscoveryResponse";
        }
        if (clazz.equals(DiscoverCategoryItem.class)) {
            return "DiscoverCategoryItem";
        }
        if (clazz.equals(User.class)) {
            return "User";
        }
        if (clazz.equals(PlatformPlay.class)) {
            return "PlatformPlay";
        }
        if (clazz.equals(UploadJob.class)) {
            return "UploadJob";
        }
        if (clazz.equals(ThirdPartyMusicSource.class)) {
            return "ThirdPartyMusicSource";
        }
        if (clazz.equals(Comment.class)) {
            return "Comment";
        }
        if (clazz.equals(Station.class)) {
            return "Station";
        }
        if (clazz.equals(EpisodeAudio.class)) {
            return "EpisodeAudio";
        }
        if (clazz.equals(PodcastCategory.class)) {
            return "PodcastCategory";
        }
        if (clazz.equals(Episode.class)) {
            return "Episode";
        }
        if (clazz.equals(EpisodeStatus.class)) {
            return "EpisodeStatus";
        }
        if (clazz.equals(ActivityTextPart.class)) {
            return "ActivityTextPart";
        }
        // Reached only when clazz equals none of the listed classes; the value built by i.d from
        // clazz is thrown, so this method never returns null.
        throw io.realm.internal.i.d(clazz);
    }

    /**
     * Picks the helper for clazz in the same order as b(Class) and returns whatever that helper's
     * a(schemaInfo) builds from the given OsSchemaInfo, typed as io.realm.internal.b_2.
     */
    @Override
    public io.realm.internal.b_2 a(
            Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo) {
        io.realm.internal.i.c(clazz);

        // Example: RealmString.class goes to d1.a(schemaInfo). d1 is the same helper that supplied
        // its entry in a() and the one constructed for it in the creation method below.
        if (clazz.equals(RealmString.class)) {
            return d1.a(schemaInfo);
        }
        if (clazz.equals(EpisodesList.class)) {
            return h0.a(schemaInfo);
        }
        if (clazz.equals(MusicItem.class)) {
            return i0.a(schemaInfo);
        }
        if (clazz.equals(BackgroundTrack.class)) {
            return g0.a(schemaInfo);
        }
        if (clazz.equals(Video.class)) {
            return k0.a(schemaInfo);
        }
        if (clazz.equals(AlbumImage.class)) {
            return e0.a(schemaInfo);
        }
        if (clazz.equals(AudioUrl.class)) {
            return f0.a(schemaInfo);
        }
        if (clazz.equals(VideoData.class)) {
            return j0.a(schemaInfo);
        }
        if (clazz.equals(ExternalRssUrl.class)) {
            return u0.a(schemaInfo);
        }
        if (clazz.equals(PodcastDistributionStatus.class)) {
            return y0.a(schemaInfo);
        }
        if (clazz.equals(MoneyStatus.class)) {
            return v0.a(schemaInfo);
        }
        if (clazz.equals(Audio.class)) {
            return m0.a(schemaInfo);
        }
        if (clazz.equals(DiscoveryCategory.class)) {
            return p0.a(schemaInfo);
        }
        if (clazz.equals(DiscoveryResponse.class)) {
            return q0.a(schemaInfo);
        }
        if (clazz.equals(DiscoverCategoryItem.class)) {
            return o0.a(schemaInfo);
        }
        if (clazz.equals(User.class)) {
            return c1.a(schemaInfo);
        }
        if (clazz.equals(PlatformPlay.class)) {
            return w0.a(schemaInfo);
        }
        if (clazz.equals(UploadJob.class)) {
            return b1.a(schemaInfo);
        }
        if (clazz.equals(ThirdPartyMusicSource.class)) {
            return a1.a(schemaInfo);
        }
        if (clazz.equals(Comment.class)) {
            return n0.a(schemaInfo);
        }
        if (clazz.equals(Station.class)) {
            return z0.a(schemaInfo);
        }
        if (clazz.equals(EpisodeAudio.class)) {
            return r0.a(schemaInfo);
        }
        if (clazz.equals(PodcastCategory.class)) {
            return x0.a(schemaInfo);
        }
        if (clazz.equals(Episode.class)) {
            return s0.a(schemaInfo);
        }
        if (clazz.equals(EpisodeStatus.class)) {
            return t0.a(schemaInfo);
        }
        if (clazz.equals(ActivityTextPart.class)) {
            return l0.a(schemaInfo);
        }
        // This is the same unknown-class path as in b(Class); in that case schemaInfo is never
        // read.
        throw io.realm.internal.i.d(clazz);
    }

    /**
     * Returns the shared unmodifiable set from the static initializer, not a copy, so repeated
     * calls give back the identical instance.
     */
    @Override
    public Set<Class<? extends RealmModel>> b() {
        return a_4;
    }

    /**
     * Gives the row context to objectContext first, then creates a new instance of the helper
     * class for clazz through its no-argument constructor and returns it typed as E. The finally
     * block pairs a closing call with that setup on every exit path.
     */
    @Override
    public <E extends RealmModel> E a(Class<E> clazz,
                                      Object baseRealm,
                                      Row row,
                                      io.realm.internal.b_2 columnInfo,
                                      boolean acceptDefaultValue,
                                      List<String> excludeFields) {
        // Fetched before the try, so the finally block always has it to call, whichever branch
        // returns or throws.
        final a.e objectContext = a.i.get();
        try {
            // Runs before the class checks and before any constructor. baseRealm must be an
            // instance of a, or this cast throws ClassCastException; because the line sits inside
            // the try, the finally call still runs. The constructors below take no arguments, so
            // this is the only point in the method where row, columnInfo, acceptDefaultValue and
            // excludeFields are passed on.
            objectContext.a((a) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            io.realm.internal.i.c(clazz);

            if (clazz.equals(RealmString.class)) {
                // clazz.cast returns the new instance typed as E and throws ClassCastException if
                // it is not assignable to clazz.
                return clazz.cast(new d1());
            }
            if (clazz.equals(EpisodesList.class)) {
                return clazz.cast(new h0());
            }
            if (clazz.equals(MusicItem.class)) {
                return clazz.cast(new i0());
            }
            if (clazz.equals(BackgroundTrack.class)) {
                return clazz.cast(new g0());
            }
            if (clazz.equals(Video.class)) {
                return clazz.cast(new k0());
            }
            if (clazz.equals(AlbumImage.class)) {
                return clazz.cast(new e0());
            }
            if (clazz.equals(AudioUrl.class)) {
                return clazz.cast(new f0());
            }
            if (clazz.equals(VideoData.class)) {
                return clazz.cast(new j0());
            }
            if (clazz.equals(ExternalRssUrl.class)) {
                return clazz.cast(new u0());
            }
            if (clazz.equals(PodcastDistributionStatus.class)) {
                return clazz.cast(new y0());
            }
            if (clazz.equals(MoneyStatus.class)) {
                return clazz.cast(new v0());
            }
            if (clazz.equals(Audio.class)) {
                return clazz.cast(new m0());
            }
            if (clazz.equals(DiscoveryCategory.class)) {
                return clazz.cast(new p0());
            }
            if (clazz.equals(DiscoveryResponse.class)) {
                return clazz.cast(new q0());
            }
            if (clazz.equals(DiscoverCategoryItem.class)) {
                return clazz.cast(new o0());
            }
            if (clazz.equals(User.class)) {
                return clazz.cast(new c1());
            }
            if (clazz.equals(PlatformPlay.class)) {
                return clazz.cast(new w0());
            }
            if (clazz.equals(UploadJob.class)) {
                return clazz.cast(new b1());
            }
            if (clazz.equals(ThirdPartyMusicSource.class)) {
                return clazz.cast(new a1());
            }
            if (clazz.equals(Comment.class)) {
                return clazz.cast(new n0());
            }
            if (clazz.equals(Station.class)) {
                return clazz.cast(new z0());
            }
            if (clazz.equals(EpisodeAudio.class)) {
                return clazz.cast(new r0());
            }
            if (clazz.equals(PodcastCategory.class)) {
                return clazz.cast(new x0());
            }
            if (clazz.equals(Episode.class)) {
                return clazz.cast(new s0());
            }
            if (clazz.equals(EpisodeStatus.class)) {
                return clazz.cast(new t0());
            }
            if (clazz.equals(ActivityTextPart.class)) {
                return clazz.cast(new l0());
            }
            // Thrown inside the try, so the finally call runs before the exception leaves the
            // method.
            throw io.realm.internal.i.d(clazz);
        } finally {
            // Runs after a successful return and after any throw above, closing the setup made at
            // the start of the try.
            objectContext.a();
        }
    }

    /**
     * Picks the model class from obj and fetches that class's column info from realm.l().a(Class).
     * It casts that info to the helper's nested a type and hands realm, the info, obj, update,
     * cache and flags to the helper's static b. For example, an unmanaged Episode gives clazz
     * Episode, so s0.b runs with s0.a column info. A null obj fails with NullPointerException at
     * getClass, and a subclass of a model that is not a proxy keeps its own class and reaches the
     * throw.
     */
    @Override
    public <E extends RealmModel> E a(Realm realm, E obj, boolean update,
                                      Map<RealmModel, RealmObjectProxy> cache, Set<l> flags) {
        // A proxy subclasses its model class, so proxies are looked up by their superclass
        @SuppressWarnings("unchecked") Class<E> clazz = (obj instanceof RealmObjectProxy)
                ? (Class<E>) obj.getClass().getSuperclass()
                : (Class<E>) obj.getClass();

        // Every branch returns, so the else-if form gives the same first-match result as the plain
        // if chains in the other methods.
        if (clazz.equals(RealmString.class)) {
            // The cast requires realm.l().a(RealmString.class) to return a d1.a; any other type
            // raises ClassCastException before d1.b is called.
            d1.a columnInfo = (d1.a) realm.l().a(RealmString.class);
            return clazz.cast(d1.b(realm, columnInfo, (RealmString) obj, update, cache, flags));
        }
        else if (clazz.equals(EpisodesList.class)) {
            h0.a columnInfo = (h0.a) realm.l().a(EpisodesList.class);
            return clazz.cast(h0.b(realm, columnInfo, (EpisodesList) obj, update, cache, flags));
        }
        else if (clazz.equals(MusicItem.class)) {
            i0.a columnInfo = (i0.a) realm.l().a(MusicItem.class);
            return clazz.cast(i0.b(realm, columnInfo, (MusicItem) obj, update, cache, flags));
        }
        else if (clazz.equals(BackgroundTrack.class)) {
            g0.a columnInfo = (g0.a) realm.l().a(BackgroundTrack.class);
            return clazz.cast(g0.b(realm, columnInfo, (BackgroundTrack) obj, update, cache, flags));
        }
        else if (clazz.equals(Video.class)) {
            k0.a columnInfo = (k0.a) realm.l().a(Video.class);
            return clazz.cast(k0.b(realm, columnInfo, (Video) obj, update, cache, flags));
        }
        else if (clazz.equals(AlbumImage.class)) {
            e0.a columnInfo = (e0.a) realm.l().a(AlbumImage.class);
            return clazz.cast(e0.b(realm, columnInfo, (AlbumImage) obj, update, cache, flags));
        }
        else if (clazz.equals(AudioUrl.class)) {
            f0.a columnInfo = (f0.a) realm.l().a(AudioUrl.class);
            return clazz.cast(f0.b(realm, columnInfo, (AudioUrl) obj, update, cache, flags));
        }
        else if (clazz.equals(VideoData.class)) {
            j0.a columnInfo = (j0.a) realm.l().a(VideoData.class);
            return clazz.cast(j0.b(realm, columnInfo, (VideoData) obj, update, cache, flags));
        }
        else if (clazz.equals(ExternalRssUrl.class)) {
            u0.a columnInfo = (u0.a) realm.l().a(ExternalRssUrl.class);
            return clazz.cast(u0.b(realm, columnInfo, (ExternalRssUrl) obj, update, cache, flags));
        }
        else if (clazz.equals(PodcastDistributionStatus.class)) {
            y0.a columnInfo = (y0.a) realm.l().a(PodcastDistributionStatus.class);
            return clazz.cast(y0.b(realm, columnInfo, (PodcastDistributionStatus) obj, update, cache, flags));
        }
        else if (clazz.equals(MoneyStatus.class)) {
            v0.a columnInfo = (v0.a) realm.l().a(MoneyStatus.class);
            return clazz.cast(v0.b(realm, columnInfo, (MoneyStatus) obj, update, cache, flags));
        }
        else if (clazz.equals(Audio.class)) {
            m0.a columnInfo = (m0.a) realm.l().a(Audio.class);
            return clazz.cast(m0.b(realm, columnInfo, (Audio) obj, update, cache, flags));
        }
        else if (clazz.equals(DiscoveryCategory.class)) {
            p0.a columnInfo = (p0.a) realm.l().a(DiscoveryCategory.class);
            return clazz.cast(p0.b(realm, columnInfo, (DiscoveryCategory) obj, update, cache, flags));
        }
        else if (clazz.equals(DiscoveryResponse.class)) {
            q0.a columnInfo = (q0.a) realm.l().a(DiscoveryResponse.class);
            return clazz.cast(q0.b(realm, columnInfo, (DiscoveryResponse) obj, update, cache, flags));
        }
        else if (clazz.equals(DiscoverCategoryItem.class)) {
            o0.a columnInfo = (o0.a) realm.l().a(DiscoverCategoryItem.class);
            return clazz.cast(o0.b(realm, columnInfo, (DiscoverCategoryItem) obj, update, cache, flags));
        }
        else if (clazz.equals(User.class)) {
            // User is resolved to c1 here, as in every other chain, and c1.a is the column-info
            // type it must cast to.
            c1.a columnInfo = (c1.a) realm.l().a(User.class);
            return clazz.cast(c1.b(realm, columnInfo, (User) obj, update, cache, flags));
        }
        else if (clazz.equals(PlatformPlay.class)) {
            w0.a columnInfo = (w0.a) realm.l().a(PlatformPlay.class);
            return clazz.cast(w0.b(realm, columnInfo, (PlatformPlay) obj, update, cache, flags));
        }
        else if (clazz.equals(UploadJob.class)) {
            b1.a columnInfo = (b1.a) realm.l().a(UploadJob.class);
            return clazz.cast(b1.b(realm, columnInfo, (UploadJob) obj, update, cache, flags));
        }
        else if (clazz.equals(ThirdPartyMusicSource.class)) {
            a1.a columnInfo = (a1.a) realm.l().a(ThirdPartyMusicSource.class);
            return clazz.cast(a1.b(realm, columnInfo, (ThirdPartyMusicSource) obj, update, cache, flags));
        }
        else if (clazz.equals(Comment.class)) {
            n0.a columnInfo = (n0.a) realm.l().a(Comment.class);
            return clazz.cast(n0.b(realm, columnInfo, (Comment) obj, update, cache, flags));
        }
        else if (clazz.equals(Station.class)) {
            z0.a columnInfo = (z0.a) realm.l().a(Station.class);
            return clazz.cast(z0.b(realm, columnInfo, (Station) obj, update, cache, flags));
        }
        else if (clazz.equals(EpisodeAudio.class)) {
            r0.a columnInfo = (r0.a) realm.l().a(EpisodeAudio.class);
            return clazz.cast(r0.b(realm, columnInfo, (EpisodeAudio) obj, update, cache, flags));
        }
        else if (clazz.equals(PodcastCategory.class)) {
            x0.a columnInfo = (x0.a) realm.l().a(PodcastCategory.class);
            return clazz.cast(x0.b(realm, columnInfo, (PodcastCategory) obj, update, cache, flags));
        }
        else if (clazz.equals(Episode.class)) {
            s0.a columnInfo = (s0.a) realm.l().a(Episode.class);
            return clazz.cast(s0.b(realm, columnInfo, (Episode) obj, update, cache, flags));
        }
        else if (clazz.equals(EpisodeStatus.class)) {
            t0.a columnInfo = (t0.a) realm.l().a(EpisodeStatus.class);
            return clazz.cast(t0.b(realm, columnInfo, (EpisodeStatus) obj, update, cache, flags));
        }
        else if (clazz.equals(ActivityTextPart.class)) {
            l0.a columnInfo = (l0.a) realm.l().a(ActivityTextPart.class);
            return clazz.cast(l0.b(realm, columnInfo, (ActivityTextPart) obj, update, cache, flags));
        }
        else {
            // Reached for any class that is not listed, including a subclass of a model that is
            // not a proxy, before any column info has been looked up.
            throw io.realm.internal.i.d(clazz);
        }
    }

    /**
     * Passes realmObject to the helper for its model class, with the literal 0 followed by the
     * caller's maxDepth and cache, and returns the helper's result typed as E. For example, a
     * proxy whose superclass is Comment goes to n0.a(obj, 0, maxDepth, cache). Unlike the copy
     * method above, a plain model instance is not handled separately. Its own superclass is used
     * as is, so it reaches the throw unless that superclass is itself a listed model.
     */
    @Override
    public <E extends RealmModel> E a(E realmObject, int maxDepth,
                                      Map<RealmModel, RealmObjectProxy.a<RealmModel>> cache) {
        // The object is taken to be a proxy, whose superclass is the model class
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) realmObject.getClass().getSuperclass();

        if (clazz.equals(RealmString.class)) {
            // The literal 0 fills the argument before maxDepth in every branch, so each helper is
            // entered with the same starting value whatever the model.
            return clazz.cast(d1.a((RealmString) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(EpisodesList.class)) {
            return clazz.cast(h0.a((EpisodesList) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(MusicItem.class)) {
            return clazz.cast(i0.a((MusicItem) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(BackgroundTrack.class)) {
            return clazz.cast(g0.a((BackgroundTrack) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(Video.class)) {
            return clazz.cast(k0.a((Video) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(AlbumImage.class)) {
            return clazz.cast(e0.a((AlbumImage) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(AudioUrl.class)) {
            return clazz.cast(f0.a((AudioUrl) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(VideoData.class)) {
            return clazz.cast(j0.a((VideoData) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(ExternalRssUrl.class)) {
            return clazz.cast(u0.a((ExternalRssUrl) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(PodcastDistributionStatus.class)) {
            return clazz.cast(y0.a((PodcastDistributionStatus) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(MoneyStatus.class)) {
            return clazz.cast(v0.a((MoneyStatus) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(Audio.class)) {
            return clazz.cast(m0.a((Audio) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(DiscoveryCategory.class)) {
            return clazz.cast(p0.a((DiscoveryCategory) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(DiscoveryResponse.class)) {
            return clazz.cast(q0.a((DiscoveryResponse) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(DiscoverCategoryItem.class)) {
            return clazz.cast(o0.a((DiscoverCategoryItem) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(User.class)) {
            return clazz.cast(c1.a((User) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(PlatformPlay.class)) {
            return clazz.cast(w0.a((PlatformPlay) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(UploadJob.class)) {
            return clazz.cast(b1.a((UploadJob) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(ThirdPartyMusicSource.class)) {
            return clazz.cast(a1.a((ThirdPartyMusicSource) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(Comment.class)) {
            return clazz.cast(n0.a((Comment) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(Station.class)) {
            return clazz.cast(z0.a((Station) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(EpisodeAudio.class)) {
            return clazz.cast(r0.a((EpisodeAudio) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(PodcastCategory.class)) {
            return clazz.cast(x0.a((PodcastCategory) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(Episode.class)) {
            // Episode goes to s0.a here, the same helper that the creation and copy methods use
            // for Episode.
            return clazz.cast(s0.a((Episode) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(EpisodeStatus.class)) {
            return clazz.cast(t0.a((EpisodeStatus) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(ActivityTextPart.class)) {
            return clazz.cast(l0.a((ActivityTextPart) realmObject, 0, maxDepth, cache));
        }
        // Reached when the superclass found above is not a listed model. A null realmObject never
        // gets this far, because getClass throws NullPointerException first.
        throw io.realm.internal.i.d(clazz);
    }

    /**
     * Returns the constant true; it reads no state and takes no arguments.
     */
    @Override
    public boolean c() {
        return true;
    }
}
