/*
 * Looks up the line_2 LinearLayout on each call, without caching; the !! throws when the activity
 * has no such view.
 */
package app.handlers

import android.widget.LinearLayout

import com.raldalia.directchatmessages.R
import com.raldalia.directchatmessages.activity.SelectDurationActivity

class Line2Provider(private val activity: SelectDurationActivity) :
    () -> LinearLayout {
    override fun invoke(): LinearLayout {
        return activity.findViewById<LinearLayout>(R.id.line_2)!!
    }
}
