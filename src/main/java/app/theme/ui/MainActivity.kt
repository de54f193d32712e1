/*
 * Builds the main screen by creating a ThemeController, setting the layout and having the
 * controller attach its adapters. It then fills the grid from bundled asset files. It also wires
 * the apply, share and option buttons to outside intents: setting the bundled wallpaper, sharing a
 * store link and opening the store page.
 */
package app.theme.ui

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.kaoso.purple.city.launchertheme.R

class MainActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val controller = ThemeController(this)
        setContentView(R.layout.activity_main)
        controller.attachAdapters()
        // Each file under assets/grid becomes an item whose url is its asset path and whose title
        // drops the last extension, so "Dark Violet.png" gives "Dark Violet".
        controller.gridAdapter.submitList(assets.list("grid")!!.map { GridItem("file:///android_asset/grid/$it", it.substringBeforeLast('.')) })
        val wallpaper = Uri.parse("android.resource://$packageName/${R.raw.wallpaper}")
        // ACTION_ATTACH_DATA offers the raw wallpaper image to apps that accept images, and the
        // button's text becomes the chooser title.
        controller.applyThemeButton.setOnClickListener { startActivity(Intent.createChooser(Intent(Intent.ACTION_ATTACH_DATA).setDataAndType(wallpaper, "image/*"), controller.applyThemeButton.text)) }
        val share = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=$packageName")
        controller.shareButton.setOnClickListener { startActivity(Intent.createChooser(share, null)) }
        controller.optionButton.setOnClickListener { startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName"))) }
    }
}
