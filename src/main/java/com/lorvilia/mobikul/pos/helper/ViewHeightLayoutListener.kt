package com.lorvilia.mobikul.pos.helper

import android.view.View
import android.view.ViewTreeObserver

// Runs once after the first layout pass, then detaches itself
class ViewHeightLayoutListener(private val view: View) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        // Detaching here keeps it from firing on every later relayout.
        view.viewTreeObserver.removeOnGlobalLayoutListener(this)
    }
    
}
