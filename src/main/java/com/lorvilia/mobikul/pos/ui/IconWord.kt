package com.lorvilia.mobikul.pos.ui

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.appcompat.widget.AppCompatTextView

/**
 * The word of the icon just before it in the same parent: it shows and hides with that icon, and a
 * tap on it is a tap on the icon.
 */
class IconWord(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs), ViewTreeObserver.OnPreDrawListener {

    private val icon get() = (parent as? ViewGroup)?.let { it.getChildAt(it.indexOfChild(this) - 1) }

    init {
        setOnClickListener { icon?.performClick() }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        viewTreeObserver.addOnPreDrawListener(this)
    }

    override fun onDetachedFromWindow() {
        viewTreeObserver.removeOnPreDrawListener(this)
        super.onDetachedFromWindow()
    }

    override fun onPreDraw(): Boolean {
        val shown = icon?.visibility ?: return true
        if (shown == visibility) return true
        visibility = shown
        return false
    }
}
