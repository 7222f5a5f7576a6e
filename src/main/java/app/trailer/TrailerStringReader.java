/*
 * Reads a UTF-8 string stored at the end of a file as string bytes, then a 2-byte little-endian
 * length, then the 8 MAGIC bytes. readTrailingString seeks backwards from the end and checks the
 * marker with matchesMagic. It then reads the length with readLittleEndianShort and reads that
 * many bytes just before it. It returns an empty string when the marker or a positive length is
 * missing, and null when any exception is caught.
 */
package app.trailer;

import java.io.DataInput;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class TrailerStringReader {

    // marker bytes expected at the very end of the file
    public static final byte[] MAGIC = new byte[] {0x6c, 0x74, 0x6c, 0x6f, 0x76, 0x65, 0x7a, 0x68};


    // 读取文件末尾的字符串
    public static String readTrailingString(File file) {
        RandomAccessFile randomAccessFile = null;
        String trailingString = null;
        try {
            randomAccessFile = new RandomAccessFile(file, "r");
            long fileLength = randomAccessFile.length();

            byte[] buffer = new byte[MAGIC.length];

            // read magic
            long magicStartPos = fileLength - buffer.length;
            // For a file shorter than eight bytes this position is negative; seek then throws an
            // IOException, which is caught, so the method returns null.
            randomAccessFile.seek(magicStartPos);
            randomAccessFile.readFully(buffer);
            if (!matchesMagic(buffer)) {
                return "";  // 如果不匹配，返回空字符串
            }

            // read length
            long tLengthStartPos = magicStartPos - 2;
            randomAccessFile.seek(tLengthStartPos);
            short tLength = readLittleEndianShort(randomAccessFile);
            // A short limits the string to 32767 bytes; a length with the high bit set reads as
            // negative and is rejected here.
            if (tLength <= 0) {
                return "";
            }

            // 计算字符串的开始位置
            long startPos = tLengthStartPos - tLength;
            randomAccessFile.seek(startPos);

            // 读取字符串
            buffer = new byte[tLength];
            randomAccessFile.readFully(buffer);
            trailingString = new String(buffer, "UTF-8");

        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // The finally block runs on every path, including the early empty-string returns, so
            // the file is closed each time.
            if (randomAccessFile != null) {
                try {
                    randomAccessFile.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }


        return trailingString;
    }

    /**
     * Compares byte by byte and rejects a buffer of the wrong length first.
     */
    public static boolean matchesMagic(byte[] buffer) {
        if (buffer.length != MAGIC.length) {
            return false;
        }
        for (int i = 0; i < MAGIC.length; i++) {
            if (buffer[i] != MAGIC[i]) {
                return false;
            }
        }
        return true;
    }

    // 小端序读取两个字节的整数
    public static short readLittleEndianShort(DataInput dataInput) throws IOException {
        // 读取两个字节
        byte[] bytes = new byte[2];
        dataInput.readFully(bytes);
        // 使用 ByteBuffer 来处理字节顺序
        return ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN).getShort(0);
    }

}
