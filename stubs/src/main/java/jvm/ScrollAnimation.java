package jvm;

/**
 * Compose foundation's animateScrollBy under the alias name: how far it has scrolled so far
 * (offset, in pixels).
 */
public class ScrollAnimation {

    public float offset;
}
