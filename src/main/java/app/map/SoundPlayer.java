/*
 * Plays pooled sound effects with a per-effect rate limit, and renders tone sequences into 16-bit
 * samples at 22050 per second. synthesizeWave sizes the buffer to cover every note start plus one
 * 0.28 s tail, then hands a WaveformSynth to renderSamples, which evaluates it once per sample.
 */
package app.map;

import android.media.SoundPool;
import app.compose.FormatUtils;
import kotlin.jvm.functions.Function1;

import java.util.HashMap;
import java.util.List;

public abstract class SoundPlayer {
    public static final HashMap lastPlayed = new HashMap();
    public static boolean enabled;

    public static short[] synthesizeWave(double masterVolume, float noteDuration, List frequencies) {
        // Example: three frequencies 0.1 s apart give 0.2 + 0.28 = 0.48 s, about 10584 samples.
        return renderSamples((float) (((frequencies.size() - 1) * noteDuration) + 0.28d), new WaveformSynth(masterVolume, noteDuration, frequencies));
    }

    public static double envelope(double t, double attack, double decay) {
        double attackVolume = t < attack ? t / attack : 1.0d;
        // The envelope rises linearly over attack, then falls to e^-4 ≈ 0.018 of full level at t =
        // decay.
        return attackVolume * Math.exp((-4) * (t / decay));
    }

    public static void playSound(SoundEffect action, float volume) {
        if (enabled) {
            long timeNow = FormatUtils.elapsedTime();
            Long timeLast = (Long) lastPlayed.get(action);
            long timeLastShort = timeLast != null ? timeLast.longValue() : -1000L;
            // A repeat of the same effect within 40 units of elapsedTime is dropped; the -1000
            // default lets the first play through.
            if (timeNow - timeLastShort < 40) {
                return;
            }
            lastPlayed.put(action, timeNow);
            
            // Randomize pitch slightly for hits and sends
            float pitch = (action == SoundEffect.HIT || action == SoundEffect.SEND) 
                ? 0.9f + (k5.d_2.e.c() * 0.2f) 
                : 1.0f;
                
            Object objsoundId = SoundHub.soundIds.get(action);
            // An effect with no registered id, or with no pool yet, is skipped silently, but its
            // timestamp above is already recorded.
            if (objsoundId != null) {
                int id = (Integer) objsoundId;
                SoundPool soundPool = SoundHub.soundPool;
                if (soundPool != null) {
                    soundPool.play(id, volume, volume, 1, 0, pitch);
                }
            }
        }
    }

    public static short[] renderSamples(float timeInSeconds, Function1 f) {
        int lengthInSamplesShort = (int) (22050 * timeInSeconds);
        short[] samplesShort = new short[lengthInSamplesShort];
        for (int i = 0; i < lengthInSamplesShort; i++) {
            // Each value is passed to m1.f_2.q with bounds -1 and 1, then scaled by
            // Short.MAX_VALUE, so 1.0 becomes 32767.
            samplesShort[i] = (short) (int) (m1.f_2.q(((Number) f.invoke(i / 22050.0d)).doubleValue(), -1.0d, 1.0d) * ((double) Short.MAX_VALUE));
        }
        return samplesShort;
    }
}
