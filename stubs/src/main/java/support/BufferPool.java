package support;

/**
 * The shared pool that androidx.emoji2's flatbuffer tables make on their first construction,
 * under a readable alias.
 */
public final class BufferPool {

    public static BufferPool instance;

    public final int capacity;

    public BufferPool(int capacity) {
        this.capacity = capacity;
    }
}
