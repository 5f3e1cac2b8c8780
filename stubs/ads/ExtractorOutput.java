// Stand-in for ExoPlayer's ExtractorOutput (shaded inside the ads SDK).
package ads;

public interface ExtractorOutput {
    void seekMap(SeekMap map);

    void endTracks();

    TrackOutput track(int id, int type);
}
