/*
 * Holds one lazily created shared Logger, built under a lock on SyncLock with a second null check
 * so that racing first callers create only one.
 */
package app.util;

import common.SyncLock;

public class Logger {

    public static Logger instance = null;

    public static Logger getInstance() {
        if (instance == null) {
            synchronized (SyncLock.class) {
                if (instance == null) {
                    instance = new Logger();
                }
            }
        }
        return instance;
    }

    public void log(String log) {
    }
}
