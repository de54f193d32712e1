/*
 * Robolectric tests start MainActivity and check three things: the screens list opens and closes
 * the full-screen view, the grid lays out in columns and its taps search the store, and each
 * button launches its intent. The helpers find a laid-out row, poll until an image loads and
 * capture the next started activity.
 */
package app.theme.ui

import android.content.Intent
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.kaoso.purple.city.launchertheme.R
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric.buildActivity
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper.idleMainLooper

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    val activity = buildActivity(MainActivity::class.java).setup().get()

    fun item(list: Int, position: Int) = activity.findViewById<RecyclerView>(list).layoutManager!!.findViewByPosition(position)!!

    /**
     * Tries up to 99 times, draining the main looper and sleeping 9 ms each time, which gives
     * image loading about a second to set a drawable.
     */
    fun loads(image: ImageView) = (1..99).any { idleMainLooper(); Thread.sleep(9); image.drawable != null }

    /**
     * Returns the intent Robolectric recorded as started after the click.
     */
    fun tap(view: View) = view.performClick().let { shadowOf(activity).nextStartedActivity }

    /**
     * Unwraps the intent handed to the chooser, so the share or attach intent can be checked.
     */
    fun chosen(id: Int) = tap(activity.findViewById(id)).getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!

    @Test fun screensShowAndOpenAndCloseFullScreen() {
        val screen = item(R.id.rv_screens, 2) as ImageView
        assertTrue(loads(screen))
        screen.performClick()
        idleMainLooper()
        val full = item(R.id.rv_layout2, 2)
        // -1 is MATCH_PARENT, so full-screen items fill the width.
        assertEquals(-1, full.layoutParams.width)
        full.performClick()
        assertEquals(View.GONE, activity.findViewById<View>(R.id.layout2).visibility)
    }

    @Test fun gridShowsThemesInThreeColumnsAndATapSearchesTheStore() {
        val theme = item(R.id.rv_grid, 0)
        // Items 0 and 2 share a top edge, so the first row holds at least three items.
        assertEquals(theme.top, item(R.id.rv_grid, 2).top)
        assertTrue(loads(theme.findViewById(R.id.iv_thumb)))
        assertEquals("market://search?q=Dark%20Violet", tap(theme).dataString)
        // Items with the same title but different urls count as different items.
        assertFalse(GridItemCallback().areItemsTheSame(GridItem("u", "a"), GridItem("v", "a")))
    }

    @Test fun buttonsSetTheWallpaperShareAndOpenTheStore() {
        assertNotNull(activity.contentResolver.openInputStream(chosen(R.id.b_apply_theme).data!!))
        assertEquals("https://play.google.com/store/apps/details?id=${activity.packageName}", chosen(R.id.ib_share).getStringExtra(Intent.EXTRA_TEXT))
        assertEquals("market://details?id=${activity.packageName}", tap(activity.findViewById(R.id.ib_option)).dataString)
    }
}
