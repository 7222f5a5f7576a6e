/*
 * Provides a static print entry point that takes a tag and any object.
 */
package app.util;

public class Printer {

    public static void print(String tag, Object object) {
    }
}
