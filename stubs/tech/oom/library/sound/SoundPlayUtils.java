// Stand-in for the tech.oom piano library's sound player: each key's tone is synthesised (a
// decaying sine, 16-bit mono little-endian PCM, about 0.4 s) and played with a static AudioTrack;
// no samples.
package tech.oom.library.sound;

import android.content.Context;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseArray;

public class SoundPlayUtils {
    private static final float DURATION_S = 0.4f;
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());
    /** Synthesised tones by key index, made on first use. */
    private static final SparseArray<byte[]> TONES = new SparseArray<>();
    private static int sampleRate = 44100;

    /** Prepares the player: plays at the device's output sample rate. */
    public static void init(Context context) {
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        String rate = audioManager.getProperty(AudioManager.PROPERTY_OUTPUT_SAMPLE_RATE);
        if (rate != null && Integer.parseInt(rate) != sampleRate) {
            sampleRate = Integer.parseInt(rate);
            TONES.clear();
        }
    }

    /** Sounds key keyIndex (0..87) of the 88-key piano. */
    public static void play(int keyIndex) {
        byte[] pcm = TONES.get(keyIndex);
        if (pcm == null) {
            pcm = synthesise(keyIndex);
            TONES.put(keyIndex, pcm);
        }
        final AudioTrack track = new AudioTrack(AudioManager.STREAM_MUSIC, sampleRate,
                AudioFormat.CHANNEL_OUT_MONO, AudioFormat.ENCODING_PCM_16BIT, pcm.length, AudioTrack.MODE_STATIC);
        track.write(pcm, 0, pcm.length);
        track.play();
        HANDLER.postDelayed(new Runnable() {
            @Override
            public void run() {
                track.release();
            }
        }, (long) (DURATION_S * 1000) + 100);
    }

    private static byte[] synthesise(int keyIndex) {
        // Key 48 is A4 = 440 Hz; each key is one equal-tempered semitone.
        double frequency = 440 * Math.pow(2, (keyIndex - 48) / 12.0);
        int count = (int) (sampleRate * DURATION_S);
        int fade = sampleRate / 100;
        byte[] pcm = new byte[count * 2];
        for (int i = 0; i < count; i++) {
            double t = (double) i / sampleRate;
            double amplitude = 0.6 * Math.exp(-6 * t);
            // Short ramps at both ends keep the start and the cut-off from clicking.
            if (i < fade) {
                amplitude *= (double) i / fade;
            } else if (i > count - fade) {
                amplitude *= (double) (count - i) / fade;
            }
            short sample = (short) (amplitude * Math.sin(2 * Math.PI * frequency * t) * Short.MAX_VALUE);
            pcm[2 * i] = (byte) sample;
            pcm[2 * i + 1] = (byte) (sample >> 8);
        }
        return pcm;
    }
}
