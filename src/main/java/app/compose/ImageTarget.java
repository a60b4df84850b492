/*
 * A route that carries an ItemConfig as its source.
 */
package app.compose;

public final class ImageTarget extends Route {

    public final ItemConfig source;

    public ImageTarget(ItemConfig it) {
        super();
        this.source = it;
    }

}
