/*
 * Holds a screenshot image view and an 8 dp corner radius in pixels; when the holder is built for
 * the ai_screen layout, it takes the image height from a dimension and derives the width from it.
 */
package app.theme.ui

import android.content.res.Resources
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.kaoso.purple.city.launchertheme.R

class ScreenViewHolder(itemView: View, isAiScreen: Boolean): RecyclerView.ViewHolder(itemView) {
    val cornerRadius = (8 * Resources.getSystem().displayMetrics.density).toInt().toFloat()
    val screenView: ImageView = itemView.findViewById(R.id.iv_screen)
    init {
        if (isAiScreen) {
            val itemHeight = itemView.context.resources.getDimensionPixelSize(R.dimen.screen_height)
            // Example: a 600 px dimension gives a width of 600 / 2.0277 = 295 px, with the height
            // kept at 600.
            screenView.layoutParams.width = (itemHeight / 2.0277f).toInt()
            screenView.layoutParams.height = itemHeight
        }
    }
}
