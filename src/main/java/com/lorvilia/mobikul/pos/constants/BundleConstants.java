package com.lorvilia.mobikul.pos.constants;

/** Keys of the extras handed between screens, and the enums the layouts and payments share. */
public class BundleConstants {

    public static final String BUNDLE_ORDER_DATA = "BUNDLE_ORDER_DATA";

    /** Which empty-list picture and texts a list shows. */
    public enum EmptyLayoutType { CART, CASHDRAWER, CATEGORY, DATA, HOLD, LOW_STOCK, OPTIONS, ORDER, PAYMENT, PRODUCT, TAX }

    /** Payment kinds stored by name with an order. */
    public enum PaymentType { CASH, CARD, BANK_TRANSFER, OTHER, CREDIT }
}
