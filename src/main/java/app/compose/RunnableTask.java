/*
 * Packs one of several numbered actions and two untyped arguments into a Runnable, and run() casts
 * the arguments for the branch its id selects. Branch 1 prepares every sound effect: for each
 * effect without a cached file it generates samples and writes a WAV file into the app's cache,
 * then it loads every file into the given SoundPool and records the returned id in
 * SoundHub.soundIds. Branch 0 shows the toast for the failed update that ResultTask's branch 0
 * posts, and the remaining branches forward their arguments to lifecycle, activity and helper
 * calls.
 */
package app.compose;

import ai.prisania.opacha.MainActivity;

import android.content.Context;
import android.media.SoundPool;
import android.util.LongSparseArray;
import android.widget.Toast;

import app.map.SoundEffect;
import app.map.SoundPlayer;
import app.map.SoundHub;
import app.map.StageScript;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.util.Locale;

import k2.d3_2;

public final class RunnableTask
implements Runnable {
    /**
     * Selects the branch in run(). Ids 0 to 4 have cases, and any other id uses the default, which
     * passes the second argument to the first argument's E.
     */
    public final int taskId;
    public final Object firstArg;
    public final Object secondArg;

    public RunnableTask(int taskId, Object firstArg, Object secondArg) {
        this.taskId = taskId;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    @Override
    public final void run() {
        Object first = this.firstArg;
        Object second = this.secondArg;
        switch (this.taskId) {
            default: {
                ((r5.g_2) first).E((s5.d_2) second);
                break;
            }
            case 4: {
                j5.a_2.t((l1.d_2) first, (LongSparseArray) second);
                break;
            }
            case 3: {
                d3_2 composition = (d3_2) first;
                androidx.lifecycle.v_2 lifecycle = (androidx.lifecycle.v_2) second;
                // The lifecycle is stored and the composition added to it only while f is false;
                // otherwise the branch does nothing.
                if (!composition.f) {
                    composition.g = lifecycle;
                    lifecycle.a(composition);
                }
                break;
            }
            case 2: {
                MainActivity activity = (MainActivity) first;
                h.b0_2 request = (h.b0_2) second;
                // read only for its class initialization
                int initTrigger = h.l_2.u;
                activity.d.a(new h.f_2(request, activity));
                break;
            }
            case 1: {
                Context context = (MainActivity) first;
                SoundPool soundPool = (SoundPool) second;
                // Every effect is visited in entries order. An effect with a cached file skips
                // generation but is still loaded into the pool.
                h5.b_2 iterator = new h5.b_2(SoundEffect.entries);
                while (iterator.hasNext()) {
                    SoundEffect soundEffect = (SoundEffect) iterator.next();
                    File cacheDir = context.getCacheDir();
                    String lowerName = soundEffect.name().toLowerCase(Locale.ROOT);
                    // The cache name is fx_, then the effect's lowercase name, then _v1.wav, so
                    // CLICK maps to fx_click_v1.wav.
                    File file = new File(cacheDir, "fx_" + lowerName + "_v1.wav");
                    if (!file.exists()) {
                        short[] samples;
                        // Ordinals 2, 3, 6 and 7 are synthesized by synthesizeWave from a list of
                        // values, ordinals 0, 1, 4 and 5 are rendered by renderSamples from a
                        // generator object, and any higher ordinal throws f.b_2.
                        switch (soundEffect.ordinal()) {
                            default: {
                                throw new f.b_2(0);
                            }
                            case 7: {
                                samples = SoundPlayer.synthesizeWave(0.4, 0.16F,
                                        s4.k_2.b0(new Double[]{392.0, 349.0, 311.0, 262.0}));
                                break;
                            }
                            case 6: {
                                samples = SoundPlayer.synthesizeWave(0.45, 0.12F,
                                        s4.k_2.b0(new Double[]{523.0, 659.0, 784.0, 1047.0}));
                                break;
                            }
                            case 5: {
                                samples = SoundPlayer.renderSamples(0.025F, new StageScript(0));
                                break;
                            }
                            case 4: {
                                samples = SoundPlayer.renderSamples(0.35F, new MapperFunction(29));
                                break;
                            }
                            case 3: {
                                samples = SoundPlayer.synthesizeWave(0.4, 0.08F,
                                        s4.k_2.b0(new Double[]{440.0, 330.0, 247.0}));
                                break;
                            }
                            case 2: {
                                samples = SoundPlayer.synthesizeWave(0.45, 0.07F,
                                        s4.k_2.b0(new Double[]{660.0, 880.0, 1320.0}));
                                break;
                            }
                            case 1: {
                                samples = SoundPlayer.renderSamples(0.06F, new MapperFunction(28));
                                break;
                            }
                            case 0: {
                                samples = SoundPlayer.renderSamples(0.09F, new MapperFunction(27));
                            }
                        }
                        // Each sample takes 2 bytes and is stored little-endian, as the WAV format
                        // requires.
                        ByteBuffer data = ByteBuffer.allocate(samples.length * 2).order(ByteOrder.LITTLE_ENDIAN);
                        for (short sample : samples) {
                            data.putShort(sample);
                        }
                        // 44-byte WAV header: mono, 16-bit PCM at 22050 Hz
                        ByteBuffer header = ByteBuffer.allocate(44).order(ByteOrder.LITTLE_ENDIAN);
                        Charset charset = p5.a_2.a;
                        header.put("RIFF".getBytes(charset));
                        // The RIFF size counts everything after its own 8 bytes, which is the
                        // remaining 36 header bytes plus the data. 1000 samples give 2000 data
                        // bytes, so this field is 2036.
                        header.putInt(samples.length * 2 + 36);
                        header.put("WAVE".getBytes(charset));
                        header.put("fmt ".getBytes(charset));
                        header.putInt(16);
                        header.putShort((short) 1);
                        header.putShort((short) 1);
                        header.putInt(22050);
                        // The byte rate is sample rate times channels times 2 bytes, 22050 × 1 × 2
                        // = 44100, and the block align that follows is 2 bytes per frame.
                        header.putInt(44100);
                        header.putShort((short) 2);
                        header.putShort((short) 16);
                        header.put("data".getBytes(charset));
                        header.putInt(samples.length * 2);
                        try {
                            FileOutputStream fileOutputStream = new FileOutputStream(file);
                            try {
                                fileOutputStream.write(header.array());
                                fileOutputStream.write(data.array());
                            }
                            catch (Throwable throwable) {
                                // A failure while writing passes the stream and the error to
                                // j5.a_2.p before the error propagates, either to the IOException
                                // handler below or out of run().
                                try {
                                    throw throwable;
                                }
                                finally {
                                    j5.a_2.p(fileOutputStream, throwable);
                                }
                            }
                            fileOutputStream.close();
                        } catch (IOException exception) {
                            // An IOException removes the incomplete file, then escapes unchecked
                            // and stops loading the remaining effects.
                            file.delete();
                            throw rethrow(exception);
                        }
                    }
                    // Each effect's id from SoundPool.load, with priority 1, is stored. SoundPool
                    // loads asynchronously, so the id can exist before the sound is ready to play.
                    SoundHub.soundIds.put(soundEffect, soundPool.load(file.getPath(), 1));
                }
                break;
            }
            case 0: {
                // The message follows a fixed prefix, and an exception with a null message shows
                // the text null.
                Toast.makeText((MainActivity) first, "Update failed: " + ((Exception) second).getMessage(), 1).show();
            }
        }
    }

    // Passes a checked exception on without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Throws the caught throwable as it is, so the IOException above leaves run() without
        // being declared.
        throw (T) thrown;
    }
}
