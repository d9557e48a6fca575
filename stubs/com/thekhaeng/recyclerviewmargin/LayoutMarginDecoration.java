// Stand-in for the recyclerview-margin library (com.thekhaeng.recyclerviewmargin): puts an even margin around each item of a list or grid.
package com.thekhaeng.recyclerviewmargin;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class LayoutMarginDecoration extends RecyclerView.ItemDecoration {
    private final int spanCount;
    private final int margin;

    public LayoutMarginDecoration(int spanCount, int marginPx) {
        this.spanCount = Math.max(1, spanCount);
        this.margin = marginPx;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        outRect.left = margin;
        outRect.right = margin;
        outRect.top = position >= 0 && position < spanCount ? margin : margin / 2;
        outRect.bottom = margin / 2;
    }
}
