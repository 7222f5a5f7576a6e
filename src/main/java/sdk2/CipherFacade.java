/*
 * Routes data and a key through one shared static cipher instance and returns its string result.
 */
package sdk2;

public final class CipherFacade {
    public static final crypto.BytesCipher cipher = new crypto.BytesCipher();

    public static String transform(byte[] data, byte[] key) {
        return cipher.transform(data, key);
    }
}
