package org.cocos2dx.lib;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the Cocos engine's script bridge: it keeps the scripts it is given, in order.
 */
public class Cocos2dxJavascriptJavaBridge {
    public static final List<String> scripts = new CopyOnWriteArrayList<>();

    /**
     * Unlike the Cocos engine's bridge, which runs the given script in its JavaScript engine, this
     * stub only appends it to scripts and always returns 1.
     */
    public static int evalString(String script) {
        scripts.add(script);
        return 1;
    }
}
