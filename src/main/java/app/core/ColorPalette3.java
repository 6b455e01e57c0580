/*
 * Builds one shared palette object when the class is initialized and exposes it through the static
 * field palette. The static initializer turns ARGB literals into Compose color values with
 * ColorKt.Color and keeps some of them in named locals. It then groups those locals into a base
 * scheme, an accent set, an extra triple, a grey triple and a set of alpha colors. All of these
 * groups go into a single ViewAdapter. Nothing is computed when palette is read: every reader gets
 * the object that was built once by the static block.
 */
package app.core;

import androidx.compose.ui.graphics.ColorKt;

/**
 * The class is abstract and has no instance members, so it serves only to hold the static palette.
 * The JVM runs its initializer once, on first use of the class, under the class-initialization
 * lock, so concurrent first readers still see a single palette.
 */
public abstract class ColorPalette3 {

     /**
      * Assigned once, as the last statement of the static block, and final, so it cannot be
      * replaced after initialization.
      */
     public static final ViewAdapter palette;

    static {
        Object companion = ViewAdapter.Companion;
        // Color(Long) reads the low 32 bits of its argument as ARGB, with alpha in the top byte.
        // These literals are written as long because they exceed Integer.MAX_VALUE and could not
        // be int literals.
        long black = ColorKt.Color(4278190080L);
        long white = ColorKt.Color(4294967295L);
        ColorKt.Color(4279374354L);
        ColorKt.Color(4280299378L);
        ColorKt.Color(4283446873L);
        ColorKt.Color(4287242283L);
        ColorKt.Color(4280827555L);
        ColorKt.Color(4282450164L);
        ColorKt.Color(4278544722L);
        ColorKt.Color(4286795572L);
        ColorKt.Color(4289734807L);
        ColorKt.Color(4293465129L);
        ColorKt.Color(4283142525L);
        ColorKt.Color(4293932708L);
        ColorKt.Color(4294920244L);
        // The five locals from here fill the third to seventh ColorScheme arguments, after black
        // and white. colorCFF56A and color19E68C below fill the last two.
        long colorC87D55 = ColorKt.Color(4291329365L);
        long colorEF77A1 = ColorKt.Color(4293883809L);
        long colorAF93C4 = ColorKt.Color(4289696708L);
        long color59A0F6 = ColorKt.Color(4284063990L);
        long colorFF7439 = ColorKt.Color(4294931513L);
        ColorKt.Color(4290876292L);
        ColorKt.Color(4289051601L);
        ColorKt.Color(4294943787L);
        ColorKt.Color(4280211296L);
        ColorKt.Color(4294953058L);
        ColorKt.Color(4294955735L);
        ColorKt.Color(4287753946L);
        ColorKt.Color(4294763855L);
        ColorKt.Color(4291162313L);
        long colorCFF56A = ColorKt.Color(4291818858L);
        ColorKt.Color(4284478800L);
        long color19E68C = ColorKt.Color(4279887500L);
        // ColorScheme takes nine colors by position, and every argument is a long. Swapping two
        // arguments therefore still compiles and quietly swaps the colors, so when editing, check
        // the order against the constructor's parameters.
        ColorScheme baseColors = new ColorScheme(black, white, colorC87D55, colorEF77A1, colorAF93C4, color59A0F6, colorFF7439, colorCFF56A, color19E68C);
        ColorKt.Color(4283830016L);
        // color911600 and colorFF9E95 become the first two of the thirteen AccentPalette
        // arguments. The other eleven come from further down, so every one of them must be
        // assigned before the AccentPalette is built.
        long color911600 = ColorKt.Color(4287698432L);
        ColorKt.Color(4290189312L);
        ColorKt.Color(4293401344L);
        ColorKt.Color(4294920244L);
        ColorKt.Color(4294930787L);
        long colorFF9E95 = ColorKt.Color(4294942357L);
        ColorKt.Color(4294955983L);
        ColorKt.Color(4282197016L);
        ColorKt.Color(4285021738L);
        ColorKt.Color(4286795572L);
        ColorKt.Color(4289291328L);
        ColorKt.Color(4291329365L);
        ColorKt.Color(4292054631L);
        ColorKt.Color(4293241994L);
        ColorKt.Color(4294432707L);
        ColorKt.Color(4283373568L);
        ColorKt.Color(4286982144L);
        ColorKt.Color(4289212928L);
        ColorKt.Color(4292231168L);
        ColorKt.Color(4294931513L);
        ColorKt.Color(4294943096L);
        ColorKt.Color(4294956226L);
        ColorKt.Color(4282981888L);
        ColorKt.Color(4286133504L);
        ColorKt.Color(4288037888L);
        ColorKt.Color(4290533632L);
        ColorKt.Color(4294213120L);
        ColorKt.Color(4294943787L);
        ColorKt.Color(4294953058L);
        ColorKt.Color(4294957438L);
        ColorKt.Color(4281673985L);
        ColorKt.Color(4284040706L);
        ColorKt.Color(4285552899L);
        ColorKt.Color(4287525379L);
        ColorKt.Color(4290615811L);
        ColorKt.Color(4292523267L);
        ColorKt.Color(4294763855L);
        // The four named locals from here are consecutive AccentPalette arguments, in the third to
        // sixth positions.
        long color222E03 = ColorKt.Color(4280430083L);
        long color3B4F05 = ColorKt.Color(4282076933L);
        ColorKt.Color(4283065350L);
        long color5F8008 = ColorKt.Color(4284448776L);
        ColorKt.Color(4286622731L);
        long color95C90D = ColorKt.Color(4288006413L);
        ColorKt.Color(4291818858L);
        ColorKt.Color(4278661398L);
        ColorKt.Color(4278998054L);
        ColorKt.Color(4279200303L);
        ColorKt.Color(4279469884L);
        ColorKt.Color(4279874897L);
        ColorKt.Color(4280211296L);
        ColorKt.Color(4288082102L);
        ColorKt.Color(4278268198L);
        ColorKt.Color(4278408001L);
        ColorKt.Color(4278544722L);
        ColorKt.Color(4278748521L);
        ColorKt.Color(4279284366L);
        ColorKt.Color(4279685286L);
        ColorKt.Color(4287753946L);
        ColorKt.Color(4278528598L);
        ColorKt.Color(4278732689L);
        ColorKt.Color(4278868408L);
        // Seventh AccentPalette argument.
        long color0D72EA = ColorKt.Color(4279071466L);
        ColorKt.Color(4284063990L);
        ColorKt.Color(4287216888L);
        ColorKt.Color(4291354876L);
        // color26008D and the next four named locals fill the eighth to twelfth AccentPalette
        // positions, in the order they are declared.
        long color26008D = ColorKt.Color(4280680589L);
        ColorKt.Color(4282122468L);
        ColorKt.Color(4282450164L);
        long color5925FF = ColorKt.Color(4284032511L);
        long color7358FF = ColorKt.Color(4285749503L);
        long color9691FF = ColorKt.Color(4288057855L);
        ColorKt.Color(4289704447L);
        long colorD7DBFF = ColorKt.Color(4292336639L);
        ColorKt.Color(4282384499L);
        ColorKt.Color(4285071546L);
        ColorKt.Color(4286841063L);
        ColorKt.Color(4289213439L);
        ColorKt.Color(4291329535L);
        ColorKt.Color(4292387839L);
        ColorKt.Color(4293776639L);
        ColorKt.Color(4283175233L);
        ColorKt.Color(4286586221L);
        ColorKt.Color(4288750986L);
        ColorKt.Color(4289734807L);
        ColorKt.Color(4291571631L);
        ColorKt.Color(4292901325L);
        ColorKt.Color(4293501404L);
        ColorKt.Color(4294300655L);
        ColorKt.Color(4283762229L);
        ColorKt.Color(4287433560L);
        ColorKt.Color(4289727854L);
        ColorKt.Color(4292809099L);
        ColorKt.Color(4293932708L);
        ColorKt.Color(4294209214L);
        ColorKt.Color(4294417362L);
        // Thirteenth and last AccentPalette argument.
        long colorFCD2EB = ColorKt.Color(4294759147L);
        ColorKt.Color(4284024848L);
        ColorKt.Color(4287827226L);
        ColorKt.Color(4290252833L);
        ColorKt.Color(4293465129L);
        ColorKt.Color(4294538369L);
        ColorKt.Color(4294876583L);
        ColorKt.Color(4294955735L);
        ColorKt.Color(4294901786L);
        ColorKt.Color(4294937375L);
        ColorKt.Color(4294180678L);
        ColorKt.Color(4284478800L);
        ColorKt.Color(4279887500L);
        ColorKt.Color(4278255615L);
        ColorKt.Color(4281149695L);
        ColorKt.Color(4290854911L);
        ColorKt.Color(4294908607L);
        // Thirteen longs in a fixed order. As with ColorScheme, any reordering compiles and
        // changes which color lands in each slot without any error.
        AccentPalette accents = new AccentPalette(color911600, colorFF9E95, color222E03, color3B4F05, color5F8008, color95C90D, color0D72EA, color26008D, color5925FF, color7358FF, color9691FF, colorD7DBFF, colorFCD2EB);
        ColorKt.Color(4282066205L);
        ColorKt.Color(4284825394L);
        ColorKt.Color(4286599232L);
        ColorKt.Color(4288898642L);
        ColorKt.Color(4290876292L);
        ColorKt.Color(4291998118L);
        ColorKt.Color(4293581525L);
        ColorKt.Color(4281935374L);
        ColorKt.Color(4284629528L);
        ColorKt.Color(4286337822L);
        ColorKt.Color(4288637735L);
        ColorKt.Color(4291858751L);
        ColorKt.Color(4292784246L);
        ColorKt.Color(4293909183L);
        ColorKt.Color(4280691985L);
        ColorKt.Color(4282469662L);
        ColorKt.Color(4283589158L);
        ColorKt.Color(4285103408L);
        ColorKt.Color(4287473729L);
        ColorKt.Color(4289315425L);
        ColorKt.Color(4292338613L);
        ColorKt.Color(4279775009L);
        // color265135, color34854D and, further down, colorF4D6DF make up the ColorTriple that is
        // paired with the accents.
        long color265135 = ColorKt.Color(4280701237L);
        ColorKt.Color(4281165632L);
        long color34854D = ColorKt.Color(4281632077L);
        ColorKt.Color(4282233694L);
        ColorKt.Color(4284272247L);
        ColorKt.Color(4291162313L);
        ColorKt.Color(4279774760L);
        ColorKt.Color(4280897348L);
        ColorKt.Color(4281623895L);
        ColorKt.Color(4282614127L);
        ColorKt.Color(4283142525L);
        ColorKt.Color(4284394646L);
        ColorKt.Color(4287349683L);
        ColorKt.Color(4291421147L);
        ColorKt.Color(4280101690L);
        ColorKt.Color(4281486180L);
        ColorKt.Color(4282408574L);
        ColorKt.Color(4283529633L);
        ColorKt.Color(4286751168L);
        ColorKt.Color(4289051601L);
        ColorKt.Color(4292141033L);
        ColorKt.Color(4279969368L);
        ColorKt.Color(4280299378L);
        ColorKt.Color(4280827555L);
        ColorKt.Color(4281552845L);
        ColorKt.Color(4283919830L);
        ColorKt.Color(4287273699L);
        ColorKt.Color(4289378026L);
        ColorKt.Color(4292336885L);
        ColorKt.Color(4281672762L);
        ColorKt.Color(4283446873L);
        ColorKt.Color(4285746565L);
        ColorKt.Color(4287522217L);
        ColorKt.Color(4289696708L);
        ColorKt.Color(4291080660L);
        ColorKt.Color(4293122795L);
        ColorKt.Color(4282129484L);
        ColorKt.Color(4284952705L);
        ColorKt.Color(4286003094L);
        ColorKt.Color(4288567231L);
        ColorKt.Color(4290481616L);
        ColorKt.Color(4291669468L);
        ColorKt.Color(4293384685L);
        ColorKt.Color(4283176746L);
        ColorKt.Color(4287045443L);
        ColorKt.Color(4289536338L);
        ColorKt.Color(4292748902L);
        ColorKt.Color(4293883809L);
        ColorKt.Color(4294025916L);
        long colorF4D6DF = ColorKt.Color(4294235871L);
        ColorKt.Color(4283568921L);
        ColorKt.Color(4287242283L);
        ColorKt.Color(4289538102L);
        ColorKt.Color(4292034382L);
        ColorKt.Color(4293034636L);
        ColorKt.Color(4293568173L);
        ColorKt.Color(4294301401L);
        // Needs colorF4D6DF, which is assigned just above, and is itself needed by the TaggedPair
        // on the next line, so it must stay between the two.
        ColorTriple extraColors = new ColorTriple(color265135, color34854D, colorF4D6DF);
        // The int 18 is passed through as is, ahead of the accent set and the extra triple.
        TaggedPair accentColors = new TaggedPair(18, accents, extraColors);
        ColorKt.Color(4279374354L);
        ColorKt.Color(4279769112L);
        long grey282828 = ColorKt.Color(4280821800L);
        ColorKt.Color(4281545523L);
        ColorKt.Color(4283650899L);
        ColorKt.Color(4286545791L);
        long greyB3B3B3 = ColorKt.Color(4289967027L);
        ColorKt.Color(4291611852L);
        ColorKt.Color(4292467161L);
        long greyEEEEEE = ColorKt.Color(4293848814L);
        ColorKt.Color(4294506744L);
        // Three of the values from this run, in the order grey282828, greyB3B3B3, greyEEEEEE. Only
        // these three reach the ViewAdapter.
        ColorTriple greys = new ColorTriple(grey282828, greyB3B3B3, greyEEEEEE);
        // From here the literals mix the two overloads. For example, 1291845632 fits in an int and
        // calls Color(Int), while 2147483648 is one past Integer.MAX_VALUE and needs the L suffix
        // to reach Color(Long). Both overloads read the bits as ARGB.
        long transparent = ColorKt.Color(0);
        ColorKt.Color(436207616);
        long black30 = ColorKt.Color(1291845632);
        ColorKt.Color(2147483648L);
        long black60 = ColorKt.Color(2566914048L);
        long black70 = ColorKt.Color(3003121664L);
        ColorKt.Color(3858759680L);
        ColorKt.Color(16777215);
        long white10 = ColorKt.Color(452984831);
        ColorKt.Color(1308622847);
        long white50 = ColorKt.Color(2164260863L);
        ColorKt.Color(2583691263L);
        long white70 = ColorKt.Color(3019898879L);
        long white90 = ColorKt.Color(3875536895L);
        // Eight values in a fixed order: transparent, then three locals named for black, then four
        // named for white.
        AlphaColors alphaColors = new AlphaColors(transparent, black30, black60, black70, white10, white50, white70, white90);
        // Runs last, so every group is complete before palette is published. The int 7 is passed
        // through as the final argument.
        palette = new ViewAdapter(baseColors, accentColors, greys, alphaColors, 7);
    }
}
