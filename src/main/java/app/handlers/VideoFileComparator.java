package app.handlers;

import com.raldalia.directchatmessages.modal.VideoFile;

import java.io.File;
import java.util.Comparator;

/**
 * Orders parts by when their file was written, newest first (names decide ties); each part is written after
 * the one before it and the list is reversed after this sort, so the grid shows the parts from the first one on.
 */
public final class VideoFileComparator implements Comparator {
    public static final VideoFileComparator instance = new VideoFileComparator();

    @Override
    public final int compare(Object obj, Object obj2) {
        VideoFile videoFile = (VideoFile) obj;
        VideoFile otherVideoFile = (VideoFile) obj2;
        int byTime = Long.compare(new File(otherVideoFile.getStrPath()).lastModified(), new File(videoFile.getStrPath()).lastModified());
        return byTime != 0 ? byTime : otherVideoFile.getStrName().compareTo(videoFile.getStrName());
    }
}
