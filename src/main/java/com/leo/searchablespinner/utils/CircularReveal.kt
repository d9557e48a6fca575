/*
 * Animates a dialog's whole window as a circle that grows from its center to show it, or shrinks
 * to hide it. For a hide, it dismisses the dialog when the animation ends. In both directions it
 * then tells the OnAnimationEnd callback which direction finished.
 */
package com.leo.searchablespinner.utils

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.app.Dialog
import android.graphics.Rect
import android.view.ViewAnimationUtils

import com.leo.searchablespinner.interfaces.OnAnimationEnd

import kotlin.math.hypot

object CircularReveal {

    /**
     * @msg Circular reveal or hide animation for the dialog window
     */
    fun startReveal(
        toReveal: Boolean,
        dialog: Dialog,
        onAnimationEnd: OnAnimationEnd,
        animationDuration: Int
    ) {

        // The dialog must already have a window, and its decorView is animated directly.
        val decorView = dialog.window!!.decorView

        val rect = Rect()
        decorView.getGlobalVisibleRect(rect)
        val width = decorView.measuredWidth
        val height = decorView.measuredHeight

        // The center of the view's visible on-screen rect is used as the circle's center.
        val x = rect.exactCenterX().toInt()
        val y = rect.exactCenterY().toInt()
        // Half the diagonal reaches every corner from the center; e.g. 600x800 gives
        // hypot(300,400)=500, plus 50 is 550, so a reveal grows 0→550 and a hide shrinks 550→0.
        val startRadius = if (toReveal) 0f else hypot((width / 2f).toDouble(), (height / 2f).toDouble()).toFloat() + 50
        val endRadius = if (toReveal) hypot((width / 2f).toDouble(), (height / 2f).toDouble()).toFloat() + 50 else 0f

        val anim = ViewAnimationUtils.createCircularReveal(
            decorView,
            x, y,
            startRadius,
            endRadius
        )

        anim.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                // The dismiss waits until the shrink ends, so the dialog stays visible while it
                // animates.
                if (!toReveal) {
                    dialog.dismiss()
                }
                onAnimationEnd.onAnimationEndListener(toReveal)
            }
        })

        anim.duration = animationDuration.toLong()
        anim.start()
    }

}
