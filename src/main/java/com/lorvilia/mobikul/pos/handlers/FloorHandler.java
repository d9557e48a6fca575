/*
 * Opens the floor form: each method looks up an AddFloorFragment by tag, creates one if none
 * exists, and, unless it is already added, passes it a floor and adds it over categoryFl on the
 * back stack. The context must be an AppCompatActivity, BaseActivity and FloorActivity, or the
 * casts throw.
 */
package com.lorvilia.mobikul.pos.handlers;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.lorvilia.mobikul.pos.R;
import com.lorvilia.mobikul.pos.activity.BaseActivity;
import com.lorvilia.mobikul.pos.activity.FloorActivity;
import com.lorvilia.mobikul.pos.db.entity.FloorModel;
import com.lorvilia.mobikul.pos.fragment.AddFloorFragment;
import com.lorvilia.mobikul.pos.utils.MCLog;

public class FloorHandler {
    private Context context;
    /**
     * Sent by addFloor; null when built with the one-argument constructor.
     */
    private FloorModel category;

    public FloorHandler(Context context, FloorModel category){
        this.context = context;
        this.category = category;
    }

    public FloorHandler(Context context){
        this.context = context;
    }

    public void addFloor(View v){
        FragmentTransaction ft = ((AppCompatActivity)context).getSupportFragmentManager().beginTransaction();
        ft.setCustomAnimations(R.anim.popupwindow_show, R.anim.popupwindow_hide);
        Fragment fragment = ((BaseActivity)context).mSupportFragmentManager.findFragmentByTag("AddFloorFragment");
        // The lookup tag equals the simple class name used as the tag below, so a fragment already
        // added is found again.
        if (fragment == null) {
            fragment = new AddFloorFragment();
        }
        // If it is already added, the begun transaction is never committed, so repeated taps open
        // one form only.
        if(!fragment.isAdded()) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("floor", category);
            fragment.setArguments(bundle);
            MCLog.d("name", ""+fragment.getClass().getSimpleName());
            ft.add((((FloorActivity)context).binding.categoryFl).getId(), fragment, fragment.getClass().getSimpleName());
            ft.addToBackStack(fragment.getClass().getSimpleName()).commit();
        }
    }

    public void onClickCategory(FloorModel category){
        FragmentTransaction ft = ((AppCompatActivity)context).getSupportFragmentManager().beginTransaction();
        ft.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left);
        Fragment fragment = ((BaseActivity)context).mSupportFragmentManager.findFragmentByTag("AddFloorFragment");
        if (fragment == null) {
            fragment = new AddFloorFragment();
        }
        if(!fragment.isAdded()) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("floor", category);
            // Unlike addFloor, this sends the clicked floor rather than the stored one and sets
            // edit mode.
            bundle.putBoolean("edit", true);
            fragment.setArguments(bundle);
            MCLog.d("name", ""+fragment.getClass().getSimpleName());
            ft.add((((FloorActivity)context).binding.categoryFl).getId(), fragment, fragment.getClass().getSimpleName());
            ft.addToBackStack(fragment.getClass().getSimpleName()).commit();
        }
    }
}
