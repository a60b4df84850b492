/*
 * Re-invokes GameScreensKt.ParticleAnimation with the stored width, height and color. The stored
 * padding, ORed with 1, goes through t0.q_2.D, so padding 4 passes D(5).
 */
package app.ui3;

public final class FrameContent implements g5.e_2 {
    public final int width;
    public final int height;
    public final long color;
    public final int padding;
    public FrameContent(int w, int h, int n, long color) {
        this.width = w;
        this.height = h;
        this.color = color;
        this.padding = n;
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        t0.f0_2 composer = (t0.f0_2) obj;
        ((Number) obj2).intValue();
        int updatedFlags = t0.q_2.D(padding | 1);
        GameScreensKt.ParticleAnimation(this.width, this.height, this.color, composer, updatedFlags);
        return r4.m_2.a;
    }
}
