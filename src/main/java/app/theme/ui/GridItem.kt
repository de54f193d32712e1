/*
 * Holds a grid entry; DiffUtil treats entries with the same url as one item and compares every
 * field to detect content changes.
 */
package app.theme.ui

import androidx.recyclerview.widget.DiffUtil

data class GridItem(val url: String, val title: String)

class GridItemCallback : DiffUtil.ItemCallback<GridItem>() {
    override fun areItemsTheSame(oldItem: GridItem, newItem: GridItem) = oldItem.url == newItem.url

    override fun areContentsTheSame(oldItem: GridItem, newItem: GridItem) = oldItem == newItem
}
