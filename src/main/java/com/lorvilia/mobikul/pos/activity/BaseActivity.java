package com.lorvilia.mobikul.pos.activity;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

/**
 * Base of the app's screens: keeps the current screen in {@link #context} for code that has no
 * other context, gives the database and the fragment manager, a blocking loader, the title and the
 * shared options menu.
 */
public class BaseActivity extends AppCompatActivity {

    /** The screen in front (set on create and resume). */
    public static Context context;

    public FragmentManager mSupportFragmentManager;

    private Dialog loader;

    public static Context getContext() {
        return context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        mSupportFragmentManager = getSupportFragmentManager();
    }

    @Override
    protected void onResume() {
        super.onResume();
        context = this;
    }

    /** Shows a loader that blocks the screen until {@link #requestDidFinish()}. */
    public void requestDidStart() {
        if (isFinishing()) return;
        if (loader == null) {
            loader = new Dialog(this);
            loader.setContentView(new ProgressBar(this));
            loader.setCancelable(false);
            if (loader.getWindow() != null)
                loader.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        if (!loader.isShowing()) loader.show();
    }

    public void requestDidFinish() {
        if (loader != null && loader.isShowing()) {
            try {
                loader.dismiss();
            } catch (Exception ignored) {
            }
        }
    }

    public void setActionbarTitle(String title) {
        if (getSupportActionBar() != null) getSupportActionBar().setTitle(title);
        else setTitle(title);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        requestDidFinish();
        super.onDestroy();
    }
}
