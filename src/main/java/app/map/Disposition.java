/*
 * Seven disposition constants; their ordinals follow declaration order, STALEMATE first.
 */
package app.map;

public enum Disposition {
    STALEMATE, GRUDGE, GANG, PROPOSE, BETRAYED, WARN, SCATTER;
}
