/*
 * Three node kinds; ordinals follow declaration order: NODE, MOUNTAIN, PORTAL.
 */
package app.map;

public enum NodeType {
    NODE, MOUNTAIN, PORTAL;
}
