// Plain stand-in for the Filament renderer, written for this project: the calls succeed, nothing is drawn.
package com.google.android.filament;

public class EntityManager {
    private static final EntityManager INSTANCE = new EntityManager();
    private int last;

    public static EntityManager get() {
        return INSTANCE;
    }

    /** Entities are plain ids; 0 is never handed out. */
    public synchronized int create() {
        return ++last;
    }
}
