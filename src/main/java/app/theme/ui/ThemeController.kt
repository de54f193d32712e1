/*
 * Drives an Activity's theme preview screen: it looks views up lazily by id, and three adapters
 * feed the screenshot strip, the full-screen screenshot list and the theme grid. Because the
 * lookups are lazy, the activity's content view must be set before any view property or
 * attachAdapters is used. Constructing the controller initialises the StartApp SDK.
 */
package app.theme.ui

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.TextView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import coil.load
import coil.transform.RoundedCornersTransformation
import com.kaoso.purple.city.launchertheme.R
import com.startapp.sdk.adsbase.StartAppSDK

class ThemeController(private val activity: Activity) {

    val tvDownloads by lazy { activity.findViewById<TextView>(R.id.tv_downloads) }
    private val tvAds by lazy { activity.findViewById<TextView>(R.id.tv_ads) }
    val applyThemeButton by lazy { activity.findViewById<Button>(R.id.b_apply_theme) }
    private val fullScreen by lazy { activity.findViewById<FrameLayout>(R.id.layout2) }
    val gridRecycler by lazy { activity.findViewById<RecyclerView>(R.id.rv_grid) }
    private val screensRecycler by lazy { activity.findViewById<RecyclerView>(R.id.rv_screens) }
    val fullScreenRecycler by lazy { activity.findViewById<RecyclerView>(R.id.rv_layout2) }
    val shareButton by lazy { activity.findViewById<ImageButton>(R.id.ib_share) }
    val optionButton by lazy { activity.findViewById<ImageButton>(R.id.ib_option) }

    val gridAdapter by lazy {  GridAdapter() }
    val screensAdapter by lazy {  ScreenAdapter() }
    val fullScreenAdapter by lazy {  ScreenAdapter(R.layout.ai_screen2) }

    /**
     * Java callers see this accessor as fullScreenView().
     */
    @JvmName("fullScreenView")
    fun getFullScreen(): FrameLayout = fullScreen

    /**
     * Each adapter is created on first access here, and calling this again reassigns the same
     * instances.
     */
    fun attachAdapters() {
        screensRecycler.adapter = screensAdapter
        fullScreenRecycler.adapter = fullScreenAdapter
        gridRecycler.adapter = gridAdapter
    }

    init {
        // This runs on every construction, before any view or adapter is touched.
        StartAppSDK.init(activity, "YOUR_STARTAPP_APP_ID", true)
    }



    /**
     * Serves the same three bundled screenshots; with the default layout the holder resizes its
     * image, while other layouts keep their XML sizes.
     */
    inner class ScreenAdapter(private val layoutId: Int = R.layout.ai_screen): RecyclerView.Adapter<ScreenViewHolder>() {
        private val screens: List<String> = listOf("screen_1.webp", "screen_2.webp", "screen_3.webp")

        override fun getItemCount(): Int = screens.size

        override fun onBindViewHolder(holder: ScreenViewHolder, position: Int) {
            val imageUrl = "file:///android_asset/screen/" + screens[position]
            holder.screenView.load(imageUrl) {
                transformations(RoundedCornersTransformation(holder.cornerRadius, holder.cornerRadius, holder.cornerRadius, holder.cornerRadius))
            }
            // A new listener is set on every bind, so it carries the current position.
            holder.itemView.setOnClickListener(ScreenClickListener(this, this@ThemeController, position))
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ScreenViewHolder {
            return ScreenViewHolder(LayoutInflater.from(parent.context).inflate(layoutId, parent, false), layoutId == R.layout.ai_screen)
        }
    }

    /**
     * Items arrive through submitList, and GridItemCallback lets the list diff changes instead of
     * rebinding every cell.
     */
    inner class GridAdapter : ListAdapter<GridItem, GridViewHolder>(GridItemCallback()) {

        override fun onBindViewHolder(holder: GridViewHolder, position: Int) {
            val item = currentList[position]
            holder.thumbView.load(item.url) {
                // Only the top two corners are rounded, by the padding value, which leaves the
                // bottom edge square.
                transformations(RoundedCornersTransformation(holder.padding.toFloat(), holder.padding.toFloat(), 0f, 0f))
            }
            holder.nameView.text = item.title
            holder.itemView.setOnClickListener(GridClickListener(this@ThemeController, item))
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GridViewHolder {
            return GridViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.ai_grid, parent, false))
        }

    }
}
