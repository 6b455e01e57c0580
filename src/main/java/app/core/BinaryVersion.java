/*
 * Models a version as an int array, splitting it into major, minor and patch, with -1 for any that
 * is missing, plus a list of the components after the third. isAtLeast compares the first three,
 * equals and hashCode use all four derived fields, and toString prints the raw components up to
 * the first -1.
 */
package app.core;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public abstract class BinaryVersion {
	/**
	 * The array as given; toString reads it, while comparisons use the derived fields.
	 */
	public final int[] components;
	public final int major;
	public final int minor;
	public final int patch;
	public final List parts;

	/**
	 * For (1, 4, 2, 7, 9) this gives major 1, minor 4, patch 2 and parts [7, 9]; for (1) minor and
	 * patch are -1 and parts is empty.
	 */
	public BinaryVersion(int... numbers) {
		List list;
		this.components = numbers;
		Integer first = numbers.length > 0 ? Integer.valueOf(numbers[0]) : null;
		int i = -1;
		this.major = first != null ? first.intValue() : -1;
		Integer second = 1 < numbers.length ? Integer.valueOf(numbers[1]) : null;
		this.minor = second != null ? second.intValue() : -1;
		Integer third = 2 < numbers.length ? Integer.valueOf(numbers[2]) : null;
		this.patch = third != null ? third.intValue() : i;
		if (numbers.length > 3) {
			// More than 1024 components throws IllegalArgumentException; three or fewer leave
			// parts empty.
			if (numbers.length <= 1024) {
                IntArrayList intList = new IntArrayList(numbers);
				list = CollectionsKt.toList(new SubList(intList, 3, numbers.length));
			} else {
				throw new IllegalArgumentException(BitUtils.appendAndBuild(new StringBuilder("BinaryVersion with length more than 1024 are not supported. Provided length "), numbers.length, '.'));
			}
		} else {
			list = EmptyList.INSTANCE;
		}
		this.parts = list;
	}

	/**
	 * Compares major, then minor, then patch, stopping at the first that differs; parts are
	 * ignored. For version 1.4.2, isAtLeast(1, 4, 0) is true and isAtLeast(1, 5, 0) is false.
	 */
	public final boolean isAtLeast(int majorVersion, int minorVersion, int patchVersion) {
		int currentMajor = this.major;
		if (currentMajor > majorVersion) {
			return true;
		}
		if (currentMajor < majorVersion) {
			return false;
		}
		int currentMinor = this.minor;
		if (currentMinor > minorVersion) {
			return true;
		}
		if (currentMinor < minorVersion) {
			return false;
		}
		if (this.patch >= patchVersion) {
			return true;
		}
		return false;
	}

	@Override
	public final boolean equals(Object obj) {
		// Needs the exact same runtime class, so two different subclasses with the same numbers
		// are not equal.
		if (obj == null || !getClass().equals(obj.getClass())) {
			return false;
		}
		BinaryVersion binaryVersion = (BinaryVersion) obj;
		// Because missing components become -1, versions (1) and (1, -1) compare equal.
		if (this.major == binaryVersion.major && this.minor == binaryVersion.minor && this.patch == binaryVersion.patch && Intrinsics.areEqual(this.parts, binaryVersion.parts)) {
			return true;
		}
		return false;
	}

	@Override
	public final int hashCode() {
		int major = this.major;
		// major + major * 31 is major * 32; for 1.4.2 withMinor is 36 and withPatch is 1154.
		int withMinor = major + (major * 31) + this.minor;
		int withPatch = withMinor + (withMinor * 31) + this.patch;
		return this.parts.hashCode() + (withPatch * 31) + withPatch;
	}

	@Override
	public final String toString() {
		ArrayList arrayList = new ArrayList();
		// Stops at the first -1, so (1, 4, -1, 5) prints "1.4", while a leading -1 or an empty
		// array prints "unknown".
		for (int i : this.components) {
			if (i != -1) {
				arrayList.add(Integer.valueOf(i));
			} else {
				if (arrayList.isEmpty()) {
					return "unknown";
				}
				return CollectionsKt.joinToString(arrayList, ".", null, null, null, 62);
			}
		}
		if (arrayList.isEmpty()) {
			return "unknown";
		}
		return CollectionsKt.joinToString(arrayList, ".", null, null, null, 62);
	}
}
