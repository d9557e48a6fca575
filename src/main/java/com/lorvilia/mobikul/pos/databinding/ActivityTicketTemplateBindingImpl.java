/*
 * Builds the concrete binding for the ticket-template layout. A static table maps each view id to
 * a slot in a 73-element array. The public constructor has `mapBindings` walk the view tree and
 * fill that array, and the private constructor casts each slot to its widget type, passing them to
 * the base constructor in its parameter order. The layout declares no binding variables and no
 * observed fields, so `setVariable`, `onFieldChange` and `executeBindings` only report or clear
 * state. `mDirtyFlags`, read and written under the object's lock, records just whether a rebind is
 * still pending.
 */
package com.lorvilia.mobikul.pos.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.github.dhaval2404.imagepicker.R;

/**
 * Adds root-view tracking and dirty-flag handling to the abstract binding's view fields; it
 * evaluates no binding expressions.
 */
public class ActivityTicketTemplateBindingImpl extends ActivityTicketTemplateBinding {

  /**
   * `null` because the layout has no `<include>`d layouts for `mapBindings` to expand.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps a view id to its index in the bindings array. Index 0 is left for the root view, and ids
   * use indices 1 through 72.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Every slot must be below 73, the array size passed to `mapBindings`. Keys must be distinct,
    // because putting a repeated id into a `SparseIntArray` overwrites the earlier slot.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(com.lorvilia.mobikul.pos.R.id.tvPrinterSettings, 2);
    sViewsWithIds.put(com.lorvilia.mobikul.pos.R.id.tvSettings, 3);
    sViewsWithIds.put(com.lorvilia.mobikul.pos.R.id.enableTextPrint, 4);
    sViewsWithIds.put(com.lorvilia.mobikul.pos.R.id.tvtitle, 5);
    sViewsWithIds.put(com.lorvilia.mobikul.pos.R.id.SwenablleTextPrint, 6);
    sViewsWithIds.put(com.lorvilia.mobikul.pos.R.id.rgCategory, 7);
    sViewsWithIds.put(com.lorvilia.mobikul.pos.R.id.idBasic, 8);
    sViewsWithIds.put(com.lorvilia.mobikul.pos.R.id.idTemplates, 9);
    sViewsWithIds.put(com.lorvilia.mobikul.pos.R.id.idReceiptTiles, 10);
    sViewsWithIds.put(com.lorvilia.mobikul.pos.R.id.rootPrintLayout, 11);
    sViewsWithIds.put(com.lorvilia.mobikul.pos.R.id.layoutBasic, 12);
    sViewsWithIds.put(com.lorvilia.mobikul.pos.R.id.enable_sort_items, 13);
    sViewsWithIds.put(com.lorvilia.mobikul.pos.R.id.enable_customer_info, 14);
    sViewsWithIds.put(com.lorvilia.mobikul.pos.R.id.enable_sales_man_name, 15);
    sViewsWithIds.put(com.lorvilia.mobikul.pos.R.id.enable_payment_info_print, 16);
    sViewsWithIds.put(com.lorvilia.mobikul.pos.R.id.enable_border, 17);
    sViewsWithIds.put(com.lorvilia.mobikul.pos.R.id.enable_minimal_bill, 18);
    sViewsWithIds.put(com.lorvilia.mobikul.pos.R.id.label, 19);
    sViewsWithIds.put(com.lorvilia.mobikul.pos.R.id.continuous_slider, 20);
    sViewsWithIds.put(com.lorvilia.mobikul.pos.R.id.label_linehight, 21);
    sViewsWithIds.put(com.lorvilia.mobikul.pos.R.id.continuous_slider_hight, 22);
    sViewsWithIds.put(com.lorvilia.mobikul.pos.R.id.custom_invoice_pref, 23);
    sViewsWithIds.put(com.lorvilia.mobikul.pos.R.id.saveInvPrefix, 24);
    sViewsWithIds.put(com.lorvilia.mobikul.pos.R.id.etLastInvoice, 25);
    sViewsWithIds.put(com.lorvilia.mobikul.pos.R.id.saveLastInvoice, 26);
    sViewsWithIds.put(com.lorvilia.mobikul.pos.R.id.etLastOderId, 27);
    sViewsWithIds.put(com.lorvilia.mobikul.pos.R.id.savelastOderID, 28);
    // A literal id is matched as-is against the inflated views. Slot 29 is later read as
    // `bindings[29]` and cast to `TextView` for the `cancealation` field.
    sViewsWithIds.put(2131362002, 29);
    sViewsWithIds.put(com.lorvilia.mobikul.pos.R.id.custom_tax_label, 30);
    sViewsWithIds.put(com.lorvilia.mobikul.pos.R.id.daveTaxName, 31);
    sViewsWithIds.put(com.lorvilia.mobikul.pos.R.id.customer_custom_discount_tnl, 32);
    sViewsWithIds.put(com.lorvilia.mobikul.pos.R.id.custom_payable_label, 33);
    sViewsWithIds.put(com.lorvilia.mobikul.pos.R.id.saveCustomPayable, 34);
    sViewsWithIds.put(com.lorvilia.mobikul.pos.R.id.tvTLVencoded, 35);
    sViewsWithIds.put(com.lorvilia.mobikul.pos.R.id.swEnableTLVEncoding, 36);
    sViewsWithIds.put(com.lorvilia.mobikul.pos.R.id.swAttachQRCode, 37);
    sViewsWithIds.put(com.lorvilia.mobikul.pos.R.id.qrInfo, 38);
    sViewsWithIds.put(com.lorvilia.mobikul.pos.R.id.qrcode_seller, 39);
    sViewsWithIds.put(com.lorvilia.mobikul.pos.R.id.qrcode_data, 40);
    sViewsWithIds.put(com.lorvilia.mobikul.pos.R.id.saveQrcodedata, 41);
    sViewsWithIds.put(com.lorvilia.mobikul.pos.R.id.layoutTemplates, 42);
    // From here the template entries alternate between an image slot and a switch slot. For
    // example, slot 45 becomes `template0` as an `ImageView` and slot 46 becomes `enableTemplate0`
    // as a `Switch`.
    sViewsWithIds.put(2131363204, 43);
    // Slot 44 is cast to `SwitchCompat`, so the view with this id must be that class or a
    // subclass; a plain `Switch` would throw `ClassCastException` during construction.
    sViewsWithIds.put(com.lorvilia.mobikul.pos.R.id.enable_template_detailed, 44);
    sViewsWithIds.put(2131363199, 45);
    sViewsWithIds.put(com.lorvilia.mobikul.pos.R.id.enable_template_0, 46);
    sViewsWithIds.put(2131363202, 47);
    sViewsWithIds.put(com.lorvilia.mobikul.pos.R.id.enable_template_3, 48);
    sViewsWithIds.put(2131363203, 49);
    sViewsWithIds.put(com.lorvilia.mobikul.pos.R.id.enable_template_4, 50);
    sViewsWithIds.put(2131363200, 51);
    sViewsWithIds.put(com.lorvilia.mobikul.pos.R.id.enable_template_1, 52);
    sViewsWithIds.put(2131363201, 53);
    sViewsWithIds.put(com.lorvilia.mobikul.pos.R.id.enable_template_2, 54);
    sViewsWithIds.put(2131363205, 55);
    sViewsWithIds.put(com.lorvilia.mobikul.pos.R.id.enable_template_ticket, 56);
    sViewsWithIds.put(2131362458, 57);
    sViewsWithIds.put(com.lorvilia.mobikul.pos.R.id.enableA4_template, 58);
    sViewsWithIds.put(com.lorvilia.mobikul.pos.R.id.swA4Gcc, 59);
    sViewsWithIds.put(com.lorvilia.mobikul.pos.R.id.btnLetterHEad, 60);
    sViewsWithIds.put(2131362419, 61);
    sViewsWithIds.put(com.lorvilia.mobikul.pos.R.id.imgPreview, 62);
    sViewsWithIds.put(com.lorvilia.mobikul.pos.R.id.layoutTitles, 63);
    // Slots 64 through 72 feed `icSaveTitle`, the eight `et*Name` fields and `saveSubTitles`. Each
    // cast in the private constructor must agree with the widget type placed at these ids.
    sViewsWithIds.put(2131362425, 64);
    sViewsWithIds.put(2131362303, 65);
    sViewsWithIds.put(2131362301, 66);
    sViewsWithIds.put(2131362298, 67);
    sViewsWithIds.put(2131362307, 68);
    sViewsWithIds.put(2131362300, 69);
    sViewsWithIds.put(2131362285, 70);
    sViewsWithIds.put(2131362310, 71);
    sViewsWithIds.put(2131363006, 72);
  }
  // views
  @NonNull
  private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

  public ActivityTicketTemplateBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 73, sIncludes, sViewsWithIds));
  }
  private ActivityTicketTemplateBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The `0` local field count means nothing is observed, which is consistent with
    // `onFieldChange` always returning false. Each cast runs here, so a view of the wrong class
    // fails at construction rather than at first use.
    super(bindingComponent, root, 0
        , (android.widget.Switch) bindings[6]
        , (android.widget.Button) bindings[60]
        , (android.widget.TextView) bindings[29]
        , (com.google.android.material.slider.Slider) bindings[20]
        , (com.google.android.material.slider.Slider) bindings[22]
        , (android.widget.EditText) bindings[23]
        , (android.widget.EditText) bindings[33]
        , (android.widget.EditText) bindings[30]
        , (com.google.android.material.textfield.TextInputLayout) bindings[32]
        , (android.widget.Button) bindings[31]
        , (android.widget.Switch) bindings[58]
        , (android.widget.Switch) bindings[17]
        , (android.widget.Switch) bindings[14]
        , (android.widget.Switch) bindings[18]
        , (android.widget.Switch) bindings[16]
        , (android.widget.Switch) bindings[15]
        , (android.widget.Switch) bindings[13]
        , (android.widget.Switch) bindings[46]
        , (android.widget.Switch) bindings[52]
        , (android.widget.Switch) bindings[54]
        , (android.widget.Switch) bindings[48]
        , (android.widget.Switch) bindings[50]
        , (androidx.appcompat.widget.SwitchCompat) bindings[44]
        , (android.widget.Switch) bindings[56]
        , (androidx.cardview.widget.CardView) bindings[4]
        , (android.widget.EditText) bindings[70]
        , (android.widget.EditText) bindings[25]
        , (android.widget.EditText) bindings[27]
        , (android.widget.EditText) bindings[67]
        , (android.widget.EditText) bindings[69]
        , (android.widget.EditText) bindings[66]
        , (android.widget.EditText) bindings[65]
        , (android.widget.EditText) bindings[68]
        , (android.widget.EditText) bindings[71]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[61]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[64]
        , (android.widget.RadioButton) bindings[8]
        , (android.widget.RadioButton) bindings[10]
        , (android.widget.RadioButton) bindings[9]
        , (android.widget.ImageView) bindings[57]
        , (android.widget.ImageView) bindings[62]
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[21]
        , (android.widget.LinearLayout) bindings[12]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[42]
        , (android.widget.LinearLayout) bindings[63]
        , (android.widget.TextView) bindings[38]
        , (android.widget.EditText) bindings[40]
        , (android.widget.EditText) bindings[39]
        , (android.widget.RadioGroup) bindings[7]
        , (androidx.core.widget.NestedScrollView) bindings[11]
        , (android.widget.Button) bindings[34]
        , (android.widget.Button) bindings[24]
        , (android.widget.Button) bindings[26]
        , (android.widget.Button) bindings[41]
        , (android.widget.TextView) bindings[72]
        , (android.widget.Button) bindings[28]
        , (android.widget.Switch) bindings[59]
        , (android.widget.Switch) bindings[37]
        , (android.widget.Switch) bindings[36]
        , (android.widget.ImageView) bindings[45]
        , (android.widget.ImageView) bindings[51]
        , (android.widget.ImageView) bindings[53]
        , (android.widget.ImageView) bindings[47]
        , (android.widget.ImageView) bindings[49]
        , (android.widget.ImageView) bindings[43]
        , (android.widget.ImageView) bindings[55]
        , (androidx.appcompat.widget.Toolbar) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.TextView) bindings[35]
        , (android.widget.TextView) bindings[5]
        );
    this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
    // Clears the root view's tag so it does not keep whatever tag it had from inflation.
    this.mboundView0.setTag(null);
    // Stores this binding on the root view so it can be looked up from that view later.
    setRootTag(root);
    // Marks the binding dirty and schedules a rebind, so `hasPendingBindings` is true until
    // `executeBindings` runs.
    invalidateAll();
  }

  /**
   * Synchronized because `hasPendingBindings` and `executeBindings` read and clear the same flag,
   * possibly from another thread.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assignment rather than OR suffices, because bit `0x1` is the only flag this binding
        // uses.
        mDirtyFlags = 0x1L;
    }
    // `requestRebind` schedules `executeBindings` instead of running it inline.
    requestRebind();
  }

  /**
   * Before construction finishes, the field starts as all ones. `invalidateAll` narrows it to `1`,
   * and it returns to `0` only after `executeBindings` runs, so a new instance reports true until
   * that first pass.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  /**
   * No variables are stored. The value is ignored, and true is returned for any id.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  /**
   * Nothing is registered for observation, so a field change never asks for a rebind.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * With no expressions to evaluate, a binding pass consists only of clearing the dirty flag under
   * the lock, which makes `hasPendingBindings` false.
   */
  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
