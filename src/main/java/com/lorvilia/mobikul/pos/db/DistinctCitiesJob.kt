/*
 * Loads the distinct customer cities and passes them to the callback with an empty message,
 * through three lambdas given to executeAsyncTask.
 */
package com.lorvilia.mobikul.pos.db

import android.content.Context

import com.lorvilia.mobikul.pos.activity.BaseActivity
import com.lorvilia.mobikul.pos.interfaces.DataBaseCallBack
import com.lorvilia.mobikul.pos.utils.executeAsyncTask

import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.distinctCitiesJob(ctx: Context,dataBaseCallBack: DataBaseCallBack?) {


    executeAsyncTask(
        {

        },

        {

            (ctx as BaseActivity?)?.db!!.customerDao().getDistinctCity()

        },
        { d ->

            dataBaseCallBack?.onSuccess(d, "")

        }
    )
}
