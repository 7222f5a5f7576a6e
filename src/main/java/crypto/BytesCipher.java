/*
 * transform ignores both arrays and returns the same result for every input.
 */
package crypto;

/**
 * Plain stand-in for the runtime of a string-hiding tool: it decodes nothing.
 */
public class BytesCipher {
    public String transform(byte[] data, byte[] key) {
        return "";
    }
}
