package app.core;

/**
 * Holds the arguments of one LabelRow call so it can run later with a composer. The flags
 * constructor argument is accepted but not stored.
 */
public final class ContentLambda7 extends LambdaBase implements ComposeLambda7 {
    public final String title;
    public final String subtitle;
    public final ValueHandler action;
    public final Action2 trailing;
    public final Action2 header;
    public final Modifier2 modifier;
    public final Action2 icon;
    public final float elevation;

    public ContentLambda7(
        Action2 header,
        Modifier2 modifier,
        Action2 icon,
        float elevation,
        String title,
        String subtitle,
        ValueHandler action,
        Action2 trailing,
        int flags) {
        super(2);
        this.modifier = modifier;
        this.icon = icon;
        this.elevation = elevation;
        this.title = title;
        this.subtitle = subtitle;
        this.action = action;
        this.trailing = trailing;
        this.header = header;
    }

    @Override
    public final Object invoke(Object $composer, Object $force) {
        final UiComposer composer = (UiComposer) $composer;

        ((Number) $force).intValue();

        // The changed mask always comes from the constant 1, whatever $force holds.
        int changedBits = PollUiUtils.interleaveBits(1);

        UiHelpersKt.LabelRow(
              header,
              modifier,
              icon,
              elevation,
              title,
              subtitle,
              action,
              trailing,
              composer,
              changedBits);

        return UnitValue.INSTANCE;
    }
}
