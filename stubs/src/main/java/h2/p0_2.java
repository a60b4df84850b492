package h2;

/**
 * Compose UI's MeasureScope (androidx.compose.ui.layout): layout builds the result of a
 * measurement from a size and a placement block (Function1 over the PlacementScope y0_2).
 */
public interface p0_2 extends p_2 {

    default MeasureResult layout(int width, int height, kotlin.jvm.functions.Function1 placementBlock) {
        return layout(width, height, java.util.Collections.emptyMap(), placementBlock);
    }

    default MeasureResult layout(int width, int height, java.util.Map alignmentLines, kotlin.jvm.functions.Function1 placementBlock) {
        return new MeasureResult() {
            @Override
            public int getWidth() {
                return width;
            }

            @Override
            public int getHeight() {
                return height;
            }

            @Override
            public void placeChildren(y0_2 scope) {
                placementBlock.invoke(scope);
            }
        };
    }
}
