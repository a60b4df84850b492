package app.compose;

/**
 * These are ten separate constant instances. The class adds no fields, so they differ only in
 * which constant is used.
 */
public final class MenuKindA extends LocalizedText {
    public static final MenuKindA KIND_A = new MenuKindA();
    public static final MenuKindA KIND_B = new MenuKindA();
    public static final MenuKindA KIND_C = new MenuKindA();
    public static final MenuKindA KIND_D = new MenuKindA();
    public static final MenuKindA KIND_E = new MenuKindA();
    public static final MenuKindA KIND_F = new MenuKindA();
    public static final MenuKindA KIND_G = new MenuKindA();
    public static final MenuKindA KIND_H = new MenuKindA();
    public static final MenuKindA KIND_I = new MenuKindA();
    public static final MenuKindA KIND_J = new MenuKindA();
}
