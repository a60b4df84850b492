/*
 * The five states a gesture can be in, from NONE through ROUTE.
 */
package app.map;

public enum GestureState {
    NONE, PENDING, PAN, PINCH, ROUTE
}
