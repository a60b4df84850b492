/*
 * Static map from SoundEffect to pool id, and the pool SoundPlayer uses.
 */
package app.map;

import android.media.SoundPool;

import java.util.concurrent.ConcurrentHashMap;

public abstract class SoundHub {
    public static final ConcurrentHashMap soundIds = new ConcurrentHashMap();
    public static SoundPool soundPool;
}
