/*
 * Turns a layout resource id and an inflated view into the matching ViewDataBinding subclass for
 * 82 layouts, and answers the reverse and naming lookups a mapper must serve. getDataBinder maps
 * the resource id through INTERNAL_LAYOUT_ID_LOOKUP to a local index from 1 to 82. It then reads
 * the view's tag and hands both to one of two switch methods, chosen per block of 50, which match
 * the tag against a fixed string and build the binding. getLayoutId goes from tag to resource id
 * via InnerLayoutIdLookup, and convertBrIdToString names a variable id via InnerBrLookup. All
 * tables are filled once in static initializers and only read afterwards.
 */
package com.lorvilia.mobikul.pos;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorvilia.mobikul.pos.databinding.ActivityCartBindingImpl;
import com.lorvilia.mobikul.pos.databinding.ActivityCashDrawerBindingImpl;
import com.lorvilia.mobikul.pos.databinding.ActivityCategoryBindingImpl;
import com.lorvilia.mobikul.pos.databinding.ActivityCheckoutBindingImpl;
import com.lorvilia.mobikul.pos.databinding.ActivityConfigBindingImpl;
import com.lorvilia.mobikul.pos.databinding.ActivityCurrencyBindingImpl;
import com.lorvilia.mobikul.pos.databinding.ActivityCustomerBindingImpl;
import com.lorvilia.mobikul.pos.databinding.ActivityFloorBindingImpl;
import com.lorvilia.mobikul.pos.databinding.ActivityInventoryReportBindingImpl;
import com.lorvilia.mobikul.pos.databinding.ActivityLowStockBindingImpl;
import com.lorvilia.mobikul.pos.databinding.ActivityMainBindingImpl;
import com.lorvilia.mobikul.pos.databinding.ActivityMyAccountInfoNewBindingImpl;
import com.lorvilia.mobikul.pos.databinding.ActivityOptionsBindingImpl;
import com.lorvilia.mobikul.pos.databinding.ActivityOtherBindingImpl;
import com.lorvilia.mobikul.pos.databinding.ActivityPaymentMethodBindingImpl;
import com.lorvilia.mobikul.pos.databinding.ActivityPaymentTypeBindingImpl;
import com.lorvilia.mobikul.pos.databinding.ActivityPlaceOrderBindingImpl;
import com.lorvilia.mobikul.pos.databinding.ActivityProductBindingImpl;
import com.lorvilia.mobikul.pos.databinding.ActivitySignUpSignInBindingImpl;
import com.lorvilia.mobikul.pos.databinding.ActivityStockCartBindingImpl;
import com.lorvilia.mobikul.pos.databinding.ActivityStockOrderBindingImpl;
import com.lorvilia.mobikul.pos.databinding.ActivityTaxBindingImpl;
import com.lorvilia.mobikul.pos.databinding.ActivityTicketTemplateBindingImpl;
import com.lorvilia.mobikul.pos.databinding.ActivityViewOrderDetailsNewBindingImpl;
import com.lorvilia.mobikul.pos.databinding.CityFilterItemsBindingImpl;
import com.lorvilia.mobikul.pos.databinding.CustomOptionsBindingImpl;
import com.lorvilia.mobikul.pos.databinding.CustomToastBindingImpl;
import com.lorvilia.mobikul.pos.databinding.EmptyLayoutBindingImpl;
import com.lorvilia.mobikul.pos.databinding.FragmentAddCategoryBindingImpl;
import com.lorvilia.mobikul.pos.databinding.FragmentAddCustomerBindingImpl;
import com.lorvilia.mobikul.pos.databinding.FragmentAddFloorBindingImpl;
import com.lorvilia.mobikul.pos.databinding.FragmentAddOptionBindingImpl;
import com.lorvilia.mobikul.pos.databinding.FragmentAddPaymentTypeBindingImpl;
import com.lorvilia.mobikul.pos.databinding.FragmentAddProductBindingImpl;
import com.lorvilia.mobikul.pos.databinding.FragmentAddTaxBindingImpl;
import com.lorvilia.mobikul.pos.databinding.FragmentCashBindingImpl;
import com.lorvilia.mobikul.pos.databinding.FragmentCashDrawerHistoryBindingImpl;
import com.lorvilia.mobikul.pos.databinding.FragmentHoldBindingImpl;
import com.lorvilia.mobikul.pos.databinding.FragmentHomeBindingImpl;
import com.lorvilia.mobikul.pos.databinding.FragmentImportCustomerBindingImpl;
import com.lorvilia.mobikul.pos.databinding.FragmentInventoryReportBindingImpl;
import com.lorvilia.mobikul.pos.databinding.FragmentManageCategoriesBindingImpl;
import com.lorvilia.mobikul.pos.databinding.FragmentManageOptionValuesBindingImpl;
import com.lorvilia.mobikul.pos.databinding.FragmentManageOptionsBindingImpl;
import com.lorvilia.mobikul.pos.databinding.FragmentMoreBindingImpl;
import com.lorvilia.mobikul.pos.databinding.FragmentOrdersBindingImpl;
import com.lorvilia.mobikul.pos.databinding.FragmentRevenueReportBindingImpl;
import com.lorvilia.mobikul.pos.databinding.FragmentSignInBindingImpl;
import com.lorvilia.mobikul.pos.databinding.FragmentSignUpBindingImpl;
import com.lorvilia.mobikul.pos.databinding.HomeItemGridBindingImpl;
import com.lorvilia.mobikul.pos.databinding.HomePageProductItemBindingImpl;
import com.lorvilia.mobikul.pos.databinding.ItemCartProductBindingImpl;
import com.lorvilia.mobikul.pos.databinding.ItemCashDrawerBindingImpl;
import com.lorvilia.mobikul.pos.databinding.ItemCashDrawerHistoryBindingImpl;
import com.lorvilia.mobikul.pos.databinding.ItemContactBindingImpl;
import com.lorvilia.mobikul.pos.databinding.ItemCustomerBindingImpl;
import com.lorvilia.mobikul.pos.databinding.ItemHoldCartBindingImpl;
import com.lorvilia.mobikul.pos.databinding.ItemManageOptionBindingImpl;
import com.lorvilia.mobikul.pos.databinding.ItemManageOptionValuesBindingImpl;
import com.lorvilia.mobikul.pos.databinding.ItemOptionBindingImpl;
import com.lorvilia.mobikul.pos.databinding.ItemOptionValueBindingImpl;
import com.lorvilia.mobikul.pos.databinding.ItemOrderBindingImpl;
import com.lorvilia.mobikul.pos.databinding.ItemProductNewBindingImpl;
import com.lorvilia.mobikul.pos.databinding.ItemProductSalesReportBindingImpl;
import com.lorvilia.mobikul.pos.databinding.ItemStockOrderProductBindingImpl;
import com.lorvilia.mobikul.pos.databinding.ItemStockcartProductBindingImpl;
import com.lorvilia.mobikul.pos.databinding.ItemTaxBindingImpl;
import com.lorvilia.mobikul.pos.databinding.ItemsCategoryBindingImpl;
import com.lorvilia.mobikul.pos.databinding.ItemsCurrencyBindingImpl;
import com.lorvilia.mobikul.pos.databinding.ItemsExpenseCategoriesBindingImpl;
import com.lorvilia.mobikul.pos.databinding.ItemsExpenseTodayBindingImpl;
import com.lorvilia.mobikul.pos.databinding.ItemsFloorsBindingImpl;
import com.lorvilia.mobikul.pos.databinding.ItemsPaymentTypeBindingImpl;
import com.lorvilia.mobikul.pos.databinding.ManageCategoryItemBindingImpl;
import com.lorvilia.mobikul.pos.databinding.MoreRvItemsBindingImpl;
import com.lorvilia.mobikul.pos.databinding.NavDrawerItemsBindingImpl;
import com.lorvilia.mobikul.pos.databinding.PageItemBindingImpl;
import com.lorvilia.mobikul.pos.databinding.PaymentTypeItemsAdapterBindingImpl;
import com.lorvilia.mobikul.pos.databinding.PaymentTypeItemsBindingImpl;
import com.lorvilia.mobikul.pos.databinding.ProductCategoriesBindingImpl;
import com.lorvilia.mobikul.pos.databinding.ProductOptionsLayoutBindingImpl;
import com.lorvilia.mobikul.pos.databinding.ProductTagItemsBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Instances carry no fields of their own and every override reads only static tables, so any two
 * instances give the same answers. collectDependencies names one further mapper for the data
 * binding runtime to consult alongside this one.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local indexes run densely from 1 to 82, in the same order as the lookup tables below. Zero is
   * never used as an index, which matters because SparseIntArray.get returns 0 for a missing key
   * and getDataBinder treats any value not above 0 as unknown. The value also picks the switch
   * method through (index - 1) / 50, so renumbering a constant can move its case into the other
   * method.
   */
  private static final int LAYOUT_ACTIVITYCART = 1;

  private static final int LAYOUT_ACTIVITYCASHDRAWER = 2;

  private static final int LAYOUT_ACTIVITYCATEGORY = 3;

  private static final int LAYOUT_ACTIVITYCHECKOUT = 4;

  private static final int LAYOUT_ACTIVITYCONFIG = 5;

  private static final int LAYOUT_ACTIVITYCURRENCY = 6;

  private static final int LAYOUT_ACTIVITYCUSTOMER = 7;

  private static final int LAYOUT_ACTIVITYFLOOR = 8;

  private static final int LAYOUT_ACTIVITYINVENTORYREPORT = 9;

  private static final int LAYOUT_ACTIVITYLOWSTOCK = 10;

  private static final int LAYOUT_ACTIVITYMAIN = 11;

  private static final int LAYOUT_ACTIVITYMYACCOUNTINFONEW = 12;

  private static final int LAYOUT_ACTIVITYOPTIONS = 13;

  private static final int LAYOUT_ACTIVITYOTHER = 14;

  private static final int LAYOUT_ACTIVITYPAYMENTMETHOD = 15;

  private static final int LAYOUT_ACTIVITYPAYMENTTYPE = 16;

  private static final int LAYOUT_ACTIVITYPLACEORDER = 17;

  private static final int LAYOUT_ACTIVITYPRODUCT = 18;

  private static final int LAYOUT_ACTIVITYSIGNUPSIGNIN = 19;

  private static final int LAYOUT_ACTIVITYSTOCKCART = 20;

  private static final int LAYOUT_ACTIVITYSTOCKORDER = 21;

  private static final int LAYOUT_ACTIVITYTAX = 22;

  private static final int LAYOUT_ACTIVITYTICKETTEMPLATE = 23;

  private static final int LAYOUT_ACTIVITYVIEWORDERDETAILSNEW = 24;

  private static final int LAYOUT_CITYFILTERITEMS = 25;

  private static final int LAYOUT_CUSTOMOPTIONS = 26;

  private static final int LAYOUT_CUSTOMTOAST = 27;

  private static final int LAYOUT_EMPTYLAYOUT = 28;

  private static final int LAYOUT_FRAGMENTADDCATEGORY = 29;

  private static final int LAYOUT_FRAGMENTADDCUSTOMER = 30;

  private static final int LAYOUT_FRAGMENTADDFLOOR = 31;

  private static final int LAYOUT_FRAGMENTADDOPTION = 32;

  private static final int LAYOUT_FRAGMENTADDPAYMENTTYPE = 33;

  private static final int LAYOUT_FRAGMENTADDPRODUCT = 34;

  private static final int LAYOUT_FRAGMENTADDTAX = 35;

  private static final int LAYOUT_FRAGMENTCASH = 36;

  private static final int LAYOUT_FRAGMENTCASHDRAWERHISTORY = 37;

  private static final int LAYOUT_FRAGMENTHOLD = 38;

  private static final int LAYOUT_FRAGMENTHOME = 39;

  private static final int LAYOUT_FRAGMENTIMPORTCUSTOMER = 40;

  private static final int LAYOUT_FRAGMENTINVENTORYREPORT = 41;

  private static final int LAYOUT_FRAGMENTMANAGECATEGORIES = 42;

  private static final int LAYOUT_FRAGMENTMANAGEOPTIONVALUES = 43;

  private static final int LAYOUT_FRAGMENTMANAGEOPTIONS = 44;

  private static final int LAYOUT_FRAGMENTMORE = 45;

  private static final int LAYOUT_FRAGMENTORDERS = 46;

  private static final int LAYOUT_FRAGMENTREVENUEREPORT = 47;

  private static final int LAYOUT_FRAGMENTSIGNIN = 48;

  private static final int LAYOUT_FRAGMENTSIGNUP = 49;

  /**
   * Index 50 is the last one routed to internalGetViewDataBinding0: (50 - 1) / 50 = 0.
   */
  private static final int LAYOUT_HOMEITEMGRID = 50;

  /**
   * Index 51 is the first one routed to internalGetViewDataBinding1: (51 - 1) / 50 = 1. This
   * constant and every later one must therefore have its case in that method, not the first.
   */
  private static final int LAYOUT_HOMEPAGEPRODUCTITEM = 51;

  private static final int LAYOUT_ITEMCARTPRODUCT = 52;

  private static final int LAYOUT_ITEMCASHDRAWER = 53;

  private static final int LAYOUT_ITEMCASHDRAWERHISTORY = 54;

  private static final int LAYOUT_ITEMCONTACT = 55;

  private static final int LAYOUT_ITEMCUSTOMER = 56;

  private static final int LAYOUT_ITEMHOLDCART = 57;

  private static final int LAYOUT_ITEMMANAGEOPTION = 58;

  private static final int LAYOUT_ITEMMANAGEOPTIONVALUES = 59;

  private static final int LAYOUT_ITEMOPTION = 60;

  private static final int LAYOUT_ITEMOPTIONVALUE = 61;

  private static final int LAYOUT_ITEMORDER = 62;

  private static final int LAYOUT_ITEMPRODUCTNEW = 63;

  private static final int LAYOUT_ITEMPRODUCTSALESREPORT = 64;

  private static final int LAYOUT_ITEMSTOCKORDERPRODUCT = 65;

  private static final int LAYOUT_ITEMSTOCKCARTPRODUCT = 66;

  private static final int LAYOUT_ITEMTAX = 67;

  private static final int LAYOUT_ITEMSCATEGORY = 68;

  private static final int LAYOUT_ITEMSCURRENCY = 69;

  private static final int LAYOUT_ITEMSEXPENSECATEGORIES = 70;

  private static final int LAYOUT_ITEMSEXPENSETODAY = 71;

  private static final int LAYOUT_ITEMSFLOORS = 72;

  private static final int LAYOUT_ITEMSPAYMENTTYPE = 73;

  private static final int LAYOUT_MANAGECATEGORYITEM = 74;

  private static final int LAYOUT_MORERVITEMS = 75;

  private static final int LAYOUT_NAVDRAWERITEMS = 76;

  private static final int LAYOUT_PAGEITEM = 77;

  private static final int LAYOUT_PAYMENTTYPEITEMS = 78;

  private static final int LAYOUT_PAYMENTTYPEITEMSADAPTER = 79;

  private static final int LAYOUT_PRODUCTCATEGORIES = 80;

  private static final int LAYOUT_PRODUCTOPTIONSLAYOUT = 81;

  /**
   * 82 is the highest index. getDataBinder has cases only for blocks 0 and 1, which cover indexes
   * 1 to 100. An index of 101 would give (101 - 1) / 50 = 2, match no case and make getDataBinder
   * return null without any error.
   */
  private static final int LAYOUT_PRODUCTTAGITEMS = 82;

  /**
   * Maps each R.layout resource id to its local index. The capacity of 82 equals the number of
   * puts below, so the backing arrays hold the full set from the start. SparseIntArray keeps keys
   * sorted and finds them by binary search, and get on an id never put yields 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(82);

  static {
    // Runs once, when the class is initialized, before any override can be called. Each put pairs
    // a layout resource with its constant; for example, R.layout.activity_cart becomes 1. If a
    // resource id were put twice, only the later index would remain. A layout missing here stays
    // invisible to getDataBinder even when a switch case exists for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cart, LAYOUT_ACTIVITYCART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cash_drawer, LAYOUT_ACTIVITYCASHDRAWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_category, LAYOUT_ACTIVITYCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_checkout, LAYOUT_ACTIVITYCHECKOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_config, LAYOUT_ACTIVITYCONFIG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_currency, LAYOUT_ACTIVITYCURRENCY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_customer, LAYOUT_ACTIVITYCUSTOMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_floor, LAYOUT_ACTIVITYFLOOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_inventory_report, LAYOUT_ACTIVITYINVENTORYREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_low_stock, LAYOUT_ACTIVITYLOWSTOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_account_info_new, LAYOUT_ACTIVITYMYACCOUNTINFONEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_options, LAYOUT_ACTIVITYOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_other, LAYOUT_ACTIVITYOTHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_payment_method, LAYOUT_ACTIVITYPAYMENTMETHOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_payment_type, LAYOUT_ACTIVITYPAYMENTTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_place_order, LAYOUT_ACTIVITYPLACEORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_product, LAYOUT_ACTIVITYPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sign_up_sign_in, LAYOUT_ACTIVITYSIGNUPSIGNIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_stock_cart, LAYOUT_ACTIVITYSTOCKCART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_stock_order, LAYOUT_ACTIVITYSTOCKORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tax, LAYOUT_ACTIVITYTAX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ticket_template, LAYOUT_ACTIVITYTICKETTEMPLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_view_order_details_new, LAYOUT_ACTIVITYVIEWORDERDETAILSNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.city_filter_items, LAYOUT_CITYFILTERITEMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_options, LAYOUT_CUSTOMOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_toast, LAYOUT_CUSTOMTOAST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.empty_layout, LAYOUT_EMPTYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_category, LAYOUT_FRAGMENTADDCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_customer, LAYOUT_FRAGMENTADDCUSTOMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_floor, LAYOUT_FRAGMENTADDFLOOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_option, LAYOUT_FRAGMENTADDOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_payment_type, LAYOUT_FRAGMENTADDPAYMENTTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_product, LAYOUT_FRAGMENTADDPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_tax, LAYOUT_FRAGMENTADDTAX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cash, LAYOUT_FRAGMENTCASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cash_drawer_history, LAYOUT_FRAGMENTCASHDRAWERHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_hold, LAYOUT_FRAGMENTHOLD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_import_customer, LAYOUT_FRAGMENTIMPORTCUSTOMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_inventory_report, LAYOUT_FRAGMENTINVENTORYREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_manage_categories, LAYOUT_FRAGMENTMANAGECATEGORIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_manage_option_values, LAYOUT_FRAGMENTMANAGEOPTIONVALUES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_manage_options, LAYOUT_FRAGMENTMANAGEOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_more, LAYOUT_FRAGMENTMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_orders, LAYOUT_FRAGMENTORDERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_revenue_report, LAYOUT_FRAGMENTREVENUEREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sign_in, LAYOUT_FRAGMENTSIGNIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sign_up, LAYOUT_FRAGMENTSIGNUP);
    // The resource name has a double underscore, while the constant and class drop the
    // underscores: LAYOUT_HOMEITEMGRID and HomeItemGridBindingImpl. The tag string
    // "layout/home__item_grid_0" keeps both underscores and must match exactly.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home__item_grid, LAYOUT_HOMEITEMGRID);
    // From here on, indexes are 51 and above, so these layouts are resolved by
    // internalGetViewDataBinding1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_page_product_item, LAYOUT_HOMEPAGEPRODUCTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cart_product, LAYOUT_ITEMCARTPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cash_drawer, LAYOUT_ITEMCASHDRAWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cash_drawer_history, LAYOUT_ITEMCASHDRAWERHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_contact, LAYOUT_ITEMCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_customer, LAYOUT_ITEMCUSTOMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_hold_cart, LAYOUT_ITEMHOLDCART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_manage_option, LAYOUT_ITEMMANAGEOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_manage_option_values, LAYOUT_ITEMMANAGEOPTIONVALUES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_option, LAYOUT_ITEMOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_option_value, LAYOUT_ITEMOPTIONVALUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order, LAYOUT_ITEMORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_new, LAYOUT_ITEMPRODUCTNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_sales_report, LAYOUT_ITEMPRODUCTSALESREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_stock_order_product, LAYOUT_ITEMSTOCKORDERPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_stockcart_product, LAYOUT_ITEMSTOCKCARTPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tax, LAYOUT_ITEMTAX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.items_category, LAYOUT_ITEMSCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.items_currency, LAYOUT_ITEMSCURRENCY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.items_expense_categories, LAYOUT_ITEMSEXPENSECATEGORIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.items_expense_today, LAYOUT_ITEMSEXPENSETODAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.items_floors, LAYOUT_ITEMSFLOORS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.items_payment_type, LAYOUT_ITEMSPAYMENTTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.manage_category_item, LAYOUT_MANAGECATEGORYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.more_rv_items, LAYOUT_MORERVITEMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nav_drawer_items, LAYOUT_NAVDRAWERITEMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.page_item, LAYOUT_PAGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.payment_type_items, LAYOUT_PAYMENTTYPEITEMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.payment_type_items_adapter, LAYOUT_PAYMENTTYPEITEMSADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_categories, LAYOUT_PRODUCTCATEGORIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_options_layout, LAYOUT_PRODUCTOPTIONSLAYOUT);
    // Last of the 82 puts. The constants, these puts, the two switch methods and
    // InnerLayoutIdLookup all have to cover the same set of layouts. A layout listed in only some
    // of them either comes back as null or as 0, or never reaches its case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_tag_items, LAYOUT_PRODUCTTAGITEMS);
  }

  /**
   * Handles local indexes 1 to 50, one case each. A case builds the binding only when the tag
   * equals that layout's fixed string; otherwise it throws IllegalArgumentException naming the
   * layout and the received tag. Calling equals on the literal keeps a null tag from causing a
   * NullPointerException, though getDataBinder has already rejected null. Nothing is cached, so
   * each call yields a new binding object built from the given component and view.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int localizedLayoutIndex, Object tag) {
    // The switch value is the local index, not the resource id. Any value without a case here
    // falls through to the null return at the end.
    switch(localizedLayoutIndex) {
      case  LAYOUT_ACTIVITYCART: {
        // The tag is compared as a whole string with exact case. "layout/activity_cart_0" must be
        // the view's tag and must equal the matching key in InnerLayoutIdLookup, so that
        // getLayoutId and this check agree on the same string.
        if ("layout/activity_cart_0".equals(tag)) {
          return new ActivityCartBindingImpl(component, view);
        }
        // Reached when the view carries some other tag. For example, a view tagged
        // "layout/activity_main_0" passed with R.layout.activity_cart yields "The tag for
        // activity_cart is invalid. Received: layout/activity_main_0". String concatenation prints
        // a non-string tag through its toString.
        throw new IllegalArgumentException("The tag for activity_cart is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCASHDRAWER: {
        if ("layout/activity_cash_drawer_0".equals(tag)) {
          return new ActivityCashDrawerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cash_drawer is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCATEGORY: {
        if ("layout/activity_category_0".equals(tag)) {
          return new ActivityCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_category is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHECKOUT: {
        if ("layout/activity_checkout_0".equals(tag)) {
          return new ActivityCheckoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_checkout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCONFIG: {
        if ("layout/activity_config_0".equals(tag)) {
          return new ActivityConfigBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_config is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCURRENCY: {
        if ("layout/activity_currency_0".equals(tag)) {
          return new ActivityCurrencyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_currency is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCUSTOMER: {
        if ("layout/activity_customer_0".equals(tag)) {
          return new ActivityCustomerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_customer is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFLOOR: {
        if ("layout/activity_floor_0".equals(tag)) {
          return new ActivityFloorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_floor is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINVENTORYREPORT: {
        if ("layout/activity_inventory_report_0".equals(tag)) {
          return new ActivityInventoryReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_inventory_report is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOWSTOCK: {
        if ("layout/activity_low_stock_0".equals(tag)) {
          return new ActivityLowStockBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_low_stock is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAIN: {
        // Trace for R.layout.activity_main: the lookup gives 11, (11 - 1) / 50 = 0 selects this
        // method, and with the tag "layout/activity_main_0" this line returns a new
        // ActivityMainBindingImpl.
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYACCOUNTINFONEW: {
        if ("layout/activity_my_account_info_new_0".equals(tag)) {
          return new ActivityMyAccountInfoNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_account_info_new is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYOPTIONS: {
        if ("layout/activity_options_0".equals(tag)) {
          return new ActivityOptionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_options is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYOTHER: {
        if ("layout/activity_other_0".equals(tag)) {
          return new ActivityOtherBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_other is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPAYMENTMETHOD: {
        if ("layout/activity_payment_method_0".equals(tag)) {
          return new ActivityPaymentMethodBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_payment_method is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPAYMENTTYPE: {
        if ("layout/activity_payment_type_0".equals(tag)) {
          return new ActivityPaymentTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_payment_type is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPLACEORDER: {
        if ("layout/activity_place_order_0".equals(tag)) {
          return new ActivityPlaceOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_place_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPRODUCT: {
        if ("layout/activity_product_0".equals(tag)) {
          return new ActivityProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_product is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSIGNUPSIGNIN: {
        if ("layout/activity_sign_up_sign_in_0".equals(tag)) {
          return new ActivitySignUpSignInBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sign_up_sign_in is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTOCKCART: {
        if ("layout/activity_stock_cart_0".equals(tag)) {
          return new ActivityStockCartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_stock_cart is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTOCKORDER: {
        if ("layout/activity_stock_order_0".equals(tag)) {
          return new ActivityStockOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_stock_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTAX: {
        if ("layout/activity_tax_0".equals(tag)) {
          return new ActivityTaxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_tax is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTICKETTEMPLATE: {
        if ("layout/activity_ticket_template_0".equals(tag)) {
          return new ActivityTicketTemplateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ticket_template is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIEWORDERDETAILSNEW: {
        if ("layout/activity_view_order_details_new_0".equals(tag)) {
          return new ActivityViewOrderDetailsNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_view_order_details_new is invalid. Received: " + tag);
      }
      case  LAYOUT_CITYFILTERITEMS: {
        if ("layout/city_filter_items_0".equals(tag)) {
          return new CityFilterItemsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for city_filter_items is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMOPTIONS: {
        if ("layout/custom_options_0".equals(tag)) {
          return new CustomOptionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_options is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMTOAST: {
        if ("layout/custom_toast_0".equals(tag)) {
          return new CustomToastBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_toast is invalid. Received: " + tag);
      }
      case  LAYOUT_EMPTYLAYOUT: {
        if ("layout/empty_layout_0".equals(tag)) {
          return new EmptyLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for empty_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTADDCATEGORY: {
        if ("layout/fragment_add_category_0".equals(tag)) {
          return new FragmentAddCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_category is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTADDCUSTOMER: {
        if ("layout/fragment_add_customer_0".equals(tag)) {
          return new FragmentAddCustomerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_customer is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTADDFLOOR: {
        if ("layout/fragment_add_floor_0".equals(tag)) {
          return new FragmentAddFloorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_floor is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTADDOPTION: {
        if ("layout/fragment_add_option_0".equals(tag)) {
          return new FragmentAddOptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_option is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTADDPAYMENTTYPE: {
        if ("layout/fragment_add_payment_type_0".equals(tag)) {
          return new FragmentAddPaymentTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_payment_type is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTADDPRODUCT: {
        if ("layout/fragment_add_product_0".equals(tag)) {
          return new FragmentAddProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_product is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTADDTAX: {
        if ("layout/fragment_add_tax_0".equals(tag)) {
          return new FragmentAddTaxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_tax is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCASH: {
        if ("layout/fragment_cash_0".equals(tag)) {
          return new FragmentCashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cash is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCASHDRAWERHISTORY: {
        if ("layout/fragment_cash_drawer_history_0".equals(tag)) {
          return new FragmentCashDrawerHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cash_drawer_history is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOLD: {
        if ("layout/fragment_hold_0".equals(tag)) {
          return new FragmentHoldBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_hold is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOME: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new FragmentHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTIMPORTCUSTOMER: {
        if ("layout/fragment_import_customer_0".equals(tag)) {
          return new FragmentImportCustomerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_import_customer is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINVENTORYREPORT: {
        if ("layout/fragment_inventory_report_0".equals(tag)) {
          return new FragmentInventoryReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_inventory_report is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMANAGECATEGORIES: {
        if ("layout/fragment_manage_categories_0".equals(tag)) {
          return new FragmentManageCategoriesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_manage_categories is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMANAGEOPTIONVALUES: {
        if ("layout/fragment_manage_option_values_0".equals(tag)) {
          return new FragmentManageOptionValuesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_manage_option_values is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMANAGEOPTIONS: {
        if ("layout/fragment_manage_options_0".equals(tag)) {
          return new FragmentManageOptionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_manage_options is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMORE: {
        if ("layout/fragment_more_0".equals(tag)) {
          return new FragmentMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_more is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTORDERS: {
        if ("layout/fragment_orders_0".equals(tag)) {
          return new FragmentOrdersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_orders is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREVENUEREPORT: {
        if ("layout/fragment_revenue_report_0".equals(tag)) {
          return new FragmentRevenueReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_revenue_report is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSIGNIN: {
        if ("layout/fragment_sign_in_0".equals(tag)) {
          return new FragmentSignInBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sign_in is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSIGNUP: {
        if ("layout/fragment_sign_up_0".equals(tag)) {
          return new FragmentSignUpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sign_up is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEITEMGRID: {
        // Index 50, the last case in this method. The next layout, home_page_product_item at 51,
        // is handled by internalGetViewDataBinding1 instead.
        if ("layout/home__item_grid_0".equals(tag)) {
          return new HomeItemGridBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home__item_grid is invalid. Received: " + tag);
      }
    }
    // Reached only for an index with no case here. getDataBinder sends only 1 to 50 to this
    // method, and each of those has a case, so from that caller every path returns a binding or
    // throws.
    return null;
  }

  /**
   * Same pattern as internalGetViewDataBinding0, with 32 cases for local indexes 51 to 82. An
   * index from 1 to 50 passed here matches nothing and returns null. The block arithmetic in
   * getDataBinder therefore has to stay in step with the method each case sits in.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int localizedLayoutIndex, Object tag) {
    switch(localizedLayoutIndex) {
      // Index 51: (51 - 1) / 50 = 1, the smallest index that routes here.
      case  LAYOUT_HOMEPAGEPRODUCTITEM: {
        if ("layout/home_page_product_item_0".equals(tag)) {
          return new HomePageProductItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_page_product_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCARTPRODUCT: {
        if ("layout/item_cart_product_0".equals(tag)) {
          return new ItemCartProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cart_product is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCASHDRAWER: {
        if ("layout/item_cash_drawer_0".equals(tag)) {
          return new ItemCashDrawerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cash_drawer is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCASHDRAWERHISTORY: {
        if ("layout/item_cash_drawer_history_0".equals(tag)) {
          return new ItemCashDrawerHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cash_drawer_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCONTACT: {
        if ("layout/item_contact_0".equals(tag)) {
          return new ItemContactBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_contact is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCUSTOMER: {
        if ("layout/item_customer_0".equals(tag)) {
          return new ItemCustomerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_customer is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOLDCART: {
        if ("layout/item_hold_cart_0".equals(tag)) {
          return new ItemHoldCartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_hold_cart is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMANAGEOPTION: {
        if ("layout/item_manage_option_0".equals(tag)) {
          return new ItemManageOptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_manage_option is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMANAGEOPTIONVALUES: {
        if ("layout/item_manage_option_values_0".equals(tag)) {
          return new ItemManageOptionValuesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_manage_option_values is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMOPTION: {
        if ("layout/item_option_0".equals(tag)) {
          return new ItemOptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_option is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMOPTIONVALUE: {
        if ("layout/item_option_value_0".equals(tag)) {
          return new ItemOptionValueBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_option_value is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMORDER: {
        if ("layout/item_order_0".equals(tag)) {
          return new ItemOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPRODUCTNEW: {
        if ("layout/item_product_new_0".equals(tag)) {
          return new ItemProductNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_product_new is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPRODUCTSALESREPORT: {
        if ("layout/item_product_sales_report_0".equals(tag)) {
          return new ItemProductSalesReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_product_sales_report is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSTOCKORDERPRODUCT: {
        if ("layout/item_stock_order_product_0".equals(tag)) {
          return new ItemStockOrderProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_stock_order_product is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSTOCKCARTPRODUCT: {
        // Easy to confuse with item_stock_order_product just above. That layout is index 65 with
        // the tag "layout/item_stock_order_product_0", while this one is 66 with
        // "layout/item_stockcart_product_0". Handing either view to the other's index throws.
        if ("layout/item_stockcart_product_0".equals(tag)) {
          return new ItemStockcartProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_stockcart_product is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTAX: {
        if ("layout/item_tax_0".equals(tag)) {
          return new ItemTaxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_tax is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSCATEGORY: {
        if ("layout/items_category_0".equals(tag)) {
          return new ItemsCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for items_category is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSCURRENCY: {
        if ("layout/items_currency_0".equals(tag)) {
          return new ItemsCurrencyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for items_currency is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSEXPENSECATEGORIES: {
        if ("layout/items_expense_categories_0".equals(tag)) {
          return new ItemsExpenseCategoriesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for items_expense_categories is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSEXPENSETODAY: {
        if ("layout/items_expense_today_0".equals(tag)) {
          return new ItemsExpenseTodayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for items_expense_today is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSFLOORS: {
        if ("layout/items_floors_0".equals(tag)) {
          return new ItemsFloorsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for items_floors is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSPAYMENTTYPE: {
        if ("layout/items_payment_type_0".equals(tag)) {
          return new ItemsPaymentTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for items_payment_type is invalid. Received: " + tag);
      }
      case  LAYOUT_MANAGECATEGORYITEM: {
        if ("layout/manage_category_item_0".equals(tag)) {
          return new ManageCategoryItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for manage_category_item is invalid. Received: " + tag);
      }
      case  LAYOUT_MORERVITEMS: {
        if ("layout/more_rv_items_0".equals(tag)) {
          return new MoreRvItemsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for more_rv_items is invalid. Received: " + tag);
      }
      case  LAYOUT_NAVDRAWERITEMS: {
        if ("layout/nav_drawer_items_0".equals(tag)) {
          return new NavDrawerItemsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nav_drawer_items is invalid. Received: " + tag);
      }
      case  LAYOUT_PAGEITEM: {
        if ("layout/page_item_0".equals(tag)) {
          return new PageItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for page_item is invalid. Received: " + tag);
      }
      case  LAYOUT_PAYMENTTYPEITEMS: {
        if ("layout/payment_type_items_0".equals(tag)) {
          return new PaymentTypeItemsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for payment_type_items is invalid. Received: " + tag);
      }
      case  LAYOUT_PAYMENTTYPEITEMSADAPTER: {
        // The equals check compares whole strings. A view tagged "layout/payment_type_items_0"
        // does not satisfy this case, even though its text without the "_0" is a prefix of this
        // tag. Such a view throws here and matches only at index 78.
        if ("layout/payment_type_items_adapter_0".equals(tag)) {
          return new PaymentTypeItemsAdapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for payment_type_items_adapter is invalid. Received: " + tag);
      }
      case  LAYOUT_PRODUCTCATEGORIES: {
        if ("layout/product_categories_0".equals(tag)) {
          return new ProductCategoriesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for product_categories is invalid. Received: " + tag);
      }
      case  LAYOUT_PRODUCTOPTIONSLAYOUT: {
        if ("layout/product_options_layout_0".equals(tag)) {
          return new ProductOptionsLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for product_options_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_PRODUCTTAGITEMS: {
        // Index 82, the last case overall; (82 - 1) / 50 = 1 routes it here.
        if ("layout/product_tag_items_0".equals(tag)) {
          return new ProductTagItemsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for product_tag_items is invalid. Received: " + tag);
      }
    }
    // getDataBinder routes indexes 51 to 100 here, but only 51 to 82 exist in the table. With the
    // current tables, that caller therefore never reaches this line.
    return null;
  }

  /**
   * Resolves in three steps: resource id to local index, index to block, and block to the switch
   * method that checks the tag and constructs the binding. It returns null when the layout is not
   * in the table and throws RuntimeException when the view has no tag. When the tag names another
   * layout, the switch method throws IllegalArgumentException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an id that was never put, so an unknown layout becomes 0
    // here rather than causing an exception.
    int localizedLayoutIndex = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive indexes are handled. 0 means the layout has no entry above, and the method
    // falls through to return null without touching the view.
    if(localizedLayoutIndex > 0) {
      // The tag is read only after the layout is known to be one of the 82, so views of other
      // layouts are never required to carry a tag.
      final Object tag = view.getTag();
      // A registered layout whose view has no tag is treated as an error rather than a miss, so
      // the switch methods are never reached with a null tag.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are split into blocks of 50 per lookup method.
      switch((localizedLayoutIndex - 1) / 50) {
        // Integer division: index 1 gives 0 / 50 = 0 and index 50 gives 49 / 50 = 0, so indexes 1
        // to 50 land here.
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutIndex, tag);
        }
        // Index 51 gives 50 / 50 = 1 and index 82 gives 81 / 50 = 1, so indexes 51 to 82 land
        // here. A block of 2 or more has no case and falls through to the null return below.
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutIndex, tag);
        }
      }
    }
    // Reached when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP or the block number has no
    // case. Null signals that this mapper has no binding for the layout.
    return null;
  }

  /**
   * The array is checked for null or empty. For a registered layout, the first view must carry a
   * tag, or a RuntimeException is thrown. No switch method is consulted, and every path that does
   * not throw returns null, for the 82 listed layouts as well as unknown ones.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or zero-length array returns null before views[0] is read, so the array access below
    // is never reached on an empty or missing array.
    if(views == null || views.length == 0) {
        return null;
    }
    // Same lookup as in the single-view overload. An unknown layout gives 0 and skips the tag
    // check entirely.
    int localizedLayoutIndex = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutIndex > 0) {
      // Only the first view's tag is read; the other views in the array are not examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // Thrown for a registered layout whose first view has no tag, even though this overload
        // would otherwise return null.
        throw new RuntimeException("view must have a tag");
      }
    }
    // Returned both for unknown layouts and for registered ones once the tag check has passed.
    return null;
  }

  /**
   * Runs the reverse direction of getDataBinder: it takes a tag string such as "layout/item_tax_0"
   * and returns R.layout.item_tax. A null tag and a tag that is not a key both yield 0, the same
   * value INTERNAL_LAYOUT_ID_LOOKUP produces for a miss.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 at once, without consulting the table.
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for a missing key. The conditional below checks for that before the
    // Integer is unboxed, because unboxing null would throw NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a variable id to its name through InnerBrLookup; for example, 65 gives "handler" and 0
   * gives "_all". SparseArray.get returns null for an id never put, so anything outside 0 to 144,
   * including negatives, comes back as null rather than throwing.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // There is no fallback value here. Unlike getLayoutId, which turns a miss into 0, a miss is
    // passed on to the caller as null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a fresh list on each call holding a single mapper, and the capacity of 1 matches that
   * single add. Each caller gets its own ArrayList and can change it without affecting later
   * calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A new mapper instance is created per call. It is referenced by its fully qualified name
    // because it shares the simple name DataBinderMapperImpl with this class.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the id-to-name table for convertBrIdToString. As a nested static class, it is
   * initialized on first access to sKeys rather than when the outer class loads. The 145 puts
   * therefore run only if a name is ever requested.
   */
  private static class InnerBrLookup {
    /**
     * A capacity of 145 covers ids 0 to 144, one put each, so the table fills without growing. The
     * ids are dense, with no gaps.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(145);

    static {
      // The names are listed in ascending character order, with uppercase before underscore and
      // underscore before lowercase. That is why "customerId" comes before "customer_id" and
      // "productTax" before "products". The ids follow this order starting from 0.
      sKeys.put(0, "_all");
      sKeys.put(1, "active");
      sKeys.put(2, "addProductFragmentHandler");
      sKeys.put(3, "addressLine");
      sKeys.put(4, "amount");
      sKeys.put(5, "barCode");
      sKeys.put(6, "billAmount");
      sKeys.put(7, "cartData");
      sKeys.put(8, "cartProductSubtotal");
      sKeys.put(9, "cartQty");
      sKeys.put(10, "categoryData");
      sKeys.put(11, "categoryName");
      sKeys.put(12, "categoryNameError");
      sKeys.put(13, "changeDue");
      sKeys.put(14, "changeDueVisibility");
      sKeys.put(15, "chooseCustomer");
      sKeys.put(16, "city");
      sKeys.put(17, "closingBalance");
      sKeys.put(18, "collectedCash");
      sKeys.put(19, "collectedCashError");
      sKeys.put(20, "companyAddress");
      sKeys.put(21, "companyAddressError");
      sKeys.put(22, "companyEmail");
      sKeys.put(23, "companyEmailError");
      sKeys.put(24, "companyMobile");
      sKeys.put(25, "companyMobileError");
      sKeys.put(26, "companyName");
      sKeys.put(27, "companyNameError");
      sKeys.put(28, "contactNumber");
      sKeys.put(29, "contactNumberError");
      sKeys.put(30, "country");
      sKeys.put(31, "creditBalance");
      sKeys.put(32, "creditLimit");
      sKeys.put(33, "currency");
      sKeys.put(34, "customer");
      sKeys.put(35, "customerData");
      sKeys.put(36, "customerId");
      // customer, customerData, customerId and customer_id are four separate entries with ids 34
      // to 37. A lookup returns the exact spelling, underscore included.
      sKeys.put(37, "customer_id");
      sKeys.put(38, "data");
      sKeys.put(39, "date");
      sKeys.put(40, "discount");
      sKeys.put(41, "discountError");
      sKeys.put(42, "displayError");
      sKeys.put(43, "dueAmount");
      sKeys.put(44, "edit");
      sKeys.put(45, "email");
      sKeys.put(46, "emailError");
      sKeys.put(47, "enabled");
      sKeys.put(48, "expense");
      sKeys.put(49, "extra");
      sKeys.put(50, "extrasError");
      sKeys.put(51, "firstName");
      sKeys.put(52, "firstNameError");
      sKeys.put(53, "floorName");
      sKeys.put(54, "floorNameError");
      sKeys.put(55, "formatedDiscount");
      sKeys.put(56, "formatedGrandTotal");
      sKeys.put(57, "formatedRoundTotal");
      sKeys.put(58, "formatedSubTotal");
      sKeys.put(59, "formatedTax");
      sKeys.put(60, "formattedCartProductSubtotal");
      sKeys.put(61, "formattedChangeDue");
      sKeys.put(62, "formattedCollectedCash");
      sKeys.put(63, "formattedDiscount");
      sKeys.put(64, "grandTotal");
      sKeys.put(65, "handler");
      // handler2 is a name of its own with id 66, next to handler at 65. Nothing in this table
      // links the two.
      sKeys.put(66, "handler2");
      sKeys.put(67, "hasReturn");
      sKeys.put(68, "image");
      sKeys.put(69, "imageUri");
      sKeys.put(70, "infovisibity");
      sKeys.put(71, "invoiceId");
      sKeys.put(72, "isCredit");
      sKeys.put(73, "isDefault");
      sKeys.put(74, "isEdit");
      sKeys.put(75, "isVendor");
      sKeys.put(76, "lastName");
      sKeys.put(77, "lastNameError");
      sKeys.put(78, "mainActivityHandler");
      sKeys.put(79, "manageCategoryFragmentHandler");
      sKeys.put(80, "manageOptionFragmentHandler");
      sKeys.put(81, "message");
      sKeys.put(82, "newPassword");
      sKeys.put(83, "note");
      sKeys.put(84, "optionName");
      sKeys.put(85, "optionNameError");
      sKeys.put(86, "optionValueName");
      sKeys.put(87, "optionValues");
      sKeys.put(88, "orderData");
      sKeys.put(89, "otpError");
      sKeys.put(90, "page");
      sKeys.put(91, "paidAmount");
      sKeys.put(92, "password");
      sKeys.put(93, "passwordError");
      sKeys.put(94, "paymentId");
      sKeys.put(95, "paymentRecordId");
      sKeys.put(96, "paymentType");
      sKeys.put(97, "position");
      sKeys.put(98, "postalCode");
      sKeys.put(99, "price");
      sKeys.put(100, "priceError");
      sKeys.put(101, "printFooter");
      sKeys.put(102, "printFooterError");
      sKeys.put(103, "printSubHeader");
      sKeys.put(104, "printvisiblity");
      sKeys.put(105, "product");
      sKeys.put(106, "productName");
      sKeys.put(107, "productNameError");
      sKeys.put(108, "productTax");
      sKeys.put(109, "products");
      sKeys.put(110, "purchaseCost");
      sKeys.put(111, "purchaseCostError");
      sKeys.put(112, "qty");
      sKeys.put(113, "quantity");
      sKeys.put(114, "quantityError");
      sKeys.put(115, "returnCartQty");
      sKeys.put(116, "roundTotal");
      sKeys.put(117, "salesman");
      sKeys.put(118, "selected");
      sKeys.put(119, "sku");
      sKeys.put(120, "skuError");
      sKeys.put(121, "specialPrice");
      sKeys.put(122, "state");
      sKeys.put(123, "subTotal");
      sKeys.put(124, "tax");
      sKeys.put(125, "taxName");
      sKeys.put(126, "taxNameError");
      sKeys.put(127, "taxRate");
      sKeys.put(128, "taxRateError");
      sKeys.put(129, "total");
      sKeys.put(130, "totalPurchaseCost");
      sKeys.put(131, "totalQty");
      sKeys.put(132, "totals");
      sKeys.put(133, "type");
      sKeys.put(134, "typeError");
      sKeys.put(135, "typeId");
      sKeys.put(136, "userId");
      sKeys.put(137, "username");
      sKeys.put(138, "view");
      sKeys.put(139, "visibility");
      sKeys.put(140, "visibilityBankTransfer");
      sKeys.put(141, "visibilityCard");
      sKeys.put(142, "visibilityCash");
      sKeys.put(143, "weight");
      // Last entry, id 144, the highest id convertBrIdToString can name.
      sKeys.put(144, "weightError");
    }
  }

  /**
   * Backs getLayoutId with pairs of tag string and resource id. It mirrors
   * INTERNAL_LAYOUT_ID_LOOKUP and the tag strings in the switch methods. Like InnerBrLookup, it is
   * initialized only on first access to sKeys.
   */
  private static class InnerLayoutIdLookup {
    /**
     * With HashMap's default load factor of 0.75, a requested capacity of 82 rounds up to 128
     * buckets with a resize threshold of 96. The 82 puts below therefore fit without rehashing.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(82);

    static {
      // Keys are the same literal strings the switch cases compare against, and values are the
      // same R.layout ids used as keys in INTERNAL_LAYOUT_ID_LOOKUP. So
      // getLayoutId("layout/activity_cart_0"), followed by getDataBinder for the returned id,
      // leads back to case 1. R is written in full here, but it names the same class as the
      // unqualified R used above, since both live in this package.
      sKeys.put("layout/activity_cart_0", com.lorvilia.mobikul.pos.R.layout.activity_cart);
      sKeys.put("layout/activity_cash_drawer_0", com.lorvilia.mobikul.pos.R.layout.activity_cash_drawer);
      sKeys.put("layout/activity_category_0", com.lorvilia.mobikul.pos.R.layout.activity_category);
      sKeys.put("layout/activity_checkout_0", com.lorvilia.mobikul.pos.R.layout.activity_checkout);
      sKeys.put("layout/activity_config_0", com.lorvilia.mobikul.pos.R.layout.activity_config);
      sKeys.put("layout/activity_currency_0", com.lorvilia.mobikul.pos.R.layout.activity_currency);
      sKeys.put("layout/activity_customer_0", com.lorvilia.mobikul.pos.R.layout.activity_customer);
      sKeys.put("layout/activity_floor_0", com.lorvilia.mobikul.pos.R.layout.activity_floor);
      sKeys.put("layout/activity_inventory_report_0", com.lorvilia.mobikul.pos.R.layout.activity_inventory_report);
      sKeys.put("layout/activity_low_stock_0", com.lorvilia.mobikul.pos.R.layout.activity_low_stock);
      sKeys.put("layout/activity_main_0", com.lorvilia.mobikul.pos.R.layout.activity_main);
      sKeys.put("layout/activity_my_account_info_new_0", com.lorvilia.mobikul.pos.R.layout.activity_my_account_info_new);
      sKeys.put("layout/activity_options_0", com.lorvilia.mobikul.pos.R.layout.activity_options);
      sKeys.put("layout/activity_other_0", com.lorvilia.mobikul.pos.R.layout.activity_other);
      sKeys.put("layout/activity_payment_method_0", com.lorvilia.mobikul.pos.R.layout.activity_payment_method);
      sKeys.put("layout/activity_payment_type_0", com.lorvilia.mobikul.pos.R.layout.activity_payment_type);
      sKeys.put("layout/activity_place_order_0", com.lorvilia.mobikul.pos.R.layout.activity_place_order);
      sKeys.put("layout/activity_product_0", com.lorvilia.mobikul.pos.R.layout.activity_product);
      sKeys.put("layout/activity_sign_up_sign_in_0", com.lorvilia.mobikul.pos.R.layout.activity_sign_up_sign_in);
      sKeys.put("layout/activity_stock_cart_0", com.lorvilia.mobikul.pos.R.layout.activity_stock_cart);
      sKeys.put("layout/activity_stock_order_0", com.lorvilia.mobikul.pos.R.layout.activity_stock_order);
      sKeys.put("layout/activity_tax_0", com.lorvilia.mobikul.pos.R.layout.activity_tax);
      sKeys.put("layout/activity_ticket_template_0", com.lorvilia.mobikul.pos.R.layout.activity_ticket_template);
      sKeys.put("layout/activity_view_order_details_new_0", com.lorvilia.mobikul.pos.R.layout.activity_view_order_details_new);
      sKeys.put("layout/city_filter_items_0", com.lorvilia.mobikul.pos.R.layout.city_filter_items);
      sKeys.put("layout/custom_options_0", com.lorvilia.mobikul.pos.R.layout.custom_options);
      sKeys.put("layout/custom_toast_0", com.lorvilia.mobikul.pos.R.layout.custom_toast);
      sKeys.put("layout/empty_layout_0", com.lorvilia.mobikul.pos.R.layout.empty_layout);
      sKeys.put("layout/fragment_add_category_0", com.lorvilia.mobikul.pos.R.layout.fragment_add_category);
      sKeys.put("layout/fragment_add_customer_0", com.lorvilia.mobikul.pos.R.layout.fragment_add_customer);
      sKeys.put("layout/fragment_add_floor_0", com.lorvilia.mobikul.pos.R.layout.fragment_add_floor);
      sKeys.put("layout/fragment_add_option_0", com.lorvilia.mobikul.pos.R.layout.fragment_add_option);
      sKeys.put("layout/fragment_add_payment_type_0", com.lorvilia.mobikul.pos.R.layout.fragment_add_payment_type);
      sKeys.put("layout/fragment_add_product_0", com.lorvilia.mobikul.pos.R.layout.fragment_add_product);
      sKeys.put("layout/fragment_add_tax_0", com.lorvilia.mobikul.pos.R.layout.fragment_add_tax);
      sKeys.put("layout/fragment_cash_0", com.lorvilia.mobikul.pos.R.layout.fragment_cash);
      sKeys.put("layout/fragment_cash_drawer_history_0", com.lorvilia.mobikul.pos.R.layout.fragment_cash_drawer_history);
      sKeys.put("layout/fragment_hold_0", com.lorvilia.mobikul.pos.R.layout.fragment_hold);
      sKeys.put("layout/fragment_home_0", com.lorvilia.mobikul.pos.R.layout.fragment_home);
      sKeys.put("layout/fragment_import_customer_0", com.lorvilia.mobikul.pos.R.layout.fragment_import_customer);
      sKeys.put("layout/fragment_inventory_report_0", com.lorvilia.mobikul.pos.R.layout.fragment_inventory_report);
      sKeys.put("layout/fragment_manage_categories_0", com.lorvilia.mobikul.pos.R.layout.fragment_manage_categories);
      sKeys.put("layout/fragment_manage_option_values_0", com.lorvilia.mobikul.pos.R.layout.fragment_manage_option_values);
      sKeys.put("layout/fragment_manage_options_0", com.lorvilia.mobikul.pos.R.layout.fragment_manage_options);
      sKeys.put("layout/fragment_more_0", com.lorvilia.mobikul.pos.R.layout.fragment_more);
      sKeys.put("layout/fragment_orders_0", com.lorvilia.mobikul.pos.R.layout.fragment_orders);
      sKeys.put("layout/fragment_revenue_report_0", com.lorvilia.mobikul.pos.R.layout.fragment_revenue_report);
      sKeys.put("layout/fragment_sign_in_0", com.lorvilia.mobikul.pos.R.layout.fragment_sign_in);
      sKeys.put("layout/fragment_sign_up_0", com.lorvilia.mobikul.pos.R.layout.fragment_sign_up);
      // Keeps the double underscore of the resource name. A tag spelled with a single underscore
      // would miss this key and make getLayoutId return 0.
      sKeys.put("layout/home__item_grid_0", com.lorvilia.mobikul.pos.R.layout.home__item_grid);
      sKeys.put("layout/home_page_product_item_0", com.lorvilia.mobikul.pos.R.layout.home_page_product_item);
      sKeys.put("layout/item_cart_product_0", com.lorvilia.mobikul.pos.R.layout.item_cart_product);
      sKeys.put("layout/item_cash_drawer_0", com.lorvilia.mobikul.pos.R.layout.item_cash_drawer);
      sKeys.put("layout/item_cash_drawer_history_0", com.lorvilia.mobikul.pos.R.layout.item_cash_drawer_history);
      sKeys.put("layout/item_contact_0", com.lorvilia.mobikul.pos.R.layout.item_contact);
      sKeys.put("layout/item_customer_0", com.lorvilia.mobikul.pos.R.layout.item_customer);
      sKeys.put("layout/item_hold_cart_0", com.lorvilia.mobikul.pos.R.layout.item_hold_cart);
      sKeys.put("layout/item_manage_option_0", com.lorvilia.mobikul.pos.R.layout.item_manage_option);
      sKeys.put("layout/item_manage_option_values_0", com.lorvilia.mobikul.pos.R.layout.item_manage_option_values);
      sKeys.put("layout/item_option_0", com.lorvilia.mobikul.pos.R.layout.item_option);
      sKeys.put("layout/item_option_value_0", com.lorvilia.mobikul.pos.R.layout.item_option_value);
      sKeys.put("layout/item_order_0", com.lorvilia.mobikul.pos.R.layout.item_order);
      sKeys.put("layout/item_product_new_0", com.lorvilia.mobikul.pos.R.layout.item_product_new);
      sKeys.put("layout/item_product_sales_report_0", com.lorvilia.mobikul.pos.R.layout.item_product_sales_report);
      sKeys.put("layout/item_stock_order_product_0", com.lorvilia.mobikul.pos.R.layout.item_stock_order_product);
      sKeys.put("layout/item_stockcart_product_0", com.lorvilia.mobikul.pos.R.layout.item_stockcart_product);
      sKeys.put("layout/item_tax_0", com.lorvilia.mobikul.pos.R.layout.item_tax);
      sKeys.put("layout/items_category_0", com.lorvilia.mobikul.pos.R.layout.items_category);
      sKeys.put("layout/items_currency_0", com.lorvilia.mobikul.pos.R.layout.items_currency);
      sKeys.put("layout/items_expense_categories_0", com.lorvilia.mobikul.pos.R.layout.items_expense_categories);
      sKeys.put("layout/items_expense_today_0", com.lorvilia.mobikul.pos.R.layout.items_expense_today);
      sKeys.put("layout/items_floors_0", com.lorvilia.mobikul.pos.R.layout.items_floors);
      sKeys.put("layout/items_payment_type_0", com.lorvilia.mobikul.pos.R.layout.items_payment_type);
      sKeys.put("layout/manage_category_item_0", com.lorvilia.mobikul.pos.R.layout.manage_category_item);
      sKeys.put("layout/more_rv_items_0", com.lorvilia.mobikul.pos.R.layout.more_rv_items);
      sKeys.put("layout/nav_drawer_items_0", com.lorvilia.mobikul.pos.R.layout.nav_drawer_items);
      sKeys.put("layout/page_item_0", com.lorvilia.mobikul.pos.R.layout.page_item);
      sKeys.put("layout/payment_type_items_0", com.lorvilia.mobikul.pos.R.layout.payment_type_items);
      sKeys.put("layout/payment_type_items_adapter_0", com.lorvilia.mobikul.pos.R.layout.payment_type_items_adapter);
      sKeys.put("layout/product_categories_0", com.lorvilia.mobikul.pos.R.layout.product_categories);
      sKeys.put("layout/product_options_layout_0", com.lorvilia.mobikul.pos.R.layout.product_options_layout);
      // Last of the 82 entries. A duplicated key would replace the earlier value, leaving fewer
      // entries than layouts, and the replaced tag would then map to the wrong resource id.
      sKeys.put("layout/product_tag_items_0", com.lorvilia.mobikul.pos.R.layout.product_tag_items);
    }
  }
}
