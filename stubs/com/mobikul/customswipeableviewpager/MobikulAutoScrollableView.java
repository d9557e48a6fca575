// Stand-in for the auto-scrolling pager library (com.mobikul.customswipeableviewpager): a ViewPager that moves to the next page every few seconds while attached.
package com.mobikul.customswipeableviewpager;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

public class MobikulAutoScrollableView extends ViewPager {
    private static final long INTERVAL_MS = 4000;
    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            if (getAdapter() != null && getAdapter().getCount() > 0) {
                setCurrentItem((getCurrentItem() + 1) % getAdapter().getCount(), true);
            }
            postDelayed(this, INTERVAL_MS);
        }
    };

    public MobikulAutoScrollableView(Context context) {
        super(context);
    }

    public MobikulAutoScrollableView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        postDelayed(next, INTERVAL_MS);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(next);
        super.onDetachedFromWindow();
    }
}
