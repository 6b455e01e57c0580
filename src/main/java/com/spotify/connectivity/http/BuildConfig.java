package com.spotify.connectivity.http;

public final class BuildConfig {
	public static final String BUILD_VARIANT = buildVariant();
	public static final String LIBRARY_PACKAGE_NAME = libraryPackageName();
	public static final boolean DYNAMIC_FEATURE_ENABLED = dynamicFeatureEnabled();
	public static final boolean ABORT_ON_ASSERTION = abortOnAssertion();
	public static final boolean CRASH_REPORTING_ENABLED = crashReportingEnabled();
	public static final boolean CORE_COMPRESSION_ENABLED = coreCompressionEnabled();
	public static final boolean END_TO_END = endToEnd();
	public static final boolean INTERNAL = internal();

	private static final String buildVariant() {
		return "release";
	}

	private static final String libraryPackageName() {
		return "com.spotify.connectivity.http";
	}

	private static final boolean dynamicFeatureEnabled() {
		return false;
	}

	private static final boolean abortOnAssertion() {
		return false;
	}

	private static final boolean crashReportingEnabled() {
		return true;
	}

	private static final boolean coreCompressionEnabled() {
		return false;
	}

	private static final boolean endToEnd() {
		return false;
	}

	private static final boolean internal() {
		return false;
	}
}
