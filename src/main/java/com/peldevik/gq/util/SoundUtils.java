/*
 * Wraps one shared SoundPool that preloads two raw clips under keys 1 and 2 and plays them by key.
 * getInstance creates it lazily. recyc releases the pool and clears the singleton, so the next
 * getInstance builds a fresh one.
 */
package com.peldevik.gq.util;

import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Build;

import com.peldevik.gq.BaseApplication;
import com.peldevik.gq.R;

import java.util.HashMap;

public class SoundUtils {
    private SoundPool mSoundPool;
    /**
     * volatile lets the double-checked locking in getInstance publish a fully built object to
     * other threads.
     */
    private static volatile SoundUtils instance;
    private HashMap<Integer, Integer> soundDefault = new HashMap<>();

    public SoundUtils() {
        initSoundPool();
    }

    public static SoundUtils getInstance() {
        if (instance == null) {
            synchronized (SoundUtils.class) {
                if (instance == null) {
                    instance = new SoundUtils();
                }
            }
        }
        return instance;
    }

    private void initSoundPool() {
        if (Build.VERSION.SDK_INT >= 21) {
            SoundPool.Builder builder = new SoundPool.Builder();
//传入最多播放音频数量,
            builder.setMaxStreams(4);
//AudioAttributes是一个封装音频各种属性的方法
            AudioAttributes.Builder attrBuilder = new AudioAttributes.Builder();
//设置音频流的合适的属性
            attrBuilder.setLegacyStreamType(AudioManager.STREAM_MUSIC);
//加载一个AudioAttributes
            builder.setAudioAttributes(attrBuilder.build());
            mSoundPool = builder.build();
        } else {
//最多4个音效同时播放
            mSoundPool = new SoundPool(4, AudioManager.STREAM_MUSIC, 5);
        }

        // load returns the pool's sound id, which is stored under key 1 or 2. Loading is
        // asynchronous, so a play right after startup may find the clip not yet ready.
        soundDefault.put(1, mSoundPool.load(BaseApplication.getContext(), R.raw.a_e1, 1));
        soundDefault.put(2, mSoundPool.load(BaseApplication.getContext(), R.raw.a_e2, 1));

    }

    /**
     * id must be 1 or 2. Any other key gives null from the map, and unboxing it throws
     * NullPointerException. After recyc this method does nothing.
     */
    public void playMusicForID(int id) {
        if (mSoundPool != null) {
//播放音频，第二个参数为左声道音量;第三个参数为右声道音量;第四个参数为优先级;第五个参数为循环次数，0不循环，-1循环;第六个参数为速率，速率最低0.5最高为2，1代表正常速度
            mSoundPool.play(soundDefault.get(id).intValue(), 1, 1, 0, 0, 1);
        }
    }

    public void recyc() {
        if (instance != null) {
            instance = null;
        }
        if (mSoundPool != null) {
            //用来释放资源
            mSoundPool.release();
            mSoundPool = null;
        }
    }
}
