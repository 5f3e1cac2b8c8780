package app.handlers;

import com.raldalia.directchatmessages.modal.VideoFile;

import java.util.Comparator;

/**
 * Orders parts by name, last name first; the list is reversed after this sort, so the grid shows
 * the parts from the first one on.
 */
public final class VideoFileComparator implements Comparator {
    public static final VideoFileComparator instance = new VideoFileComparator();

    @Override
    public final int compare(Object obj, Object obj2) {
        VideoFile videoFile = (VideoFile) obj;
        VideoFile otherVideoFile = (VideoFile) obj2;
        return otherVideoFile.getStrName().compareTo(videoFile.getStrName());
    }
}
