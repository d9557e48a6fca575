/*
 * Lists the stored payment types and hosts AddPaymentTypeFragment for adding or editing one.
 * onCreate sets up the toolbar, binds a fresh empty PaymentType together with a
 * PaymentTypeHandler, and calls setCategory. setCategory asks DataBaseController for the payment
 * types and fills the RecyclerView in its callback. The binding is public because the fragment
 * directly changes its data, edit flag and button visibility. The search and barcode menu entries
 * are hidden on this screen.
 */
package com.lorvilia.mobikul.pos.payment;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;

import com.lorvilia.mobikul.pos.R;
import com.lorvilia.mobikul.pos.activity.BaseActivity;
import com.lorvilia.mobikul.pos.databinding.ActivityPaymentTypeBinding;
import com.lorvilia.mobikul.pos.db.DataBaseController;
import com.lorvilia.mobikul.pos.db.entity.PaymentType;
import com.lorvilia.mobikul.pos.handlers.PaymentTypeHandler;
import com.lorvilia.mobikul.pos.interfaces.DataBaseCallBack;

import java.util.ArrayList;
import java.util.List;

public class PaymentTypeActivity extends BaseActivity {

    public ActivityPaymentTypeBinding binding;
    /**
     * The adapter holds this same list, so each reload clears and refills it in place rather than
     * replacing it.
     */
    private List<PaymentType> categories;
    private PaymenTypeAdapter typeAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_payment_type);
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setTitle(getString(R.string.payment_methods));
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        // The binding and the handler receive the same blank object, so edits made through the
        // layout are visible to the handler.
        PaymentType paymentType = new PaymentType();
        binding.setData(paymentType);
        binding.setHandler(new PaymentTypeHandler(this, paymentType));
        categories = new ArrayList<>();
        setCategory();
    }

    public void setCategory() {
        // Starts the loading indicator. Both callback paths end it with requestDidFinish before
        // doing anything else.
        requestDidStart();
        DataBaseController.getInstanse().getPaymentTypes(this, new DataBaseCallBack() {
            @Override
            public void onSuccess(Object object, String method_type) {
                requestDidFinish();
                // An empty result is recognised by its string form "[]" and hides the list area
                // through setVisibility(false).
                if (!object.toString().equalsIgnoreCase("[]")) {
                    // If the string forms of the current and the new list are equal, the list and
                    // adapter are left alone, but visibility is still set to true.
                    if (!categories.toString().equalsIgnoreCase(object.toString())) {
                        if (categories.size() > 0) {
                            categories.clear();
                        }
                        // The cast relies on the callback delivering a List<PaymentType>.
                        categories.addAll((List<PaymentType>) object);
                        // The adapter is created on the first non-empty load. Later loads only
                        // notify it, because it already holds the categories list.
                        if (typeAdapter == null) {
                            typeAdapter = new PaymenTypeAdapter(PaymentTypeActivity.this, categories);
                            binding.categoryRv.setAdapter(typeAdapter);
                        } else {
                            typeAdapter.notifyDataSetChanged();
                        }
                    }
                    binding.setVisibility(true);
                } else {
                    binding.setVisibility(false);
                }
            }

            @Override
            public void onFailure(int error_code, String msg) {
                requestDidFinish();
                // Concatenating with "" turns a null message into the text "null" instead of
                // failing.
                Toast.makeText(PaymentTypeActivity.this, "" + msg, Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        // Hides the search and barcode scan entries because this screen has no use for them.
        menu.findItem(R.id.menu_item_search).setVisible(false);
        menu.findItem(R.id.menu_item_scan_barcode).setVisible(false);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow acts as back. Every selection returns true, so the event counts
        // as handled.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return true;
    }
}
