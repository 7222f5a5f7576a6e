package filename;

import app.util.Md5Util;

public class DefaultFileNameGenerator implements FileNameGenerator {
    @Override
    public String generate(String url) {
        return Md5Util.md5(url);
    }
}
