package com.raldalia.directchatmessages.modal;

// A video on the phone or a part written by the splitter: its path, file name and length in ms.
public class VideoFile {
    private String strPath;
    private String strName;
    private Long duration;

    public String getStrPath() {
        return strPath;
    }

    public void setStrPath(String strPath) {
        this.strPath = strPath;
    }

    public String getStrName() {
        return strName;
    }

    public void setStrName(String strName) {
        this.strName = strName;
    }

    public Long getDuration() {
        return duration;
    }

    public void setDuration(Long duration) {
        this.duration = duration;
    }
}
