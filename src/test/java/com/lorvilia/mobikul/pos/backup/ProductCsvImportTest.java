/*
 * Drives the product screen's CSV import end to end under Robolectric. Setting up the screen
 * leaves a template file in its external files folder. The test appends one product row to that
 * file, presses import and accepts the confirmation dialog. It then polls the database until a
 * product appears and checks the name, price and quantity. The database is closed around each run
 * so no rows carry over.
 */
package com.lorvilia.mobikul.pos.backup;

import com.lorvilia.mobikul.pos.TestDatabase;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.DialogFragment;

import com.lorvilia.mobikul.pos.R;
import com.lorvilia.mobikul.pos.activity.ProductActivity;
import com.lorvilia.mobikul.pos.db.AppDatabase;
import com.lorvilia.mobikul.pos.db.entity.Product;

import java.io.File;
import java.io.FileWriter;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Products filled into the CSV template the product screen saves are imported into the catalog. */
@RunWith(RobolectricTestRunner.class)
public class ProductCsvImportTest {

    @Before
    @After
    public void freshDb() {
        TestDatabase.close();
    }

    @Test
    public void productsFromTheCsvTemplateAreImported() throws Exception {
        ProductActivity products = Robolectric.buildActivity(ProductActivity.class).setup().get();
        File template = new File(products.getExternalFilesDir(null), "mcpos-csv/product.csv");
        // Append mode (true) keeps whatever the screen wrote and adds the product after it. Of the
        // fifteen comma-separated fields, 12.50 and 40 are the values the assertions expect back
        // as price and quantity.
        try (FileWriter row = new FileWriter(template, true)) {
            row.write("Green tea,GT-1,8901,12.50,,7,40,5,1,1,1,0,0,0,0\n");
        }

        products.binding.importCsv.performClick();
        // Idling the main looper lets the dialog tagged "Dlog" be added, so it can be found and
        // its OK button tapped.
        shadowOf(Looper.getMainLooper()).idle();
        ((DialogFragment) products.getSupportFragmentManager().findFragmentByTag("Dlog")).requireView().findViewById(R.id.dlgOk).performClick();

        Product[] imported = new Product[1];
        // The import finishes off the main thread, so waitFor keeps retrying until a product is
        // seen. The one-element array carries that product out of the lambda.
        BackupRestoreTest.waitFor(() -> (imported[0] = first(products)) != null);
        assertEquals("Green tea", imported[0].getProductName());
        assertEquals("12.50", imported[0].getPrice());
        assertEquals("40", imported[0].getQuantity());
    }

    /**
     * Reads the product table on a new thread and joins it, returning the first row, or null while
     * the table is empty. An interruption during the join is rethrown unchecked.
     */
    private static Product first(ProductActivity context) {
        Product[] found = new Product[1];
        Thread reader = new Thread(() -> {
            List<Product> all = AppDatabase.getAppDatabase(context).productDao().getAll();
            if (!all.isEmpty()) found[0] = all.get(0);
        });
        reader.start();
        try {
            reader.join();
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
        return found[0];
    }
}
