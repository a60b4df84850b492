package app.map;

/**
 * A spark of the battle scene: it starts at x, y, moves by vx, vy per second slowed by drag, and
 * lives for life seconds; age counts up to it.
 */
public final class Particle {
    public float x, y, vx, vy;
    public final float life, size, drag;
    public final int color;
    public float age;

    public Particle(float x, float y, float vx, float vy, float life, float size, float drag, int color) {
        this.x = x;
        this.y = y;
        this.vx = vx;
        this.vy = vy;
        this.life = life;
        this.size = size;
        this.drag = drag;
        this.color = color;
    }
}
