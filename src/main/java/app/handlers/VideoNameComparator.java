/*
 * Singleton comparator that orders VideoFile objects by name using String.compareTo. That
 * comparison is case-sensitive and goes by UTF-16 code unit, so "B.mp4" sorts before "a.mp4". A
 * null name throws NullPointerException.
 */
package app.handlers;

import com.raldalia.directchatmessages.modal.VideoFile;

import java.util.Comparator;

public final class VideoNameComparator implements Comparator {
    public static final VideoNameComparator instance = new VideoNameComparator();

    @Override
    public final int compare(Object obj, Object obj2) {
        VideoFile videoFile = (VideoFile) obj;
        VideoFile otherVideoFile = (VideoFile) obj2;
        String strName = videoFile.getStrName();
        String otherStrName = otherVideoFile.getStrName();
        return strName.compareTo(otherStrName);
    }
}
