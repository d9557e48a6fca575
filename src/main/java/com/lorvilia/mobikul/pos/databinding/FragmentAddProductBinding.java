/*
 * Declares the view handles and bindable variables for the fragment_add_product layout, plus the
 * static factories that inflate or wrap that layout and return this type. The constructor stores
 * each view passed in by the subclass in a public final field, so callers reach views directly
 * instead of looking them up by id. The four variables (a Product, Extras, an edit flag and a
 * handler) are read back through getters here, while their setters are abstract, so a subclass
 * decides how a new value reaches the views. Each factory ends in ViewDataBinding.inflateInternal
 * or bind with R.layout.fragment_add_product and casts the result to this type.
 */
package com.lorvilia.mobikul.pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvilia.mobikul.pos.R;
import com.lorvilia.mobikul.pos.db.entity.Product;
import com.lorvilia.mobikul.pos.handlers.AddProductFragmentHandler;
import com.lorvilia.mobikul.pos.model.Extras;

/**
 * Abstract base that callers program against; the concrete subclass supplies setData, setExtra,
 * setEdit and setHandler.
 */
public abstract class FragmentAddProductBinding extends ViewDataBinding {
    @Bindable
    protected Product mData;
    @Bindable
    protected Extras mExtra;
    /**
     * Primitive, so getEdit returns false until setEdit runs, while the other three variables read
     * null until set.
     */
    @Bindable
    protected boolean mEdit;
    @Bindable
    protected AddProductFragmentHandler mHandler;

    @NonNull
    public final android.widget.ImageView barCode;
    @NonNull
    public final android.widget.TextView brCode;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView categoryRv;
    @NonNull
    public final android.widget.EditText edtDescription;
    @NonNull
    public final android.widget.EditText edtMrp;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout emailTil;
    @NonNull
    public final android.widget.Switch enableCategory;
    @NonNull
    public final android.widget.Switch enableTax;
    @NonNull
    public final android.widget.EditText etTags;
    @NonNull
    public final android.widget.EditText etlowStockQty;
    @NonNull
    public final android.widget.TextView heading;
    @NonNull
    public final android.widget.TextView headingOptions;
    @NonNull
    public final android.widget.ImageView icSaveTag;
    @NonNull
    public final android.widget.Switch inStock;
    @NonNull
    public final android.widget.Switch isIncluseive;
    @NonNull
    public final android.widget.TextView label;
    @NonNull
    public final android.widget.TextView labelOptions;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView optionRv;
    @NonNull
    public final android.widget.EditText price;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout priceTil;
    @NonNull
    public final android.widget.EditText productHsn;
    @NonNull
    public final android.widget.EditText productName;
    @NonNull
    public final android.widget.EditText productUnit;
    @NonNull
    public final android.widget.EditText purchaseCost;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout purchaseCostTitle;
    @NonNull
    public final android.widget.EditText quantity;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout quantityTil;
    @NonNull
    public final android.widget.TextView scanBarcode;
    @NonNull
    public final android.widget.EditText sku;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout skuTil;
    @NonNull
    public final android.widget.EditText sortOrder;
    @NonNull
    public final android.widget.EditText specialPriceName;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout specialPriceTil;
    @NonNull
    public final android.widget.LinearLayout tagContainer;
    @NonNull
    public final android.widget.TextView tagsHeading;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView tagsRv;
    @NonNull
    public final android.widget.TextView taxHeading;
    @NonNull
    public final android.widget.Spinner taxSpinner;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout tilDescription;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout tilMrp;
    @NonNull
    public final android.widget.Switch trackInventory;
    @NonNull
    public final android.widget.TextView tvPickFromCam;
    @NonNull
    public final android.widget.EditText weight;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout weightTil;

    /**
     * Parameters must come in the order the subclass passes its mapped views. Many share a type
     * (EditText, TextInputLayout, Switch, TextView), so a swapped pair still compiles but puts
     * views in the wrong fields.
     */
    protected FragmentAddProductBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView barCode
        , android.widget.TextView brCode
        , androidx.recyclerview.widget.RecyclerView categoryRv
        , android.widget.EditText edtDescription
        , android.widget.EditText edtMrp
        , com.google.android.material.textfield.TextInputLayout emailTil
        , android.widget.Switch enableCategory
        , android.widget.Switch enableTax
        , android.widget.EditText etTags
        , android.widget.EditText etlowStockQty
        , android.widget.TextView heading
        , android.widget.TextView headingOptions
        , android.widget.ImageView icSaveTag
        , android.widget.Switch inStock
        , android.widget.Switch isIncluseive
        , android.widget.TextView label
        , android.widget.TextView labelOptions
        , androidx.recyclerview.widget.RecyclerView optionRv
        , android.widget.EditText price
        , com.google.android.material.textfield.TextInputLayout priceTil
        , android.widget.EditText productHsn
        , android.widget.EditText productName
        , android.widget.EditText productUnit
        , android.widget.EditText purchaseCost
        , com.google.android.material.textfield.TextInputLayout purchaseCostTitle
        , android.widget.EditText quantity
        , com.google.android.material.textfield.TextInputLayout quantityTil
        , android.widget.TextView scanBarcode
        , android.widget.EditText sku
        , com.google.android.material.textfield.TextInputLayout skuTil
        , android.widget.EditText sortOrder
        , android.widget.EditText specialPriceName
        , com.google.android.material.textfield.TextInputLayout specialPriceTil
        , android.widget.LinearLayout tagContainer
        , android.widget.TextView tagsHeading
        , androidx.recyclerview.widget.RecyclerView tagsRv
        , android.widget.TextView taxHeading
        , android.widget.Spinner taxSpinner
        , com.google.android.material.textfield.TextInputLayout tilDescription
        , com.google.android.material.textfield.TextInputLayout tilMrp
        , android.widget.Switch trackInventory
        , android.widget.TextView tvPickFromCam
        , android.widget.EditText weight
        , com.google.android.material.textfield.TextInputLayout weightTil
        ) {
        // _localFieldCount tells the base class how many observable objects the subclass may
        // register.
        super(_bindingComponent, _root, _localFieldCount);
        this.barCode = barCode;
        this.brCode = brCode;
        this.categoryRv = categoryRv;
        this.edtDescription = edtDescription;
        this.edtMrp = edtMrp;
        this.emailTil = emailTil;
        this.enableCategory = enableCategory;
        this.enableTax = enableTax;
        this.etTags = etTags;
        this.etlowStockQty = etlowStockQty;
        this.heading = heading;
        this.headingOptions = headingOptions;
        this.icSaveTag = icSaveTag;
        this.inStock = inStock;
        this.isIncluseive = isIncluseive;
        this.label = label;
        this.labelOptions = labelOptions;
        this.optionRv = optionRv;
        this.price = price;
        this.priceTil = priceTil;
        this.productHsn = productHsn;
        this.productName = productName;
        this.productUnit = productUnit;
        this.purchaseCost = purchaseCost;
        this.purchaseCostTitle = purchaseCostTitle;
        this.quantity = quantity;
        this.quantityTil = quantityTil;
        this.scanBarcode = scanBarcode;
        this.sku = sku;
        this.skuTil = skuTil;
        this.sortOrder = sortOrder;
        this.specialPriceName = specialPriceName;
        this.specialPriceTil = specialPriceTil;
        this.tagContainer = tagContainer;
        this.tagsHeading = tagsHeading;
        this.tagsRv = tagsRv;
        this.taxHeading = taxHeading;
        this.taxSpinner = taxSpinner;
        this.tilDescription = tilDescription;
        this.tilMrp = tilMrp;
        this.trackInventory = trackInventory;
        this.tvPickFromCam = tvPickFromCam;
        this.weight = weight;
        this.weightTil = weightTil;
    }
    /**
     * The getters only return the stored field; storing a new value and any view update are left
     * to the subclass.
     */
    public abstract void setData(@Nullable Product data);
    @Nullable
    public Product getData() {
        return mData;
    }
    public abstract void setExtra(@Nullable Extras extras);
    @Nullable
    public Extras getExtra() {
        return mExtra;
    }
    public abstract void setEdit(boolean edit);
    public boolean getEdit() {
        return mEdit;
    }
    public abstract void setHandler(@Nullable AddProductFragmentHandler handler);
    @Nullable
    public AddProductFragmentHandler getHandler() {
        return mHandler;
    }
    /**
     * Uses the default DataBindingComponent from DataBindingUtil; with attachToRoot false, root
     * only supplies layout parameters and the view is not added to it.
     */
    @NonNull
    public static FragmentAddProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Variant taking an explicit component; inflateInternal inflates fragment_add_product and the
     * result is cast to this type.
     */
    @NonNull
    @Deprecated
    public static FragmentAddProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentAddProductBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_add_product, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with a null parent and without attaching, so the caller must add the returned root
     * view itself.
     */
    @NonNull
    public static FragmentAddProductBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentAddProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (FragmentAddProductBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_add_product, null, false, bindingComponent);
    }
    /**
     * Wraps a view that is already inflated instead of inflating one; view must be the root of
     * fragment_add_product.
     */
    @NonNull
    public static FragmentAddProductBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentAddProductBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentAddProductBinding)bind(component, view, R.layout.fragment_add_product);
    }
}
