/*
 * Database callback that stores a successfully loaded Administrator in Helper.userInf and shows
 * any failure message as a short toast.
 */
package com.lorvilia.mobikul.pos.helper

import android.content.Context
import android.widget.Toast
import com.calnedor.hang.rtprinter.utils.ToastUtil
import com.lorvilia.mobikul.pos.db.entity.Administrator
import com.lorvilia.mobikul.pos.interfaces.DataBaseCallBack

class UserInfoCallBack(private val context: Context) : DataBaseCallBack {
    
     override fun onSuccess(responseData: Any, successMsg: String) {
        // The cast throws ClassCastException if the response is not an Administrator.
        Helper.userInf = responseData as Administrator
    }
    
     override fun onFailure(errorCode: Int, errorMsg: String) {
        ToastUtil.show(context, "$errorMsg", Toast.LENGTH_SHORT)
    }
    
}
