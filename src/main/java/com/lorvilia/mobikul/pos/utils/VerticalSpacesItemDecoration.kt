package com.lorvilia.mobikul.pos.utils

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Adds vertical gaps between items. The outer edge of the first and last item gets
 * initialPadding, or space when initialPadding is 0.
 */
class VerticalSpacesItemDecoration constructor(private val space: Int, private val initialPadding: Int = 0) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val adapterPosition = parent.getChildAdapterPosition(view)
        outRect.top = if (adapterPosition == 0) (if (initialPadding == 0) space else initialPadding) else space
        outRect.bottom = if (adapterPosition == state.itemCount - 1) (if (initialPadding == 0) space else initialPadding) else 0
    }
}
