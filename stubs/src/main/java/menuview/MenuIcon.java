package menuview;

/**
 * A text context menu item's icon under the alias name: draw composes a drawable as it.
 */
public interface MenuIcon {

    void draw(android.graphics.drawable.Drawable drawable, runtime.Composer composer, int changed);
}
