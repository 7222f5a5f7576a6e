/*
 * One method that maps a url to a file name; DefaultFileNameGenerator implements it.
 */
package filename;

public interface FileNameGenerator {
    String generate(String url);
}
