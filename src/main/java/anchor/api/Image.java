/*
 * Describes one image by its full-resolution URL and size, a thumbnail URL, an attribution name
 * and URL, and a third-party id. Every field is an object type that starts null and changes only
 * through its setter.
 */
package anchor.api;

public final class Image {

	private String attributionName;
	private String attributionUrl;
	/**
	 * Height and width are boxed Integers, so a missing dimension stays null rather than 0, and
	 * unboxing one that is null throws a NullPointerException.
	 */
	private Integer fullHeight;
	private String fullResUrl;
	private Integer fullWidth;
	/**
	 * The third-party id is kept as a string, so no numeric format is assumed.
	 */
	private String thirdPartyId;
	private String thumbnailUrl;

	public final String getAttributionName() {
		return this.attributionName;
	}

	public final String getAttributionUrl() {
		return this.attributionUrl;
	}

	public final Integer getFullHeight() {
		return this.fullHeight;
	}

	public final String getFullResUrl() {
		return this.fullResUrl;
	}

	public final Integer getFullWidth() {
		return this.fullWidth;
	}

	public final String getThirdPartyId() {
		return this.thirdPartyId;
	}

	public final String getThumbnailUrl() {
		return this.thumbnailUrl;
	}

	public final void setAttributionName(String value) {
		this.attributionName = value;
	}

	public final void setAttributionUrl(String value) {
		this.attributionUrl = value;
	}

	public final void setFullHeight(Integer value) {
		this.fullHeight = value;
	}

	public final void setFullResUrl(String value) {
		this.fullResUrl = value;
	}

	public final void setFullWidth(Integer value) {
		this.fullWidth = value;
	}

	public final void setThirdPartyId(String value) {
		this.thirdPartyId = value;
	}

	public final void setThumbnailUrl(String value) {
		this.thumbnailUrl = value;
	}
}
