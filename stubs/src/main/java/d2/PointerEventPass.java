package d2;

/**
 * Compose UI's PointerEventPass: an event goes down the hit nodes (Initial), up (Main), then down
 * again (Final).
 */
public enum PointerEventPass {
    Initial,
    Main,
    Final
}
