package slots;

/**
 * Compose runtime stand-in: SlotTable under a readable alias.
 */
public class SlotTable extends w0.h_2 {
    public SlotTable(t0.f0_2 composer) {
        super(composer);
    }
}
