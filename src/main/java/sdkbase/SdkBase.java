/*
 * Declares an empty public class with no fields or methods.
 */
package sdkbase;

public class SdkBase {
}
