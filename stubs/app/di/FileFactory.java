// Stand-in for an ads SDK graph type.
package app.di;

public class FileFactory extends Factory {
    public FileFactory(Object... args) {
    }
}
