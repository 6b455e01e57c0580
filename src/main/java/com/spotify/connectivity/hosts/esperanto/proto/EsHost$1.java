/*
 * Builds a lookup table once, when the class is first initialized, sized to the number of
 * MethodToInvoke constants present at runtime. It then fills seven fixed ordinal slots with case
 * labels.
 */
package com.spotify.connectivity.hosts.esperanto.proto;

import com.google.protobuf.GeneratedMessageLite;


/**
 * Maps each GeneratedMessageLite.MethodToInvoke ordinal to a case label from 1 to 7; slots never assigned stay 0 and
 * match no label.
 */
class EsHost$1 {
	static final int[] $SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke;

	static {
		// Needs at least seven enum constants, since slot 6 is written below.
		$SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke = new int[GeneratedMessageLite.MethodToInvoke.values().length];
		try {
			// Example: ordinal 3 maps to label 1.
			$SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke[3] = 1;
		} catch (NoSuchFieldError e) {
		}

		try {
			$SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke[4] = 2;
		} catch (NoSuchFieldError e) {
		}

		try {
			$SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke[2] = 3;
		} catch (NoSuchFieldError e) {
		}

		try {
			$SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke[5] = 4;
		} catch (NoSuchFieldError e) {
		}

		try {
			$SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke[6] = 5;
		} catch (NoSuchFieldError e) {
		}

		try {
			// Labels do not follow ordinal order: ordinals 0 and 1 get the last labels, 6 and 7.
			$SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke[0] = 6;
		} catch (NoSuchFieldError e) {
		}

		try {
			$SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke[1] = 7;
		} catch (NoSuchFieldError e) {
		}

	}
}
