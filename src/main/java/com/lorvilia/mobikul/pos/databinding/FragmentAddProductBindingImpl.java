/*
 * Keeps the add-product form's views in step with a Product, an Extras object, a click handler and
 * an edit flag, in both directions. Setters and change notices from the observed Product set bits
 * in mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits under the
 * lock and writes only the affected values into the views. Going the other way, one
 * InverseBindingListener per widget copies typed text or switch states back into the current
 * Product, or into Extras for the unit field, each time the widget changes. Clicks on six views
 * pass through one callback method, which picks a handler action by source id and passes the
 * current Product and edit flag where that action takes them.
 */
package com.lorvilia.mobikul.pos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;

import com.lorvilia.mobikul.pos.R;

public class FragmentAddProductBindingImpl extends FragmentAddProductBinding implements com.lorvilia.mobikul.pos.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts are declared, so null is handed to mapBindings for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Table of views that are found by resource id alone; their slots run from 33 to 50, above the
     * slots 0 to 32 used by the views that carry binding expressions.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each put fixes the index the constructor reads for that view, so the cast there must
        // match the view type; tax_spinner at 37, for example, is cast to a Spinner, and
        // tilDescription at 33 to a TextInputLayout.
        sViewsWithIds.put(R.id.tilDescription, 33);
        sViewsWithIds.put(R.id.tilMrp, 34);
        sViewsWithIds.put(R.id.special_price_til, 35);
        sViewsWithIds.put(R.id.tax_heading, 36);
        sViewsWithIds.put(R.id.tax_spinner, 37);
        sViewsWithIds.put(R.id.scanBarcode, 38);
        sViewsWithIds.put(R.id.barCode, 39);
        sViewsWithIds.put(R.id.heading_options, 40);
        sViewsWithIds.put(R.id.option_rv, 41);
        sViewsWithIds.put(R.id.label_options, 42);
        sViewsWithIds.put(R.id.heading, 43);
        sViewsWithIds.put(R.id.category_rv, 44);
        sViewsWithIds.put(R.id.label, 45);
        sViewsWithIds.put(R.id.tagsHeading, 46);
        sViewsWithIds.put(R.id.tags_rv, 47);
        sViewsWithIds.put(R.id.tagContainer, 48);
        sViewsWithIds.put(R.id.et_tags, 49);
        sViewsWithIds.put(R.id.icSaveTag, 50);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Slot 1 of the bindings array; it shows the Product image through loadImage, and a click on
     * it reaches source id 1, which calls addNEditProfile.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    /**
     * Slot 11; it gets the same product-name error and error-enabled state as emailTil, so both
     * layouts show the same message.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView11;
    /**
     * Slot 23; a click goes through source id 4, which saves the image of the current Product.
     */
    @NonNull
    private final android.widget.TextView mboundView23;
    /**
     * Slot 3; a click goes through source id 3, which calls addFRomGallery.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Slot 31; a click goes through source id 5, which opens option selection with the current
     * Product and edit flag.
     */
    @NonNull
    private final androidx.cardview.widget.CardView mboundView31;
    /**
     * Slot 32; a click goes through source id 6, which opens category selection with the current
     * Product and edit flag.
     */
    @NonNull
    private final androidx.cardview.widget.CardView mboundView32;
    // click callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback67;
    /**
     * Source id 4, attached to mboundView23 during the first full pass of executeBindings.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback65;
    /**
     * Source id 3, attached to mboundView3.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback64;
    /**
     * Source id 5, attached to the card mboundView31.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback66;
    /**
     * Source id 1, attached to the image view mboundView1.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback62;
    /**
     * Source id 2, attached to tvPickFromCam; it ends in the same handler call as source id 1.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback63;
    // Inverse Binding Event Handlers
    private InverseBindingListener brCodeandroidTextAttrChanged = new InverseBindingListener() {
        // Called after each text change in brCode once executeBindings has registered it; it takes
        // the field's current text and stores it as the Product's bar code.
        @Override
        public void onChange() {
            // Inverse of data.barCode
            //         is data.setBarCode((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(brCode);
            // localize variables for thread safety
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data
            com.lorvilia.mobikul.pos.db.entity.Product data = mData;

            // mData is copied to a local and checked first, so a text change while no Product is
            // set drops the value rather than throwing.
            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {

                // If setBarCode raises a change for field id 5, onChangeData marks bit 0x8000 and
                // the next pass writes the same text back into brCode, closing the round trip.
                data.setBarCode(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private InverseBindingListener edtDescriptionandroidTextAttrChanged = new InverseBindingListener() {
        // Stores the description text; the description has no dirty bit of its own, so a change
        // notice for it alone is ignored by onChangeData and the field is rewritten only when the
        // whole Product is marked changed.
        @Override
        public void onChange() {
            // Inverse of data.description
            //         is data.setDescription((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtDescription);
            // localize variables for thread safety
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data
            com.lorvilia.mobikul.pos.db.entity.Product data = mData;

            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {

                data.setDescription(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private InverseBindingListener edtMrpandroidTextAttrChanged = new InverseBindingListener() {
        // Stores the MRP text as a String; like the description, the view side of this value
        // refreshes only on a whole-object change, a new Product or a full rebind.
        @Override
        public void onChange() {
            // Inverse of data.mrp
            //         is data.setMrp((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtMrp);
            // localize variables for thread safety
            // data
            com.lorvilia.mobikul.pos.db.entity.Product data = mData;
            // data != null
            boolean dataJavaLangObjectNull = false;

            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {

                data.setMrp(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private InverseBindingListener enableCategoryandroidCheckedAttrChanged = new InverseBindingListener() {
        // Copies the enableCategory switch state into the Product's enabled flag each time the
        // switch is toggled, whether by the user or by setChecked in executeBindings.
        @Override
        public void onChange() {
            // Inverse of data.enabled
            //         is data.setEnabled((boolean) callbackArg_0)
            boolean callbackArg_0 = enableCategory.isChecked();
            // localize variables for thread safety
            // data
            com.lorvilia.mobikul.pos.db.entity.Product data = mData;
            // data != null
            boolean dataJavaLangObjectNull = false;

            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {

                data.setEnabled(((boolean) (callbackArg_0)));
            }
        }
    };
    private InverseBindingListener enableTaxandroidCheckedAttrChanged = new InverseBindingListener() {
        // Copies the enableTax switch state into taxableGoodsApplied; this listener is in place
        // only after the first full pass of executeBindings.
        @Override
        public void onChange() {
            // Inverse of data.taxableGoodsApplied
            //         is data.setTaxableGoodsApplied((boolean) callbackArg_0)
            boolean callbackArg_0 = enableTax.isChecked();
            // localize variables for thread safety
            // data
            com.lorvilia.mobikul.pos.db.entity.Product data = mData;
            // data != null
            boolean dataJavaLangObjectNull = false;

            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {

                data.setTaxableGoodsApplied(((boolean) (callbackArg_0)));
            }
        }
    };
    private InverseBindingListener etlowStockQtyandroidTextAttrChanged = new InverseBindingListener() {
        // The low-stock field holds text while the Product holds an int, so the text is parsed
        // with the current value passed as the fallback.
        @Override
        public void onChange() {
            // Inverse of data.lowStockQty
            //         is data.setLowStockQty((int) parse(((java.lang.String) callbackArg_0), ((int) data.getLowStockQty())))
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etlowStockQty);
            // localize variables for thread safety
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data.lowStockQty
            int dataLowStockQty = 0;
            // data
            com.lorvilia.mobikul.pos.db.entity.Product data = mData;

            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {

                // The current quantity is read first because it is the fallback for parse: with a
                // stored 5, text "12" stores 12, while an empty field or "abc" keeps 5.
                dataLowStockQty = data.getLowStockQty();
                data.setLowStockQty(((int) (parse(((java.lang.String) (callbackArg_0)), ((int) (dataLowStockQty))))));
            }
        }
    };
    private InverseBindingListener inStockandroidCheckedAttrChanged = new InverseBindingListener() {
        // Copies the inStock switch into the Product's stock flag on every change of its checked
        // state.
        @Override
        public void onChange() {
            // Inverse of data.stock
            //         is data.setStock((boolean) callbackArg_0)
            boolean callbackArg_0 = inStock.isChecked();
            // localize variables for thread safety
            // data
            com.lorvilia.mobikul.pos.db.entity.Product data = mData;
            // data != null
            boolean dataJavaLangObjectNull = false;

            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {

                data.setStock(((boolean) (callbackArg_0)));
            }
        }
    };
    private InverseBindingListener isIncluseiveandroidCheckedAttrChanged = new InverseBindingListener() {
        // Copies the isIncluseive switch into the Product's inclusive flag; the view keeps its odd
        // name as declared.
        @Override
        public void onChange() {
            // Inverse of data.inclusive
            //         is data.setInclusive((boolean) callbackArg_0)
            boolean callbackArg_0 = isIncluseive.isChecked();
            // localize variables for thread safety
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data
            com.lorvilia.mobikul.pos.db.entity.Product data = mData;

            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {

                data.setInclusive(((boolean) (callbackArg_0)));
            }
        }
    };
    private InverseBindingListener priceandroidTextAttrChanged = new InverseBindingListener() {
        // Stores the price text; a change notice for price (field id 99) marks both the price and
        // the price-error bits, so editing can refresh the error shown under priceTil.
        @Override
        public void onChange() {
            // Inverse of data.price
            //         is data.setPrice((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(price);
            // localize variables for thread safety
            // data
            com.lorvilia.mobikul.pos.db.entity.Product data = mData;
            // data != null
            boolean dataJavaLangObjectNull = false;

            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {

                data.setPrice(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private InverseBindingListener productHsnandroidTextAttrChanged = new InverseBindingListener() {
        // Stores the HSN code text; like the other fields read only on whole-object change, its
        // view is not rewritten by a single-property notice.
        @Override
        public void onChange() {
            // Inverse of data.hsncode
            //         is data.setHsncode((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(productHsn);
            // localize variables for thread safety
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data
            com.lorvilia.mobikul.pos.db.entity.Product data = mData;

            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {

                data.setHsncode(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private InverseBindingListener productNameandroidTextAttrChanged = new InverseBindingListener() {
        // Stores the product name; a notice for field id 106 marks 0xa0, which covers both the
        // name and its error message.
        @Override
        public void onChange() {
            // Inverse of data.productName
            //         is data.setProductName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(productName);
            // localize variables for thread safety
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data
            com.lorvilia.mobikul.pos.db.entity.Product data = mData;

            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {

                data.setProductName(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private InverseBindingListener productUnitandroidTextAttrChanged = new InverseBindingListener() {
        // Writes into mExtra, not mData: the unit field is the only two-way field backed by
        // Extras.
        @Override
        public void onChange() {
            // Inverse of extra.unit
            //         is extra.setUnit((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(productUnit);
            // localize variables for thread safety
            // extra != null
            boolean extraJavaLangObjectNull = false;
            // extra
            com.lorvilia.mobikul.pos.model.Extras extra = mExtra;

            // Extras is never registered for change notices, so changing its unit elsewhere does
            // not update this field; only a new call to setExtra does.
            extraJavaLangObjectNull = (extra) != (null);
            if (extraJavaLangObjectNull) {

                extra.setUnit(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private InverseBindingListener purchaseCostandroidTextAttrChanged = new InverseBindingListener() {
        // Stores the purchase cost text; a notice for field id 110 marks 0xc00, covering the cost
        // and its error.
        @Override
        public void onChange() {
            // Inverse of data.purchaseCost
            //         is data.setPurchaseCost((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(purchaseCost);
            // localize variables for thread safety
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data
            com.lorvilia.mobikul.pos.db.entity.Product data = mData;

            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {

                data.setPurchaseCost(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private InverseBindingListener quantityandroidTextAttrChanged = new InverseBindingListener() {
        // Stores the quantity as text, unlike lowStockQty, which is kept as an int.
        @Override
        public void onChange() {
            // Inverse of data.quantity
            //         is data.setQuantity((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(quantity);
            // localize variables for thread safety
            // data
            com.lorvilia.mobikul.pos.db.entity.Product data = mData;
            // data != null
            boolean dataJavaLangObjectNull = false;

            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {

                data.setQuantity(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private InverseBindingListener skuandroidTextAttrChanged = new InverseBindingListener() {
        // Stores the SKU text; a notice for field id 119 marks 0x300, covering the SKU and its
        // error.
        @Override
        public void onChange() {
            // Inverse of data.sku
            //         is data.setSku((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(sku);
            // localize variables for thread safety
            // data
            com.lorvilia.mobikul.pos.db.entity.Product data = mData;
            // data != null
            boolean dataJavaLangObjectNull = false;

            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {

                data.setSku(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private InverseBindingListener sortOrderandroidTextAttrChanged = new InverseBindingListener() {
        // Like lowStockQty, the sort order is an int on the Product, so the text is parsed with
        // the current value as fallback; with a stored 3, text "7" stores 7, while unparsable text
        // keeps 3.
        @Override
        public void onChange() {
            // Inverse of data.sortOder
            //         is data.setSortOder((int) parse(((java.lang.String) callbackArg_0), ((int) data.getSortOder())))
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(sortOrder);
            // localize variables for thread safety
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data.sortOder
            int dataSortOder = 0;
            // data
            com.lorvilia.mobikul.pos.db.entity.Product data = mData;

            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {

                dataSortOder = data.getSortOder();
                data.setSortOder(((int) (parse(((java.lang.String) (callbackArg_0)), ((int) (dataSortOder))))));
            }
        }
    };
    private InverseBindingListener specialPriceNameandroidTextAttrChanged = new InverseBindingListener() {
        // Stores the special price text from specialPriceName; it has a value bit (0x4000) but no
        // error bit, and its layout is not among those whose error state is toggled.
        @Override
        public void onChange() {
            // Inverse of data.specialPrice
            //         is data.setSpecialPrice((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(specialPriceName);
            // localize variables for thread safety
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data
            com.lorvilia.mobikul.pos.db.entity.Product data = mData;

            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {

                data.setSpecialPrice(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private InverseBindingListener trackInventoryandroidCheckedAttrChanged = new InverseBindingListener() {
        // Copies the trackInventory switch state into the Product.
        @Override
        public void onChange() {
            // Inverse of data.trackInventory
            //         is data.setTrackInventory((boolean) callbackArg_0)
            boolean callbackArg_0 = trackInventory.isChecked();
            // localize variables for thread safety
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data
            com.lorvilia.mobikul.pos.db.entity.Product data = mData;

            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {

                data.setTrackInventory(((boolean) (callbackArg_0)));
            }
        }
    };
    private InverseBindingListener weightandroidTextAttrChanged = new InverseBindingListener() {
        // Stores the weight text; a notice for field id 143 marks 0xc0000, covering the weight and
        // its error.
        @Override
        public void onChange() {
            // Inverse of data.weight
            //         is data.setWeight((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(weight);
            // localize variables for thread safety
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data
            com.lorvilia.mobikul.pos.db.entity.Product data = mData;

            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {

                data.setWeight(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * One bit per pending change: 0x1 Product replaced or wholly changed, 0x2 handler, 0x4 extra,
     * 0x8 edit, 0x10 to 0x80000 single Product properties (image, productNameError, displayError,
     * productName, skuError, sku, purchaseCostError, purchaseCost, priceError, price,
     * specialPrice, barCode, quantityError, quantity, weightError, weight), and 0x100000 a full
     * rebind. It starts as all ones so pending bindings are reported even before invalidateAll
     * narrows it.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    // Lifecycle


    public FragmentAddProductBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a 51-slot array (indexes 0 to 50), placing id-only
        // views by sViewsWithIds; the private constructor then reads views out of that array by
        // index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 51, sIncludes, sViewsWithIds));
    }
    /**
     * Hands the base class the views it stores by slot and 1 as the count of observed objects,
     * which matches the single registration slot 0 used for the Product.
     */
    private FragmentAddProductBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[39]
            , (android.widget.TextView) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[44]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[15]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (android.widget.Switch) bindings[4]
            , (android.widget.Switch) bindings[20]
            , (android.widget.EditText) bindings[49]
            , (android.widget.EditText) bindings[30]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[40]
            , (android.widget.ImageView) bindings[50]
            , (android.widget.Switch) bindings[27]
            , (android.widget.Switch) bindings[21]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[42]
            , (androidx.recyclerview.widget.RecyclerView) bindings[41]
            , (android.widget.EditText) bindings[17]
            , (com.google.android.material.textfield.TextInputLayout) bindings[16]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[14]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (android.widget.EditText) bindings[26]
            , (com.google.android.material.textfield.TextInputLayout) bindings[25]
            , (android.widget.TextView) bindings[38]
            , (android.widget.EditText) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (android.widget.EditText) bindings[19]
            , (android.widget.EditText) bindings[18]
            , (com.google.android.material.textfield.TextInputLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[48]
            , (android.widget.TextView) bindings[46]
            , (androidx.recyclerview.widget.RecyclerView) bindings[47]
            , (android.widget.TextView) bindings[36]
            , (android.widget.Spinner) bindings[37]
            , (com.google.android.material.textfield.TextInputLayout) bindings[33]
            , (com.google.android.material.textfield.TextInputLayout) bindings[34]
            , (android.widget.Switch) bindings[24]
            , (android.widget.TextView) bindings[2]
            , (android.widget.EditText) bindings[29]
            , (com.google.android.material.textfield.TextInputLayout) bindings[28]
            );
        // Views with binding expressions were found through their tags when the array was filled;
        // the tag is cleared once the view sits in its slot.
        this.brCode.setTag(null);
        this.edtDescription.setTag(null);
        this.edtMrp.setTag(null);
        this.emailTil.setTag(null);
        this.enableCategory.setTag(null);
        this.enableTax.setTag(null);
        this.etlowStockQty.setTag(null);
        this.inStock.setTag(null);
        this.isIncluseive.setTag(null);
        // Slot 0 is the root FrameLayout of the form.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.google.android.material.textfield.TextInputLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView23 = (android.widget.TextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView31 = (androidx.cardview.widget.CardView) bindings[31];
        this.mboundView31.setTag(null);
        this.mboundView32 = (androidx.cardview.widget.CardView) bindings[32];
        this.mboundView32.setTag(null);
        this.price.setTag(null);
        this.priceTil.setTag(null);
        this.productHsn.setTag(null);
        this.productName.setTag(null);
        this.productUnit.setTag(null);
        this.purchaseCost.setTag(null);
        this.purchaseCostTitle.setTag(null);
        this.quantity.setTag(null);
        this.quantityTil.setTag(null);
        this.sku.setTag(null);
        this.skuTil.setTag(null);
        this.sortOrder.setTag(null);
        this.specialPriceName.setTag(null);
        this.trackInventory.setTag(null);
        this.tvPickFromCam.setTag(null);
        this.weight.setTag(null);
        this.weightTil.setTag(null);
        // Links the root view to this binding object so the binding can be looked up from the view
        // later.
        setRootTag(root);
        // listeners
        mCallback67 = new com.lorvilia.mobikul.pos.generated.callback.OnClickListener(this, 6);
        mCallback65 = new com.lorvilia.mobikul.pos.generated.callback.OnClickListener(this, 4);
        mCallback64 = new com.lorvilia.mobikul.pos.generated.callback.OnClickListener(this, 3);
        mCallback66 = new com.lorvilia.mobikul.pos.generated.callback.OnClickListener(this, 5);
        mCallback62 = new com.lorvilia.mobikul.pos.generated.callback.OnClickListener(this, 1);
        mCallback63 = new com.lorvilia.mobikul.pos.generated.callback.OnClickListener(this, 2);
        // Called last so that every view and callback above exists when the first pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100000L;
        }
        // Schedules the pass; the views are not touched here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Read under the same lock the setters and executeBindings use, so a half-written value is
        // never seen.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // handler
        if (65 == variableId) {
            setHandler((com.lorvilia.mobikul.pos.handlers.AddProductFragmentHandler) variable);
        }
        // data
        else if (38 == variableId) {
            setData((com.lorvilia.mobikul.pos.db.entity.Product) variable);
        }
        // extra
        else if (49 == variableId) {
            setExtra((com.lorvilia.mobikul.pos.model.Extras) variable);
        }
        // edit
        else if (44 == variableId) {
            setEdit((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.lorvilia.mobikul.pos.handlers.AddProductFragmentHandler Handler) {
        // Bit 0x2 is not tested in executeBindings, since the handler is read only when a click
        // arrives; a new handler takes effect on the next click without any view being rewritten.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Lets observers of this binding learn that the handler variable changed.
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.lorvilia.mobikul.pos.db.entity.Product Data) {
        // Moves the change listener from the old Product to the new one at local slot 0, so its
        // notices arrive in onFieldChange case 0; passing null leaves nothing registered.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            // Bit 0x1 appears in every Product-related mask, so a new Product rewrites every
            // field, error and switch it drives; a null Product leaves empty text, unchecked
            // switches and 0 in the number fields.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    @Override
    public void setExtra(@Nullable com.lorvilia.mobikul.pos.model.Extras Extra) {
        // Extras gets no registration, unlike the Product, so later changes inside it are not seen
        // here; bit 0x4 refreshes only the unit field.
        this.mExtra = Extra;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    @Override
    public void setEdit(boolean Edit) {
        // Like the handler, the edit flag is read only at click time (cases 5 and 6), so bit 0x8
        // drives no view update.
        this.mEdit = Edit;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only the Product is registered, at local slot 0, so any other slot is reported as
        // unhandled.
        switch (localFieldId) {
            case 0 :
                return onChangeData((com.lorvilia.mobikul.pos.db.entity.Product) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(com.lorvilia.mobikul.pos.db.entity.Product Data, int fieldId) {
        // whole object
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // image
        else if (fieldId == 68) {
            // The image bit alone reruns only the loadImage call for mboundView1.
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // productNameError
        else if (fieldId == 107) {
            // Refreshes the product-name error on both emailTil and mboundView11.
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // displayError
        else if (fieldId == 42) {
            synchronized(this) {
                    // 0x51560 is displayError (0x40) plus every error-text bit: productNameError
                    // 0x20, skuError 0x100, purchaseCostError 0x400, priceError 0x1000,
                    // quantityError 0x10000 and weightError 0x40000. Toggling the display state
                    // therefore also re-reads and re-applies all six messages.
                    mDirtyFlags |= 0x51560L;
            }
            return true;
        }
        // productName
        else if (fieldId == 106) {
            synchronized(this) {
                    // 0xa0 is productName (0x80) plus productNameError (0x20), so a name change
                    // also refreshes its error.
                    mDirtyFlags |= 0xa0L;
            }
            return true;
        }
        // sku
        else if (fieldId == 119) {
            synchronized(this) {
                    // 0x300 is sku (0x200) plus skuError (0x100).
                    mDirtyFlags |= 0x300L;
            }
            return true;
        }
        // skuError
        else if (fieldId == 120) {
            synchronized(this) {
                    // An error change alone marks only its own bit; it does not rewrite the
                    // field's text.
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        // purchaseCostError
        else if (fieldId == 111) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        // purchaseCost
        else if (fieldId == 110) {
            synchronized(this) {
                    // 0xc00 is purchaseCost (0x800) plus purchaseCostError (0x400).
                    mDirtyFlags |= 0xc00L;
            }
            return true;
        }
        // priceError
        else if (fieldId == 100) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        // price
        else if (fieldId == 99) {
            synchronized(this) {
                    // 0x3000 is price (0x2000) plus priceError (0x1000).
                    mDirtyFlags |= 0x3000L;
            }
            return true;
        }
        // specialPrice
        else if (fieldId == 121) {
            synchronized(this) {
                    // specialPrice has no paired error bit, so only its text is rewritten.
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        // barCode
        else if (fieldId == 5) {
            synchronized(this) {
                    // barCode likewise marks only its text bit.
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        // quantityError
        else if (fieldId == 114) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        // quantity
        else if (fieldId == 113) {
            synchronized(this) {
                    // 0x30000 is quantity (0x20000) plus quantityError (0x10000).
                    mDirtyFlags |= 0x30000L;
            }
            return true;
        }
        // weightError
        else if (fieldId == 144) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        // weight
        else if (fieldId == 143) {
            synchronized(this) {
                    // 0xc0000 is weight (0x80000) plus weightError (0x40000).
                    mDirtyFlags |= 0xc0000L;
            }
            return true;
        }
        // Any other field id, such as a notice for the description or MRP, returns false and
        // schedules no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are taken and zeroed under the lock, so a change that lands during this pass
        // sets new bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts at null, false or 0, so with a null Product text fields get null,
        // switches are unchecked and the int fields show "0".
        java.lang.String dataPurchaseCostError = null;
        java.lang.String dataQuantityError = null;
        boolean dataDisplayError = false;
        boolean dataTaxableGoodsApplied = false;
        java.lang.String dataImage = null;
        java.lang.String dataPriceError = null;
        java.lang.String dataSortOrderJavaLangStringDataSortOder = null;
        java.lang.String dataQuantity = null;
        boolean dataInclusive = false;
        java.lang.String extraUnit = null;
        java.lang.String dataSku = null;
        java.lang.String dataPrice = null;
        java.lang.String dataProductNameError = null;
        java.lang.String dataLowStockQtyJavaLangStringDataLowStockQty = null;
        // handler and edit are copied here but not used in this method; clicks read them again
        // themselves.
        com.lorvilia.mobikul.pos.handlers.AddProductFragmentHandler handler = mHandler;
        boolean dataStock = false;
        com.lorvilia.mobikul.pos.db.entity.Product data = mData;
        java.lang.String dataPurchaseCost = null;
        java.lang.String dataBarCode = null;
        java.lang.String dataSpecialPrice = null;
        java.lang.String dataProductName = null;
        java.lang.String dataWeightError = null;
        boolean dataTrackInventory = false;
        com.lorvilia.mobikul.pos.model.Extras extra = mExtra;
        java.lang.String dataWeight = null;
        boolean edit = mEdit;
        java.lang.String dataHsncode = null;
        java.lang.String dataSkuError = null;
        java.lang.String dataMrp = null;
        java.lang.String dataDescription = null;
        boolean dataEnabled = false;
        int dataLowStockQty = 0;
        int dataSortOder = 0;

        // Outer gate for reading Product values: any Product bit or the full-rebind bit, which
        // leaves out the handler, extra and edit bits (0x2, 0x4, 0x8).
        if ((dirtyFlags & 0x1ffff1L) != 0) {


            // Each inner mask is full-rebind plus Product-replaced plus one property bit, e.g.
            // 0x140001 for weightError, so a property is read only when something that could
            // change it is pending.
            if ((dirtyFlags & 0x140001L) != 0) {

                    // With no Product the error stays null, and setError(null) below then clears
                    // any message already shown.
                    if (data != null) {
                        // read data.weightError
                        dataWeightError = data.getWeightError();
                    }
            }
            if ((dirtyFlags & 0x180001L) != 0) {

                    if (data != null) {
                        // read data.weight
                        dataWeight = data.getWeight();
                    }
            }
            if ((dirtyFlags & 0x102001L) != 0) {

                    if (data != null) {
                        // read data.price
                        dataPrice = data.getPrice();
                    }
            }
            if ((dirtyFlags & 0x101001L) != 0) {

                    if (data != null) {
                        // read data.priceError
                        dataPriceError = data.getPriceError();
                    }
            }
            if ((dirtyFlags & 0x100801L) != 0) {

                    if (data != null) {
                        // read data.purchaseCost
                        dataPurchaseCost = data.getPurchaseCost();
                    }
            }
            if ((dirtyFlags & 0x100401L) != 0) {

                    if (data != null) {
                        // read data.purchaseCostError
                        dataPurchaseCostError = data.getPurchaseCostError();
                    }
            }
            if ((dirtyFlags & 0x100041L) != 0) {

                    if (data != null) {
                        // read data.displayError
                        dataDisplayError = data.isDisplayError();
                    }
            }
            if ((dirtyFlags & 0x120001L) != 0) {

                    if (data != null) {
                        // read data.quantity
                        dataQuantity = data.getQuantity();
                    }
            }
            if ((dirtyFlags & 0x100081L) != 0) {

                    if (data != null) {
                        // read data.productName
                        dataProductName = data.getProductName();
                    }
            }
            if ((dirtyFlags & 0x104001L) != 0) {

                    if (data != null) {
                        // read data.specialPrice
                        dataSpecialPrice = data.getSpecialPrice();
                    }
            }
            if ((dirtyFlags & 0x108001L) != 0) {

                    if (data != null) {
                        // read data.barCode
                        dataBarCode = data.getBarCode();
                    }
            }
            if ((dirtyFlags & 0x110001L) != 0) {

                    if (data != null) {
                        // read data.quantityError
                        dataQuantityError = data.getQuantityError();
                    }
            }
            if ((dirtyFlags & 0x100101L) != 0) {

                    if (data != null) {
                        // read data.skuError
                        dataSkuError = data.getSkuError();
                    }
            }
            if ((dirtyFlags & 0x100011L) != 0) {

                    if (data != null) {
                        // read data.image
                        dataImage = data.getImage();
                    }
            }
            if ((dirtyFlags & 0x100201L) != 0) {

                    if (data != null) {
                        // read data.sku
                        dataSku = data.getSku();
                    }
            }
            if ((dirtyFlags & 0x100021L) != 0) {

                    if (data != null) {
                        // read data.productNameError
                        dataProductNameError = data.getProductNameError();
                    }
            }
        }


        // These ten values have no property bit of their own, so they are read only for a new or
        // wholly changed Product or a full rebind.
        if ((dirtyFlags & 0x100001L) != 0) {
            if (data != null) {
                // read data.trackInventory
                dataTrackInventory = data.isTrackInventory();
                // read data.stock
                dataStock = data.isStock();
                // read data.sortOder
                dataSortOder = data.getSortOder();
                // read data.mrp
                dataMrp = data.getMrp();
                // read data.enabled
                dataEnabled = data.isEnabled();
                // read data.taxableGoodsApplied
                dataTaxableGoodsApplied = data.isTaxableGoodsApplied();
                // read data.lowStockQty
                dataLowStockQty = data.getLowStockQty();
                // read data.hsncode
                dataHsncode = data.getHsncode();
                // read data.inclusive
                dataInclusive = data.isInclusive();
                // read data.description
                dataDescription = data.getDescription();
            }
            // The int fields are shown as text by prefixing an empty string, e.g. a lowStockQty of
            // 12 becomes "12"; with no Product the defaults make both fields show "0".
            if ((dirtyFlags & 0x100001L) != 0) {
                // read ("") + (data.lowStockQty)
                dataLowStockQtyJavaLangStringDataLowStockQty = (("") + (dataLowStockQty));
                // read ("") + (data.sortOder)
                dataSortOrderJavaLangStringDataSortOder = (("") + (dataSortOder));
            }
        }
        // read extra.unit
        if ((dirtyFlags & 0x100004L) != 0) {

            // A null Extras gives a null unit, which empties productUnit.
            extraUnit = ((extra) != (null)) ? extra.getUnit() : null;
        }

        if ((dirtyFlags & 0x108001L) != 0) {

            // The bar code is rewritten under its own bit 0x8000, so a scan stored through
            // setBarCode can reach the view without a full rebind.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.brCode, dataBarCode);
        }
        if ((dirtyFlags & 0x100000L) != 0) {

            // This block runs only on the full-rebind bit: it installs the two-way listeners and
            // click callbacks once, and again only after another invalidateAll.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.brCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, brCodeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtDescription, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtDescriptionandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtMrp, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtMrpandroidTextAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.enableCategory, (android.widget.CompoundButton.OnCheckedChangeListener)null, enableCategoryandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.enableTax, (android.widget.CompoundButton.OnCheckedChangeListener)null, enableTaxandroidCheckedAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etlowStockQty, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etlowStockQtyandroidTextAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.inStock, (android.widget.CompoundButton.OnCheckedChangeListener)null, inStockandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.isIncluseive, (android.widget.CompoundButton.OnCheckedChangeListener)null, isIncluseiveandroidCheckedAttrChanged);
            // Attaches the click callbacks: mboundView1 id 1, mboundView23 id 4, mboundView3 id 3,
            // mboundView31 id 5, mboundView32 id 6; tvPickFromCam gets id 2 further down.
            this.mboundView1.setOnClickListener(mCallback62);
            this.mboundView23.setOnClickListener(mCallback65);
            this.mboundView3.setOnClickListener(mCallback64);
            this.mboundView31.setOnClickListener(mCallback66);
            this.mboundView32.setOnClickListener(mCallback67);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.price, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, priceandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.productHsn, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, productHsnandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.productName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, productNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.productUnit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, productUnitandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.purchaseCost, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, purchaseCostandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.quantity, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, quantityandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.sku, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, skuandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.sortOrder, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, sortOrderandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.specialPriceName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, specialPriceNameandroidTextAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.trackInventory, (android.widget.CompoundButton.OnCheckedChangeListener)null, trackInventoryandroidCheckedAttrChanged);
            this.tvPickFromCam.setOnClickListener(mCallback63);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.weight, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, weightandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x100001L) != 0) {

            // Writes the values read in the whole-object block; setChecked on a switch can fire
            // its inverse listener, which stores the same value back into the Product.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtDescription, dataDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtMrp, dataMrp);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.enableCategory, dataEnabled);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.enableTax, dataTaxableGoodsApplied);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etlowStockQty, ((dataLowStockQtyJavaLangStringDataLowStockQty)));
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.inStock, dataStock);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.isIncluseive, dataInclusive);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productHsn, dataHsncode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sortOrder, ((dataSortOrderJavaLangStringDataSortOder)));
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.trackInventory, dataTrackInventory);
        }
        if ((dirtyFlags & 0x100021L) != 0) {

            // The product-name error is shown on two layouts, emailTil and mboundView11, from the
            // same value.
            this.emailTil.setError(dataProductNameError);
            this.mboundView11.setError(dataProductNameError);
        }
        if ((dirtyFlags & 0x100041L) != 0) {

            // One displayError flag turns error display on or off for seven layouts at once; the
            // specialPrice layout and the id-only layouts are not part of this set.
            this.emailTil.setErrorEnabled(dataDisplayError);
            this.mboundView11.setErrorEnabled(dataDisplayError);
            this.priceTil.setErrorEnabled(dataDisplayError);
            this.purchaseCostTitle.setErrorEnabled(dataDisplayError);
            this.quantityTil.setErrorEnabled(dataDisplayError);
            this.skuTil.setErrorEnabled(dataDisplayError);
            this.weightTil.setErrorEnabled(dataDisplayError);
        }
        if ((dirtyFlags & 0x100011L) != 0) {

            // Passes the Product's image string with null and 0.0 for the helper's other two
            // parameters.
            com.lorvilia.mobikul.pos.helper.DataBindingAdapters.loadImage(this.mboundView1, dataImage, null, 0.0);
        }
        if ((dirtyFlags & 0x102001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.price, dataPrice);
        }
        if ((dirtyFlags & 0x101001L) != 0) {

            this.priceTil.setError(dataPriceError);
        }
        if ((dirtyFlags & 0x100081L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productName, dataProductName);
        }
        if ((dirtyFlags & 0x100004L) != 0) {

            // The only view fed from Extras rather than the Product.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productUnit, extraUnit);
        }
        if ((dirtyFlags & 0x100801L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.purchaseCost, dataPurchaseCost);
        }
        if ((dirtyFlags & 0x100401L) != 0) {

            this.purchaseCostTitle.setError(dataPurchaseCostError);
        }
        if ((dirtyFlags & 0x120001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.quantity, dataQuantity);
        }
        if ((dirtyFlags & 0x110001L) != 0) {

            // Each remaining error line applies one message to one layout, driven by its own bit
            // or a Product change.
            this.quantityTil.setError(dataQuantityError);
        }
        if ((dirtyFlags & 0x100201L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sku, dataSku);
        }
        if ((dirtyFlags & 0x100101L) != 0) {

            this.skuTil.setError(dataSkuError);
        }
        if ((dirtyFlags & 0x104001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.specialPriceName, dataSpecialPrice);
        }
        if ((dirtyFlags & 0x180001L) != 0) {

            // Weight text and its error are applied under separate masks, 0x180001 and 0x140001,
            // so a weight-error notice alone leaves the typed weight untouched.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.weight, dataWeight);
        }
        if ((dirtyFlags & 0x140001L) != 0) {

            this.weightTil.setError(dataWeightError);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // handler presence
        boolean handlerJavaLangObjectNull = false;
        // data
        com.lorvilia.mobikul.pos.db.entity.Product data = mData;
        // handler
        com.lorvilia.mobikul.pos.handlers.AddProductFragmentHandler handler = mHandler;
        // edit
        boolean edit = mEdit;


        // Fields are read once at the top so a single click sees one consistent Product, handler
        // and edit flag. With no handler set, every case does nothing.
        switch(sourceId) {
            // Category selection gets the Product and edit flag as they are at click time, which
            // may be null and false when nothing was set.
            case 6: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {

                    handler.selectCategories(data, edit);
                }
                break;
            }
            // Option selection takes the same two arguments as category selection.
            case 5: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {

                    handler.selectOptions(data, edit);
                }
                break;
            }
            // saveImage receives mData as it stands, null included.
            case 4: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {

                    handler.saveImage(data);
                }
                break;
            }
            // Gallery pick takes no arguments, so it does not depend on a Product being set.
            case 3: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {

                    handler.addFRomGallery();
                }
                break;
            }
            // Source ids 1 and 2, from the image view and tvPickFromCam, both end in
            // addNEditProfile, so either view opens the same action.
            case 1: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {

                    handler.addNEditProfile();
                }
                break;
            }
            // Same call as case 1, reached from tvPickFromCam.
            case 2: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {

                    handler.addNEditProfile();
                }
                break;
            }
        }
    }
}
