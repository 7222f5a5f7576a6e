package app.util;

import java.security.MessageDigest;

public class Md5Util {
    /**
     * A Char Pool
     */
    public static char[] HEX_DIGITS = "0123456789abcdef".toCharArray();

    /**
     * getInstance returns a new digest on each call, so no digest state is shared between calls.
     */
    public static MessageDigest getMd5Digest() {
        try {
            return MessageDigest.getInstance("MD5");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * A byte[] To A Hex-String
     *
     * @param aBytes byte[]
     * @param aOffset aOffset
     * @param aLen aLen
     * @return hex
     */
    public static String toHex(byte[] aBytes, int aOffset, int aLen) {
        // Two hex characters per byte. aOffset + aLen must stay within the array.
        StringBuffer hexBuf = new StringBuffer(2 * aLen);
        int end = aOffset + aLen;
        for (int i = aOffset; i < end; i++) {
            appendHex(aBytes[i], hexBuf);
        }
        return hexBuf.toString();
    }

    /**
     * Do a Md5 digest, then translate into hex format.
     *
     * @param aStr aStr
     * @return hex
     */
    public static String md5(String aStr) {
        if (aStr == null) {
            // A null input gives the empty string rather than a 32-character hash.
            return "";
        }
        // getBytes() uses the platform default charset, so the hash of non-ASCII text depends on
        // it.
        return md5(aStr.getBytes());
    }

    /**
     * Translate a bytes[] to a HexString.
     *
     * @param aBytes aBytes
     * @return hex
     */
    public static String toHex(byte[] aBytes) {
        return toHex(aBytes, 0, aBytes.length);
    }

    /**
     * Do a byte[] Md5 digest, then translage into hex format.
     */
    public static String md5(byte[] aBytes) {
        MessageDigest md5 = getMd5Digest();
        md5.update(aBytes);
        // The result is always 32 lowercase hex characters.
        return toHex(md5.digest());
    }

    public static void appendHex(byte aByte, StringBuffer aBuf) {
        int i;

        // Masking before the shift keeps the sign of a negative byte out of the index. For
        // example, 0xAB (-85) gives 10 and 11, which append "ab".
        i = (aByte & 0xf0) >> 4;
        char h = HEX_DIGITS[i];

        i = (aByte & 0x0f);
        char l = HEX_DIGITS[i];

        aBuf.append(h);
        aBuf.append(l);
    }

}
