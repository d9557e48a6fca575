/*
 * Holds one lazily created Observable that carries the connection-state text to its registered
 * observers.
 */
package com.calnedor.hang.rtprinter.observable;

import java.util.Observable;

/**
 * Tells the printer screens the connection state, as text.
 */
public class ConnStateObservable extends Observable {
    private static ConnStateObservable instance;

    public static synchronized ConnStateObservable getInstance() {
        if (instance == null) {
            instance = new ConnStateObservable();
        }
        return instance;
    }

    public void notifyConnState(CharSequence state) {
        // notifyObservers does nothing unless the changed flag is set, so each call sets it first.
        setChanged();
        notifyObservers(state);
    }
}
