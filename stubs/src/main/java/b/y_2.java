package b;

/**
 * Compose foundation's lazy grid slots calculation: the column widths of a grid, from the density
 * and the constraints (a Function2 over them).
 */
public interface y_2 extends kotlin.jvm.functions.Function2 {
}
