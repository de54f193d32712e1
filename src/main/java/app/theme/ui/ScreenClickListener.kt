/*
 * On a tap, shows the full-screen view only when this adapter is the controller's screensAdapter
 * and hides it otherwise, then scrolls to the tapped position.
 */
package app.theme.ui

import android.view.View

class ScreenClickListener(private val adapter: ThemeController.ScreenAdapter, private val controller: ThemeController, private val position: Int): View.OnClickListener {
    override fun onClick(v: View) {
        val open = adapter === controller.screensAdapter
        controller.getFullScreen().visibility = if (open) View.VISIBLE else View.GONE
        controller.fullScreenRecycler.scrollToPosition(position)
    }
}
