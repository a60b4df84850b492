/*
 * For each float[] particle, computes a wrapped position from the elapsed time and draws a circle
 * sized from particle[2], in the shared color with particle[5] applied through q1.t_2.b. Each
 * array therefore needs at least six entries.
 */
package app.ui3;

import java.util.List;

/** Draws the ambient particles; their positions move with the elapsed time. */
public final class ParticleDrawer implements g5.c_2 {
    public final List particles;
    public final long color;
    public final t0.c1_2 time;

    public ParticleDrawer(List particles, long color, t0.c1_2 elapsed) {
        this.particles = particles;
        this.color = color;
        this.time = elapsed;
    }

    @Override
    public final Object g(Object obj) {
        s1.e_2 drawScope = (s1.e_2) obj;
        // For example, a time value of 2500000000 gives 2.5 seconds.
        float seconds = this.time.h() / 1.0E9f;
        for (float[] particle : (List<float[]>) this.particles) {
            // Wrap both coordinates into [0, 1) before scaling to the canvas size.
            float x = ((particle[3] * seconds + particle[0]) % 1.0f + 1.0f) % 1.0f;
            // y moves against particle[4]: with particle[1] 0.2, particle[4] 0.5 and 1 second,
            // (-0.3 % 1 + 1) % 1 gives 0.7.
            float y = ((particle[1] - particle[4] * seconds) % 1.0f + 1.0f) % 1.0f;
            long particleColor = q1.t_2.b(particle[5], this.color);
            float radius = drawScope.E(particle[2]);
            // The upper and lower 32 bits of drawScope.d() are read as floats and scaled by x and
            // y, and the center is packed back the same way for the draw call.
            float centerX = Float.intBitsToFloat((int) (drawScope.d() >> 32)) * x;
            float centerY = Float.intBitsToFloat((int) (drawScope.d() & 4294967295L)) * y;
            long xBits = Float.floatToRawIntBits(centerX);
            s1.e_2.u(drawScope, particleColor, radius, (Float.floatToRawIntBits(centerY) & 4294967295L) | (xBits << 32), null, 120);
        }
        return r4.m_2.a;
    }
}
