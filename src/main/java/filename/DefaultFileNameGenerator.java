/*
 * Names cached files by the MD5 of the full url, keeping the extension that MimeTypeMap finds, so
 * one url always maps to one name; a url ending in "v.mp4" gives the hash plus ".mp4".
 */
package filename;

import android.text.TextUtils;
import android.webkit.MimeTypeMap;
import app.util.Md5Util;

/** The MD5 of the url, plus "." and the url's file extension when it has one. */
public class DefaultFileNameGenerator implements FileNameGenerator {
    @Override
    public String generate(String url) {
        String extension = MimeTypeMap.getFileExtensionFromUrl(url);
        String name = Md5Util.md5(url);
        return TextUtils.isEmpty(extension) ? name : name + "." + extension;
    }
}
