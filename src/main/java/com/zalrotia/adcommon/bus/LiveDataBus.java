/*
 * Hands out one shared LiveData per string key through a single static instance, creating it on
 * first request.
 */
package com.zalrotia.adcommon.bus;

import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Observer;
import android.support.annotation.NonNull;

import java.util.HashMap;
import java.util.Map;

/**
 * Event bus over LiveData: one shared MutableLiveData per key. Its values are events, so an
 * observer gets only what is posted after it subscribed, never an earlier event again.
 */
public class LiveDataBus {

    private static final LiveDataBus INSTANCE = new LiveDataBus();
    /**
     * Keyed by event name. The requested type is not checked, so every caller of a key shares one
     * instance whatever class it passes.
     */
    private final Map<String, BusLiveData<Object>> bus = new HashMap<>();

    public static LiveDataBus get() {
        return INSTANCE;
    }

    @SuppressWarnings("unchecked")
    public synchronized <T> MutableLiveData<T> with(String key, Class<T> type) {
        if (!bus.containsKey(key)) {
            bus.put(key, new BusLiveData<>());
        }
        return (MutableLiveData<T>) bus.get(key);
    }

    public MutableLiveData<Object> with(String key) {
        return with(key, Object.class);
    }

    private static class BusLiveData<T> extends MutableLiveData<T> {
        private int version;

        @Override
        public void setValue(T value) {
            // postValue also ends in setValue on the main thread, so every post raises the version
            // too.
            version++;
            super.setValue(value);
        }

        @Override
        public void observe(@NonNull LifecycleOwner owner, @NonNull final Observer<T> observer) {
            // LiveData hands a new observer the current value at once. The version is unchanged
            // then, so the wrapper drops that value. For example, with version 3 at subscription,
            // the next post makes it 4 and is delivered.
            final int subscribedAt = version;
            super.observe(owner, new Observer<T>() {
                @Override
                public void onChanged(T t) {
                    if (version > subscribedAt) {
                        observer.onChanged(t);
                    }
                }
            });
        }
    }
}
