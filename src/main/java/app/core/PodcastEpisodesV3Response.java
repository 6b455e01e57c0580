/*
 * Response model for a page of podcast episodes, built by its kotlinx serialization serializer.
 * The constructor takes a bitmask of which fields were present in the input. episodes is required,
 * while the page token, form URL and index status default to null when absent. equals, hashCode
 * and toString cover all four fields and tolerate null in the optional ones.
 */
package app.core;

import kotlinx.serialization.internal.ArrayListSerializer;

import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;

import java.util.List;

public final class PodcastEpisodesV3Response {

	/**
	 * Indexed by field position: only episodes needs an element serializer, a list serializer over
	 * PodcastEpisodeV3Serializer, and the three string slots hold null.
	 */
	public static final KSerializer[] childSerializers;
    public static final PodcastEpisodesV3ResponseCompanion Companion;
    public final List episodes;

	public final String indexStatus;

	public final String nextPageToken;

	public final String pcdFormUrl;

	static {
		Companion = new PodcastEpisodesV3ResponseCompanion();
		KSerializer episodesSerializer = new ArrayListSerializer(PodcastEpisodeV3Serializer.INSTANCE);
		childSerializers = new KSerializer[]{episodesSerializer, null, null, null};
	}

	public PodcastEpisodesV3Response(int seen, List episodes, String nextPageToken, String pcdFormUrl, String indexStatus) {
		super();
		// Bit 1 marks episodes as read; if it is missing, throwMissingFieldException reports the
		// field and throws, so the throw that follows is never reached.
		if((seen & 1) != 1) {
			PluginExceptionsKt.throwMissingFieldException(seen, 1, PodcastEpisodesV3ResponseSerializer.INSTANCE.getDescriptor());
			throw null;
		}

		this.episodes = episodes;
		// With seen = 5, episodes and pcdFormUrl are kept, while nextPageToken and indexStatus
		// become null even if arguments were passed for them.
		if((seen & 2) == 0) {
			this.nextPageToken = null;
		}
		else {
			this.nextPageToken = nextPageToken;
		}

		if((seen & 4) == 0) {
			this.pcdFormUrl = null;
		}
		else {
			this.pcdFormUrl = pcdFormUrl;
		}

		if((seen & 8) == 0) {
			this.indexStatus = null;
		}
		else {
			this.indexStatus = indexStatus;
		}
	}

	@Override
	public final boolean equals(Object other) {
		if(this == other) {
			return true;
		}

		PodcastEpisodesV3Response that = other instanceof PodcastEpisodesV3Response ? ((PodcastEpisodesV3Response)other) : null;
		if(that == null) {
			return false;
		}

		if(!Intrinsics.areEqual(this.episodes, that.episodes)) {
			return false;
		}

		if(!Intrinsics.areEqual(this.nextPageToken, that.nextPageToken)) {
			return false;
		}

		if(!Intrinsics.areEqual(this.pcdFormUrl, that.pcdFormUrl)) {
			return false;
		}

		if(!Intrinsics.areEqual(this.indexStatus, that.indexStatus)) {
			return false;
		}

		return true;
	}

	@Override
	public final int hashCode() {
		// Each null optional field counts as 0, so a response whose optional fields are all null
		// hashes to episodes.hashCode() * 29791, which is 31 cubed.
		int result = this.episodes.hashCode() * 0x1F;
		String value = this.nextPageToken;
		int statusHash = 0;
		int withToken = ((value == null ? 0 : value.hashCode()) + result) * 0x1F;
		value = this.pcdFormUrl;
		int withFormUrl = ((value == null ? 0 : value.hashCode()) + withToken) * 0x1F;
		String status = this.indexStatus;
		if(status != null) {
			statusHash = status.hashCode();
		}

		return withFormUrl + statusHash;
	}

	@Override
	public final String toString() {
		StringBuilder builder = new StringBuilder("PodcastEpisodesV3Response(episodes=").append(this.episodes).append(", nextPageToken=").append(this.nextPageToken).append(", pcdFormUrl=").append(this.pcdFormUrl).append(", indexStatus=");
		return builder.append(this.indexStatus).append(')').toString();
	}
}
