/*
 * Holds a typed, final reference to every view in the ticket-template screen's layout, plus static
 * factories that produce such an object. Each `inflate` overload funnels into a variant taking the
 * component as `Object`, and that variant calls `ViewDataBinding.inflateInternal` with
 * `R.layout.activity_ticket_template`. Both `bind` overloads funnel into `ViewDataBinding.bind`
 * with the same layout id. The views are looked up once, by the subclass, and passed into the
 * protected constructor. After that the fields never change, so callers read widgets straight off
 * the returned instance instead of searching the view tree.
 */
package com.lorvilia.mobikul.pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.slider.Slider;
import com.google.android.material.textfield.TextInputLayout;
import com.lorvilia.mobikul.pos.R;

/**
 * Callers obtain instances only through `inflate` or `bind`, because the constructor is protected
 * and the class is abstract. The `ViewDataBinding` base keeps the root view and component that
 * these factories supply.
 */
public abstract class ActivityTicketTemplateBinding extends ViewDataBinding {
  /**
   * Holds the switch for text printing. The similarly named `enableTextPrint` below is a
   * `CardView`, not a switch, so the two must not be swapped when toggling state.
   */
  @NonNull
  public final Switch SwenablleTextPrint;

  @NonNull
  public final Button btnLetterHEad;

  @NonNull
  public final TextView cancealation;

  @NonNull
  public final Slider continuousSlider;

  @NonNull
  public final Slider continuousSliderHight;

  @NonNull
  public final EditText customInvoicePref;

  @NonNull
  public final EditText customPayableLabel;

  @NonNull
  public final EditText customTaxLabel;

  @NonNull
  public final TextInputLayout customerCustomDiscountTnl;

  /**
   * Declared as a `Button` even though its name reads like a text holder; click handling, not text
   * entry, is what this type offers.
   */
  @NonNull
  public final Button daveTaxName;

  @NonNull
  public final Switch enableA4Template;

  @NonNull
  public final Switch enableBorder;

  @NonNull
  public final Switch enableCustomerInfo;

  @NonNull
  public final Switch enableMinimalBill;

  @NonNull
  public final Switch enablePaymentInfoPrint;

  @NonNull
  public final Switch enableSalesManName;

  @NonNull
  public final Switch enableSortItems;

  @NonNull
  public final Switch enableTemplate0;

  @NonNull
  public final Switch enableTemplate1;

  @NonNull
  public final Switch enableTemplate2;

  @NonNull
  public final Switch enableTemplate3;

  @NonNull
  public final Switch enableTemplate4;

  /**
   * The only template toggle typed as `SwitchCompat`; every other `enableTemplate*` field is a
   * framework `Switch`. Code that handles all template switches through one type must allow for
   * this one.
   */
  @NonNull
  public final SwitchCompat enableTemplateDetailed;

  @NonNull
  public final Switch enableTemplateTicket;

  /**
   * Typed as a `CardView`, so it exposes no checked state; the actual toggle is
   * `SwenablleTextPrint`.
   */
  @NonNull
  public final CardView enableTextPrint;

  @NonNull
  public final EditText etCustomerPaymentName;

  @NonNull
  public final EditText etLastInvoice;

  @NonNull
  public final EditText etLastOderId;

  @NonNull
  public final EditText etPurchaseOrderName;

  @NonNull
  public final EditText etReturnInvName;

  @NonNull
  public final EditText etSaleOrderName;

  @NonNull
  public final EditText etSalesInvName;

  @NonNull
  public final EditText etShipmentName;

  @NonNull
  public final EditText etVendorPaymentName;

  /**
   * Declared as `AppCompatImageView` rather than plain `ImageView`, unlike the preview and
   * template images.
   */
  @NonNull
  public final AppCompatImageView icDelete;

  @NonNull
  public final AppCompatImageView icSaveTitle;

  @NonNull
  public final RadioButton idBasic;

  @NonNull
  public final RadioButton idReceiptTiles;

  @NonNull
  public final RadioButton idTemplates;

  @NonNull
  public final ImageView imgA4;

  @NonNull
  public final ImageView imgPreview;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextView labelLinehight;

  @NonNull
  public final LinearLayout layoutBasic;

  /**
   * Typed as `LinearLayoutCompat`, while the sibling containers `layoutBasic` and `layoutTitles`
   * are plain `LinearLayout`. Visibility switching between them works the same, but a cast to one
   * common layout class would fail here.
   */
  @NonNull
  public final LinearLayoutCompat layoutTemplates;

  @NonNull
  public final LinearLayout layoutTitles;

  @NonNull
  public final TextView qrInfo;

  @NonNull
  public final EditText qrcodeData;

  @NonNull
  public final EditText qrcodeSeller;

  /**
   * The `RadioGroup` whose checked id can be compared with the ids of `idBasic`, `idTemplates` and
   * `idReceiptTiles` to tell which option is selected.
   */
  @NonNull
  public final RadioGroup rgCategory;

  /**
   * A `NestedScrollView`; it can hold only one direct child, so anything placed inside it must go
   * through an inner container.
   */
  @NonNull
  public final NestedScrollView rootPrintLayout;

  @NonNull
  public final Button saveCustomPayable;

  @NonNull
  public final Button saveInvPrefix;

  @NonNull
  public final Button saveLastInvoice;

  @NonNull
  public final Button saveQrcodedata;

  /**
   * Declared as a `TextView` although the neighbouring `save*` fields are `Button`s; only the
   * `TextView` API is available through this field.
   */
  @NonNull
  public final TextView saveSubTitles;

  @NonNull
  public final Button savelastOderID;

  @NonNull
  public final Switch swA4Gcc;

  @NonNull
  public final Switch swAttachQRCode;

  @NonNull
  public final Switch swEnableTLVEncoding;

  @NonNull
  public final ImageView template0;

  @NonNull
  public final ImageView template1;

  @NonNull
  public final ImageView template2;

  @NonNull
  public final ImageView template3;

  @NonNull
  public final ImageView template4;

  @NonNull
  public final ImageView templateDetailed;

  @NonNull
  public final ImageView templateTicket;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView tvPrinterSettings;

  @NonNull
  public final ImageView tvSettings;

  @NonNull
  public final TextView tvTLVencoded;

  @NonNull
  public final TextView tvtitle;

  /**
   * Parameters are positional, and many share a type; for example, seventeen of them are `Switch`.
   * Swapping two same-typed arguments still compiles but wires the wrong widget to a field, so the
   * caller's argument order must match this list exactly.
   */
  protected ActivityTicketTemplateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Switch SwenablleTextPrint, Button btnLetterHEad, TextView cancealation,
      Slider continuousSlider, Slider continuousSliderHight, EditText customInvoicePref,
      EditText customPayableLabel, EditText customTaxLabel,
      TextInputLayout customerCustomDiscountTnl, Button daveTaxName, Switch enableA4Template,
      Switch enableBorder, Switch enableCustomerInfo, Switch enableMinimalBill,
      Switch enablePaymentInfoPrint, Switch enableSalesManName, Switch enableSortItems,
      Switch enableTemplate0, Switch enableTemplate1, Switch enableTemplate2,
      Switch enableTemplate3, Switch enableTemplate4, SwitchCompat enableTemplateDetailed,
      Switch enableTemplateTicket, CardView enableTextPrint, EditText etCustomerPaymentName,
      EditText etLastInvoice, EditText etLastOderId, EditText etPurchaseOrderName,
      EditText etReturnInvName, EditText etSaleOrderName, EditText etSalesInvName,
      EditText etShipmentName, EditText etVendorPaymentName, AppCompatImageView icDelete,
      AppCompatImageView icSaveTitle, RadioButton idBasic, RadioButton idReceiptTiles,
      RadioButton idTemplates, ImageView imgA4, ImageView imgPreview, TextView label,
      TextView labelLinehight, LinearLayout layoutBasic, LinearLayoutCompat layoutTemplates,
      LinearLayout layoutTitles, TextView qrInfo, EditText qrcodeData, EditText qrcodeSeller,
      RadioGroup rgCategory, NestedScrollView rootPrintLayout, Button saveCustomPayable,
      Button saveInvPrefix, Button saveLastInvoice, Button saveQrcodedata, TextView saveSubTitles,
      Button savelastOderID, Switch swA4Gcc, Switch swAttachQRCode, Switch swEnableTLVEncoding,
      ImageView template0, ImageView template1, ImageView template2, ImageView template3,
      ImageView template4, ImageView templateDetailed, ImageView templateTicket, Toolbar toolbar,
      ImageView tvPrinterSettings, ImageView tvSettings, TextView tvTLVencoded, TextView tvtitle) {
    // Must run first. It stores the component and root in the base class and passes
    // `_localFieldCount`, the number of observable fields the base tracks.
    super(_bindingComponent, _root, _localFieldCount);
    // Each field is assigned once from the parameter of the same name, so the fields stay fixed
    // for the life of the binding.
    this.SwenablleTextPrint = SwenablleTextPrint;
    this.btnLetterHEad = btnLetterHEad;
    this.cancealation = cancealation;
    this.continuousSlider = continuousSlider;
    this.continuousSliderHight = continuousSliderHight;
    this.customInvoicePref = customInvoicePref;
    this.customPayableLabel = customPayableLabel;
    this.customTaxLabel = customTaxLabel;
    this.customerCustomDiscountTnl = customerCustomDiscountTnl;
    this.daveTaxName = daveTaxName;
    this.enableA4Template = enableA4Template;
    this.enableBorder = enableBorder;
    this.enableCustomerInfo = enableCustomerInfo;
    this.enableMinimalBill = enableMinimalBill;
    this.enablePaymentInfoPrint = enablePaymentInfoPrint;
    this.enableSalesManName = enableSalesManName;
    this.enableSortItems = enableSortItems;
    this.enableTemplate0 = enableTemplate0;
    this.enableTemplate1 = enableTemplate1;
    this.enableTemplate2 = enableTemplate2;
    this.enableTemplate3 = enableTemplate3;
    this.enableTemplate4 = enableTemplate4;
    this.enableTemplateDetailed = enableTemplateDetailed;
    this.enableTemplateTicket = enableTemplateTicket;
    this.enableTextPrint = enableTextPrint;
    this.etCustomerPaymentName = etCustomerPaymentName;
    this.etLastInvoice = etLastInvoice;
    this.etLastOderId = etLastOderId;
    this.etPurchaseOrderName = etPurchaseOrderName;
    this.etReturnInvName = etReturnInvName;
    this.etSaleOrderName = etSaleOrderName;
    this.etSalesInvName = etSalesInvName;
    this.etShipmentName = etShipmentName;
    this.etVendorPaymentName = etVendorPaymentName;
    this.icDelete = icDelete;
    this.icSaveTitle = icSaveTitle;
    this.idBasic = idBasic;
    this.idReceiptTiles = idReceiptTiles;
    this.idTemplates = idTemplates;
    this.imgA4 = imgA4;
    this.imgPreview = imgPreview;
    this.label = label;
    this.labelLinehight = labelLinehight;
    this.layoutBasic = layoutBasic;
    this.layoutTemplates = layoutTemplates;
    this.layoutTitles = layoutTitles;
    this.qrInfo = qrInfo;
    this.qrcodeData = qrcodeData;
    this.qrcodeSeller = qrcodeSeller;
    this.rgCategory = rgCategory;
    this.rootPrintLayout = rootPrintLayout;
    this.saveCustomPayable = saveCustomPayable;
    this.saveInvPrefix = saveInvPrefix;
    this.saveLastInvoice = saveLastInvoice;
    this.saveQrcodedata = saveQrcodedata;
    this.saveSubTitles = saveSubTitles;
    this.savelastOderID = savelastOderID;
    this.swA4Gcc = swA4Gcc;
    this.swAttachQRCode = swAttachQRCode;
    this.swEnableTLVEncoding = swEnableTLVEncoding;
    this.template0 = template0;
    this.template1 = template1;
    this.template2 = template2;
    this.template3 = template3;
    this.template4 = template4;
    this.templateDetailed = templateDetailed;
    this.templateTicket = templateTicket;
    this.toolbar = toolbar;
    this.tvPrinterSettings = tvPrinterSettings;
    this.tvSettings = tvSettings;
    this.tvTLVencoded = tvTLVencoded;
    this.tvtitle = tvtitle;
  }

  /**
   * Uses the process-wide default component from `DataBindingUtil`. `root` supplies layout
   * parameters, and the inflated tree is added to it only when `attachToRoot` is true.
   */
  @NonNull
  public static ActivityTicketTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_ticket_template, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityTicketTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // `inflateInternal` inflates this screen's layout resource and returns the binding object for
    // it, typed to this class through the explicit type argument.
    return ViewDataBinding.<ActivityTicketTemplateBinding>inflateInternal(inflater, R.layout.activity_ticket_template, root, attachToRoot, component);
  }

  /**
   * Convenience form with no parent: the view is neither attached nor given parent-derived layout
   * parameters.
   */
  @NonNull
  public static ActivityTicketTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_ticket_template, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityTicketTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a `null` parent and `attachToRoot` false, `LayoutInflater` cannot resolve the root
    // element's `layout_*` attributes against a parent. The caller must add the returned root to a
    // container itself.
    return ViewDataBinding.<ActivityTicketTemplateBinding>inflateInternal(inflater, R.layout.activity_ticket_template, null, false, component);
  }

  /**
   * Use this for a view tree already inflated from `activity_ticket_template`, so the widgets are
   * looked up rather than created again.
   */
  public static ActivityTicketTemplateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityTicketTemplateBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so the base class can match the view to this layout. The cast assumes
    // the object returned for that id is an `ActivityTicketTemplateBinding`.
    return (ActivityTicketTemplateBinding)bind(component, view, R.layout.activity_ticket_template);
  }
}
