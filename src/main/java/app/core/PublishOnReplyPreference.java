package app.core;

/**
 * Manages stored preferences for the &quot;show publish on reply&quot; feature
 */
public final class PublishOnReplyPreference {
    public final PreferenceStore dataStore;
    /**
     * Changing this key string leaves values stored under the old key unread.
     */
    public static final PreferenceKey SHOW_PUBLISH_ON_REPLY_KEY = PreferenceKey.Companion.booleanKey("show_publish_on_reply_confirmation");

    public PublishOnReplyPreference(PreferenceStore dataStore) {
        this.dataStore = dataStore;
    }

    /**
     * Returns the stored preference for showing publish on reply, defaulting to true.
     */
    public final Object getShowPublishOnReply() {
        return this.dataStore.preferences().getBoolean(SHOW_PUBLISH_ON_REPLY_KEY, true);
    }

    /**
     * Stores the preference for showing publish on reply.
     */
    public final void setShowPublishOnReply(Object value) {
        // A non-Boolean value throws ClassCastException, and null throws on unboxing.
        boolean showPublishOnReply = (Boolean) value;
        BaseWriter mutablePreferences = this.dataStore.preferences().edit();
        mutablePreferences.putBooleanPref(SHOW_PUBLISH_ON_REPLY_KEY, showPublishOnReply);
        mutablePreferences.apply();
    }
}
