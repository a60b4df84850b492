package app.map;

import kotlin.jvm.functions.Function1;

import app.compose.MapperFunction;

import app.graphics.CanvasHolder;

public abstract class ItemSelectorBase {
    public int selectedIndex;
    public int hoverIndex;
    // The view's last height; selectedIndex holds its last width (SceneView.onSizeChanged).
    public int layer;
    public float scale;
    public float padding;
    public Function1 pool;

    /**
     * Defaults: scale 1.0, padding 8.0, and a MapperFunction built with 25 as pool.
     */
    public ItemSelectorBase() {
        this.scale = 1.0f;
        this.padding = 8.0f;
        this.pool = new MapperFunction(25);
    }

    public abstract void attach(CanvasHolder canvas);

    /**
     * Steps the scene by delta seconds; SceneView calls it on each frame it draws.
     */
    public abstract void update(float delta);

    public final float getScale() {
        return this.scale;
    }

    /**
     * Level defaults to 0 unless a subclass overrides it.
     */
    public int getLevel() {
        return 0;
    }

    public abstract boolean accept(Snapshot snapshot);

    public abstract void onResize(int width, int height);

    public final void setScale(float scale) {
        this.scale = scale;
    }
}
