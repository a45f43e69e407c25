// Stand-in for the com.xinqidian adcommon library's event bus: one LiveData per key. Not sticky:
// an observer only receives values set after it subscribed.
package com.xinqidian.adcommon.bus;

import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Observer;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;

public class LiveDataBus {
    private static final LiveDataBus INSTANCE = new LiveDataBus();

    private final Map<String, BusLiveData> bus = new HashMap<>();

    public static LiveDataBus get() {
        return INSTANCE;
    }

    public synchronized MutableLiveData<Object> with(String key) {
        BusLiveData data = bus.get(key);
        if (data == null) {
            data = new BusLiveData();
            bus.put(key, data);
        }
        return data;
    }

    private static class BusLiveData extends MutableLiveData<Object> {
        /** Counts the values set on this key. */
        private int version;

        @Override
        public void setValue(Object value) {
            version++;
            super.setValue(value);
        }

        @Override
        public void observe(@NonNull LifecycleOwner owner, @NonNull Observer<Object> observer) {
            super.observe(owner, new SkipOld(observer));
        }

        /** Passes on only the values set after it was made. */
        private class SkipOld implements Observer<Object> {
            private final Observer<Object> observer;
            private final int startVersion;

            SkipOld(Observer<Object> observer) {
                this.observer = observer;
                this.startVersion = version;
            }

            @Override
            public void onChanged(@Nullable Object o) {
                if (version > startVersion) {
                    observer.onChanged(o);
                }
            }
        }
    }
}
