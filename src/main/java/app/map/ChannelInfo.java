/*
 * Pairs a display label with an integer index; CHANNELS builds six of them.
 */
package app.map;

public final class ChannelInfo {
    public final String label;
    public final int index;
    public ChannelInfo(String label, int index) {
        this.label = label; this.index = index;
    }
}
