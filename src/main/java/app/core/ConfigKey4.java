/*
 * Value key made of a level, an AbstractBase3 policy and an enabled flag. equals compares all
 * three. hashCode folds them with the multiplier 31 and uses 1231 or 1237 for the boolean, the
 * same values Boolean.hashCode uses.
 */
package app.core;

public final class ConfigKey4 {
	public final int level;
	public final AbstractBase3 policy;
	public final boolean enabled;

	public ConfigKey4(int level, AbstractBase3 policy, boolean enabled) {
		this.level = level;
		this.policy = policy;
		this.enabled = enabled;
	}

	@Override
	public boolean equals(Object obj) {
		if (this != obj) {
			if (obj instanceof ConfigKey4) {
				ConfigKey4 other = (ConfigKey4) obj;
				return this.level == other.level &&
					this.policy.equals(other.policy) &&
					this.enabled == other.enabled;
			}

			return false;
		}

		return true;
	}

	public int hashCode() {
		int levelHash = Strings2.hashInt(this.level);
		return ((levelHash * 31 + this.policy.hashCode()) * 31 + (this.enabled ? 1231 : 1237));
	}
}
