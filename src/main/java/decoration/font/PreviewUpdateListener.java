package decoration.font;

/** Receives the decorated text of the row the user picked. */
public interface PreviewUpdateListener {
    void setPreviewText(String text);
}
