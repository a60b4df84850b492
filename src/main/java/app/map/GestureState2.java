/*
 * Six gesture states; ordinals follow declaration order, from NONE to LINK.
 */
package app.map;

public enum GestureState2 {
    NONE, PENDING, PAN, PINCH, MOVE, LINK;
}
