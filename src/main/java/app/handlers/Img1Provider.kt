/*
 * Looks up the img1 ImageView on each call, without caching; the !! throws when the activity has
 * no such view.
 */
package app.handlers

import android.widget.ImageView

import com.raldalia.directchatmessages.R
import com.raldalia.directchatmessages.activity.SelectDurationActivity

class Img1Provider(private val activity: SelectDurationActivity) :
    () -> ImageView {
    override fun invoke(): ImageView {
        return activity.findViewById<ImageView>(R.id.img1)!!
    }
}
