// Stand-in for Mp4Composer (com.daasuu.mp4compose.composer, served by no registry here), with only the
// members the app calls. It really cuts [trimStartMs, trimEndMs] out of the source MP4 by handing on to
// org.mp4parser (isoparser/muxer): the samples are copied, not re-encoded, so a cut starts at the sync
// sample (key frame) at or before trimStartMs. The fill mode is kept but not applied (no size is ever
// set, so the output keeps the input's size). The work and every listener call run on the composer's
// own worker thread.
package com.daasuu.mp4compose.composer;

import com.daasuu.mp4compose.FillMode;

import org.mp4parser.Container;
import org.mp4parser.muxer.Movie;
import org.mp4parser.muxer.Track;
import org.mp4parser.muxer.builder.DefaultMp4Builder;
import org.mp4parser.muxer.container.mp4.MovieCreator;
import org.mp4parser.muxer.tracks.ClippedTrack;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class Mp4Composer {
    private final String srcPath;
    private final String destPath;
    private long trimStartMs = 0;
    private long trimEndMs = -1;
    private FillMode fillMode = FillMode.PRESERVE_ASPECT_FIT;
    private Listener listener;
    private ExecutorService executorService;
    private volatile boolean canceled;

    public interface Listener {
        void onProgress(double progress);

        void onCurrentWrittenVideoTime(long timeUs);

        void onCompleted();

        void onCanceled();

        void onFailed(Exception exception);
    }

    public Mp4Composer(String srcPath, String destPath) {
        this.srcPath = srcPath;
        this.destPath = destPath;
    }

    /** Keeps [trimStartMs, trimEndMs] of the source; -1 as the end means up to the end. */
    public Mp4Composer trim(long trimStartMs, long trimEndMs) {
        this.trimStartMs = trimStartMs;
        this.trimEndMs = trimEndMs;
        return this;
    }

    public Mp4Composer fillMode(FillMode fillMode) {
        this.fillMode = fillMode;
        return this;
    }

    public Mp4Composer listener(Listener listener) {
        this.listener = listener;
        return this;
    }

    /** Starts the work on a worker thread; does nothing if already started. */
    public synchronized Mp4Composer start() {
        if (executorService != null) {
            return this;
        }
        executorService = Executors.newSingleThreadExecutor();
        executorService.execute(new Runnable() {
            @Override
            public void run() {
                compose();
            }
        });
        executorService.shutdown();
        return this;
    }

    /** Stops unfinished work (the listener then gets onCanceled); never blocks, may be called any time. */
    public void cancel() {
        canceled = true;
    }

    private void compose() {
        File dest = new File(destPath);
        try {
            progress(0d);
            Movie source = MovieCreator.build(srcPath);
            double durationSec = 0;
            for (Track track : source.getTracks()) {
                durationSec = Math.max(durationSec, (double) track.getDuration() / track.getTrackMetaData().getTimescale());
            }
            double startSec = trimStartMs / 1000d;
            double endSec = trimEndMs < 0 ? durationSec : Math.min(trimEndMs / 1000d, durationSec);
            if (startSec >= durationSec || endSec <= startSec) {
                throw new IllegalArgumentException("trim range " + trimStartMs + ".." + trimEndMs
                        + " ms is outside the source of " + (long) (durationSec * 1000) + " ms");
            }
            // without re-encoding a part must begin on a sync sample
            for (Track track : source.getTracks()) {
                if (track.getSyncSamples() != null && track.getSyncSamples().length > 0) {
                    startSec = syncTimeAtOrBefore(track, startSec);
                }
            }
            Movie movie = new Movie();
            movie.setMatrix(source.getMatrix());
            for (Track track : source.getTracks()) {
                long timescale = track.getTrackMetaData().getTimescale();
                long[] durations = track.getSampleDurations();
                long time = 0;
                int from = -1;
                int to = durations.length;
                for (int i = 0; i < durations.length; i++) {
                    if (from < 0 && (double) time / timescale >= startSec) {
                        from = i;
                    }
                    if ((double) time / timescale >= endSec) {
                        to = i;
                        break;
                    }
                    time += durations[i];
                }
                if (from >= 0 && from < to) {
                    movie.addTrack(new ClippedTrack(track, from, to));
                }
            }
            if (canceled) {
                finishCanceled(dest);
                return;
            }
            progress(0.5d);
            Container container = new DefaultMp4Builder().build(movie);
            FileOutputStream out = new FileOutputStream(dest);
            try {
                container.writeContainer(out.getChannel());
            } finally {
                out.close();
            }
            for (Track track : source.getTracks()) {
                track.close();
            }
            if (canceled) {
                finishCanceled(dest);
                return;
            }
            progress(1d);
            if (listener != null) {
                listener.onCompleted();
            }
        } catch (Exception e) {
            if (canceled) {
                finishCanceled(dest);
                return;
            }
            if (listener != null) {
                listener.onFailed(e);
            }
        }
    }

    private static double syncTimeAtOrBefore(Track track, double timeSec) {
        long timescale = track.getTrackMetaData().getTimescale();
        long[] durations = track.getSampleDurations();
        long[] syncSamples = track.getSyncSamples();
        double result = 0;
        long time = 0;
        int next = 0;
        for (int i = 0; i < durations.length && next < syncSamples.length; i++) {
            if (syncSamples[next] == i + 1) {
                double sampleTime = (double) time / timescale;
                if (sampleTime > timeSec) {
                    break;
                }
                result = sampleTime;
                next++;
            }
            time += durations[i];
        }
        return result;
    }

    private void progress(double value) {
        if (listener != null) {
            listener.onProgress(value);
        }
    }

    private void finishCanceled(File dest) {
        dest.delete();
        if (listener != null) {
            listener.onCanceled();
        }
    }
}
