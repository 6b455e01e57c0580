package app.core;

/**
 * Builds one shared palette when the class initializes.
 */
public abstract class ColorPalette3 {

     public static final ViewAdapter palette;

    static {
        Object companion = ViewAdapter.Companion;
        // Arguments read as 0xAARRGGBB held in a long. 4278190080 is 0xFF000000, full alpha with
        // no colour, and 4294967295 is 0xFFFFFFFF.
        long black = ScalingLazyList_desktopKt.Color(4278190080L);
        long white = ScalingLazyList_desktopKt.Color(4294967295L);
        ScalingLazyList_desktopKt.Color(4279374354L);
        ScalingLazyList_desktopKt.Color(4280299378L);
        ScalingLazyList_desktopKt.Color(4283446873L);
        ScalingLazyList_desktopKt.Color(4287242283L);
        ScalingLazyList_desktopKt.Color(4280827555L);
        ScalingLazyList_desktopKt.Color(4282450164L);
        ScalingLazyList_desktopKt.Color(4278544722L);
        ScalingLazyList_desktopKt.Color(4286795572L);
        ScalingLazyList_desktopKt.Color(4289734807L);
        ScalingLazyList_desktopKt.Color(4293465129L);
        ScalingLazyList_desktopKt.Color(4283142525L);
        ScalingLazyList_desktopKt.Color(4293932708L);
        ScalingLazyList_desktopKt.Color(4294920244L);
        // The hex in each variable name repeats the low 24 bits of its literal. For example,
        // colorC87D55 = 0xFF000000 + 0xC87D55 = 4278190080 + 13139285 = 4291329365.
        long colorC87D55 = ScalingLazyList_desktopKt.Color(4291329365L);
        long colorEF77A1 = ScalingLazyList_desktopKt.Color(4293883809L);
        long colorAF93C4 = ScalingLazyList_desktopKt.Color(4289696708L);
        long color59A0F6 = ScalingLazyList_desktopKt.Color(4284063990L);
        long colorFF7439 = ScalingLazyList_desktopKt.Color(4294931513L);
        ScalingLazyList_desktopKt.Color(4290876292L);
        ScalingLazyList_desktopKt.Color(4289051601L);
        ScalingLazyList_desktopKt.Color(4294943787L);
        ScalingLazyList_desktopKt.Color(4280211296L);
        ScalingLazyList_desktopKt.Color(4294953058L);
        ScalingLazyList_desktopKt.Color(4294955735L);
        ScalingLazyList_desktopKt.Color(4287753946L);
        ScalingLazyList_desktopKt.Color(4294763855L);
        ScalingLazyList_desktopKt.Color(4291162313L);
        long colorCFF56A = ScalingLazyList_desktopKt.Color(4291818858L);
        ScalingLazyList_desktopKt.Color(4284478800L);
        long color19E68C = ScalingLazyList_desktopKt.Color(4279887500L);
        // ColorScheme takes black, white, then seven colours in this order. Every parameter is a
        // long, so swapped arguments still compile and silently swap colour roles.
        ColorScheme baseColors = new ColorScheme(black, white, colorC87D55, colorEF77A1, colorAF93C4, color59A0F6, colorFF7439, colorCFF56A, color19E68C);
        ScalingLazyList_desktopKt.Color(4283830016L);
        long color911600 = ScalingLazyList_desktopKt.Color(4287698432L);
        ScalingLazyList_desktopKt.Color(4290189312L);
        ScalingLazyList_desktopKt.Color(4293401344L);
        ScalingLazyList_desktopKt.Color(4294920244L);
        ScalingLazyList_desktopKt.Color(4294930787L);
        long colorFF9E95 = ScalingLazyList_desktopKt.Color(4294942357L);
        ScalingLazyList_desktopKt.Color(4294955983L);
        ScalingLazyList_desktopKt.Color(4282197016L);
        ScalingLazyList_desktopKt.Color(4285021738L);
        ScalingLazyList_desktopKt.Color(4286795572L);
        ScalingLazyList_desktopKt.Color(4289291328L);
        ScalingLazyList_desktopKt.Color(4291329365L);
        ScalingLazyList_desktopKt.Color(4292054631L);
        ScalingLazyList_desktopKt.Color(4293241994L);
        ScalingLazyList_desktopKt.Color(4294432707L);
        ScalingLazyList_desktopKt.Color(4283373568L);
        ScalingLazyList_desktopKt.Color(4286982144L);
        ScalingLazyList_desktopKt.Color(4289212928L);
        ScalingLazyList_desktopKt.Color(4292231168L);
        ScalingLazyList_desktopKt.Color(4294931513L);
        ScalingLazyList_desktopKt.Color(4294943096L);
        ScalingLazyList_desktopKt.Color(4294956226L);
        ScalingLazyList_desktopKt.Color(4282981888L);
        ScalingLazyList_desktopKt.Color(4286133504L);
        ScalingLazyList_desktopKt.Color(4288037888L);
        ScalingLazyList_desktopKt.Color(4290533632L);
        ScalingLazyList_desktopKt.Color(4294213120L);
        ScalingLazyList_desktopKt.Color(4294943787L);
        ScalingLazyList_desktopKt.Color(4294953058L);
        ScalingLazyList_desktopKt.Color(4294957438L);
        ScalingLazyList_desktopKt.Color(4281673985L);
        ScalingLazyList_desktopKt.Color(4284040706L);
        ScalingLazyList_desktopKt.Color(4285552899L);
        ScalingLazyList_desktopKt.Color(4287525379L);
        ScalingLazyList_desktopKt.Color(4290615811L);
        ScalingLazyList_desktopKt.Color(4292523267L);
        ScalingLazyList_desktopKt.Color(4294763855L);
        // The named shades of this hue run dark to light: 0x222E03, 0x3B4F05, 0x5F8008, 0x95C90D.
        // Each channel rises in turn, which shows whether the arguments below keep their order.
        long color222E03 = ScalingLazyList_desktopKt.Color(4280430083L);
        long color3B4F05 = ScalingLazyList_desktopKt.Color(4282076933L);
        ScalingLazyList_desktopKt.Color(4283065350L);
        long color5F8008 = ScalingLazyList_desktopKt.Color(4284448776L);
        ScalingLazyList_desktopKt.Color(4286622731L);
        long color95C90D = ScalingLazyList_desktopKt.Color(4288006413L);
        ScalingLazyList_desktopKt.Color(4291818858L);
        ScalingLazyList_desktopKt.Color(4278661398L);
        ScalingLazyList_desktopKt.Color(4278998054L);
        ScalingLazyList_desktopKt.Color(4279200303L);
        ScalingLazyList_desktopKt.Color(4279469884L);
        ScalingLazyList_desktopKt.Color(4279874897L);
        ScalingLazyList_desktopKt.Color(4280211296L);
        ScalingLazyList_desktopKt.Color(4288082102L);
        ScalingLazyList_desktopKt.Color(4278268198L);
        ScalingLazyList_desktopKt.Color(4278408001L);
        ScalingLazyList_desktopKt.Color(4278544722L);
        ScalingLazyList_desktopKt.Color(4278748521L);
        ScalingLazyList_desktopKt.Color(4279284366L);
        ScalingLazyList_desktopKt.Color(4279685286L);
        ScalingLazyList_desktopKt.Color(4287753946L);
        ScalingLazyList_desktopKt.Color(4278528598L);
        ScalingLazyList_desktopKt.Color(4278732689L);
        ScalingLazyList_desktopKt.Color(4278868408L);
        long color0D72EA = ScalingLazyList_desktopKt.Color(4279071466L);
        ScalingLazyList_desktopKt.Color(4284063990L);
        ScalingLazyList_desktopKt.Color(4287216888L);
        ScalingLazyList_desktopKt.Color(4291354876L);
        long color26008D = ScalingLazyList_desktopKt.Color(4280680589L);
        ScalingLazyList_desktopKt.Color(4282122468L);
        ScalingLazyList_desktopKt.Color(4282450164L);
        // In this family both red and green rise from 5925FF through 7358FF and 9691FF to D7DBFF,
        // while blue stays at FF.
        long color5925FF = ScalingLazyList_desktopKt.Color(4284032511L);
        long color7358FF = ScalingLazyList_desktopKt.Color(4285749503L);
        long color9691FF = ScalingLazyList_desktopKt.Color(4288057855L);
        ScalingLazyList_desktopKt.Color(4289704447L);
        long colorD7DBFF = ScalingLazyList_desktopKt.Color(4292336639L);
        ScalingLazyList_desktopKt.Color(4282384499L);
        ScalingLazyList_desktopKt.Color(4285071546L);
        ScalingLazyList_desktopKt.Color(4286841063L);
        ScalingLazyList_desktopKt.Color(4289213439L);
        ScalingLazyList_desktopKt.Color(4291329535L);
        ScalingLazyList_desktopKt.Color(4292387839L);
        ScalingLazyList_desktopKt.Color(4293776639L);
        ScalingLazyList_desktopKt.Color(4283175233L);
        ScalingLazyList_desktopKt.Color(4286586221L);
        ScalingLazyList_desktopKt.Color(4288750986L);
        ScalingLazyList_desktopKt.Color(4289734807L);
        ScalingLazyList_desktopKt.Color(4291571631L);
        ScalingLazyList_desktopKt.Color(4292901325L);
        ScalingLazyList_desktopKt.Color(4293501404L);
        ScalingLazyList_desktopKt.Color(4294300655L);
        ScalingLazyList_desktopKt.Color(4283762229L);
        ScalingLazyList_desktopKt.Color(4287433560L);
        ScalingLazyList_desktopKt.Color(4289727854L);
        ScalingLazyList_desktopKt.Color(4292809099L);
        ScalingLazyList_desktopKt.Color(4293932708L);
        ScalingLazyList_desktopKt.Color(4294209214L);
        ScalingLazyList_desktopKt.Color(4294417362L);
        long colorFCD2EB = ScalingLazyList_desktopKt.Color(4294759147L);
        ScalingLazyList_desktopKt.Color(4284024848L);
        ScalingLazyList_desktopKt.Color(4287827226L);
        ScalingLazyList_desktopKt.Color(4290252833L);
        ScalingLazyList_desktopKt.Color(4293465129L);
        ScalingLazyList_desktopKt.Color(4294538369L);
        ScalingLazyList_desktopKt.Color(4294876583L);
        ScalingLazyList_desktopKt.Color(4294955735L);
        ScalingLazyList_desktopKt.Color(4294901786L);
        ScalingLazyList_desktopKt.Color(4294937375L);
        ScalingLazyList_desktopKt.Color(4294180678L);
        ScalingLazyList_desktopKt.Color(4284478800L);
        ScalingLazyList_desktopKt.Color(4279887500L);
        ScalingLazyList_desktopKt.Color(4278255615L);
        ScalingLazyList_desktopKt.Color(4281149695L);
        ScalingLazyList_desktopKt.Color(4290854911L);
        ScalingLazyList_desktopKt.Color(4294908607L);
        // Thirteen accent colours, passed positionally. Check each name against its literal when
        // reordering; for example, color911600 = 0xFF000000 + 0x911600 = 4278190080 + 9508352 =
        // 4287698432.
        AccentPalette accents = new AccentPalette(color911600, colorFF9E95, color222E03, color3B4F05, color5F8008, color95C90D, color0D72EA, color26008D, color5925FF, color7358FF, color9691FF, colorD7DBFF, colorFCD2EB);
        ScalingLazyList_desktopKt.Color(4282066205L);
        ScalingLazyList_desktopKt.Color(4284825394L);
        ScalingLazyList_desktopKt.Color(4286599232L);
        ScalingLazyList_desktopKt.Color(4288898642L);
        ScalingLazyList_desktopKt.Color(4290876292L);
        ScalingLazyList_desktopKt.Color(4291998118L);
        ScalingLazyList_desktopKt.Color(4293581525L);
        ScalingLazyList_desktopKt.Color(4281935374L);
        ScalingLazyList_desktopKt.Color(4284629528L);
        ScalingLazyList_desktopKt.Color(4286337822L);
        ScalingLazyList_desktopKt.Color(4288637735L);
        ScalingLazyList_desktopKt.Color(4291858751L);
        ScalingLazyList_desktopKt.Color(4292784246L);
        ScalingLazyList_desktopKt.Color(4293909183L);
        ScalingLazyList_desktopKt.Color(4280691985L);
        ScalingLazyList_desktopKt.Color(4282469662L);
        ScalingLazyList_desktopKt.Color(4283589158L);
        ScalingLazyList_desktopKt.Color(4285103408L);
        ScalingLazyList_desktopKt.Color(4287473729L);
        ScalingLazyList_desktopKt.Color(4289315425L);
        ScalingLazyList_desktopKt.Color(4292338613L);
        ScalingLazyList_desktopKt.Color(4279775009L);
        long color265135 = ScalingLazyList_desktopKt.Color(4280701237L);
        ScalingLazyList_desktopKt.Color(4281165632L);
        long color34854D = ScalingLazyList_desktopKt.Color(4281632077L);
        ScalingLazyList_desktopKt.Color(4282233694L);
        ScalingLazyList_desktopKt.Color(4284272247L);
        ScalingLazyList_desktopKt.Color(4291162313L);
        ScalingLazyList_desktopKt.Color(4279774760L);
        ScalingLazyList_desktopKt.Color(4280897348L);
        ScalingLazyList_desktopKt.Color(4281623895L);
        ScalingLazyList_desktopKt.Color(4282614127L);
        ScalingLazyList_desktopKt.Color(4283142525L);
        ScalingLazyList_desktopKt.Color(4284394646L);
        ScalingLazyList_desktopKt.Color(4287349683L);
        ScalingLazyList_desktopKt.Color(4291421147L);
        ScalingLazyList_desktopKt.Color(4280101690L);
        ScalingLazyList_desktopKt.Color(4281486180L);
        ScalingLazyList_desktopKt.Color(4282408574L);
        ScalingLazyList_desktopKt.Color(4283529633L);
        ScalingLazyList_desktopKt.Color(4286751168L);
        ScalingLazyList_desktopKt.Color(4289051601L);
        ScalingLazyList_desktopKt.Color(4292141033L);
        ScalingLazyList_desktopKt.Color(4279969368L);
        ScalingLazyList_desktopKt.Color(4280299378L);
        ScalingLazyList_desktopKt.Color(4280827555L);
        ScalingLazyList_desktopKt.Color(4281552845L);
        ScalingLazyList_desktopKt.Color(4283919830L);
        ScalingLazyList_desktopKt.Color(4287273699L);
        ScalingLazyList_desktopKt.Color(4289378026L);
        ScalingLazyList_desktopKt.Color(4292336885L);
        ScalingLazyList_desktopKt.Color(4281672762L);
        ScalingLazyList_desktopKt.Color(4283446873L);
        ScalingLazyList_desktopKt.Color(4285746565L);
        ScalingLazyList_desktopKt.Color(4287522217L);
        ScalingLazyList_desktopKt.Color(4289696708L);
        ScalingLazyList_desktopKt.Color(4291080660L);
        ScalingLazyList_desktopKt.Color(4293122795L);
        ScalingLazyList_desktopKt.Color(4282129484L);
        ScalingLazyList_desktopKt.Color(4284952705L);
        ScalingLazyList_desktopKt.Color(4286003094L);
        ScalingLazyList_desktopKt.Color(4288567231L);
        ScalingLazyList_desktopKt.Color(4290481616L);
        ScalingLazyList_desktopKt.Color(4291669468L);
        ScalingLazyList_desktopKt.Color(4293384685L);
        ScalingLazyList_desktopKt.Color(4283176746L);
        ScalingLazyList_desktopKt.Color(4287045443L);
        ScalingLazyList_desktopKt.Color(4289536338L);
        ScalingLazyList_desktopKt.Color(4292748902L);
        ScalingLazyList_desktopKt.Color(4293883809L);
        ScalingLazyList_desktopKt.Color(4294025916L);
        long colorF4D6DF = ScalingLazyList_desktopKt.Color(4294235871L);
        ScalingLazyList_desktopKt.Color(4283568921L);
        ScalingLazyList_desktopKt.Color(4287242283L);
        ScalingLazyList_desktopKt.Color(4289538102L);
        ScalingLazyList_desktopKt.Color(4292034382L);
        ScalingLazyList_desktopKt.Color(4293034636L);
        ScalingLazyList_desktopKt.Color(4293568173L);
        ScalingLazyList_desktopKt.Color(4294301401L);
        // Three extra colours kept apart from the accents and paired with them in the next step.
        ColorTriple extraColors = new ColorTriple(color265135, color34854D, colorF4D6DF);
        TaggedPair accentColors = new TaggedPair(18, accents, extraColors);
        ScalingLazyList_desktopKt.Color(4279374354L);
        ScalingLazyList_desktopKt.Color(4279769112L);
        long grey282828 = ScalingLazyList_desktopKt.Color(4280821800L);
        ScalingLazyList_desktopKt.Color(4281545523L);
        ScalingLazyList_desktopKt.Color(4283650899L);
        ScalingLazyList_desktopKt.Color(4286545791L);
        long greyB3B3B3 = ScalingLazyList_desktopKt.Color(4289967027L);
        ScalingLazyList_desktopKt.Color(4291611852L);
        ScalingLazyList_desktopKt.Color(4292467161L);
        long greyEEEEEE = ScalingLazyList_desktopKt.Color(4293848814L);
        ScalingLazyList_desktopKt.Color(4294506744L);
        // Greys from dark to light, with channel values 0x28, 0xB3 and 0xEE, all at full alpha;
        // for example, 4280821800 = 0xFF282828.
        ColorTriple greys = new ColorTriple(grey282828, greyB3B3B3, greyEEEEEE);
        // Only the top byte differs from plain black or white, and it carries the opacity in the
        // name out of 255. black30 = 1291845632 = 0x4D000000, 77/255 ≈ 0.30; black60 = 0x99000000,
        // 153/255 = 0.60; white50 = 2164260863 = 0x80FFFFFF, 128/255 ≈ 0.50. transparent is 0,
        // with zero alpha and zero colour.
        long transparent = ScalingLazyList_desktopKt.Color(0);
        ScalingLazyList_desktopKt.Color(436207616);
        long black30 = ScalingLazyList_desktopKt.Color(1291845632);
        // Literals of 2^31 or more need the L suffix, since they exceed int range and would not
        // compile without it. Smaller ones such as 436207616 or 16777215 are ints widened to long.
        ScalingLazyList_desktopKt.Color(2147483648L);
        long black60 = ScalingLazyList_desktopKt.Color(2566914048L);
        long black70 = ScalingLazyList_desktopKt.Color(3003121664L);
        ScalingLazyList_desktopKt.Color(3858759680L);
        ScalingLazyList_desktopKt.Color(16777215);
        long white10 = ScalingLazyList_desktopKt.Color(452984831);
        ScalingLazyList_desktopKt.Color(1308622847);
        long white50 = ScalingLazyList_desktopKt.Color(2164260863L);
        ScalingLazyList_desktopKt.Color(2583691263L);
        long white70 = ScalingLazyList_desktopKt.Color(3019898879L);
        long white90 = ScalingLazyList_desktopKt.Color(3875536895L);
        // Blacks come first and then whites, each in rising opacity (30, 60, 70 and 10, 50, 70,
        // 90); new entries must follow the constructor's order.
        AlphaColors alphaColors = new AlphaColors(transparent, black30, black60, black70, white10, white50, white70, white90);
        // Assigned last, after every part is built; class initialization completes before other
        // code can read palette.
        palette = new ViewAdapter(baseColors, accentColors, greys, alphaColors, 7);
    }
}
