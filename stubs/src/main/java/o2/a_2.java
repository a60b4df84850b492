package o2;

/**
 * Compose UI's BringIntoViewResponder-like node interface: L brings the bounds a provider gives
 * (in the coordinates of a layout) into view, suspending until done.
 */
public interface a_2 {

    Object L(j2.h1_2 coordinates, d2.d_2 boundsProvider, y4.c_2 continuation);
}
