package com.rentetra.sbs

import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/** A bottom sheet that knows the FragmentManager it shows itself in, under its own tag. */
abstract class SmartBottomSheetDialogFragment(private val supportFragmentManager: FragmentManager) : BottomSheetDialogFragment() {

    abstract fun tagName(): String

    open fun show() {
        show(supportFragmentManager, tagName())
    }

    abstract class Builder<T : SmartBottomSheetDialogFragment> {
        abstract fun build(): T
    }
}
