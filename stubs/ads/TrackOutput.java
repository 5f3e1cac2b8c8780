// Stand-in for ExoPlayer's TrackOutput (shaded inside the ads SDK).
package ads;

public interface TrackOutput {
}
