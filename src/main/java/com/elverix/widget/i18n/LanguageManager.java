/*
 * Keeps one process-wide list of language observers held through weak references, so registering
 * does not keep an observer alive; entries whose observer has been collected are dropped each time
 * another is added.
 */
package com.elverix.widget.i18n;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class LanguageManager {
    private List<WeakReference<LanguageObserver>> observers = new ArrayList<WeakReference<LanguageObserver>>();

    /**
     * The holder class is loaded on the first getInstance call, and JVM class initialization
     * creates the single instance exactly once.
     */
    private static class SingletonHolder {
        private static LanguageManager instance = new LanguageManager();
    }


    private LanguageManager() {
    }

    public static LanguageManager getInstance() {
        return SingletonHolder.instance;
    }

    /**
     * Duplicates are not filtered; every call appends a new entry, after dropping the entries
     * whose observer is gone.
     */
    public void addObserver(LanguageObserver observer) {
        for (Iterator<WeakReference<LanguageObserver>> it = observers.iterator(); it.hasNext(); ) {
            if (it.next().get() == null) {
                it.remove();
            }
        }
        observers.add(new WeakReference<LanguageObserver>(observer));
    }
}
