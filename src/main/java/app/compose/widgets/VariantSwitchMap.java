package app.compose.widgets;

/**
 * Maps TimerSize ordinals to case numbers, and 0 means no case; each entry is guarded so a
 * removed constant stays 0 instead of breaking class loading.
 */
public abstract class VariantSwitchMap {
    public static final int[] $SwitchMap$app$compose$widgets$SizeVariant;

    static {
        int[] mapping = new int[TimerSize.values().length];
        try {
            mapping[TimerSize.Default.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TimerSize.Small.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$compose$widgets$SizeVariant = mapping;
    }
}
