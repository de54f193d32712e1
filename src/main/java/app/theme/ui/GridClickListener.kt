/*
 * Opens a market search for the tapped item's title; the title is URL-encoded, so spaces become
 * %20.
 */
package app.theme.ui

import android.content.Intent
import android.net.Uri
import android.view.View

class GridClickListener(controller: ThemeController, private val item: GridItem): View.OnClickListener {
    override fun onClick(v: View) {
        v.context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=" + Uri.encode(item.title))))
    }
}
