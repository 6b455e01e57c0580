/*
 * Wraps a list of DistributionWarning items. The list starts null, and the getter returns the
 * stored list itself.
 */
package anchor.api;

import java.util.List;

public final class DistributionWarningsResponse {

	private List<DistributionWarning> distributionWarnings;

	public final List<DistributionWarning> getDistributionWarnings() {
		return this.distributionWarnings;
	}

	public final void setDistributionWarnings(List<DistributionWarning> value) {
		this.distributionWarnings = value;
	}
}
