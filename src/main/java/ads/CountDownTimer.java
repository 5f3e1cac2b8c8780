/*
 * Counts down to a deadline on the elapsed-realtime clock, calling onTick about once per interval
 * and onFinish once when the time runs out. A Handler reschedules itself with message 1, cancel
 * removes that message, and pause freezes the remaining time in pausedRemaining. There is no start
 * method, so a caller sets stopTime and posts message 1 itself, as the ad manager does.
 */
package ads;

import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;

public abstract class CountDownTimer {

    public final long interval;
    public long millisRemaining;
    /**
     * Remaining time frozen by pause. Any positive value marks the timer paused; zero means it is
     * running or was never paused.
     */
    public long pausedRemaining;
    public boolean autoStart;
    /**
     * Deadline on SystemClock.elapsedRealtime, which keeps counting during sleep and ignores
     * wall-clock changes.
     */
    public long stopTime;
    public Handler tickHandler = new Handler() {
        @Override
        public void handleMessage(Message message) {
            synchronized (CountDownTimer.this) {
                long timeLeft = getTimeLeft();
                if (timeLeft <= 0) {
                    cancel();
                    onFinish();
                } else if (timeLeft < interval) {
                    // Less than one interval remains, so no tick is sent; the next message arrives
                    // at the deadline and takes the finish branch.
                    sendMessageDelayed(obtainMessage(1), timeLeft);
                } else {
                    long lastTickStart = SystemClock.elapsedRealtime();
                    onTick(timeLeft);
                    // Skip ticks that were missed while onTick was running
                    long delay;
                    // Example: with interval 1000 and an onTick that took 2300 ms, delay starts at
                    // -1300 and becomes 700, so the ticks stay on the interval grid.
                    for (delay = interval - (SystemClock.elapsedRealtime() - lastTickStart); delay < 0L; delay += interval) {
                    }

                    // onTick may have paused the timer; then no next tick is sent
                    if (!isPaused()) {
                        sendMessageDelayed(obtainMessage(1), delay);
                    }
                }
            }
        }
    };

    public CountDownTimer(long millisInFuture, long countDownInterval, boolean autoStart) {
        this.millisRemaining = millisInFuture;
        this.interval = countDownInterval;
        this.autoStart = autoStart;
    }

    public final void cancel() {
        tickHandler.removeMessages(1);
    }

    public void reset() {
        pausedRemaining = 0L;
    }

    public boolean isPaused() {
        return pausedRemaining > 0L;
    }

    public abstract void onFinish();

    public abstract void onTick(long millisUntilFinished);

    public void pause() {
        if (!isPaused()) {
            pausedRemaining = getTimeLeft();
            cancel();
        }
    }

    public long getTimeLeft() {
        long timeLeft;
        if (isPaused()) {
            timeLeft = pausedRemaining;
        } else {
            timeLeft = stopTime - SystemClock.elapsedRealtime();
            if (timeLeft < 0L) {
                timeLeft = 0L;
            }
        }
        return timeLeft;
    }
}
