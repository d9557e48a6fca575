// Stand-in for the drag-and-drop RecyclerView library (com.wonshinhyo.dragrecyclerview): a plain RecyclerView; the category list uses it only as a list.
package com.wonshinhyo.dragrecyclerview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

public class DragRecyclerView extends RecyclerView {
    public DragRecyclerView(Context context) {
        super(context);
    }

    public DragRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
