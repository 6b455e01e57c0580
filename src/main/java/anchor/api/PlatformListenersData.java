/*
 * Holds a platform name, an asset type and an Integer count for one platform, and supplies a
 * drawable resource for showing it.
 */
package anchor.api;

import fm.anchor.android.R;

public final class PlatformListenersData {

	private String assetType;
	private Integer ct;
	private String platform;

	public final String getAssetType() {
		return this.assetType;
	}

	public final Integer getCt() {
		return this.ct;
	}

	public final String getPlatform() {
		return this.platform;
	}

	public final void setAssetType(String value) {
		this.assetType = value;
	}

	public final void setCt(Integer value) {
		this.ct = value;
	}

	public final void setPlatform(String value) {
		this.platform = value;
	}

	/**
	 * Always returns the headphones drawable, because assetType and platform are not read here, so
	 * every entry gets the same icon.
	 */
	public final int getAssetResource() {
		return R.drawable.ic_headphones;
	}
}
