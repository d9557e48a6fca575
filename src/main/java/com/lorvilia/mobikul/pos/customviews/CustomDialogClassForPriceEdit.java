/*
 * Lets a user override the unit price of a cart product and then refreshes the cart totals. On
 * yes, a nonzero numeric entry becomes the product's special price and the product's discount is
 * cleared. The product is put back into the cart list at its old position, and the cart totals are
 * recalculated through Helper. The hosting CartActivity is then told to redraw its summary. The
 * product and CartModel passed to the constructor are edited in place, so the caller sees the
 * changes. A second routine rebuilds one line's subtotal without its inclusive tax and persists
 * the whole cart.
 */
package com.lorvilia.mobikul.pos.customviews;

import android.app.Dialog;
import android.content.ContentValues;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.pixplicity.easyprefs.library.Prefs;
import com.lorvilia.mobikul.pos.PosApplication;
import com.lorvilia.mobikul.pos.R;
import com.lorvilia.mobikul.pos.activity.CartActivity;
import com.lorvilia.mobikul.pos.db.entity.OptionValues;
import com.lorvilia.mobikul.pos.db.entity.Options;
import com.lorvilia.mobikul.pos.db.entity.Product;
import com.lorvilia.mobikul.pos.helper.AppSharedPref;
import com.lorvilia.mobikul.pos.helper.Helper;
import com.lorvilia.mobikul.pos.model.CartModel;
import com.lorvilia.mobikul.pos.utils.MCLog;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Locale;

public class CustomDialogClassForPriceEdit extends Dialog implements
        View.OnClickListener {
    /**
     * Product being edited; the same object is written back into cartData.
     */
    private Product product;
    /**
     * Cart whose product list and totals this dialog changes in place.
     */
    private CartModel cartData;
    /**
     * Must be a CartActivity, because the yes branch casts it to one.
     */
    private Context context;
    public Dialog d;
    public Button yes;
    public Button remove;

    public CustomDialogClassForPriceEdit(Context context, Product product, CartModel data) {
        super(context);
        this.context=context;
        this.product=product;
        this.cartData=data;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCanceledOnTouchOutside(false);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.edit_price_dialog);
        yes = (Button) findViewById(R.id.btn_yes);
        yes.setOnClickListener(this);
        remove = (Button) findViewById(R.id.btn_remove);

        remove.setOnClickListener(this);
        findViewById(R.id.btn_no).setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_yes:{

                String  discount_value= ((EditText)findViewById(R.id.discount_et)).getText().toString();
                // Empty input, zero and non-numeric text all fail this check and fall through to
                // the error branch.
                if (!discount_value.isEmpty() &&  parsePriceOrZero(discount_value)!=0  ){

                    Helper.Companion.validateProdutPrice(product);
                    // The typed text is stored as-is in both the raw and the formatted special
                    // price fields.
                    product.setSpecialPrice(discount_value);
                    product.setFormattedSpecialPrice(discount_value);
                    // The cart must be updated before the activity refreshes, so the summary reads
                    // the recalculated totals.
                    updateCart(product);
                    ((CartActivity)context).refreshCartSummary(cartData);
                    dismiss();
                }
                else{
                    Helper.Companion.shake(context,findViewById(R.id.dialog_ll));
                    findViewById(R.id.error_text).setVisibility(View.VISIBLE);
                    if(!discount_value.isEmpty())
                    ((TextView)findViewById(R.id.error_text)).setText(R.string.enter_valid_price);
                }
                break;
            }

            default:{
                dismiss();
                break;
            }
        }
    }

    private double parsePriceOrZero(String value) {
        try {
            return Double.parseDouble(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Swaps the edited product into the cart at its existing position and recomputes totals. It
     * assumes the product is already in the cart. If no pId matches, index ends equal to the list
     * size and remove throws IndexOutOfBoundsException. Only the first product with a matching pId
     * is replaced.
     */
    private void updateCart(Product product) {
        // Clears any earlier discount on the product before the totals are recomputed.
        product.setDiscount(0);
        product.setFormattedDiscount("0");
        int index = 0;
        for (Product productModel : cartData.getProducts()) {
            if (product.getPId() == productModel.getPId()) {
                break;
            }
            index++;
        }
        // Removing and re-adding at the same index keeps the cart's item order unchanged.
        cartData.getProducts().remove(index);
        cartData.getProducts().add(index, product);
        Helper.Companion.recalcualculateCartTotals(cartData);
    }

    /**
     * Recomputes one cart line from its unit price, excluding any inclusive tax. The unit price is
     * the special price, or the regular price when no special price is set, plus the prices of
     * selected options. The method then patches the cart subtotal, tax and grand total and saves
     * the cart to shared preferences.
     */
    private void removeItemTaxToCalaclteActualTax(Product product) {
        var qty =Double.parseDouble(product.getCartQty());
        Double.parseDouble(product.getPurchaseCost());
        double purchaseCost;
        // An empty special price means none is set, so the regular price is the base.
        if (product.getSpecialPrice().isEmpty()) {
            Helper.Companion.currencyConverter(Double.parseDouble(product.getPrice()), context);
            purchaseCost=Double.parseDouble(product.getPrice());
        } else {
            Helper.Companion.currencyConverter(Double.parseDouble(product.getSpecialPrice()), context);
            purchaseCost=Double.parseDouble(product.getSpecialPrice());
        }

        for(int j=0;j< product.getOptions().size();j++){

            // Free-text options (text and textarea, compared case-insensitively) carry no price
            // and are skipped. Only values marked addToCart with a non-empty price add to the unit
            // cost.
            if(!((Options) product.getOptions().get(j)).getType().equalsIgnoreCase("text") && !((Options) product.getOptions().get(j)).getType().equalsIgnoreCase("textarea")){
                for (OptionValues o : ((Options) product.getOptions().get(j)).getOptionValues()) {
                    if(o.isAddToCart() && !o.getOptionValuePrice().isEmpty()){
                        Double.parseDouble(o.getOptionValuePrice());
                        purchaseCost += Double.parseDouble(o.getOptionValuePrice());
                    }
                }
            }
        }

        double tax=0.0;
        // Tax is extracted only for taxable, tax-inclusive products. In every other case tax stays
        // 0 and the full cost counts toward the subtotal.
        if (product.isTaxableGoodsApplied() && product.getProductTax()!=null&& !product.getProductTax().toString().isEmpty()  && product.isInclusive() )
        {
            // Example with a percentage rate: rate 10 and unit cost 110 give a tax of 110 × 10/110
            // = 10, leaving 100 before tax.
            if ( product.getProductTax().getType().contains("%")){
                double converted = Double.parseDouble(product.getProductTax().getTaxRate());
                // tax part contained in a tax-inclusive price
                tax = (purchaseCost * (converted/(converted+100)));
            }
            else {
                // A flat tax is a fixed amount converted by Helper, regardless of the price.
                tax = Helper.Companion.currencyConverter(Double.parseDouble(product.getProductTax().getTaxRate()), context);
            }
        }
        // Locale.ENGLISH fixes '.' as the decimal separator, so the formatted grand total can be
        // fed back into Double.parseDouble further down.
        DecimalFormat decimalFormat = (DecimalFormat) NumberFormat.getNumberInstance(Locale.ENGLISH);
        decimalFormat.applyPattern(Helper.Companion.getPattern(PosApplication.getInstance()));
        decimalFormat.setRoundingMode(RoundingMode.HALF_EVEN);
        if (Prefs.getBoolean("is_3d", false))
            decimalFormat.applyPattern(Helper.Companion.getPattern(PosApplication.getInstance()));

        // Example: qty 2 with unit cost 110 and inclusive tax 10 gives a line subtotal of 2 × 100
        // = 200.
        var price =qty*(purchaseCost-tax);
        // The old line subtotal must be subtracted before it is overwritten on the next line, and
        // the new one added back after. Keeping this order keeps the cart subtotal equal to the
        // sum of its lines.
        cartData.getTotals().setSubTotal("" + (Double.parseDouble(cartData.getTotals().getSubTotal())-Double.parseDouble(product.getCartProductSubtotal())));
        product.setCartProductSubtotal("" +  price);
        cartData.getTotals().setSubTotal("" + (Double.parseDouble(cartData.getTotals().getSubTotal())+Double.parseDouble(product.getCartProductSubtotal())));
        product.setFormattedCartProductSubtotal(Helper.Companion.currencyFormater(Helper.Companion.currencyConverter(Double.parseDouble(product.getCartProductSubtotal()), context), context));
        MCLog.d(ContentValues.TAG, "updateCart: " + product.getCartQty());
        MCLog.d(ContentValues.TAG, "updateCart: " + product.getFormattedCartProductSubtotal());
        // Uses the same pId lookup and positional replace as updateCart, with the same requirement
        // that the product is already in the cart.
        int index = 0;
        for (Product productModel : cartData.getProducts()) {
            if (product.getPId() == productModel.getPId()) {
                break;
            }
            index++;
        }
        cartData.getProducts().remove(index);
        cartData.getProducts().add(index, product);
        var totalQty=Double.parseDouble(cartData.getTotals().getQty());
        cartData.getTotals().setQty("" + totalQty);
        // Subtracts the product's tax, as calculateTax computes it on the new line subtotal, from
        // the cart's tax total.
        var totalTax=Double.parseDouble(cartData.getTotals().getTax())-Double.parseDouble(calculateTax(product,  Double.parseDouble(product.getCartProductSubtotal())));
        cartData.getTotals().setTax("" + totalTax);
        // The subtotal goes through currencyConverter here, but the tax and discount totals are
        // used as stored.
        var grandTotal=Helper.Companion.currencyConverter(Double.parseDouble(cartData.getTotals().getSubTotal()), context)+
                Double.parseDouble(cartData.getTotals().getTax())-
                Double.parseDouble(cartData.getTotals().getDiscount());

        // The grand and round totals are stored as strings formatted with the app's number
        // pattern.
        cartData.getTotals().setGrandTotal("" + (decimalFormat.format(grandTotal)));
        cartData.getTotals().setRoundTotal("" + (decimalFormat.format(grandTotal)));
        // Return carts get a leading "-" on the formatted subtotal, grand total and round total,
        // but not on the tax.
        String isReturn="";
        if(AppSharedPref.isReturnCart(context))
            isReturn="-";

        cartData.getTotals().setFormatedSubTotal(isReturn+ Helper.Companion.currencyFormater(Helper.Companion.currencyConverter(Double.parseDouble(cartData.getTotals().getSubTotal()), context), context));
        cartData.getTotals().setFormatedTax(Helper.Companion.currencyFormater(Double.parseDouble(cartData.getTotals().getTax()), context));
        cartData.getTotals().setFormatedGrandTotal(isReturn+ Helper.Companion.currencyFormater(Double.parseDouble((decimalFormat.format(grandTotal))), context));
        cartData.getTotals().setFormatedRoundTotal(isReturn+ Helper.Companion.currencyFormater(Double.parseDouble((decimalFormat.format(grandTotal))), context));
        // Saves the whole cart as a string, so the changed totals outlive this dialog.
        AppSharedPref.setCartData(context, Helper.Companion.fromCartModelToString(cartData));

    }
    /**
     * Returns the tax for an amount as a string, or "0.0" when the product has no applicable tax.
     * With a percentage type, an amount of 200 and a rate of 5 give (200/100) × 5 = 10.0. With any
     * other type, the flat rate is converted, whatever the amount. Unlike the routine above, it
     * does not check whether the tax is inclusive.
     */
    public String calculateTax(Product product, double totalPriceWithoutTax) {

        var tax="";
        if(product.isTaxableGoodsApplied() && product.getProductTax()!=null&& !product.getProductTax().toString().isEmpty() )
        {
            if ( product.getProductTax().getType().contains("%")){
                tax = ""+(totalPriceWithoutTax/100)*Double.parseDouble(product.getProductTax().getTaxRate());
            }
            else {
                tax = ""+Helper.Companion.currencyConverter(Double.parseDouble(product.getProductTax().getTaxRate()), context);
            }
        }
        else {
            tax = "0.0";
        }
        return tax;
    }
}
