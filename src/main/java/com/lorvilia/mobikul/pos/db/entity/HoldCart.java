/*
 * Holds a parked cart with its item count, date and time text and sync flag, mapped to JSON keys
 * by Gson and serializable. The setters for the cart, quantity and date notify data binding
 * observers; time and the sync flag change without any notification.
 */
package com.lorvilia.mobikul.pos.db.entity;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import com.google.gson.annotations.SerializedName;
import com.lorvilia.mobikul.pos.model.CartModel;
import java.io.Serializable;

/**
 * A cart put on hold; table HoldCart.
 */
public class HoldCart extends BaseObservable implements Serializable {
    /**
     * Boxed Long, so it is null until an id is assigned.
     */
    @SerializedName("holdCartId")
    private Long holdCartId;
    @SerializedName("cart_data")
    private CartModel cartData;
    @SerializedName("qty")
    private String qty;
    @SerializedName("date")
    private String date;
    @SerializedName("time")
    private String time;
    @SerializedName("is_synced")
    private String isSynced;

    public Long getHoldCartId() {
        return holdCartId;
    }

    public void setHoldCartId(Long holdCartId) {
        this.holdCartId = holdCartId;
    }

    @Bindable
    public CartModel getCartData() {
        return cartData;
    }

    public void setCartData(CartModel cartData) {
        this.cartData = cartData;
        // The fixed ids passed here and in setQty and setDate (7, 112, 39) are the same ones
        // OrderEntity passes from its cart, quantity and date setters.
        notifyPropertyChanged(7);
    }

    @Bindable
    public String getQty() {
        return qty;
    }

    public void setQty(String qty) {
        this.qty = qty;
        notifyPropertyChanged(112);
    }

    @Bindable
    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
        notifyPropertyChanged(39);
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getIsSynced() {
        return isSynced;
    }

    public void setIsSynced(String isSynced) {
        this.isSynced = isSynced;
    }

}
