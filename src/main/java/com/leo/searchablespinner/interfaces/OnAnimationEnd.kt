package com.leo.searchablespinner.interfaces

/** Called when the spinner dialog's reveal (true) or hide (false) animation ends. */
interface OnAnimationEnd {
    fun onAnimationEndListener(isRevealed: Boolean)
}
