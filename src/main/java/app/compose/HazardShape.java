package app.compose;

import kotlin.jvm.functions.Function2;

/**
 * A hazard of HeightMap made from a land shape: kind 1 turns the shape inside out, so the land it
 * covers is cut away from the island (hazards are applied with min).
 */
public final class HazardShape implements g5.e_2 {
    public final int kind;
    public final Function2 shape;

    public HazardShape(int kind, Function2 shape) {
        this.kind = kind;
        this.shape = shape;
    }

    @Override
    public final Object invoke(Object pointX, Object pointY) {
        return Float.valueOf(-((Number) shape.invoke(pointX, pointY)).floatValue());
    }
}
