/*
 * Turns a PropertyParser into one of eleven remote-config property objects, chosen by an integer
 * kind, and gives each factory an identity based on a bound reference to the source's parse
 * method. create casts the parser to ConfigStore and reads namespaced booleans, bounded ints and
 * enums, each with a per-key default. getFunctionDelegate builds the bound reference, and equals
 * and hashCode both go through it, so they stay consistent with each other. The kind and the
 * runtime class of source must match: kinds 0 to 9 each expect one class, and every other kind
 * expects ToggleState7.
 */
package app.core;

public final class ConfigPropertyFactory implements PropertiesFactory, FunctionDelegateHolder {
    /**
     * Selects the branch in create, equals, hashCode and getFunctionDelegate; any value outside 0
     * to 9 takes the default branch.
     */
    public final int kind;
    /**
     * Cast to the class that belongs to the kind on every use, so a mismatched source fails at the
     * first call rather than at construction.
     */
    public final ModelProvider source;

    public ConfigPropertyFactory(ModelProvider source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final ModelProvider create(PropertyParser parser) {
        switch (this.kind) {
            case 0:
                ((Transport2) this.source).getClass();
                ConfigStore configStore = (ConfigStore) parser;
                // getBoolean takes namespace, key and default in that order; all three analytics
                // flags default to false, since Boolean.FALSE.booleanValue() is simply false.
                return new Transport2(configStore.getBoolean("android-s4p-analytics-api", "clips_analytics_enabled", false), configStore.getBoolean("android-s4p-analytics-api", "impression_sources_updates_enabled", false), configStore.getBoolean("android-s4p-analytics-api", "monetize_endpoints_v2_enabled", Boolean.FALSE.booleanValue()), null);
            case 1:
                ((EpisodeThumbnailSelectionProperties) this.source).getClass();
                ConfigStore configStore2 = (ConfigStore) parser;
                // Each int read passes three numbers ahead of namespace and key, and in every call
                // the third lies between the first two, e.g. 0, 100, 5 for the aspect-ratio
                // tolerance and 1000, 2000000, 50000 for the minimum byte size.
                int num100 = configStore2.getInt(0, 100, 5, "android-s4p-episodethumbnailselection-api", "thumbnail_aspect_ratio_error_tolerance");
                int num9000 = configStore2.getInt(0, 9000, 1080, "android-s4p-episodethumbnailselection-api", "thumbnail_max_height_dimension");
                int num12000 = configStore2.getInt(0, 12000, 1920, "android-s4p-episodethumbnailselection-api", "thumbnail_max_width_dimension");
                int num2000000 = configStore2.getInt(1000, 2000000, 50000, "android-s4p-episodethumbnailselection-api", "thumbnail_min_size_bytes");
                // Constructor order follows read order: tolerance, maximum height, maximum width,
                // minimum bytes, with height before width.
                return new EpisodeThumbnailSelectionProperties(num100, num9000, num12000, num2000000, null);
            case 2:
                ((AuthState) this.source).getClass();
                return new AuthState(((ConfigStore) parser).getBoolean("android-s4p-forcedupgrade-api", "forced_upgrade_enabled", false), null);
            case 3:
                ((SectionsModel) this.source).getClass();
                return new SectionsModel(((ConfigStore) parser).getBoolean("android-s4p-graphcore", "use_graphcore", Boolean.FALSE.booleanValue()), null);
            case 4:
                ((HomepageCacheProperties) this.source).getClass();
                return new HomepageCacheProperties(((ConfigStore) parser).getBoolean("android-s4p-homepage-cache-api", "use_homepage_cache", Boolean.FALSE.booleanValue()), null);
            case 5:
                ((TabSettings) this.source).getClass();
                ConfigStore configStore3 = (ConfigStore) parser;
                // Nine values in constructor order. The two getEnum calls pass only a key and a
                // default constant, with no namespace, and their results are cast to InteractState
                // and AutoPublishMode. Both report-comments flags default to true, and every other
                // flag here defaults to false.
                return new TabSettings(configStore3.getBoolean("android-s4p-interact-api", "comment_translation_enabled", false), configStore3.getBoolean("android-s4p-interact-api", "enable_comment_topics_experience", Boolean.FALSE.booleanValue()), (InteractState) configStore3.getEnum("enable_comments", InteractState.DISABLED), configStore3.getBoolean("android-s4p-interact-api", "enable_language_expansion_banner", Boolean.FALSE.booleanValue()), configStore3.getBoolean("android-s4p-interact-api", "episode_details_comments_entrypoint_enabled", Boolean.FALSE.booleanValue()), (AutoPublishMode) configStore3.getEnum("interactivity_comments_banner_content", AutoPublishMode.DISABLED), configStore3.getBoolean("android-s4p-interact-api", "polls_enabled", Boolean.FALSE.booleanValue()), configStore3.getBoolean("android-s4p-interact-api", "report_comments_legal_claim_enabled", Boolean.TRUE.booleanValue()), configStore3.getBoolean("android-s4p-interact-api", "report_comments_policy_violation_enabled", Boolean.TRUE.booleanValue()), null);
            case 6:
                ((PodcastApiProperties) this.source).getClass();
                ConfigStore configStore4 = (ConfigStore) parser;
                // Reads run in the order feature, scheduled, exclusion, but the constructor
                // receives feature, exclusion, scheduled; keep that argument order when adding
                // fields.
                boolean clipsFeature = configStore4.getBoolean("android-s4p-podcast-api", "enable_clips_feature", false);
                boolean scheduledClips = configStore4.getBoolean("android-s4p-podcast-api", "enable_scheduled_clips", Boolean.FALSE.booleanValue());
                boolean showIdExclusion = configStore4.getBoolean("android-s4p-podcast-api", "enable_clips_show_id_exclusion", Boolean.FALSE.booleanValue());
                return new PodcastApiProperties(clipsFeature, showIdExclusion, scheduledClips, null, null);
            case 7:
                ((PodcastEpisodesProperties) this.source).getClass();
                ConfigStore configStore5 = (ConfigStore) parser;
                // Three episode-list flags, each defaulting to false.
                return new PodcastEpisodesProperties(configStore5.getBoolean("android-s4p-podcast-episodes-api", "chapters_painted_door_enabled", false), configStore5.getBoolean("android-s4p-podcast-episodes-api", "episodes_filter_enabled", Boolean.FALSE.booleanValue()), configStore5.getBoolean("android-s4p-podcast-episodes-api", "episodes_tab_kmp_integration_enabled", Boolean.FALSE.booleanValue()), null);
            case 8:
                ((ConditionalModels) this.source).getClass();
                return new ConditionalModels(((ConfigStore) parser).getBoolean("android-s4p-theme-api", "s4p_theme_settings_page", Boolean.FALSE.booleanValue()), null);
            case 9:
                ((UniversalBannerOutageProperties) this.source).getClass();
                ConfigStore configStore6 = (ConfigStore) parser;
                // Three outage flags, each defaulting to false.
                return new UniversalBannerOutageProperties(configStore6.getBoolean("android-s4p-universal-banner-outage-api", "global_bff_error_active", false), configStore6.getBoolean("android-s4p-universal-banner-outage-api", "hosted_data_delay_active", Boolean.FALSE.booleanValue()), configStore6.getBoolean("android-s4p-universal-banner-outage-api", "non_hosted_data_delay_active", Boolean.FALSE.booleanValue()), null);
            // Reached by every kind other than 0 to 9, negatives included.
            default:
                ((ToggleState7) this.source).getClass();
                ConfigStore configStore7 = (ConfigStore) parser;
                // Two flags, both defaulting to false, passed in read order.
                return new ToggleState7(configStore7.getBoolean("android-s4p-wrapped-primary-api", "pre_wrapped_enabled", Boolean.FALSE.booleanValue()), configStore7.getBoolean("android-s4p-wrapped-primary-api", "wrapped_enabled", Boolean.FALSE.booleanValue()), null);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        // Every branch runs the same test: the other object must implement both PropertiesFactory
        // and FunctionDelegateHolder, and the two function delegates must be equal. The kind is
        // never compared directly, only through the delegate each side builds, so an object of
        // another class can compare equal if its delegate matches.
        switch (this.kind) {
            case 0:
                return (obj instanceof PropertiesFactory) && (obj instanceof FunctionDelegateHolder) && getFunctionDelegate().equals(((FunctionDelegateHolder) obj).getFunctionDelegate());
            case 1:
                return (obj instanceof PropertiesFactory) && (obj instanceof FunctionDelegateHolder) && getFunctionDelegate().equals(((FunctionDelegateHolder) obj).getFunctionDelegate());
            case 2:
                return (obj instanceof PropertiesFactory) && (obj instanceof FunctionDelegateHolder) && getFunctionDelegate().equals(((FunctionDelegateHolder) obj).getFunctionDelegate());
            case 3:
                return (obj instanceof PropertiesFactory) && (obj instanceof FunctionDelegateHolder) && getFunctionDelegate().equals(((FunctionDelegateHolder) obj).getFunctionDelegate());
            case 4:
                return (obj instanceof PropertiesFactory) && (obj instanceof FunctionDelegateHolder) && getFunctionDelegate().equals(((FunctionDelegateHolder) obj).getFunctionDelegate());
            case 5:
                return (obj instanceof PropertiesFactory) && (obj instanceof FunctionDelegateHolder) && getFunctionDelegate().equals(((FunctionDelegateHolder) obj).getFunctionDelegate());
            case 6:
                return (obj instanceof PropertiesFactory) && (obj instanceof FunctionDelegateHolder) && getFunctionDelegate().equals(((FunctionDelegateHolder) obj).getFunctionDelegate());
            case 7:
                return (obj instanceof PropertiesFactory) && (obj instanceof FunctionDelegateHolder) && getFunctionDelegate().equals(((FunctionDelegateHolder) obj).getFunctionDelegate());
            case 8:
                return (obj instanceof PropertiesFactory) && (obj instanceof FunctionDelegateHolder) && getFunctionDelegate().equals(((FunctionDelegateHolder) obj).getFunctionDelegate());
            case 9:
                return (obj instanceof PropertiesFactory) && (obj instanceof FunctionDelegateHolder) && getFunctionDelegate().equals(((FunctionDelegateHolder) obj).getFunctionDelegate());
            default:
                return (obj instanceof PropertiesFactory) && (obj instanceof FunctionDelegateHolder) && getFunctionDelegate().equals(((FunctionDelegateHolder) obj).getFunctionDelegate());
        }
    }

    @Override
    public final kotlin.Function getFunctionDelegate() {
        // Builds a new BoundMethodReference on every call, binding the cast source's parse method
        // together with its class, method name and JVM signature string. The signature names the
        // properties type that this kind's parse returns. Because each call yields a fresh object,
        // equals and hashCode rely on these references comparing by value rather than by identity.
        switch (this.kind) {
            case 0:
                // The cast throws ClassCastException when source is not a Transport2; the same
                // holds for each later branch and its class.
                return new BoundMethodReference(1, 0, Transport2.class, (Transport2) this.source, "parse", "parse(Lcom/spotify/remoteconfig/runtime/PropertyParser;)Lcom/spotify/remoteconfig/AndroidS4pAnalyticsApiProperties;");
            case 1:
                return new BoundMethodReference(1, 0, EpisodeThumbnailSelectionProperties.class, (EpisodeThumbnailSelectionProperties) this.source, "parse", "parse(Lcom/spotify/remoteconfig/runtime/PropertyParser;)Lcom/spotify/remoteconfig/AndroidS4pEpisodethumbnailselectionApiProperties;");
            case 2:
                return new BoundMethodReference(1, 0, AuthState.class, (AuthState) this.source, "parse", "parse(Lcom/spotify/remoteconfig/runtime/PropertyParser;)Lcom/spotify/remoteconfig/AndroidS4pForcedupgradeApiUnauthProperties;");
            case 3:
                return new BoundMethodReference(1, 0, SectionsModel.class, (SectionsModel) this.source, "parse", "parse(Lcom/spotify/remoteconfig/runtime/PropertyParser;)Lcom/spotify/remoteconfig/AndroidS4pGraphcoreProperties;");
            case 4:
                return new BoundMethodReference(1, 0, HomepageCacheProperties.class, (HomepageCacheProperties) this.source, "parse", "parse(Lcom/spotify/remoteconfig/runtime/PropertyParser;)Lcom/spotify/remoteconfig/AndroidS4pHomepageCacheApiUnauthProperties;");
            case 5:
                return new BoundMethodReference(1, 0, TabSettings.class, (TabSettings) this.source, "parse", "parse(Lcom/spotify/remoteconfig/runtime/PropertyParser;)Lcom/spotify/remoteconfig/interact/AndroidS4pInteractApiProperties;");
            case 6:
                return new BoundMethodReference(1, 0, PodcastApiProperties.class, (PodcastApiProperties) this.source, "parse", "parse(Lcom/spotify/remoteconfig/runtime/PropertyParser;)Lcom/spotify/remoteconfig/AndroidS4pPodcastApiProperties;");
            case 7:
                return new BoundMethodReference(1, 0, PodcastEpisodesProperties.class, (PodcastEpisodesProperties) this.source, "parse", "parse(Lcom/spotify/remoteconfig/runtime/PropertyParser;)Lcom/spotify/remoteconfig/AndroidS4pPodcastEpisodesApiProperties;");
            case 8:
                return new BoundMethodReference(1, 0, ConditionalModels.class, (ConditionalModels) this.source, "parse", "parse(Lcom/spotify/remoteconfig/runtime/PropertyParser;)Lcom/spotify/remoteconfig/AndroidS4pThemeApiProperties;");
            case 9:
                return new BoundMethodReference(1, 0, UniversalBannerOutageProperties.class, (UniversalBannerOutageProperties) this.source, "parse", "parse(Lcom/spotify/remoteconfig/runtime/PropertyParser;)Lcom/spotify/remoteconfig/universalbanneroutageapi/AndroidS4pUniversalBannerOutageApiProperties;");
            default:
                return new BoundMethodReference(1, 0, ToggleState7.class, (ToggleState7) this.source, "parse", "parse(Lcom/spotify/remoteconfig/runtime/PropertyParser;)Lcom/spotify/remoteconfig/wrappedprimaryapi/AndroidS4pWrappedPrimaryApiProperties;");
        }
    }

    @Override
    public final int hashCode() {
        // Every branch hashes a freshly built delegate, so hashCode agrees with equals as long as
        // the delegate's own equality and hashing agree.
        switch (this.kind) {
            case 0:
                return getFunctionDelegate().hashCode();
            case 1:
                return getFunctionDelegate().hashCode();
            case 2:
                return getFunctionDelegate().hashCode();
            case 3:
                return getFunctionDelegate().hashCode();
            case 4:
                return getFunctionDelegate().hashCode();
            case 5:
                return getFunctionDelegate().hashCode();
            case 6:
                return getFunctionDelegate().hashCode();
            case 7:
                return getFunctionDelegate().hashCode();
            case 8:
                return getFunctionDelegate().hashCode();
            case 9:
                return getFunctionDelegate().hashCode();
            default:
                return getFunctionDelegate().hashCode();
        }
    }
}
