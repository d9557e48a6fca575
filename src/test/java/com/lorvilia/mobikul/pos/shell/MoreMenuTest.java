package com.lorvilia.mobikul.pos.shell;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvilia.mobikul.pos.activity.MainActivity;
import com.lorvilia.mobikul.pos.activity.ProductActivity;
import com.lorvilia.mobikul.pos.databinding.MoreRvItemsBinding;
import com.lorvilia.mobikul.pos.fragment.MoreFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The More menu opens each entry's screen by its id (7: products). */
@RunWith(RobolectricTestRunner.class)
public class MoreMenuTest {

    @Test
    public void moreEntryOpensItsScreen() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("menu", "mMore")).setup().get();
        MoreFragment more = (MoreFragment) main.getSupportFragmentManager().findFragmentByTag(MoreFragment.class.getSimpleName());
        RecyclerView manage = more.getBinding().moreQuicklyManageRv;
        Ui.laidOut(manage);
        MoreRvItemsBinding row = DataBindingUtil.getBinding(manage.getChildAt(0));
        assertEquals(7, row.getData().getId());
        Ui.clickable(row.getRoot()).performClick();

        assertEquals(ProductActivity.class.getName(), Ui.nextStarted(main).getComponent().getClassName());
    }
}
