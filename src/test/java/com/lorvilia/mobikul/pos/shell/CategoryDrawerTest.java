/*
 * Robolectric test of the sales screen's category drawer. Tea is placed in a drawer category and
 * Cake in none. Tapping the drawer's second entry should then leave Tea as the only product shown.
 */
package com.lorvilia.mobikul.pos.shell;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvilia.mobikul.pos.activity.MainActivity;
import com.lorvilia.mobikul.pos.db.AppDatabase;
import com.lorvilia.mobikul.pos.db.entity.Category;
import com.lorvilia.mobikul.pos.db.entity.Product;
import com.lorvilia.mobikul.pos.model.ProductCategoryModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

/** A category tapped in the sales screen's drawer leaves only its products on the grid. */
@RunWith(RobolectricTestRunner.class)
public class CategoryDrawerTest {

    @Test
    public void drawerCategoryShowsOnlyItsProducts() throws Exception {
        Shop.signedUp(RuntimeEnvironment.getApplication(), "ada@shop.test", "s3cret");
        Category drinks = new Category();
        // Id 7 is matched by the product's category id, which is held as the string "7".
        drinks.setCId(7);
        drinks.setCategoryName("Drinks");
        drinks.setActive(true);
        drinks.setIncludeInDrawerMenu(true);
        // Room rejects queries on the main thread by default, so the insert runs on its own
        // thread; join waits for it to finish before the products are stored.
        Thread writer = new Thread(() -> AppDatabase.getAppDatabase(RuntimeEnvironment.getApplication()).categoryDao().insert(drinks));
        writer.start();
        writer.join();
        Product tea = Shop.product("Tea", "2.50");
        ProductCategoryModel inDrinks = new ProductCategoryModel();
        inDrinks.setcId("7");
        tea.setProductCategories(Collections.singletonList(inDrinks));
        Shop.withProducts(RuntimeEnvironment.getApplication(), tea, Shop.product("Cake", "4.00"));

        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("menu", "msales")).setup().get();
        RecyclerView drawer = Ui.await(() -> {
            RecyclerView rv = main.getMMainBinding().categoryRvDrawer;
            return rv.getAdapter() != null && rv.getAdapter().getItemCount() == 2 ? rv : null;
        });
        // Both products must be shown before the tap, so the later single product can only come
        // from filtering.
        Ui.await(() -> main.getHome().getProducts().size() == 2);
        Ui.clickable(Ui.laidOut(drawer).getChildAt(1)).performClick();

        // Polls until the grid holds one product and returns its name; null otherwise.
        assertEquals("Tea", Ui.await(() -> main.getHome().getProducts().size() == 1 ? main.getHome().getProducts().get(0).getProductName() : null));
    }
}
