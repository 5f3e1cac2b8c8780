// Stand-in for ExoPlayer's SeekMap (shaded inside the ads SDK).
package ads;

public interface SeekMap {
}
