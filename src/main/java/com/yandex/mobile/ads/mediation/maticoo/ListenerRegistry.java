/*
 * Keeps a set of weakly referenced LoadListener objects for each placement id and sends one load
 * result to all of them. Adding and removing happen under one static lock. The notify methods
 * collect the live listeners and drop the placement's set while holding the lock, then call the
 * listeners outside it. Each notification is one-shot: afterwards, listeners must register again
 * to hear about that placement.
 */
package com.yandex.mobile.ads.mediation.maticoo;

import com.monetization.ads.mediation.base.MediatedAdRequestError;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public final class ListenerRegistry {

    /**
     * Static, so every ListenerRegistry instance synchronizes on the same monitor even though each
     * has its own map.
     */
    private static final Object lock = new Object();

    /**
     * Weak references let a listener be garbage-collected without being removed; collected entries
     * are skipped on notify and pruned on remove.
     */
    private final HashMap<String, Set<WeakReference<LoadListener>>> listeners = new HashMap<>();
    private final ErrorMapper errorMapper = new ErrorMapper();

    public final void addListener(
            String placementId,
            LoadListener listener
    ) {
        synchronized (lock) {
            Set<WeakReference<LoadListener>> weakReferences = listeners.get(placementId);
            if (weakReferences == null) {
                weakReferences = Collections.synchronizedSet(new HashSet());
                listeners.put(placementId, weakReferences);
            }

            if (weakReferences != null) {
                // Each call adds a new WeakReference, which compares by identity, so adding the
                // same listener twice keeps two entries and that listener is notified twice.
                weakReferences.add(new WeakReference<>(listener));
            }
        }
    }

    public final void removeListener(
            String placementId,
            LoadListener listener
    ) {
        synchronized (lock) {
            Set<WeakReference<LoadListener>> weakReferences = listeners.get(placementId);
            if (weakReferences != null) {
                Iterator<WeakReference<LoadListener>> iterator = weakReferences.iterator();
                while (iterator.hasNext()) {
                    LoadListener weakReference = iterator.next().get();
                    // Removes every entry whose referent equals the listener, so duplicates go
                    // together, and also prunes entries whose referents were already collected.
                    if (weakReference == null || weakReference.equals(listener)) {
                        iterator.remove();
                    }
                }
            }
        }
    }

    public final void notifyFailure(
            String placementId,
            int code,
            String message
    ) {
        ArrayList<LoadListener> tmpListeners = new ArrayList<>();
        synchronized (lock) {
            Set<WeakReference<LoadListener>> listeners = this.listeners.get(placementId);
            if (listeners != null) {

                // Gathers the still-reachable listeners while locked; removing the placement
                // afterwards means a second notify for the same id finds nothing.
                for (WeakReference<LoadListener> weakReference : new ArrayList<>(listeners)) {
                    LoadListener listener = weakReference.get();
                    if (listener != null) {
                        tmpListeners.add(listener);
                    }
                }
                this.listeners.remove(placementId);
            }
        }
        // The error is mapped once, and the same instance is given to every listener after the
        // lock is released.
        MediatedAdRequestError error = errorMapper.map(code, message);
        for (LoadListener tmpListener : tmpListeners) {
            tmpListener.onLoadFailed(placementId, error);
        }
    }

    public final void notifyLoaded(String placementId) {
        ArrayList<LoadListener> tmpListeners = new ArrayList<>();

        synchronized (lock) {
            Set<WeakReference<LoadListener>> listeners = this.listeners.get(placementId);
            if (listeners != null) {

                for (WeakReference<LoadListener> weakReference : new ArrayList<>(listeners)) {
                    LoadListener reference = weakReference.get();
                    if (reference != null) {
                        tmpListeners.add(reference);
                    }
                }
                // Same one-shot removal as in notifyFailure.
                this.listeners.remove(placementId);
            }
        }

        for (LoadListener listener : tmpListeners) {
            listener.onLoaded(placementId);
        }
    }
}
