/*
 * Holds a podcast's metadata: name, author, description, image, category, two language strings, an
 * explicit flag, a syndication flag and four listing URLs. Every field is an object type that
 * starts null, so a getter returns null for any value that was never set. The accessors only store
 * and return values, with no checks or conversions.
 */
package anchor.api;

/**
 * Class to represent the metadata for a podcast.
 */

public final class PodcastMetadata {

	/**
	 * This flag and podcastIsExplicit are Boolean wrappers rather than primitives, so null
	 * (unknown) stays distinct from false.
	 */
	private Boolean isExternalSyndicationSetup;
	/**
	 * The language field and podcastLanguage are separate strings, and no code here keeps them in
	 * step.
	 */
	private String language;
	private String podcastAuthorName;
	private String podcastCategory;
	private String podcastDescription;
	private String podcastImage;
	private Boolean podcastIsExplicit;
	private String podcastLanguage;
	private String podcastName;
	/**
	 * The four listing URLs are independent nullable strings, and any of them may be absent.
	 */
	private String podcastUrlApple;
	private String podcastUrlGoogle;
	private String podcastUrlOvercast;
	private String podcastUrlPocketcasts;

	public final String getLanguage() {
		return this.language;
	}

	public final String getPodcastAuthorName() {
		return this.podcastAuthorName;
	}

	public final String getPodcastCategory() {
		return this.podcastCategory;
	}

	public final String getPodcastDescription() {
		return this.podcastDescription;
	}

	public final String getPodcastImage() {
		return this.podcastImage;
	}

	public final Boolean getPodcastIsExplicit() {
		return this.podcastIsExplicit;
	}

	public final String getPodcastLanguage() {
		return this.podcastLanguage;
	}

	public final String getPodcastName() {
		return this.podcastName;
	}

	public final String getPodcastUrlApple() {
		return this.podcastUrlApple;
	}

	public final String getPodcastUrlGoogle() {
		return this.podcastUrlGoogle;
	}

	public final String getPodcastUrlOvercast() {
		return this.podcastUrlOvercast;
	}

	public final String getPodcastUrlPocketcasts() {
		return this.podcastUrlPocketcasts;
	}

	/**
	 * The getter follows the field's is-prefixed name but returns a Boolean, so testing it in an
	 * if statement when it is null throws a NullPointerException.
	 */
	public final Boolean isExternalSyndicationSetup() {
		return this.isExternalSyndicationSetup;
	}

	/**
	 * The setter drops the is prefix from its name, so it does not match the getter name.
	 */
	public final void setExternalSyndicationSetup(Boolean value) {
		this.isExternalSyndicationSetup = value;
	}

	public final void setLanguage(String value) {
		this.language = value;
	}

	public final void setPodcastAuthorName(String value) {
		this.podcastAuthorName = value;
	}

	public final void setPodcastCategory(String value) {
		this.podcastCategory = value;
	}

	public final void setPodcastDescription(String value) {
		this.podcastDescription = value;
	}

	public final void setPodcastImage(String value) {
		this.podcastImage = value;
	}

	public final void setPodcastIsExplicit(Boolean value) {
		this.podcastIsExplicit = value;
	}

	public final void setPodcastLanguage(String value) {
		this.podcastLanguage = value;
	}

	public final void setPodcastName(String value) {
		this.podcastName = value;
	}

	public final void setPodcastUrlApple(String value) {
		this.podcastUrlApple = value;
	}

	public final void setPodcastUrlGoogle(String value) {
		this.podcastUrlGoogle = value;
	}

	public final void setPodcastUrlOvercast(String value) {
		this.podcastUrlOvercast = value;
	}

	public final void setPodcastUrlPocketcasts(String value) {
		this.podcastUrlPocketcasts = value;
	}
}
