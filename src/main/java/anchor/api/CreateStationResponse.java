/*
 * Carries one nullable Integer station id, which stays null until setStationId stores a value.
 */
package anchor.api;

/**
 * Response to create station
 */

public final class CreateStationResponse {

	private Integer stationId;

	public final Integer getStationId() {
		return this.stationId;
	}

	public final void setStationId(Integer value) {
		this.stationId = value;
	}
}
