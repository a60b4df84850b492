package z;

/**
 * Compose foundation's scope instances, which the optimiser merged into one: a, the scope the
 * content of a Box, a Row or a Column runs in.
 */
public final class s_2 implements androidx.compose.foundation.layout.BoxScope, androidx.compose.foundation.layout.RowScope,
        androidx.compose.foundation.layout.ColumnScope {

    public static final s_2 a = new s_2();

    private s_2() {
    }

    @Override
    public androidx.compose.ui.Modifier weight(androidx.compose.ui.Modifier modifier, float weight, boolean fill) {
        return androidx.compose.foundation.layout.ColumnScope.super.weight(modifier, weight, fill);
    }
}
