package com.lorvilia.mobikul.pos.activity;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import com.lorvilia.mobikul.pos.R;
import com.lorvilia.mobikul.pos.db.AppDatabase;
import com.lorvilia.mobikul.pos.helper.AppSharedPref;
import com.lorvilia.mobikul.pos.helper.Helper;

/**
 * Base of the app's screens: keeps the current screen in {@link #context} for code that has no
 * other context, gives the database and the fragment manager, a blocking loader, the title and the
 * shared options menu (menu_main; each screen shows the items it uses). The chosen language and
 * font scale apply to every screen.
 */
public class BaseActivity extends AppCompatActivity {

    /** The screen in front (set on create and resume). */
    public static Context context;

    public AppDatabase db;

    public FragmentManager mSupportFragmentManager;

    /** This screen's own base context, before the language wrapper (the system print service needs it). */
    public Context originalContext;

    private Dialog loader;

    public static Context getContext() {
        return context;
    }

    public AppDatabase getDb() {
        if (db == null) db = AppDatabase.getAppDatabase(this);
        return db;
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        originalContext = newBase;
        super.attachBaseContext(Helper.Companion.setAppLanguage(newBase, AppSharedPref.getLang(newBase, "en"), AppSharedPref.getFontSize(newBase)));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        db = AppDatabase.getAppDatabase(this);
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

    /** The shared menu, every item hidden: a screen shows (and handles) the ones it uses. */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.clear();
        getMenuInflater().inflate(R.menu.menu_main, menu);
        for (int i = 0; i < menu.size(); i++) menu.getItem(i).setVisible(false);
        return true;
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
