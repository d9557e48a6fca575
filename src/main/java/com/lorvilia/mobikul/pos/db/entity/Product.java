/*
 * Models a catalog product and, in the same object, its state inside a cart or return cart, with
 * Gson keys for every field. Many setters notify data binding observers so bound forms and cart
 * rows refresh; the rest change silently. A set of error getters derive form messages. Each stays
 * blank until displayError is set, then reports an empty field, and for price, purchase cost,
 * quantity and weight also text that is not a plain signed decimal. The context-taking constructor
 * prepares a new, enabled product for entry.
 */
package com.lorvilia.mobikul.pos.db.entity;

import android.content.Context;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import com.google.gson.annotations.SerializedName;
import com.lorvilia.mobikul.pos.model.ProductCategoryModel;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A product of the catalog; table Product. Prices and quantities are numeric text. The cart*
 * fields are not columns: they carry the product's state inside a cart.
 */
public class Product extends BaseObservable implements Serializable {
    /**
     * The field initializers give empty categories and options lists, quantity "0", the return and
     * cart quantities "0.0", and empty formatted price, special price and image.
     */
    public Product() {
    }

    /**
     * The form of a new product (the product screen passes itself); it starts enabled.
     */
    public Product(Context context) {
        // Initializers run before this body, so this assignment overrides the false default of
        // enabled.
        this();
        enabled = true;
    }

    /**
     * Numeric product id, 0 until assigned; it is read and written through getPId and setPId.
     */
    @SerializedName("pId")
    private int pId;
    @SerializedName("product_name")
    private String productName;
    @SerializedName("product_s_deccription")
    private String productShortDes;
    @SerializedName("sku")
    private String sku;
    /**
     * Primitive booleans default to false, so a product from the no-arg constructor is disabled,
     * untaxed, not inclusive and not tracked.
     */
    @SerializedName("is_enabled")
    private boolean enabled;
    @SerializedName("description")
    private String description;
    @SerializedName("mrp")
    private String mrp;
    @SerializedName("price")
    private String price;
    @SerializedName("purchase_cost")
    private String purchaseCost;
    /**
     * Formatted price and special price start as "", while formattedSpecialPrice and
     * formattedDiscount have no default and start null.
     */
    @SerializedName("formatted_price")
    private String formattedPrice = "";
    @SerializedName("special_price")
    private String specialPrice = "";
    @SerializedName("formatted_special_price")
    private String formattedSpecialPrice;
    @SerializedName("is_taxable_goods_applied")
    private boolean taxableGoodsApplied;
    /**
     * A Tax object embedded in the product and serialized with it under product_tax.
     */
    @SerializedName("product_tax")
    private Tax productTax;
    @SerializedName("is_inclusive")
    private boolean inclusive;
    @SerializedName("track_inventory")
    private boolean trackInventory;
    /**
     * Stock count as text, default "0"; getQuantityError validates it.
     */
    @SerializedName("quantity")
    private String quantity = "0";
    @SerializedName("stock_availability")
    private boolean stock;
    /**
     * The only float amount; the other prices and costs are text.
     */
    @SerializedName("discount")
    private float discount;
    @SerializedName("formatted_discount")
    private String formattedDiscount;
    @SerializedName("image")
    private String image = "";
    @SerializedName("weight")
    private String weight;
    @SerializedName("barCode")
    private String barCode;
    /**
     * Both lists start empty, so callers can add to them or iterate without a null check unless a
     * setter stores null.
     */
    @SerializedName("productCategories")
    private List<ProductCategoryModel> productCategories = new ArrayList<>();
    @SerializedName("options")
    private List<Options> options = new ArrayList<>();
    @SerializedName("sortOrder")
    private int sortOder;
    @SerializedName("low_stock_qty")
    private int lowStockQty;
    @SerializedName("hsncode")
    private String hsncode;
    @SerializedName("tags")
    private String tags;
    /**
     * Return quantities default to "0.0", the same text as cartQty below.
     */
    @SerializedName("return_qty")
    private String returnQty = "0.0";
    @SerializedName("return_cart_qty")
    private String returnCartQty = "0.0";
    @SerializedName("extras")
    private String extras;
    /**
     * cartQty, the subtotals, lastSellingPrice, refferenceQty and taxAmount describe the product
     * inside a cart, yet Gson still serializes them with the catalog fields.
     */
    @SerializedName("cartQty")
    private String cartQty = "0.0";
    @SerializedName("cartProductSubtotal")
    private String cartProductSubtotal;
    @SerializedName("formattedCartProductSubtotal")
    private String formattedCartProductSubtotal;
    @SerializedName("lastSellingPrice")
    private String lastSellingPrice;
    @SerializedName("refferenceQty")
    private String refferenceQty;
    @SerializedName("taxAmount")
    private String taxAmount;
    @SerializedName("displayError")
    private boolean displayError;

    public int getPId() {
        return pId;
    }

    public void setPId(int pId) {
        this.pId = pId;
    }

    @Bindable
    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
        notifyPropertyChanged(106);
    }

    public String getProductShortDes() {
        return productShortDes;
    }

    public void setProductShortDes(String productShortDes) {
        this.productShortDes = productShortDes;
    }

    @Bindable
    public String getSku() {
        return sku;
    }

    public void setSku(String sku) {
        this.sku = sku;
        notifyPropertyChanged(119);
    }

    @Bindable
    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        // enabled notifies observers, so a bound view follows setEnabled; stock, trackInventory
        // and inclusive do not notify.
        notifyPropertyChanged(47);
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getMrp() {
        return mrp;
    }

    public void setMrp(String mrp) {
        this.mrp = mrp;
    }

    @Bindable
    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
        // price, purchaseCost and specialPrice notify observers; the formatted price texts change
        // silently.
        notifyPropertyChanged(99);
    }

    @Bindable
    public String getPurchaseCost() {
        return purchaseCost;
    }

    public void setPurchaseCost(String purchaseCost) {
        this.purchaseCost = purchaseCost;
        notifyPropertyChanged(110);
    }

    public String getFormattedPrice() {
        return formattedPrice;
    }

    public void setFormattedPrice(String formattedPrice) {
        this.formattedPrice = formattedPrice;
    }

    @Bindable
    public String getSpecialPrice() {
        return specialPrice;
    }

    public void setSpecialPrice(String specialPrice) {
        this.specialPrice = specialPrice;
        notifyPropertyChanged(121);
    }

    public String getFormattedSpecialPrice() {
        return formattedSpecialPrice;
    }

    public void setFormattedSpecialPrice(String formattedSpecialPrice) {
        this.formattedSpecialPrice = formattedSpecialPrice;
    }

    public boolean isTaxableGoodsApplied() {
        return taxableGoodsApplied;
    }

    public void setTaxableGoodsApplied(boolean taxableGoodsApplied) {
        this.taxableGoodsApplied = taxableGoodsApplied;
    }

    @Bindable
    public Tax getProductTax() {
        return productTax;
    }

    public void setProductTax(Tax productTax) {
        this.productTax = productTax;
        notifyPropertyChanged(108);
    }

    public boolean isInclusive() {
        return inclusive;
    }

    public void setInclusive(boolean inclusive) {
        this.inclusive = inclusive;
    }

    public boolean isTrackInventory() {
        return trackInventory;
    }

    public void setTrackInventory(boolean trackInventory) {
        this.trackInventory = trackInventory;
    }

    @Bindable
    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
        notifyPropertyChanged(113);
    }

    public boolean isStock() {
        return stock;
    }

    public void setStock(boolean stock) {
        this.stock = stock;
    }

    @Bindable
    public float getDiscount() {
        return discount;
    }

    public void setDiscount(float discount) {
        this.discount = discount;
        notifyPropertyChanged(40);
    }

    @Bindable
    public String getFormattedDiscount() {
        return formattedDiscount;
    }

    public void setFormattedDiscount(String formattedDiscount) {
        this.formattedDiscount = formattedDiscount;
        notifyPropertyChanged(63);
    }

    @Bindable
    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
        notifyPropertyChanged(68);
    }

    @Bindable
    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
        notifyPropertyChanged(143);
    }

    @Bindable
    public String getBarCode() {
        return barCode;
    }

    public void setBarCode(String barCode) {
        this.barCode = barCode;
        notifyPropertyChanged(5);
    }

    public List<ProductCategoryModel> getProductCategories() {
        return productCategories;
    }

    public void setProductCategories(List<ProductCategoryModel> productCategories) {
        this.productCategories = productCategories;
    }

    public List<Options> getOptions() {
        return options;
    }

    public void setOptions(List<Options> options) {
        this.options = options;
    }

    public int getSortOder() {
        return sortOder;
    }

    public void setSortOder(int sortOder) {
        this.sortOder = sortOder;
    }

    public int getLowStockQty() {
        return lowStockQty;
    }

    public void setLowStockQty(int lowStockQty) {
        this.lowStockQty = lowStockQty;
    }

    public String getHsncode() {
        return hsncode;
    }

    public void setHsncode(String hsncode) {
        this.hsncode = hsncode;
    }

    public String getTags() {
        return tags;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }

    public String getReturnQty() {
        return returnQty;
    }

    public void setReturnQty(String returnQty) {
        this.returnQty = returnQty;
    }

    @Bindable
    public String getReturnCartQty() {
        return returnCartQty;
    }

    public void setReturnCartQty(String returnCartQty) {
        this.returnCartQty = returnCartQty;
        notifyPropertyChanged(115);
    }

    public String getExtras() {
        return extras;
    }

    public void setExtras(String extras) {
        this.extras = extras;
    }

    @Bindable
    public String getCartQty() {
        return cartQty;
    }

    public void setCartQty(String cartQty) {
        this.cartQty = cartQty;
        // cartQty, both subtotals and returnCartQty notify observers, so a bound cart row
        // refreshes when any of them changes.
        notifyPropertyChanged(9);
    }

    @Bindable
    public String getCartProductSubtotal() {
        return cartProductSubtotal;
    }

    public void setCartProductSubtotal(String cartProductSubtotal) {
        this.cartProductSubtotal = cartProductSubtotal;
        notifyPropertyChanged(8);
    }

    @Bindable
    public String getFormattedCartProductSubtotal() {
        return formattedCartProductSubtotal;
    }

    public void setFormattedCartProductSubtotal(String formattedCartProductSubtotal) {
        this.formattedCartProductSubtotal = formattedCartProductSubtotal;
        notifyPropertyChanged(60);
    }

    public String getLastSellingPrice() {
        return lastSellingPrice;
    }

    public void setLastSellingPrice(String lastSellingPrice) {
        this.lastSellingPrice = lastSellingPrice;
    }

    public String getRefferenceQty() {
        return refferenceQty;
    }

    public void setRefferenceQty(String refferenceQty) {
        this.refferenceQty = refferenceQty;
    }

    public String getTaxAmount() {
        return taxAmount;
    }

    public void setTaxAmount(String taxAmount) {
        this.taxAmount = taxAmount;
    }

    @Bindable
    public boolean isDisplayError() {
        return displayError;
    }

    public void setDisplayError(boolean displayError) {
        this.displayError = displayError;
        // Setting displayError to true switches on every error getter below, and setting it back
        // to false clears all their messages.
        notifyPropertyChanged(42);
    }

    /**
     * Data binding recomputes each error getter when displayError or its field is notified. While
     * displayError is false the getter returns "", so a new form shows no errors until validation
     * is switched on.
     */
    @Bindable({"displayError", "productName"})
    public String getProductNameError() {
        // trim() makes text of only spaces count as empty, e.g. "   " gives the message.
        if (displayError && (productName == null || productName.trim().isEmpty())) {
            return "PRODUCT NAME IS EMPTY!";
        }
        return "";
    }

    /**
     * The SKU check tests only for emptiness; any non-blank text passes.
     */
    @Bindable({"displayError", "sku"})
    public String getSkuError() {
        if (displayError && (sku == null || sku.trim().isEmpty())) {
            return "SKU IS EMPTY!";
        }
        return "";
    }

    @Bindable({"displayError", "price"})
    public String getPriceError() {
        // This null check must come first because the match below calls price.trim(). The match is
        // reached only when price is non-null or displayError is false, which short-circuits it.
        if (displayError && (price == null || price.trim().isEmpty())) {
            return "PRICE IS EMPTY!";
        }
        // String.matches tests the whole trimmed text against an optional minus, digits and an
        // optional fraction needing at least one digit after the point. For example "12.5", "-3"
        // and ".75" pass, "12." and "1,5" fail, and trim drops surrounding spaces first.
        if (displayError && !price.trim().matches("-?\\d*(\\.\\d+)?")) {
            return "ENTER A VALID NUMBER!";
        }
        return "";
    }

    @Bindable({"displayError", "purchaseCost"})
    public String getPurchaseCostError() {
        // Purchase cost follows the same two-step check as price, with its own empty message but
        // the shared "ENTER A VALID NUMBER!" text.
        if (displayError && (purchaseCost == null || purchaseCost.trim().isEmpty())) {
            return "PURCHASE COST IS EMPTY!";
        }
        if (displayError && !purchaseCost.trim().matches("-?\\d*(\\.\\d+)?")) {
            return "ENTER A VALID NUMBER!";
        }
        return "";
    }

    @Bindable({"displayError", "quantity"})
    public String getQuantityError() {
        // quantity starts as "0", which passes both checks, so a new product form shows no
        // quantity error.
        if (displayError && (quantity == null || quantity.trim().isEmpty())) {
            return "QUANTITY IS EMPTY!";
        }
        if (displayError && !quantity.trim().matches("-?\\d*(\\.\\d+)?")) {
            return "ENTER A VALID NUMBER!";
        }
        return "";
    }

    @Bindable({"displayError", "weight"})
    public String getWeightError() {
        // weight has no default, so with displayError set, a product whose weight was never
        // entered reports it empty.
        if (displayError && (weight == null || weight.trim().isEmpty())) {
            return "WEIGHT IS EMPTY!";
        }
        // For example, weight "0.5" passes while "abc" gives ENTER A VALID NUMBER!.
        if (displayError && !weight.trim().matches("-?\\d*(\\.\\d+)?")) {
            return "ENTER A VALID NUMBER!";
        }
        return "";
    }
}
