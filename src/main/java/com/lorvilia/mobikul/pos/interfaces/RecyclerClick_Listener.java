/*
 * Click and long-click callbacks for a list item, giving its view and position.
 */
package com.lorvilia.mobikul.pos.interfaces;

import android.view.View;

public interface RecyclerClick_Listener {
    void onClick(View view, int position);

    void onLongClick(View view, int position);
}
