package layout;

/**
 * Compose foundation's FillElement under the alias name (the type of ComposeLayout.fillMaxWidth);
 * start is Arrangement.Start.
 */
public class Alignment extends z.y_2 {

    public static final HorizontalArrangement start = Arrangement.Start;

    public Alignment(int direction, float fraction) {
        super(direction, fraction);
    }
}
