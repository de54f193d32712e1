/*
 * Holds one grid cell's title and thumbnail views, and when each holder is created it sizes the
 * thumbnail to a third of the screen width less six paddings, with a height proportional to that
 * width.
 */
package app.theme.ui

import android.content.res.Resources
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.kaoso.purple.city.launchertheme.R

class GridViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
    val padding = (4 * Resources.getSystem().displayMetrics.density).toInt()
    val nameView: TextView = itemView.findViewById(R.id.tv_name)
    val thumbView: ImageView = itemView.findViewById(R.id.iv_thumb)

    init {
        // Example: a 1080 px wide screen at density 3 gives a padding of 12, a width of (1080 -
        // 72) * 0.33 = 332 px and a height of 332.64 * 1.775 = 590 px.
        val itemWidth = (itemView.context.resources.displayMetrics.widthPixels - padding * 6) * .33f
        thumbView.layoutParams.width = itemWidth.toInt()
        thumbView.layoutParams.height = (itemWidth * 1.775f).toInt()
    }
}
