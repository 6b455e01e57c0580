/*
 * Builds a fixed set of packed long codes once, in the static initializer, by calling
 * KeyCodeRegistry.packDimensions for single integers and ComposerChangeCheck.registerGroup for
 * runs of five. Only fifteen results are kept, as the codeN fields, each holding
 * packDimensions(N), and noKey is 0. sameCode compares two such codes. The class is abstract with
 * only static members, so it is used through its fields and never instantiated here.
 */
package app.core;

public abstract class KeyCodes {
	/**
	 * Assigned in the static block rather than at declaration, so like the long fields it is not a
	 * compile-time constant and reading it triggers class initialization.
	 */
	public static final int noKey;
	/**
	 * Each codeN field holds packDimensions(N); for example, code4 is packDimensions(4).
	 */
	public static final long code111;
	public static final long code160;
	public static final long code19;
	public static final long code20;
	public static final long code21;
	public static final long code22;
	public static final long code23;
	public static final long code260;
	public static final long code261;
	public static final long code4;
	public static final long code61;
	public static final long code62;
	public static final long code66;
	public static final long code92;
	public static final long code93;

	static {
		// Every call here runs once, in source order, the first time the class is initialized;
		// calls whose result is discarded run only for whatever effect they have inside
		// KeyCodeRegistry or ComposerChangeCheck.
		noKey = 0;
		// Results for 0 to 3 are computed but not stored.
		KeyCodeRegistry.packDimensions(0);
		KeyCodeRegistry.packDimensions(1);
		KeyCodeRegistry.packDimensions(2);
		KeyCodeRegistry.packDimensions(3);
		code4 = KeyCodeRegistry.packDimensions(4);
		KeyCodeRegistry.packDimensions(259);
		code260 = KeyCodeRegistry.packDimensions(260);
		code261 = KeyCodeRegistry.packDimensions(261);
		// Each registerGroup call takes exactly five integers, and the groups are not in ascending
		// order, so keep each argument list as written when editing.
		ComposerChangeCheck.registerGroup(262, 263, 280, 281, 282);
		KeyCodeRegistry.packDimensions(283);
		KeyCodeRegistry.packDimensions(5);
		KeyCodeRegistry.packDimensions(6);
		code19 = KeyCodeRegistry.packDimensions(19);
		code20 = KeyCodeRegistry.packDimensions(20);
		code21 = KeyCodeRegistry.packDimensions(21);
		code22 = KeyCodeRegistry.packDimensions(22);
		code23 = KeyCodeRegistry.packDimensions(23);
		ComposerChangeCheck.registerGroup(268, 269, 270, 271, 24);
		ComposerChangeCheck.registerGroup(25, 26, 27, 28, 7);
		ComposerChangeCheck.registerGroup(8, 9, 10, 11, 12);
		ComposerChangeCheck.registerGroup(13, 14, 15, 16, 81);
		ComposerChangeCheck.registerGroup(69, 17, 70, 18, 29);
		ComposerChangeCheck.registerGroup(30, 31, 32, 33, 34);
		ComposerChangeCheck.registerGroup(35, 36, 37, 38, 39);
		ComposerChangeCheck.registerGroup(40, 41, 42, 43, 44);
		ComposerChangeCheck.registerGroup(45, 46, 47, 48, 49);
		ComposerChangeCheck.registerGroup(50, 51, 52, 53, 54);
		ComposerChangeCheck.registerGroup(55, 56, 57, 58, 59);
		KeyCodeRegistry.packDimensions(60);
		code61 = KeyCodeRegistry.packDimensions(61);
		code62 = KeyCodeRegistry.packDimensions(62);
		KeyCodeRegistry.packDimensions(63);
		KeyCodeRegistry.packDimensions(64);
		KeyCodeRegistry.packDimensions(65);
		code66 = KeyCodeRegistry.packDimensions(66);
		KeyCodeRegistry.packDimensions(67);
		// 112 is packed before 111 here; code111 takes its value from the 111 call only.
		KeyCodeRegistry.packDimensions(112);
		code111 = KeyCodeRegistry.packDimensions(111);
		ComposerChangeCheck.registerGroup(113, 114, 115, 116, 117);
		ComposerChangeCheck.registerGroup(118, 119, 120, 121, 122);
		ComposerChangeCheck.registerGroup(123, 124, 277, 278, 279);
		ComposerChangeCheck.registerGroup(68, 71, 72, 76, 73);
		ComposerChangeCheck.registerGroup(74, 75, 77, 78, 79);
		KeyCodeRegistry.packDimensions(80);
		KeyCodeRegistry.packDimensions(82);
		KeyCodeRegistry.packDimensions(83);
		KeyCodeRegistry.packDimensions(84);
		code92 = KeyCodeRegistry.packDimensions(92);
		code93 = KeyCodeRegistry.packDimensions(93);
		ComposerChangeCheck.registerGroup(94, 95, 96, 97, 98);
		ComposerChangeCheck.registerGroup(99, 100, 101, 102, 103);
		ComposerChangeCheck.registerGroup(104, 105, 106, 107, 108);
		ComposerChangeCheck.registerGroup(109, 110, 188, 189, 190);
		ComposerChangeCheck.registerGroup(191, 192, 193, 194, 195);
		ComposerChangeCheck.registerGroup(196, 197, 198, 199, 200);
		ComposerChangeCheck.registerGroup(201, 202, 203, 125, 131);
		ComposerChangeCheck.registerGroup(132, 133, 134, 135, 136);
		ComposerChangeCheck.registerGroup(137, 138, 139, 140, 141);
		ComposerChangeCheck.registerGroup(142, 143, 144, 145, 146);
		ComposerChangeCheck.registerGroup(147, 148, 149, 150, 151);
		ComposerChangeCheck.registerGroup(152, 153, 154, 155, 156);
		KeyCodeRegistry.packDimensions(157);
		KeyCodeRegistry.packDimensions(158);
		KeyCodeRegistry.packDimensions(159);
		code160 = KeyCodeRegistry.packDimensions(160);
		ComposerChangeCheck.registerGroup(161, 162, 163, 126, 127);
		ComposerChangeCheck.registerGroup(85, 86, 130, 87, 88);
		ComposerChangeCheck.registerGroup(89, 90, 128, 222, 129);
		ComposerChangeCheck.registerGroup(226, 272, 273, 274, 275);
		ComposerChangeCheck.registerGroup(91, 164, 165, 166, 167);
		ComposerChangeCheck.registerGroup(168, 169, 170, 171, 172);
		ComposerChangeCheck.registerGroup(173, 174, 175, 176, 177);
		ComposerChangeCheck.registerGroup(178, 179, 180, 181, 182);
		ComposerChangeCheck.registerGroup(183, 184, 185, 186, 187);
		ComposerChangeCheck.registerGroup(204, 205, 206, 207, 208);
		ComposerChangeCheck.registerGroup(209, 210, 211, 212, 213);
		ComposerChangeCheck.registerGroup(214, 215, 216, 217, 218);
		ComposerChangeCheck.registerGroup(219, 220, 221, 223, 224);
		ComposerChangeCheck.registerGroup(276, 225, 229, 230, 231);
		ComposerChangeCheck.registerGroup(232, 233, 234, 235, 236);
		ComposerChangeCheck.registerGroup(237, 238, 239, 240, 241);
		ComposerChangeCheck.registerGroup(242, 243, 244, 245, 246);
		ComposerChangeCheck.registerGroup(247, 248, 249, 250, 251);
		ComposerChangeCheck.registerGroup(252, 253, 254, 255, 256);
		ComposerChangeCheck.registerGroup(257, 258, 264, 265, 266);
		ComposerChangeCheck.registerGroup(267, 284, 285, 286, 287);
		// The final discarded call uses 288, the largest integer passed anywhere in this block.
		KeyCodeRegistry.packDimensions(288);
	}

	/**
	 * Plain long equality: sameCode(code61, code61) is true, and two codes match only when the
	 * packed longs are bit-for-bit equal.
	 */
	public static final boolean sameCode(long l, long l2) {
		return l == l2;
	}
}
