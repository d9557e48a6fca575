/*
 * No-argument callbacks reporting whether a permission request succeeded or failed.
 */
package com.lorvilia.mobikul.pos.interfaces;

public interface PermissionCallBack {
    void onSuccess();

    void onFailed();
}
