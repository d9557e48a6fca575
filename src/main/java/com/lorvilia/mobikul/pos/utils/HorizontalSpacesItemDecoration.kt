/*
 * Gives the items of a horizontal list a gap of space before each item and an edge inset of
 * initialPadding, or space when that is 0, at both ends; the sides are swapped when isRtl is set.
 */
package com.lorvilia.mobikul.pos.utils

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class HorizontalSpacesItemDecoration constructor(private val space: Int, private val initialPadding: Int = 0, private val isRtl: Boolean = false) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {

        val adapterPosition = parent.getChildAdapterPosition(view)

        // Example with space 8, initialPadding 16 and three items, left to right: item 0 gets left
        // 16, item 1 left 8, and item 2 left 8 and right 16; a single item gets 16 on both sides.
        if (!isRtl) {
            if (adapterPosition == 0) {
                outRect.left = if (initialPadding == 0) space else initialPadding
            } else {
                outRect.left = space
            }

            if (adapterPosition == state.itemCount - 1) {
                outRect.right = if (initialPadding == 0) space else initialPadding
            } else {
                outRect.right = 0
            }
        } else {
            if (adapterPosition == 0) {
                outRect.right = if (initialPadding == 0) space else initialPadding
            } else {
                outRect.right = space
            }

            if (adapterPosition == state.itemCount - 1) {
                outRect.left = if (initialPadding == 0) space else initialPadding
            } else {
                outRect.left = 0
            }
        }
    }
}
