package com.rentetra.sbs;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/** A bottom sheet that knows the FragmentManager it shows itself in, under its own tag; its Builder collects the arguments. */
public abstract class SmartBottomSheetDialogFragment extends BottomSheetDialogFragment {

    private final FragmentManager supportFragmentManager;

    public SmartBottomSheetDialogFragment(FragmentManager supportFragmentManager) {
        this.supportFragmentManager = supportFragmentManager;
    }

    public abstract String tagName();

    public void show() {
        show(supportFragmentManager, tagName());
    }

    public abstract static class Builder<T extends SmartBottomSheetDialogFragment> {
        protected Bundle argumentsBundle = new Bundle();

        public Bundle getArgumentsBundle() {
            return argumentsBundle;
        }

        public abstract T build();
    }
}
