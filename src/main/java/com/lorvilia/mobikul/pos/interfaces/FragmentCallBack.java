/*
 * Single-method callback that passes an arbitrary object back to whoever registered it.
 */
package com.lorvilia.mobikul.pos.interfaces;

public interface FragmentCallBack {
    void callBack(Object object);
}
