package utils

object TimeUtils {

    /** A length in ms as m:ss, or h:mm:ss from one hour on. */
    fun Long.timeMillisToString(): String {
        val totalSeconds = this / 1000
        val hours = totalSeconds / 3600
        val minutes = totalSeconds % 3600 / 60
        val seconds = totalSeconds % 60
        return if (hours > 0) {
            String.format("%d:%02d:%02d", hours, minutes, seconds)
        } else {
            String.format("%d:%02d", minutes, seconds)
        }
    }
}
