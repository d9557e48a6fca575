/*
 * Robolectric test of barcode scanning on the sales screen. The scan menu action starts the
 * portrait capture activity, and a result carrying Tea's barcode puts Tea in the stored cart.
 */
package com.lorvilia.mobikul.pos.shell;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.appcompat.widget.Toolbar;

import com.google.zxing.client.android.Intents;
import com.lorvilia.mobikul.pos.R;
import com.lorvilia.mobikul.pos.activity.CaptureActivityPortrait;
import com.lorvilia.mobikul.pos.activity.MainActivity;
import com.lorvilia.mobikul.pos.db.entity.Product;
import com.lorvilia.mobikul.pos.handlers.HomeFragmentHandler;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The sales screen's scan button opens the portrait scanner; the code it reads puts that product in the cart. */
@RunWith(RobolectricTestRunner.class)
public class BarcodeScanTest {

    @Test
    public void scannedBarcodeAddsItsProduct() throws Exception {
        Shop.signedUp(RuntimeEnvironment.getApplication(), "ada@shop.test", "s3cret");
        Product tea = Shop.product("Tea", "2.50");
        // The same code is returned as the scan result below, which ties the result to Tea rather
        // than Cake.
        tea.setBarCode("4006381333931");
        Shop.withProducts(RuntimeEnvironment.getApplication(), tea, Shop.product("Cake", "4.00"));

        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("menu", "msales")).setup().get();
        Toolbar bar = Ui.await(() -> main.findViewById(androidx.appcompat.R.id.action_bar));
        // Runs the menu item's action as a tap on the toolbar entry would.
        bar.getMenu().performIdentifierAction(R.id.menu_item_scan_barcode, 0);
        Intent scan = Ui.nextStarted(main);
        assertEquals(CaptureActivityPortrait.class.getName(), scan.getComponent().getClassName());

        // Delivers RESULT_OK to the request that started the scanner, with the code under the
        // ZXing scan result key.
        shadowOf(main).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra(Intents.Scan.RESULT, "4006381333931"));
        // Null while the cart is empty, which keeps the await polling.
        String added = Ui.await(() -> HomeFragmentHandler.storedCart(main).getProducts().isEmpty() ? null
                : HomeFragmentHandler.storedCart(main).getProducts().get(0).getProductName());
        assertEquals("Tea", added);
    }
}
