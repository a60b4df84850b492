package app.map;

import kotlin.jvm.functions.Function1;

import java.util.List;

/**
 * Sample function for SoundPlayer.renderSamples. It maps a time in seconds to the mixed level of
 * all tones.
 */
public final class WaveformSynth implements g5.c_2 {
    public final List values;
    public final double gain;
    public final float spacing;

    public WaveformSynth(double initialValue, float f, List collection) {
        this.values = collection;
        this.gain = initialValue;
        this.spacing = f;
    }

    @Override
    public final Object invoke(Object obj) {
        double sampleValue = ((Double) obj).doubleValue();
        double sum = 0.0;
        int offset = 0;
        
        // Sum every tone, each one starting later by its index times the spacing
        for (Object t : values) {
            int toneIdx = offset++;
            if (toneIdx < 0) {
                m4.a_2.W();
                throw null;
            }
            double freqParam = ((Number) t).doubleValue();
            // With spacing 0.1, tone 2 starts at 0.2 s, so at 0.25 s its local time is 0.05.
            double time = sampleValue - toneIdx * spacing;
            
            // Only render if the time falls within the tone duration (0.28s)
            if (time >= 0.0) {
                if (time < 0.28) {
                    // Generate a harmonic tone (Fundamental + Octave 0.3 amplitude)
                    double wave = Math.sin(6.283185307179586 * freqParam * time) + 0.3 * Math.sin(12.566370614359172 * freqParam * time);
                    // Apply note envelope
                    double envelope = SoundPlayer.envelope(time, 0.005, 0.28);
                    
                    sum += wave * envelope;
                }
            }
        }
        
        // Apply global gain
        return Double.valueOf((sum * gain) / 1.6);
    }
}
