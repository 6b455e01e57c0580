/*
 * Builds fourteen fixed PageState2 instances once, in the static initializer, and publishes them
 * together as one SchemeSet through the single static field. Each PageState2 is assembled from the
 * same four parts in the same order: a ColorGroup of two ColorTriples plus three further values, a
 * ComponentColors of seven values, a StateColors of seven values and an ExtraColors of two. Nearly
 * every value is a long literal passed through UiUtils2.shiftLeft32, and a few int literals go
 * through UiUtils2.colorFromInt instead. The class reads no input, so the order that matters is
 * the positional order of constructor arguments, above all in the final SchemeSet call.
 */
package app.core;

/**
 * Declared abstract and given no constructors or instance members, so it cannot be instantiated
 * directly and serves only as the holder of the static schemes field, which callers read as
 * ColorSchemes.schemes without any instance.
 */
public abstract class ColorSchemes {
    /**
     * Final and assigned once, at the end of the static initializer, so every read sees a
     * SchemeSet whose fourteen PageState2 values are already built. The first access triggers
     * class initialization, and if any constructor or UiUtils2 call in the initializer throws, the
     * class fails to initialize and later accesses to this field fail as well.
     */
    public static final SchemeSet schemes;

    static {
        // One of only two schemes whose ColorGroup breaks the repeated-literal layout used
        // elsewhere: its first ColorTriple holds three different long values, its second
        // ColorTriple is built with colorFromInt from int literals rather than shiftLeft32, and
        // the group's last value matches neither triple. Its ComponentColors and StateColors also
        // differ from each other: they share the literals in slots one, three, five and six but
        // differ in slots two, four and seven. An edit to one block therefore does not carry over
        // to the other.
        PageState2 scheme0Light = new PageState2(
                new ColorGroup(
                        new ColorTriple(
                                UiUtils2.shiftLeft32(4280229663L),
                                UiUtils2.shiftLeft32(4280953386L),
                                UiUtils2.shiftLeft32(4279834905L)
                        ),
                        new ColorTriple(
                                UiUtils2.colorFromInt(452984831),
                                UiUtils2.colorFromInt(620756991),
                                UiUtils2.colorFromInt(922746879)
                        ),
                        UiUtils2.shiftLeft32(4279374354L),
                        UiUtils2.shiftLeft32(4280229663L),
                        UiUtils2.shiftLeft32(4278190080L)
                ),
                new ComponentColors(
                        UiUtils2.shiftLeft32(4294967295L),
                        UiUtils2.shiftLeft32(4289967027L),
                        UiUtils2.shiftLeft32(4280211296L),
                        UiUtils2.shiftLeft32(4294144639L),
                        UiUtils2.shiftLeft32(4294943787L),
                        UiUtils2.shiftLeft32(4280211296L),
                        UiUtils2.shiftLeft32(4283670005L)
                ),
                new StateColors(
                        UiUtils2.shiftLeft32(4294967295L),
                        UiUtils2.shiftLeft32(4286348412L),
                        UiUtils2.shiftLeft32(4280211296L),
                        UiUtils2.shiftLeft32(4293733439L),
                        UiUtils2.shiftLeft32(4294943787L),
                        UiUtils2.shiftLeft32(4280211296L),
                        UiUtils2.shiftLeft32(4279400690L)
                ),
                new ExtraColors(
                        UiUtils2.shiftLeft32(4294967295L),
                        UiUtils2.shiftLeft32(4280887593L)
                )
        );

        // Built from exactly the same arguments as scheme3Light, literal for literal, yet as
        // separate objects, so editing one block leaves the other unchanged. It follows the common
        // ColorGroup layout: the first triple repeats one literal in its first two slots, the
        // second triple repeats one literal three times, and the group's last three values are
        // that repeated second-triple literal, then the first triple's first and third literals.
        // Its ExtraColors second value equals the first triple's third literal.
        PageState2 scheme0Dark = new PageState2(
                new ColorGroup(
                        new ColorTriple(
                                UiUtils2.shiftLeft32(4282115191L),
                                UiUtils2.shiftLeft32(4282115191L),
                                UiUtils2.shiftLeft32(4279942228L)
                        ),
                        new ColorTriple(
                                UiUtils2.shiftLeft32(4280211296L),
                                UiUtils2.shiftLeft32(4280211296L),
                                UiUtils2.shiftLeft32(4280211296L)
                        ),
                        UiUtils2.shiftLeft32(4280211296L),
                        UiUtils2.shiftLeft32(4282115191L),
                        UiUtils2.shiftLeft32(4279942228L)
                ),
                new ComponentColors(
                        UiUtils2.shiftLeft32(4278190080L),
                        UiUtils2.shiftLeft32(4278190080L),
                        UiUtils2.shiftLeft32(4278190080L),
                        UiUtils2.shiftLeft32(4278190080L),
                        UiUtils2.shiftLeft32(4278190080L),
                        UiUtils2.shiftLeft32(4278190080L),
                        UiUtils2.shiftLeft32(4278190080L)
                ),
                new StateColors(
                        UiUtils2.shiftLeft32(4278190080L),
                        UiUtils2.shiftLeft32(4278190080L),
                        UiUtils2.shiftLeft32(4278190080L),
                        UiUtils2.shiftLeft32(4278190080L),
                        UiUtils2.shiftLeft32(4278190080L),
                        UiUtils2.shiftLeft32(4278190080L),
                        UiUtils2.shiftLeft32(4278190080L)
                ),
                new ExtraColors(
                        UiUtils2.shiftLeft32(4278190080L),
                        UiUtils2.shiftLeft32(4279942228L)
                )
        );

        // Uses one literal for all seven ComponentColors slots, all seven StateColors slots and
        // the first ExtraColors slot. Sharing the first value across ComponentColors, StateColors
        // and ExtraColors holds in all fourteen schemes in this class, even those whose other
        // slots vary. Its ColorGroup follows the common repeated-literal layout, and its
        // ExtraColors second value appears in no other slot of this scheme.
        PageState2 scheme1Light = new PageState2(
                new ColorGroup(
                        new ColorTriple(
                                UiUtils2.shiftLeft32(4292350758L),
                                UiUtils2.shiftLeft32(4292350758L),
                                UiUtils2.shiftLeft32(4289072669L)
                        ),
                        new ColorTriple(
                                UiUtils2.shiftLeft32(4293465129L),
                                UiUtils2.shiftLeft32(4293465129L),
                                UiUtils2.shiftLeft32(4293465129L)
                        ),
                        UiUtils2.shiftLeft32(4293465129L),
                        UiUtils2.shiftLeft32(4292350758L),
                        UiUtils2.shiftLeft32(4289072669L)
                ),
                new ComponentColors(
                        UiUtils2.shiftLeft32(4294967295L),
                        UiUtils2.shiftLeft32(4294967295L),
                        UiUtils2.shiftLeft32(4294967295L),
                        UiUtils2.shiftLeft32(4294967295L),
                        UiUtils2.shiftLeft32(4294967295L),
                        UiUtils2.shiftLeft32(4294967295L),
                        UiUtils2.shiftLeft32(4294967295L)
                ),
                new StateColors(
                        UiUtils2.shiftLeft32(4294967295L),
                        UiUtils2.shiftLeft32(4294967295L),
                        UiUtils2.shiftLeft32(4294967295L),
                        UiUtils2.shiftLeft32(4294967295L),
                        UiUtils2.shiftLeft32(4294967295L),
                        UiUtils2.shiftLeft32(4294967295L),
                        UiUtils2.shiftLeft32(4294967295L)
                ),
                new ExtraColors(
                        UiUtils2.shiftLeft32(4294967295L),
                        UiUtils2.shiftLeft32(4293802572L)
                )
        );

        // Although declared right after scheme1Light, this value is the twelfth SchemeSet
        // argument, while scheme1Light is the third, because the SchemeSet call lists light
        // variants 1 to 4 first and their dark counterparts near the end. Its internal shape
        // matches scheme1Light: a single literal fills all ComponentColors and StateColors slots
        // and the first ExtraColors slot, and the ColorGroup reuses its triple literals in its
        // last three values.
        PageState2 scheme1Dark = new PageState2(
                new ColorGroup(
                        new ColorTriple(
                                UiUtils2.shiftLeft32(4285205011L),
                                UiUtils2.shiftLeft32(4285205011L),
                                UiUtils2.shiftLeft32(4288351772L)
                        ),
                        new ColorTriple(
                                UiUtils2.shiftLeft32(4284024848L),
                                UiUtils2.shiftLeft32(4284024848L),
                                UiUtils2.shiftLeft32(4284024848L)
                        ),
                        UiUtils2.shiftLeft32(4284024848L),
                        UiUtils2.shiftLeft32(4285205011L),
                        UiUtils2.shiftLeft32(4288351772L)
                ),
                new ComponentColors(
                        UiUtils2.shiftLeft32(4294955735L),
                        UiUtils2.shiftLeft32(4294955735L),
                        UiUtils2.shiftLeft32(4294955735L),
                        UiUtils2.shiftLeft32(4294955735L),
                        UiUtils2.shiftLeft32(4294955735L),
                        UiUtils2.shiftLeft32(4294955735L),
                        UiUtils2.shiftLeft32(4294955735L)
                ),
                new StateColors(
                        UiUtils2.shiftLeft32(4294955735L),
                        UiUtils2.shiftLeft32(4294955735L),
                        UiUtils2.shiftLeft32(4294955735L),
                        UiUtils2.shiftLeft32(4294955735L),
                        UiUtils2.shiftLeft32(4294955735L),
                        UiUtils2.shiftLeft32(4294955735L),
                        UiUtils2.shiftLeft32(4294955735L)
                ),
                new ExtraColors(
                        UiUtils2.shiftLeft32(4294955735L),
                        UiUtils2.shiftLeft32(4286253846L)
                )
        );

        // Its single ComponentColors and StateColors literal is also the uniform literal of
        // scheme0Dark and scheme3Light and the first slot of scheme5Dark. Identical long literals
        // therefore recur across unrelated schemes, and each occurrence is an independent
        // shiftLeft32 call that must be edited where it stands. Its ColorGroup follows the common
        // layout, with the second triple's repeated literal reused as the group's third value.
        PageState2 scheme2Light = new PageState2(
                new ColorGroup(
                        new ColorTriple(
                                UiUtils2.shiftLeft32(4294948438L),
                                UiUtils2.shiftLeft32(4294948438L),
                                UiUtils2.shiftLeft32(4293822464L)
                        ),
                        new ColorTriple(
                                UiUtils2.shiftLeft32(4294943787L),
                                UiUtils2.shiftLeft32(4294943787L),
                                UiUtils2.shiftLeft32(4294943787L)
                        ),
                        UiUtils2.shiftLeft32(4294943787L),
                        UiUtils2.shiftLeft32(4294948438L),
                        UiUtils2.shiftLeft32(4293822464L)
                ),
                new ComponentColors(
                        UiUtils2.shiftLeft32(4278190080L),
                        UiUtils2.shiftLeft32(4278190080L),
                        UiUtils2.shiftLeft32(4278190080L),
                        UiUtils2.shiftLeft32(4278190080L),
                        UiUtils2.shiftLeft32(4278190080L),
                        UiUtils2.shiftLeft32(4278190080L),
                        UiUtils2.shiftLeft32(4278190080L)
                ),
                new StateColors(
                        UiUtils2.shiftLeft32(4278190080L),
                        UiUtils2.shiftLeft32(4278190080L),
                        UiUtils2.shiftLeft32(4278190080L),
                        UiUtils2.shiftLeft32(4278190080L),
                        UiUtils2.shiftLeft32(4278190080L),
                        UiUtils2.shiftLeft32(4278190080L),
                        UiUtils2.shiftLeft32(4278190080L)
                ),
                new ExtraColors(
                        UiUtils2.shiftLeft32(4278190080L),
                        UiUtils2.shiftLeft32(4294019328L)
                )
        );

        // The thirteenth SchemeSet argument, while scheme2Light is the fourth. Its fourteen
        // ComponentColors and StateColors slots and its first ExtraColors slot all hold one
        // literal that is used nowhere else in the class. Only the ExtraColors second value and
        // the ColorGroup literals differ from it.
        PageState2 scheme2Dark = new PageState2(
                new ColorGroup(
                        new ColorTriple(
                                UiUtils2.shiftLeft32(4283966464L),
                                UiUtils2.shiftLeft32(4283966464L),
                                UiUtils2.shiftLeft32(4286789120L)
                        ),
                        new ColorTriple(
                                UiUtils2.shiftLeft32(4282981888L),
                                UiUtils2.shiftLeft32(4282981888L),
                                UiUtils2.shiftLeft32(4282981888L)
                        ),
                        UiUtils2.shiftLeft32(4282981888L),
                        UiUtils2.shiftLeft32(4283966464L),
                        UiUtils2.shiftLeft32(4286789120L)
                ),
                new ComponentColors(
                        UiUtils2.shiftLeft32(4294957438L),
                        UiUtils2.shiftLeft32(4294957438L),
                        UiUtils2.shiftLeft32(4294957438L),
                        UiUtils2.shiftLeft32(4294957438L),
                        UiUtils2.shiftLeft32(4294957438L),
                        UiUtils2.shiftLeft32(4294957438L),
                        UiUtils2.shiftLeft32(4294957438L)
                ),
                new StateColors(
                        UiUtils2.shiftLeft32(4294957438L),
                        UiUtils2.shiftLeft32(4294957438L),
                        UiUtils2.shiftLeft32(4294957438L),
                        UiUtils2.shiftLeft32(4294957438L),
                        UiUtils2.shiftLeft32(4294957438L),
                        UiUtils2.shiftLeft32(4294957438L),
                        UiUtils2.shiftLeft32(4294957438L)
                ),
                new ExtraColors(
                        UiUtils2.shiftLeft32(4294957438L),
                        UiUtils2.shiftLeft32(4284819968L)
                )
        );

        // Identical argument for argument to scheme0Dark. The two are told apart only by their
        // SchemeSet position, fifth for this one and second for scheme0Dark. A change to either
        // block leaves the other as it is, because each builds its own objects from its own
        // literals.
        PageState2 scheme3Light = new PageState2(
                new ColorGroup(
                        new ColorTriple(
                                UiUtils2.shiftLeft32(4282115191L),
                                UiUtils2.shiftLeft32(4282115191L),
                                UiUtils2.shiftLeft32(4279942228L)
                        ),
                        new ColorTriple(
                                UiUtils2.shiftLeft32(4280211296L),
                                UiUtils2.shiftLeft32(4280211296L),
                                UiUtils2.shiftLeft32(4280211296L)
                        ),
                        UiUtils2.shiftLeft32(4280211296L),
                        UiUtils2.shiftLeft32(4282115191L),
                        UiUtils2.shiftLeft32(4279942228L)
                ),
                new ComponentColors(
                        UiUtils2.shiftLeft32(4278190080L),
                        UiUtils2.shiftLeft32(4278190080L),
                        UiUtils2.shiftLeft32(4278190080L),
                        UiUtils2.shiftLeft32(4278190080L),
                        UiUtils2.shiftLeft32(4278190080L),
                        UiUtils2.shiftLeft32(4278190080L),
                        UiUtils2.shiftLeft32(4278190080L)
                ),
                new StateColors(
                        UiUtils2.shiftLeft32(4278190080L),
                        UiUtils2.shiftLeft32(4278190080L),
                        UiUtils2.shiftLeft32(4278190080L),
                        UiUtils2.shiftLeft32(4278190080L),
                        UiUtils2.shiftLeft32(4278190080L),
                        UiUtils2.shiftLeft32(4278190080L),
                        UiUtils2.shiftLeft32(4278190080L)
                ),
                new ExtraColors(
                        UiUtils2.shiftLeft32(4278190080L),
                        UiUtils2.shiftLeft32(4279942228L)
                )
        );

        // Placed last, as the fourteenth SchemeSet argument. Its ColorGroup keeps the common
        // layout: the first-triple literal twice, then a different third; the second-triple
        // literal three times; and trailing values that copy the second triple's literal and the
        // first triple's first and third. A single different literal fills every ComponentColors
        // and StateColors slot and the first ExtraColors slot.
        PageState2 scheme3Dark = new PageState2(
                new ColorGroup(
                        new ColorTriple(
                                UiUtils2.shiftLeft32(4278795291L),
                                UiUtils2.shiftLeft32(4278795291L),
                                UiUtils2.shiftLeft32(4279064872L)
                        ),
                        new ColorTriple(
                                UiUtils2.shiftLeft32(4278661398L),
                                UiUtils2.shiftLeft32(4278661398L),
                                UiUtils2.shiftLeft32(4278661398L)
                        ),
                        UiUtils2.shiftLeft32(4278661398L),
                        UiUtils2.shiftLeft32(4278795291L),
                        UiUtils2.shiftLeft32(4279064872L)
                ),
                new ComponentColors(
                        UiUtils2.shiftLeft32(4288082102L),
                        UiUtils2.shiftLeft32(4288082102L),
                        UiUtils2.shiftLeft32(4288082102L),
                        UiUtils2.shiftLeft32(4288082102L),
                        UiUtils2.shiftLeft32(4288082102L),
                        UiUtils2.shiftLeft32(4288082102L),
                        UiUtils2.shiftLeft32(4288082102L)
                ),
                new StateColors(
                        UiUtils2.shiftLeft32(4288082102L),
                        UiUtils2.shiftLeft32(4288082102L),
                        UiUtils2.shiftLeft32(4288082102L),
                        UiUtils2.shiftLeft32(4288082102L),
                        UiUtils2.shiftLeft32(4288082102L),
                        UiUtils2.shiftLeft32(4288082102L),
                        UiUtils2.shiftLeft32(4288082102L)
                ),
                new ExtraColors(
                        UiUtils2.shiftLeft32(4288082102L),
                        UiUtils2.shiftLeft32(4278863392L)
                )
        );

        // The sixth SchemeSet argument, with the uniform layout: one literal repeated across
        // ComponentColors, StateColors and the first ExtraColors slot. The same literal fills all
        // of those slots in scheme1Light and scheme6Dark and most of them in scheme5Light and
        // scheme6Light, and it is the first ComponentColors value of scheme0Light.
        PageState2 scheme4Light = new PageState2(
                new ColorGroup(
                        new ColorTriple(
                                UiUtils2.shiftLeft32(4279003608L),
                                UiUtils2.shiftLeft32(4279003608L),
                                UiUtils2.shiftLeft32(4278800806L)
                        ),
                        new ColorTriple(
                                UiUtils2.shiftLeft32(4279071466L),
                                UiUtils2.shiftLeft32(4279071466L),
                                UiUtils2.shiftLeft32(4279071466L)
                        ),
                        UiUtils2.shiftLeft32(4279071466L),
                        UiUtils2.shiftLeft32(4279003608L),
                        UiUtils2.shiftLeft32(4278800806L)
                ),
                new ComponentColors(
                        UiUtils2.shiftLeft32(4294967295L),
                        UiUtils2.shiftLeft32(4294967295L),
                        UiUtils2.shiftLeft32(4294967295L),
                        UiUtils2.shiftLeft32(4294967295L),
                        UiUtils2.shiftLeft32(4294967295L),
                        UiUtils2.shiftLeft32(4294967295L),
                        UiUtils2.shiftLeft32(4294967295L)
                ),
                new StateColors(
                        UiUtils2.shiftLeft32(4294967295L),
                        UiUtils2.shiftLeft32(4294967295L),
                        UiUtils2.shiftLeft32(4294967295L),
                        UiUtils2.shiftLeft32(4294967295L),
                        UiUtils2.shiftLeft32(4294967295L),
                        UiUtils2.shiftLeft32(4294967295L),
                        UiUtils2.shiftLeft32(4294967295L)
                ),
                new ExtraColors(
                        UiUtils2.shiftLeft32(4294967295L),
                        UiUtils2.shiftLeft32(4280977139L)
                )
        );

        // The eleventh SchemeSet argument, placed ahead of dark variants 1 to 3, so the dark
        // variants do not appear in numeric order in the set. Its structure mirrors scheme4Light,
        // with a single literal not used by any other scheme across the seven ComponentColors
        // slots, the seven StateColors slots and the first ExtraColors slot.
        PageState2 scheme4Dark = new PageState2(
                new ColorGroup(
                        new ColorTriple(
                                UiUtils2.shiftLeft32(4278596456L),
                                UiUtils2.shiftLeft32(4278596456L),
                                UiUtils2.shiftLeft32(4278799258L)
                        ),
                        new ColorTriple(
                                UiUtils2.shiftLeft32(4278528598L),
                                UiUtils2.shiftLeft32(4278528598L),
                                UiUtils2.shiftLeft32(4278528598L)
                        ),
                        UiUtils2.shiftLeft32(4278528598L),
                        UiUtils2.shiftLeft32(4278596456L),
                        UiUtils2.shiftLeft32(4278799258L)
                ),
                new ComponentColors(
                        UiUtils2.shiftLeft32(4291354876L),
                        UiUtils2.shiftLeft32(4291354876L),
                        UiUtils2.shiftLeft32(4291354876L),
                        UiUtils2.shiftLeft32(4291354876L),
                        UiUtils2.shiftLeft32(4291354876L),
                        UiUtils2.shiftLeft32(4291354876L),
                        UiUtils2.shiftLeft32(4291354876L)
                ),
                new StateColors(
                        UiUtils2.shiftLeft32(4291354876L),
                        UiUtils2.shiftLeft32(4291354876L),
                        UiUtils2.shiftLeft32(4291354876L),
                        UiUtils2.shiftLeft32(4291354876L),
                        UiUtils2.shiftLeft32(4291354876L),
                        UiUtils2.shiftLeft32(4291354876L),
                        UiUtils2.shiftLeft32(4291354876L)
                ),
                new ExtraColors(
                        UiUtils2.shiftLeft32(4291354876L),
                        UiUtils2.shiftLeft32(4278664315L)
                )
        );

        // Differs from the uniform schemes only in the second and third slots of ComponentColors
        // and StateColors. The other five slots of each, and the first ExtraColors slot, hold one
        // repeated literal. The third slot carries the same literal in both blocks, while the
        // second slot differs between them. Its ExtraColors second value equals scheme6Light's and
        // the first literal of scheme0Light's first ColorTriple.
        PageState2 scheme5Light = new PageState2(
                new ColorGroup(
                        new ColorTriple(
                                UiUtils2.shiftLeft32(4279505940L),
                                UiUtils2.shiftLeft32(4279505940L),
                                UiUtils2.shiftLeft32(4281611316L)
                        ),
                        new ColorTriple(
                                UiUtils2.shiftLeft32(4278190080L),
                                UiUtils2.shiftLeft32(4278190080L),
                                UiUtils2.shiftLeft32(4278190080L)
                        ),
                        UiUtils2.shiftLeft32(4278190080L),
                        UiUtils2.shiftLeft32(4279505940L),
                        UiUtils2.shiftLeft32(4281611316L)
                ),
                new ComponentColors(
                        UiUtils2.shiftLeft32(4294967295L),
                        UiUtils2.shiftLeft32(4287861651L),
                        UiUtils2.shiftLeft32(4280211296L),
                        UiUtils2.shiftLeft32(4294967295L),
                        UiUtils2.shiftLeft32(4294967295L),
                        UiUtils2.shiftLeft32(4294967295L),
                        UiUtils2.shiftLeft32(4294967295L)
                ),
                new StateColors(
                        UiUtils2.shiftLeft32(4294967295L),
                        UiUtils2.shiftLeft32(4284637794L),
                        UiUtils2.shiftLeft32(4280211296L),
                        UiUtils2.shiftLeft32(4294967295L),
                        UiUtils2.shiftLeft32(4294967295L),
                        UiUtils2.shiftLeft32(4294967295L),
                        UiUtils2.shiftLeft32(4294967295L)
                ),
                new ExtraColors(
                        UiUtils2.shiftLeft32(4294967295L),
                        UiUtils2.shiftLeft32(4280229663L)
                )
        );

        // As in scheme5Light, only the second and third slots of ComponentColors and StateColors
        // vary, but here none of those four values is shared: each is a distinct literal. The two
        // scheme5 blocks swap literals: this scheme's second ColorTriple and group third value use
        // scheme5Light's ComponentColors base literal, and scheme5Light's second triple uses this
        // scheme's base. This pair sits in positions seven and eight of the SchemeSet.
        PageState2 scheme5Dark = new PageState2(
                new ColorGroup(
                        new ColorTriple(
                                UiUtils2.shiftLeft32(4293980400L),
                                UiUtils2.shiftLeft32(4293980400L),
                                UiUtils2.shiftLeft32(4291282887L)
                        ),
                        new ColorTriple(
                                UiUtils2.shiftLeft32(4294967295L),
                                UiUtils2.shiftLeft32(4294967295L),
                                UiUtils2.shiftLeft32(4294967295L)
                        ),
                        UiUtils2.shiftLeft32(4294967295L),
                        UiUtils2.shiftLeft32(4293980400L),
                        UiUtils2.shiftLeft32(4291282887L)
                ),
                new ComponentColors(
                        UiUtils2.shiftLeft32(4278190080L),
                        UiUtils2.shiftLeft32(4284111450L),
                        UiUtils2.shiftLeft32(4279402040L),
                        UiUtils2.shiftLeft32(4278190080L),
                        UiUtils2.shiftLeft32(4278190080L),
                        UiUtils2.shiftLeft32(4278190080L),
                        UiUtils2.shiftLeft32(4278190080L)
                ),
                new StateColors(
                        UiUtils2.shiftLeft32(4278190080L),
                        UiUtils2.shiftLeft32(4287269514L),
                        UiUtils2.shiftLeft32(4279672647L),
                        UiUtils2.shiftLeft32(4278190080L),
                        UiUtils2.shiftLeft32(4278190080L),
                        UiUtils2.shiftLeft32(4278190080L),
                        UiUtils2.shiftLeft32(4278190080L)
                ),
                new ExtraColors(
                        UiUtils2.shiftLeft32(4278190080L),
                        UiUtils2.shiftLeft32(4292796126L)
                )
        );

        // The other scheme besides scheme0Light whose ColorGroup breaks the common layout: the
        // first triple holds three distinct literals, the second triple is built with colorFromInt
        // from int literals, and the group's last value differs from the first triple's third. Its
        // ComponentColors and StateColors vary only in slots two and three, as in scheme5Light,
        // and the two blocks share the literal in slot three.
        PageState2 scheme6Light = new PageState2(
                new ColorGroup(
                        new ColorTriple(
                                UiUtils2.shiftLeft32(4279505940L),
                                UiUtils2.shiftLeft32(4280361249L),
                                UiUtils2.shiftLeft32(4278913803L)
                        ),
                        new ColorTriple(
                                UiUtils2.colorFromInt(570425343),
                                UiUtils2.colorFromInt(738197503),
                                UiUtils2.colorFromInt(1040187391)
                        ),
                        UiUtils2.shiftLeft32(4278190080L),
                        UiUtils2.shiftLeft32(4279505940L),
                        UiUtils2.shiftLeft32(4281019179L)
                ),
                new ComponentColors(
                        UiUtils2.shiftLeft32(4294967295L),
                        UiUtils2.shiftLeft32(4289309097L),
                        UiUtils2.shiftLeft32(4280211296L),
                        UiUtils2.shiftLeft32(4294967295L),
                        UiUtils2.shiftLeft32(4294967295L),
                        UiUtils2.shiftLeft32(4294967295L),
                        UiUtils2.shiftLeft32(4294967295L)
                ),
                new StateColors(
                        UiUtils2.shiftLeft32(4294967295L),
                        UiUtils2.shiftLeft32(4285822068L),
                        UiUtils2.shiftLeft32(4280211296L),
                        UiUtils2.shiftLeft32(4294967295L),
                        UiUtils2.shiftLeft32(4294967295L),
                        UiUtils2.shiftLeft32(4294967295L),
                        UiUtils2.shiftLeft32(4294967295L)
                ),
                new ExtraColors(
                        UiUtils2.shiftLeft32(4294967295L),
                        UiUtils2.shiftLeft32(4280229663L)
                )
        );

        // The only scheme whose ExtraColors second value goes through colorFromInt. It reuses the
        // int literal that opens scheme6Light's second ColorTriple. Every other slot is uniform:
        // one literal across all ComponentColors and StateColors slots and the first ExtraColors
        // slot, the same one used that way by scheme1Light and scheme4Light. Its ColorGroup
        // follows the common repeated-literal layout.
        PageState2 scheme6Dark = new PageState2(
                new ColorGroup(
                        new ColorTriple(
                                UiUtils2.shiftLeft32(2483027968L),
                                UiUtils2.shiftLeft32(2483027968L),
                                UiUtils2.shiftLeft32(2902458368L)
                        ),
                        new ColorTriple(
                                UiUtils2.shiftLeft32(2315255808L),
                                UiUtils2.shiftLeft32(2315255808L),
                                UiUtils2.shiftLeft32(2315255808L)
                        ),
                        UiUtils2.shiftLeft32(2315255808L),
                        UiUtils2.shiftLeft32(2483027968L),
                        UiUtils2.shiftLeft32(2902458368L)
                ),
                new ComponentColors(
                        UiUtils2.shiftLeft32(4294967295L),
                        UiUtils2.shiftLeft32(4294967295L),
                        UiUtils2.shiftLeft32(4294967295L),
                        UiUtils2.shiftLeft32(4294967295L),
                        UiUtils2.shiftLeft32(4294967295L),
                        UiUtils2.shiftLeft32(4294967295L),
                        UiUtils2.shiftLeft32(4294967295L)
                ),
                new StateColors(
                        UiUtils2.shiftLeft32(4294967295L),
                        UiUtils2.shiftLeft32(4294967295L),
                        UiUtils2.shiftLeft32(4294967295L),
                        UiUtils2.shiftLeft32(4294967295L),
                        UiUtils2.shiftLeft32(4294967295L),
                        UiUtils2.shiftLeft32(4294967295L),
                        UiUtils2.shiftLeft32(4294967295L)
                ),
                new ExtraColors(
                        UiUtils2.shiftLeft32(4294967295L),
                        UiUtils2.colorFromInt(570425343)
                )
        );

        // Fourteen arguments are passed by position, so this order alone decides which scheme
        // lands in each SchemeSet parameter, and the variable names play no part. The order is
        // scheme0 light then dark, light variants 1 through 4, the scheme5 and scheme6 pairs, then
        // dark variants 4, 1, 2 and 3. Swapping, adding or removing an argument shifts every later
        // one, and a different count would need a SchemeSet constructor that takes it.
        schemes = new SchemeSet(
                scheme0Light,
                scheme0Dark,
                scheme1Light,
                scheme2Light,
                scheme3Light,
                scheme4Light,
                scheme5Light,
                scheme5Dark,
                scheme6Light,
                scheme6Dark,
                scheme4Dark,
                scheme1Dark,
                scheme2Dark,
                scheme3Dark
        );
    }
}
