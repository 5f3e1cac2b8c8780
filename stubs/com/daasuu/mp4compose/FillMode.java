// Stand-in for Mp4Composer's FillMode (com.daasuu.mp4compose, served by no registry here).
package com.daasuu.mp4compose;

public enum FillMode {
    PRESERVE_ASPECT_FIT,
    PRESERVE_ASPECT_CROP
}
