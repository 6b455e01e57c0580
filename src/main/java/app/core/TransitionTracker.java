/*
 * Observable state for one named transition. It holds two labels derived from the name, an enabled
 * flag (true), a finished flag (false), progress 0, start time 0 and scale 1. Source and target
 * time and frame markers start at -1 until a value is stored.
 */
package app.core;

public final class TransitionTracker {

	public final NamedLabel targetLabel;

	public long lastTargetTime = -1;

	public final MutableValueState enabled = StateFactory.createState(Boolean.TRUE);
	public final MutableValueState finished = StateFactory.createState(Boolean.FALSE);
	public final MutableFloatHolder progress = new MutableFloatHolder(0f);
	public final MutableLongState startTime = new MutableLongState(0L);
	public long lastTargetFrame = -1;

	public final NamedLabel sourceLabel;

	public long lastSourceTime = -1;
	public long lastSourceFrame = -1;
	public final MutableFloatHolder scale = new MutableFloatHolder(1f);

	public TransitionTracker(String name) {
		// For name "fade" the labels are "fade source" and "fade target". A null name throws
		// NullPointerException at concat.
		sourceLabel = new NamedLabel(name.concat(" source"));
		targetLabel = new NamedLabel(name.concat(" target"));
	}
}
