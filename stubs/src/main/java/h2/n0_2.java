package h2;

import java.util.List;

/**
 * Compose UI's MeasurePolicy (androidx.compose.ui.layout): measures a layout's children within
 * constraints (g3.b_2) and gives the layout's size and how to place them.
 */
public interface n0_2 {

    MeasureResult measure(p0_2 scope, List<? extends Measurable> measurables, long constraints);
}
