/*
 * Serializes the data with Gson and evaluates window.NativeCallCocos.<name>(json) in the game; the
 * && guard skips the call when that object is undefined.
 */
package org.cocos2dx.javascript.bridge

import com.google.gson.Gson
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge

/** Calls from the app into the game's scripts. */
object NativeCallCocosBridge {

    /** The game's function of this name, called with the data as JSON. */
    class CallbackFunction(private val name: String) {
        fun callback(data: Any?) {
            Cocos2dxJavascriptJavaBridge.evalString("window.NativeCallCocos && window.NativeCallCocos.$name(${Gson().toJson(data)})")
        }
    }
}
