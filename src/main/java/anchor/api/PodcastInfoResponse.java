/*
 * Holds a podcast's name, description, image URL, author name, iTunes category and status, all as
 * nullable strings. The class is not final and can be subclassed, but every getter and setter is
 * final and cannot be overridden.
 */
package anchor.api;

/**
 * Response for getting info for a podcast.
 */

public class PodcastInfoResponse {

	private String authorName;
	/**
	 * The field iTunesCategory maps to the accessors getITunesCategory and setITunesCategory,
	 * which capitalize its leading letter.
	 */
	private String iTunesCategory;
	private String podcastDescription;
	private String podcastImageUrl;
	private String podcastName;
	/**
	 * Status is a free-form string, and no set of allowed values is checked here.
	 */
	private String podcastStatus;

	/**
	 * Each getter returns the stored value directly and supplies no default, so a field that was
	 * never set comes back null.
	 */
	public final String getAuthorName() {
		return this.authorName;
	}

	public final String getITunesCategory() {
		return this.iTunesCategory;
	}

	public final String getPodcastDescription() {
		return this.podcastDescription;
	}

	public final String getPodcastImageUrl() {
		return this.podcastImageUrl;
	}

	public final String getPodcastName() {
		return this.podcastName;
	}

	public final String getPodcastStatus() {
		return this.podcastStatus;
	}

	public final void setAuthorName(String value) {
		this.authorName = value;
	}

	public final void setITunesCategory(String value) {
		this.iTunesCategory = value;
	}

	public final void setPodcastDescription(String value) {
		this.podcastDescription = value;
	}

	public final void setPodcastImageUrl(String value) {
		this.podcastImageUrl = value;
	}

	public final void setPodcastName(String value) {
		this.podcastName = value;
	}

	public final void setPodcastStatus(String value) {
		this.podcastStatus = value;
	}
}
