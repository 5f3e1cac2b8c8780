/*
 * Looks up the split_video TextView on each call, without caching; the !! throws when the activity
 * has no such view.
 */
package app.handlers

import android.widget.TextView

import com.raldalia.directchatmessages.R
import com.raldalia.directchatmessages.activity.SelectDurationActivity

class SplitVideoProvider(private val activity: SelectDurationActivity) :
    () -> TextView {
    override fun invoke(): TextView {
        return activity.findViewById<TextView>(R.id.split_video)!!
    }
}
