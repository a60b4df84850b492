package w0;

/**
 * Compose runtime stand-in: SlotTable, as the inspection code reads it: d() opens a reader over
 * the composer's groups as they stand; e is their number then.
 */
public class h_2 {
    private final t0.f0_2 composer;
    public int e;

    public h_2(t0.f0_2 composer) {
        this.composer = composer;
    }

    /** Opens a reader (SlotTable.openReader). */
    public g_2 d() {
        g_2 reader = composer.readGroups();
        e = reader.c;
        return reader;
    }
}
