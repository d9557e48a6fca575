package com.lorvilia.mobikul.pos.shell;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvilia.mobikul.pos.R;
import com.lorvilia.mobikul.pos.activity.MainActivity;
import com.lorvilia.mobikul.pos.activity.MainDashActivity;
import com.lorvilia.mobikul.pos.handlers.HomeFragmentHandler;
import com.lorvilia.mobikul.pos.model.CartModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The dashboard's sales card opens the sales screen with the database's products; a tap puts one in the cart. */
@RunWith(RobolectricTestRunner.class)
public class SalesHomeTest {

    @Test
    public void salesCardShowsProductsAndTapAddsToCart() throws Exception {
        Shop.signedUp(RuntimeEnvironment.getApplication(), "ada@shop.test", "s3cret");
        Shop.withProducts(RuntimeEnvironment.getApplication(), Shop.product("Tea", "2.50"), Shop.product("Cake", "4.00"));

        MainDashActivity dash = Robolectric.buildActivity(MainDashActivity.class).setup().get();
        dash.findViewById(R.id.sales_card).performClick();
        Intent sales = Ui.nextStarted(dash);
        assertEquals("msales", sales.getStringExtra("menu"));

        MainActivity main = Ui.open(sales);
        RecyclerView products = Ui.await(() -> {
            RecyclerView rv = main.getHome().getBinding().productRv;
            return rv.getAdapter() != null && rv.getAdapter().getItemCount() == 2 ? rv : null;
        });
        Ui.laidOut(products);
        products.getChildAt(0).performClick();

        CartModel cart = HomeFragmentHandler.storedCart(main);
        assertEquals(1, cart.getProducts().size());
        assertEquals(1.0, Double.parseDouble(cart.getProducts().get(0).getCartQty()), 0.0);
        assertEquals(cart.getProducts().get(0).getProductName(), main.getHome().getBinding().getCartData().getProducts().get(0).getProductName());
    }
}
