/*
 * Wraps each database operation a screen needs in one method that picks the data access object,
 * does the read or write, and passes the outcome to a DataBaseCallBack. Simple calls go through
 * the generic run or runAndReport helpers. Others build a KillerTask from separate task, success
 * and error objects that share a Ref holder: the task fills it and the success handler reads it.
 * The rest start coroutine jobs on the shared main-dispatcher scope, and several tasks and jobs
 * receive the controller itself as this. Range methods turn date text into bounds with longFrom,
 * longTo, orderFrom and orderTo, most of them before the task starts. One lazily created instance
 * in the companion serves every caller.
 */
package com.lorvilia.mobikul.pos.db

import android.content.Context
import androidx.sqlite.db.SimpleSQLiteQuery
import com.lorvilia.mobikul.pos.R
import com.lorvilia.mobikul.pos.activity.BaseActivity
import com.lorvilia.mobikul.pos.activity.stock.PaymentRecordTypes
import com.lorvilia.mobikul.pos.activity.stock.RecordTypes
import com.lorvilia.mobikul.pos.customviews.searchablespinner.KeyValueData
import com.lorvilia.mobikul.pos.db.entity.Administrator
import com.lorvilia.mobikul.pos.db.entity.CashDrawerModel
import com.lorvilia.mobikul.pos.db.entity.CashLedger
import com.lorvilia.mobikul.pos.db.entity.Category
import com.lorvilia.mobikul.pos.db.entity.Customer
import com.lorvilia.mobikul.pos.db.entity.Expense
import com.lorvilia.mobikul.pos.db.entity.ExpenseType
import com.lorvilia.mobikul.pos.db.entity.FloorModel
import com.lorvilia.mobikul.pos.db.entity.HoldCart
import com.lorvilia.mobikul.pos.db.entity.Options
import com.lorvilia.mobikul.pos.db.entity.OrderEntity
import com.lorvilia.mobikul.pos.db.entity.PaymentType
import com.lorvilia.mobikul.pos.db.entity.Payments
import com.lorvilia.mobikul.pos.db.entity.PaymentsAndLines
import com.lorvilia.mobikul.pos.db.entity.PaymentsRecord
import com.lorvilia.mobikul.pos.db.entity.Product
import com.lorvilia.mobikul.pos.db.entity.SalesLines
import com.lorvilia.mobikul.pos.db.entity.SalesRecord
import com.lorvilia.mobikul.pos.db.entity.Tax
import com.lorvilia.mobikul.pos.helper.Helper
import com.lorvilia.mobikul.pos.interfaces.DataBaseCallBack
import com.lorvilia.mobikul.pos.model.RecordCounts
import com.lorvilia.mobikul.pos.utils.executeAsyncTask
import com.selvolia.killertask.KillerTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.math.BigDecimal
import java.math.RoundingMode
import kotlin.jvm.internal.Ref

/**
 * The one entry point the screens use to read and write the database. Every call runs its query
 * off the main thread (a KillerTask or a coroutine on [scope]) and reports through the
 * DataBaseCallBack on the main thread: onSuccess(result, message), or onFailure(0, reason).
 * Dates given as "dd-MMMM-yy" text are turned into the epoch-millisecond values the date_long
 * columns hold; a range ends at the end of its last day.
 */
class DataBaseController {

    /**
     * Bound to the main dispatcher, so the coroutine jobs started here begin on the main thread;
     * it belongs to the shared instance and nothing here cancels it.
     */
    private val scope = CoroutineScope(Dispatchers.Main)

    /**
     * Null when activity is null; unlike db it does not go through AppDatabase.getAppDatabase.
     */
    fun getDb(activity: BaseActivity?): AppDatabase? = activity?.db

    /**
     * context!! throws a NullPointerException on a null context. Inside run that exception reaches
     * onFailure; in deleteLedgerEntry and deleteAllTables it reaches the caller directly.
     */
    private fun db(context: Context?): AppDatabase = AppDatabase.getAppDatabase(context!!)

    /**
     * Runs [task] off the main thread and hands its result, or its failure, to [callBack]. A
     * lookup that finds nothing throws, so it reaches onFailure.
     */
    private fun <T> run(callBack: DataBaseCallBack?, message: String, task: () -> T) {
        // KillerTask gets the work, a success handler and a failure handler, and go() starts it. A
        // null result is reported as the empty string, so onSuccess never receives null from here.
        KillerTask(task, { result: T ->
            callBack?.onSuccess(result ?: "", message)
            Unit
        }, { e: Exception ->
            callBack?.onFailure(0, e.localizedMessage ?: "")
            Unit
        }).go()
    }

    /** Runs [task] with its own handlers, then also hands the result, or the failure, to [callBack]. */
    private fun <T> runAndReport(callBack: DataBaseCallBack?, message: String, task: () -> T, onSuccess: (T) -> Unit, onFailure: (Exception) -> Unit) {
        // Same handoff as run, but the caller's own onSuccess or onFailure runs first and only
        // then is callBack told; a null result again becomes the empty string.
        KillerTask(task, { result: T ->
            onSuccess(result)
            callBack?.onSuccess(result ?: "", message)
            Unit
        }, { e: Exception ->
            onFailure(e)
            callBack?.onFailure(0, e.localizedMessage ?: "")
            Unit
        }).go()
    }

    /**
     * The saved-message resource text, or the empty string when context is null; it is read on the
     * calling thread before the task starts.
     */
    private fun savedMessage(context: Context?) = context?.getString(R.string.text_data_saved_msg) ?: ""

    /** A date as the epoch-millisecond text date_long holds: numbers pass, "dd-MMMM-yy" is parsed. */
    private fun longFrom(date: String?): String {
        // Null or empty text gives "0", the epoch start, so an open lower bound takes in every
        // row.
        if (date.isNullOrEmpty()) return "0"
        // Digit-only text such as "1000" is returned as is; any other text goes to
        // Helper.getLongFromDate, and a null from it becomes "0". A leading minus sign is not a
        // digit, so negative numbers take the parse path.
        return if (date.all { it.isDigit() }) date else Helper.getLongFromDate(date) ?: "0"
    }

    /** The last millisecond of the day [date] names, so a range includes the whole day. */
    private fun longTo(date: String?): String = (longFrom(date).toLong() + DAY_MILLIS - 1).toString()

    /**
     * Orders keep the midnight after their date in date_long, so an order range runs from just
     * after the first day's midnight to the midnight after the last day.
     */
    private fun orderFrom(date: String?): String = (longFrom(date).toLong() + 1).toString()

    /**
     * Worked example: if longFrom gives "1000", orderFrom gives "1001" and orderTo gives 1000 +
     * 86,400,000 = "86401000", while longTo for the same day would give "86400999".
     */
    private fun orderTo(date: String?): String = (longFrom(date).toLong() + DAY_MILLIS).toString()

    /**
     * BigDecimal.valueOf goes through the double's shortest decimal text, so 2.345 rounds HALF_UP
     * to "2.35" instead of slipping below it; 1.0 becomes "1.00". The result always has two
     * decimals.
     */
    fun format(value: Double): String = BigDecimal.valueOf(value).setScale(2, RoundingMode.HALF_UP).toString()

    // ---------------------------------------------------------------- administrator, bootstrap

    /** The stored administrator; onFailure when none is stored yet (before sign-up). */
    fun getAdminData(context: Context?, dataBaseCallBack: DataBaseCallBack?) =
        run(dataBaseCallBack, "") { db(context).administratorDao().getAll() ?: throw IllegalStateException("no administrator") }

    /** Stores the administrator: the first one (sign-up) is inserted, later ones replace that row. */
    fun updateAdmin(context: Context?, administrator: Administrator?, dataBaseCallBack: DataBaseCallBack?) =
        run(dataBaseCallBack, savedMessage(context)) {
            val dao = db(context).administratorDao()
            // A new record (uid 0) takes the uid of the stored administrator, for example 5, so
            // the insert writes over that row; with none stored the uid stays 0. A non-zero uid is
            // kept as given.
            if (administrator != null && administrator.uid == 0) administrator.uid = dao.getAll()?.uid ?: 0
            dao.insert(administrator)
            administrator
        }

    /**
     * The callback defaults to null, in which case the data is still loaded but nobody is told.
     */
    fun getBootStrapData(context: Context?, dataBaseCallBack: DataBaseCallBack? = null) {
        val resultSet = Ref.ObjectRef<HashMap<String, Any?>>()
        // element is set before the job starts, so the loading step never finds the holder unset.
        resultSet.element = HashMap()
        scope.bootStrapDataJob(context, resultSet, dataBaseCallBack)
    }

    fun getRecords(context: Context?, dataBaseCallBack: DataBaseCallBack?) {
        val counts = Ref.ObjectRef<RecordCounts>()
        // counts starts as a fresh RecordCounts for each call; GetRecordsTask writes into it and
        // GetRecordsSuccess reads it, so concurrent calls do not mix counts.
        counts.element = RecordCounts()
        KillerTask(GetRecordsTask(counts, context), GetRecordsSuccess(dataBaseCallBack, counts), GetRecordsError(context)).go()
    }

    // ---------------------------------------------------------------- products and categories

    fun addProduct(context: Context?, product: Product, dataBaseCallBack: DataBaseCallBack?) =
        run(dataBaseCallBack, savedMessage(context)) {
            // insertAll returns the new row ids; the first one is stored back as pId, so the
            // object passed to onSuccess carries its id.
            product.pId = db(context).productDao().insertAll(product)[0].toInt()
            product
        }

    fun updateProduct(context: Context?, product: Product, dataBaseCallBack: DataBaseCallBack?) =
        run(dataBaseCallBack, savedMessage(context)) {
            db(context).productDao().updateProduct(product)
            product
        }

    fun deleteProduct(context: Context?, product: Product, dataBaseCallBack: DataBaseCallBack?) =
        run(dataBaseCallBack, context?.getString(R.string.text_deleted) ?: "") {
            // The deleted object is still handed to onSuccess, together with the deleted-message
            // text.
            db(context).productDao().delete(product)
            product
        }

    fun updateProductStockByShipment(context: Context, record: SalesRecord, dataBaseCallBack: DataBaseCallBack?) {
        ProductStockShipmentJob(context, record, dataBaseCallBack)(scope)
    }

    /**
     * isEnabledOnly true asks the DAO for enabled products only; the default false returns every
     * product.
     */
    fun getProducts(context: Context?, dataBaseCallBack: DataBaseCallBack?, isEnabledOnly: Boolean = false) =
        run(dataBaseCallBack, "") { if (isEnabledOnly) db(context).productDao().getEnabledProduct(true) else db(context).productDao().all }

    /**
     * Filtering happens in memory after the DAO search: with isEnabledOnly false the predicate is
     * true for every row, with true only enabled products stay.
     */
    fun getSearchData(context: Context?, query: String, dataBaseCallBack: DataBaseCallBack?, isEnabledOnly: Boolean = false) =
        run(dataBaseCallBack, "") { db(context).productDao().getSearchData(query).filter { !isEnabledOnly || it.isEnabled } }

    @JvmOverloads
    fun getProdcutbyCategory(context: Context?, category: String, dataBaseCallBack: DataBaseCallBack?, isEnabledOnly: Boolean = false) =
        run(dataBaseCallBack, "") { db(context).productDao().getSearchDataCategory(category).filter { !isEnabledOnly || it.isEnabled } }

    /**
     * When the lookup returns null, the thrown exception makes onFailure carry text such as "no
     * product with barcode 123" for barcode 123.
     */
    fun getProductByBarcode(context: Context?, barcode: String?, dataBaseCallBack: DataBaseCallBack?) =
        run(dataBaseCallBack, "") { db(context).productDao().getProductByBarcode(barcode) ?: throw NoSuchElementException("no product with barcode $barcode") }

    fun getProductById(context: Context, pId: Int, dataBaseCallBack: DataBaseCallBack?) {
        // The holder starts with element null; ProductByIdFetch fills it and GetProductByIdSuccess
        // reads the same holder.
        val data = Ref.ObjectRef<List<Product>?>()
        KillerTask(ProductByIdFetch(data, context, pId), GetProductByIdSuccess(dataBaseCallBack, data, context), GetProductByIdError(context)).go()
    }

    fun getProductByPid(context: Context, pid: String, dataBaseCallBack: DataBaseCallBack?) {
        val data = Ref.ObjectRef<List<Product>?>()
        // pid.toInt() runs here on the calling thread, so text such as "12a" throws
        // NumberFormatException to the caller instead of reaching ProductByBarcodeError.
        KillerTask(ProductByBarcodeFetch(data, context, pid.toInt()), ProductByBarcodeSuccess(dataBaseCallBack, data, context), ProductByBarcodeError(context)).go()
    }

    /**
     * Copies the DAO list into a new mutable list for the caller.
     */
    fun getAllLowStockProducts(context: Context?, threshold: Int, dataBaseCallBack: DataBaseCallBack?) =
        run(dataBaseCallBack, "") { db(context).productDao().lowStockProducts.toMutableList() }

    /**
     * No callback: the quantity write runs, and its result or failure goes nowhere.
     */
    fun updateProductQty(context: Context?, product: Product) =
        run(null, "") { db(context).productDao().updateProductQty(product.quantity, product.pId) }

    fun updateStockQty(context: Context, products: List<Product>?, isIncrease: Boolean, isReturnQty: Boolean, dataBaseCallBack: DataBaseCallBack?) {
        // The job runs in a coroutine on the main-dispatcher scope; context must be non-null here.
        scope.launch { updateStockQtyJob(context, products, isReturnQty, isIncrease, dataBaseCallBack) }
    }

    fun addCategoryDetails(context: Context?, category: Category, dataBaseCallBack: DataBaseCallBack?) =
        run(dataBaseCallBack, savedMessage(context)) {
            val id = db(context).categoryDao().insert(category)
            // Only a new category (cId 0) takes its id from the insert and a path built from it,
            // for example id 7 gives "0_7", and the second write stores that path. An existing cId
            // keeps its path and the insert result goes unused.
            if (category.cId == 0) {
                category.cId = id.toInt()
                category.path = "0_" + category.cId
                db(context).categoryDao().update(category)
            }
            category
        }

    fun updateCategory(context: Context?, category: Category, dataBaseCallBack: DataBaseCallBack?) =
        run(dataBaseCallBack, savedMessage(context)) {
            db(context).categoryDao().update(category)
            category
        }

    fun deleteCategory(context: Context?, category: Category, dataBaseCallBack: DataBaseCallBack?) =
        run(dataBaseCallBack, context?.getString(R.string.text_deleted) ?: "") {
            db(context).categoryDao().delete(category)
            category
        }

    fun getCategories(context: Context?, dataBaseCallBack: DataBaseCallBack?) =
        run(dataBaseCallBack, "") { db(context).categoryDao().all }

    // ---------------------------------------------------------------- taxes and options

    fun getTaxes(context: Context?, dataBaseCallBack: DataBaseCallBack?) =
        run(dataBaseCallBack, "") { db(context).taxDao().all }

    /**
     * Same pattern as addProduct: the first inserted row id becomes taxId.
     */
    fun addTax(context: Context?, tax: Tax, dataBaseCallBack: DataBaseCallBack?) =
        run(dataBaseCallBack, savedMessage(context)) {
            tax.taxId = db(context).taxDao().insertAll(tax)[0].toInt()
            tax
        }

    fun updateTax(context: Context?, tax: Tax, dataBaseCallBack: DataBaseCallBack?) =
        run(dataBaseCallBack, savedMessage(context)) {
            db(context).taxDao().update(tax)
            tax
        }

    fun deleteTax(context: Context?, tax: Tax, dataBaseCallBack: DataBaseCallBack?) =
        run(dataBaseCallBack, context?.getString(R.string.text_deleted) ?: "") {
            db(context).taxDao().delete(tax)
            tax
        }

    fun getOptions(context: Context?, dataBaseCallBack: DataBaseCallBack?) =
        run(dataBaseCallBack, "") { db(context).optionDao().all }

    fun addOption(context: Context?, option: Options, dataBaseCallBack: DataBaseCallBack?) =
        run(dataBaseCallBack, savedMessage(context)) {
            option.optionId = db(context).optionDao().insertAll(option)[0].toInt()
            option
        }

    /**
     * Written with insertAll rather than an update call, so the row handling follows that DAO
     * method.
     */
    fun updateOption(context: Context?, option: Options, dataBaseCallBack: DataBaseCallBack?) =
        run(dataBaseCallBack, savedMessage(context)) {
            db(context).optionDao().insertAll(option)
            option
        }

    fun deleteOption(context: Context?, option: Options, dataBaseCallBack: DataBaseCallBack?) =
        run(dataBaseCallBack, context?.getString(R.string.text_deleted) ?: "") {
            db(context).optionDao().delete(option)
            option
        }

    fun getIncludedCategoryForDrawer(context: Context?, dataBaseCallBack: DataBaseCallBack?) =
        run(dataBaseCallBack, "") { db(context).categoryDao().includedInDrawer }

    // ---------------------------------------------------------------- customers

    @JvmOverloads
    fun getCustomer(context: Context?, dataBaseCallBack: DataBaseCallBack?, isAll: Boolean = false) {
        // A fresh holder per call; isAll defaults to false, and @JvmOverloads gives Java a
        // two-argument form.
        val data = Ref.ObjectRef<List<Customer>>()
        KillerTask(CustomerLoadTask(data, context, isAll), CustomerLoadSuccess(dataBaseCallBack, data), CustomerLoadError(context)).go()
    }

    fun addCustomer(context: Context?, customer: Customer, dataBaseCallBack: DataBaseCallBack?) =
        run(dataBaseCallBack, savedMessage(context)) {
            // insert returns the row id as a Long; it becomes customerId so onSuccess sees it.
            customer.customerId = db(context).customerDao().insert(customer).toInt()
            customer
        }

    fun addSingleCustomer(context: Context, customer: Customer?, dataBaseCallBack: DataBaseCallBack?) {
        // AddSingleCustomerSuccessHandler receives the customer itself as well as the callback.
        KillerTask(AddSingleCustomerTask(context, customer), AddSingleCustomerSuccessHandler(dataBaseCallBack, customer, context), AddSingleCustomerErrorHandler(context)).go()
    }

    fun updateCustomer(context: Context?, customer: Customer?, dataBaseCallBack: DataBaseCallBack?) =
        run(dataBaseCallBack, savedMessage(context)) {
            db(context).customerDao().updateCustomer(customer)
            customer
        }

    fun deleteCustomer(context: Context?, customer: Customer, dataBaseCallBack: DataBaseCallBack?) =
        run(dataBaseCallBack, context?.getString(R.string.text_deleted) ?: "") {
            db(context).customerDao().delete(customer)
            customer
        }

    fun updateCustomerAccount(context: Context, customerId: String, amount: String, dataBaseCallBack: DataBaseCallBack?) {
        // The job takes amount before customerId, the reverse of this method's parameter order.
        scope.updateCustomerAccountJob(context, amount, customerId, dataBaseCallBack)
    }

    fun getCustomerbyId(context: Context, id: String, dataBaseCallBack: DataBaseCallBack?) {
        scope.launch { customerByIdJob(context, id, dataBaseCallBack) }
    }

    fun getAllCustomerById(context: Context?, customerId: String?, dataBaseCallBack: DataBaseCallBack?) {
        val data = Ref.ObjectRef<List<Customer>>()
        // A null customerId is sent to the task as the empty string.
        KillerTask(CustomerByIdTask(data, context, customerId ?: ""), CustomerByIdSuccess(dataBaseCallBack, data, context), CustomerByIdError(context)).go()
    }

    fun searchCustomer(context: Context?, text: String, city: String?, dataBaseCallBack: DataBaseCallBack?) {
        val data = Ref.ObjectRef<List<Customer>>()
        // SearchCustomerTask gets city first and text last, and city may be null.
        KillerTask(SearchCustomerTask(city, context, data, text), SearchCustomerCallback(dataBaseCallBack, data), SearchCustomerErrorCallback(context)).go()
    }

    fun getCustomerInCities(context: Context?, city: String, dataBaseCallBack: DataBaseCallBack?) {
        val data = Ref.ObjectRef<List<Customer>>()
        KillerTask(CustomerInCitiesQuery(data, context, city), CustomerInCitiesSuccess(dataBaseCallBack, data), CustomerInCitiesError(context)).go()
    }

    fun getDistinctCities(context: Context, dataBaseCallBack: DataBaseCallBack?) {
        scope.launch { distinctCitiesJob(context, dataBaseCallBack) }
    }

    fun computeCustomerCreditsFromInvoiceList(context: Context, dataBaseCallBack: DataBaseCallBack) {
        // ComputeCustomerCreditsJob.execute receives the scope it runs on; here the callback
        // cannot be null.
        ComputeCustomerCreditsJob(context, dataBaseCallBack).execute(scope)
    }

    fun getPendingInvoiceOfCustomer(context: Context?, customerId: String?, dataBaseCallBack: DataBaseCallBack?) {
        // A null id becomes the empty string; the scope is passed as an ordinary argument, not as
        // a receiver.
        pendingInvoiceOfCustomerJob(scope, context, customerId ?: "", dataBaseCallBack)
    }

    fun getPendingShipmentOfVendor(context: Context?, customerId: String?, dataBaseCallBack: DataBaseCallBack?) {
        pendingShipmentOfVendorJob(scope, context, customerId ?: "", dataBaseCallBack)
    }

    // ---------------------------------------------------------------- orders, hold carts

    fun generateOrder(context: BaseActivity, data: OrderEntity, dataBaseCallBack: DataBaseCallBack?) {
        val orderId = Ref.ObjectRef<Long>()
        // orderId starts as an empty holder; the job also receives this controller and needs a
        // BaseActivity, not a plain Context.
        scope.generateOrderJob(data, context, orderId, this, dataBaseCallBack)
    }

    fun updateOrder(context: Context?, data: OrderEntity, dataBaseCallBack: DataBaseCallBack?) {
        // UpdateOrderAction receives this controller, and UpdateOrderSuccess also receives the
        // order.
        KillerTask(UpdateOrderAction(data, context, this), UpdateOrderSuccess(context, dataBaseCallBack, data), UpdateOrderFailure(context)).go()
    }

    fun updateOrders(context: Context?, orders: List<OrderEntity>, dataBaseCallBack: DataBaseCallBack?) {
        KillerTask(UpdateOrdersAction(orders, context, this), UpdateOrdersSuccess(context, dataBaseCallBack), UpdateOrdersFailure(context)).go()
    }

    /**
     * A null orderId looks up id -1. Text that is not a number throws NumberFormatException inside
     * the task and reaches onFailure, as does an order that is not found.
     */
    fun getOrderById(context: Context?, orderId: String?, dataBaseCallBack: DataBaseCallBack?) =
        run(dataBaseCallBack, "") { db(context).orderDao().loadByIds(orderId?.toLong() ?: -1) ?: throw NoSuchElementException("no order $orderId") }

    fun getOrderBtwDate(context: Context?, d1: String?, d2: String?, isOrder: Boolean, dataBaseCallBack: DataBaseCallBack?) {
        val data = Ref.ObjectRef<ArrayList<OrderEntity>>()
        val from = Ref.ObjectRef<String>()
        val to = Ref.ObjectRef<String>()
        // If d1 and d2 name the same day with midnight M, the range runs from M + 1 to M +
        // 86,400,000, which takes in orders stored with the next midnight.
        from.element = orderFrom(d1)
        to.element = orderTo(d2)
        KillerTask(OrderBtwDateQuery(isOrder, data, context, from, to), OrderBtwDateSuccess(dataBaseCallBack, data), OrderBtwDateFailureCallback(context, dataBaseCallBack)).go()
    }

    /**
     * Overload that always passes isOrder false.
     */
    fun getOrderBtwDate(context: Context?, d1: String?, d2: String?, dataBaseCallBack: DataBaseCallBack?) =
        getOrderBtwDate(context, d1, d2, false, dataBaseCallBack)

    /**
     * Passes text as given, with isOrder false and no date range; the other overload adds LIKE
     * wildcards.
     */
    fun getSearchOrders(context: Context?, text: String, dataBaseCallBack: DataBaseCallBack?) =
        run(dataBaseCallBack, "") { db(context).orderDao().getSearchOrders(text, false) }

    /**
     * Wraps text for a LIKE match, so "12" becomes "%12%", and bounds the dates with the
     * order-shifted range; the date conversion runs inside the task.
     */
    fun getSearchOrders(context: Context?, text: String, from: String?, to: String?, isOrder: Boolean, dataBaseCallBack: DataBaseCallBack?) =
        run(dataBaseCallBack, "") { db(context).orderDao().getSearchOrders("%$text%", orderFrom(from), orderTo(to), isOrder) }

    fun getInvoiceFromOrder(context: Context, orderId: String, dataBaseCallBack: DataBaseCallBack?) {
        scope.invoiceFromOrderJob(context, orderId, dataBaseCallBack)
    }

    fun getReturnByOrder(context: Context?, orderId: String?, dataBaseCallBack: DataBaseCallBack?) {
        val data = Ref.ObjectRef<ArrayList<OrderEntity>?>()
        // Unlike most holder-based calls, data goes only to the task; the success handler receives
        // just the callback.
        KillerTask(GetReturnByOrderTask(data, context, orderId), GetReturnByOrderSuccess(dataBaseCallBack), GetReturnByOrderError(context, dataBaseCallBack)).go()
    }

    fun updateRefundedOrderId(context: Context?, invoiceNo: String?, orderId: String, dataBaseCallBack: DataBaseCallBack?) =
        run(dataBaseCallBack, "") {
            // orderId.toInt() runs inside the task, so non-numeric text reaches onFailure;
            // onSuccess gets the orderId string back.
            db(context).orderDao().updateRefundedOrderId(invoiceNo, orderId.toInt())
            orderId
        }

    fun deleteOrder(context: Context?, orderId: String, dataBaseCallBack: DataBaseCallBack?) {
        // with(...) makes the job the implicit receiver, so scope.executeDeleteOrder() can resolve
        // against the job as well as against scope.
        with(DeleteOrderJob(context, orderId, this, dataBaseCallBack)) { scope.executeDeleteOrder() }
    }

    /**
     * Deletes one order with its payment records and their lines, then recomputes what its
     * customer still owes from the orders left. Runs on the calling (worker) thread.
     */
    fun doDeleteOrder(order: OrderEntity?, context: Context?, customer: Customer?, orderId: String?) {
        // Every step uses this one AppDatabase with no surrounding transaction, so a failure
        // partway leaves the earlier deletions in place.
        val db = db(context)
        // Each record's payment lines go before the record itself, and record ids are passed to
        // the line delete as text; a null list from getAllByInvoice skips the loop.
        db.paymentsRecordDao().getAllByInvoice(orderId)?.forEach { record ->
            db.paymentDao().deleteRelatedLines(record.recordId.toString())
            db.paymentsRecordDao().delete(record)
        }
        // The order row is removed before the balance is recomputed, so the deleted order no
        // longer counts toward it.
        db.orderDao().delete(orderId)
        // Needs both a customer and an order; with either null only the deletions happen.
        if (customer != null && order != null) {
            // Whatever number the DAO sums is stored as its toString text in creditBalance.
            customer.creditBalance = db.orderDao().getTotalCreditByCustomer(customer.customerId.toString()).toString()
            db.customerDao().updateCustomer(customer)
        }
    }

    fun createLegerForOrderDelete(context: Context, orderEntity: OrderEntity, dataBaseCallBack: DataBaseCallBack?) {
        CreateLegerForOrderDeleteJob(context, orderEntity).execute(scope)
    }

    fun updateSQlSec(context: Context?, lastInvoice: String, dataBaseCallBack: DataBaseCallBack?) {
        // Writes the AUTOINCREMENT counter SQLite keeps for OrderEntity. SQLite gives the next
        // inserted row seq + 1, so lastInvoice "100" makes the next order 101. The value is bound
        // as a parameter and the table name is fixed.
        val query = SimpleSQLiteQuery("UPDATE sqlite_sequence SET seq = ? WHERE name = 'OrderEntity'", arrayOf<Any>(lastInvoice))
        KillerTask(UpdateSqlSecTask(context, query), UpdateSqlSecCallback(dataBaseCallBack, context), UpdateSqlSecErrorHandler(context)).go()
    }

    fun addHoldCart(context: Context?, holdCart: HoldCart, dataBaseCallBack: DataBaseCallBack?) =
        run(dataBaseCallBack, savedMessage(context)) {
            // The insert's row id becomes holdCartId.
            holdCart.holdCartId = db(context).holdCartDao().insert(holdCart)
            holdCart
        }

    /**
     * A null holdCartId deletes id -1; with no callback the result is dropped.
     */
    fun deleteHoldCart(context: Context?, holdCart: HoldCart) =
        run(null, "") { db(context).holdCartDao().delete(holdCart.holdCartId ?: -1) }

    // ---------------------------------------------------------------- floors

    fun getFloors(context: BaseActivity?, dataBaseCallBack: DataBaseCallBack?) =
        run(dataBaseCallBack, "") { ArrayList(db(context).floorDao().all) }

    fun addFloor(context: Context?, floor: FloorModel, dataBaseCallBack: DataBaseCallBack?) =
        run(dataBaseCallBack, savedMessage(context)) {
            // Same as addCustomer: the returned row id becomes the floor's id.
            floor.id = db(context).floorDao().insert(floor).toInt()
            floor
        }

    fun updateFloor(context: Context?, floor: FloorModel?, dataBaseCallBack: DataBaseCallBack?) =
        run(dataBaseCallBack, savedMessage(context)) {
            db(context).floorDao().update(floor)
            floor
        }

    fun deleteFloor(context: Context?, floor: FloorModel, dataBaseCallBack: DataBaseCallBack?) =
        run(dataBaseCallBack, context?.getString(R.string.text_deleted) ?: "") {
            db(context).floorDao().delete(floor)
            floor
        }

    // ---------------------------------------------------------------- cash drawer and ledger

    fun addOpeningBalance(context: Context?, balance: CashDrawerModel) =
        run(null, "") {
            // dateLong is derived from the date text before the write, so date_long fits the range
            // queries; an empty date gives "0".
            balance.dateLong = longFrom(balance.date)
            db(context).cashDrawerDao().insertAll(balance)
        }

    @JvmOverloads
    fun updateCashDrawer(context: Context?, model: CashDrawerModel, dataBaseCallBack: DataBaseCallBack? = null) =
        run(dataBaseCallBack, savedMessage(context)) {
            db(context).cashDrawerDao().insertAll(model)
            model
        }

    /** The cash drawer of [date]; onFailure when that day has none yet (the opening balance is asked then). */
    fun getCashHistoryByDate(context: Context?, date: String, dataBaseCallBack: DataBaseCallBack?) =
        run(dataBaseCallBack, "") { db(context).cashDrawerDao().loadAllByDate(date) ?: throw IllegalStateException("no cash drawer on $date") }

    fun getAllCashHistoryBtwDate(d1: String?, d2: String?, context: Context?, dataBaseCallBack: DataBaseCallBack?) {
        val data = Ref.ObjectRef<List<CashDrawerModel>>()
        val from = Ref.ObjectRef<String>()
        val to = Ref.ObjectRef<String>()
        // Both bounds are worked out here before the task: from the start of d1's day to the last
        // millisecond of d2's day.
        from.element = longFrom(d1)
        to.element = longTo(d2)
        KillerTask(CashHistoryBtwDateTask(data, context, from, to), CashHistoryBtwDateSuccess(dataBaseCallBack, data, context), CashHistoryBtwDateError(context)).go()
    }

    fun getCashLedgerBetWeen(context: Context?, from: Long, to: Long, customer: Customer?, dataBaseCallBack: DataBaseCallBack?) {
        val date2 = Ref.ObjectRef<String?>()
        // to is already a number, so longTo keeps its digits and adds a day less one: to = 1000
        // gives "86400999". from is passed as a Long with no shift.
        date2.element = longTo(to.toString())
        scope.cashLedgerBetweenJob(customer, context, from, date2, dataBaseCallBack)
    }

    fun getCashLedgerOfInvoice(context: Context?, refferenceId: String, ledgerType: String, dataBaseCallBack: DataBaseCallBack?) {
        scope.launch { cashLedgerOfInvoiceJob(context, refferenceId, ledgerType, dataBaseCallBack) }
    }

    /**
     * Deletes the ledger rows written for [refId] whose type matches [typeSql], an already quoted
     * SQL value or list such as "'SALES_PAYIN' or ledger_type= 'WENDOR_PAYOUT'". Runs on the
     * calling thread.
     */
    fun deleteLedgerEntry(context: Context?, refId: String?, typeSql: String) {
        // Goes straight to the writable SQLite database instead of a DAO; refId is the one bound ?
        // value, and typeSql goes into the text as written.
        db(context).openHelper.writableDatabase.execSQL(
            "DELETE FROM CashLedger WHERE refferenceId = ? AND (ledger_type = $typeSql)", arrayOf<Any?>(refId))
    }

    fun deleteLedgerEntryAsync(activity: BaseActivity, refId: String?, type: String) {
        // Fills the three slots of executeAsyncTask: a no-op first step, the delete task holding
        // this controller, and a completion object.
        scope.executeAsyncTask(DeleteLedgerEntryNoOp, DeleteLedgerEntryTask(this, activity, refId, type), DeleteLedgerEntryCompletion)
    }

    // ---------------------------------------------------------------- payments

    fun getPaymentTypes(context: Context?, dataBaseCallBack: DataBaseCallBack?) {
        val data = Ref.ObjectRef<List<PaymentType>>()
        KillerTask(PaymentTypesLoad(data, context), PaymentTypesSuccess(dataBaseCallBack, data, context), PaymentTypesFailure(context)).go()
    }

    fun addPaymentTypes(context: Context?, data: PaymentType, dataBaseCallBack: DataBaseCallBack?) {
        KillerTask(AddPaymentTypeTask(data, context), AddPaymentTypeSuccess(context, dataBaseCallBack), AddPaymentTypeError(context, dataBaseCallBack)).go()
    }

    fun updatePaymentType(context: Context?, data: PaymentType, dataBaseCallBack: DataBaseCallBack?, isDefault: Boolean) {
        // runAndReport lets UpdatePaymentTypeSuccess or UpdatePaymentTypeFailure run first with
        // the context; then the callback gets the saved message or the failure text.
        runAndReport(dataBaseCallBack, savedMessage(context), UpdatePaymentTypeAction(isDefault, context, data), UpdatePaymentTypeSuccess(context), UpdatePaymentTypeFailure(context))
    }

    fun deletePaymentTypes(context: Context?, data: PaymentType?, dataBaseCallBack: DataBaseCallBack?) {
        KillerTask(DeletePaymentTypeTask(context, data), DeletePaymentTypeSuccess(dataBaseCallBack, context), DeletePaymentTypeError(dataBaseCallBack, context)).go()
    }

    fun addPaymentRecord(context: Context?, data: PaymentsRecord?, previousBal: String?, dataBaseCallBack: DataBaseCallBack?) {
        // An empty LongRef, starting at 0, goes only to the task; previousBal is passed through as
        // text.
        KillerTask(AddPaymentRecordTask(data, previousBal, Ref.LongRef(), context), AddPaymentRecordSuccess(context, dataBaseCallBack), AddPaymentRecordError(context, dataBaseCallBack)).go()
    }

    @JvmOverloads
    fun updatePaymentRecord(context: Context?, data: PaymentsRecord, dataBaseCallBack: DataBaseCallBack? = null) {
        KillerTask(UpdatePaymentRecordAction(context, data), UpdatePaymentRecordSuccess(context, dataBaseCallBack, data), UpdatePaymentRecordFailure(context, dataBaseCallBack)).go()
    }

    fun deletePaymentRecord(context: Context?, paymentRecord: PaymentsRecord, callBack: DataBaseCallBack?) {
        // DeletePaymentRecordTask receives this controller, as DeletePaymentTask does below.
        KillerTask(DeletePaymentRecordTask(paymentRecord, this, context), DeletePaymentRecordSuccess(callBack, paymentRecord, context), DeletePaymentRecordError(callBack, context)).go()
    }

    fun deletePayment(context: Context?, payments: Payments, dataBaseCallBack: DataBaseCallBack?) {
        KillerTask(DeletePaymentTask(context, payments, this), DeletePaymentSuccessHandler(dataBaseCallBack, payments, context), DeletePaymentErrorHandler(dataBaseCallBack, context)).go()
    }

    fun createLegerForPaymentDelete(context: Context, paymentRecord: PaymentsRecord, dataBaseCallBack: DataBaseCallBack?) {
        CreateLegerForPaymentDeleteJob(context, paymentRecord).execute(scope)
    }

    fun getPaymentRecordsByInvoice(context: Context?, invoice: String, dataBaseCallBack: DataBaseCallBack?) {
        val data = Ref.ObjectRef<List<PaymentsRecord>>()
        KillerTask(PaymentRecordsByInvoiceLoad(data, context, invoice), PaymentRecordsByInvoiceSuccess(dataBaseCallBack, data, context), PaymentRecordsByInvoiceFailure(context)).go()
    }

    fun getPaymentsLinesByInVoice(invoiceId: String, context: Context?, dataBaseCallBack: DataBaseCallBack?) {
        val data = Ref.ObjectRef<List<Payments>>()
        KillerTask(PaymentsLinesByInvoiceQuery(data, context, invoiceId), PaymentsLinesByInvoiceSuccess(dataBaseCallBack, data, context), PaymentsLinesByInvoiceError(context)).go()
    }

    fun getPaymentsLinesByInVoiceForBillPrint(invoiceId: String, context: Context?, dataBaseCallBack: DataBaseCallBack?) {
        val data = Ref.ObjectRef<MutableList<Payments>>()
        KillerTask(PaymentsLinesByInvoiceForBillPrintQuery(data, context, invoiceId), PaymentsLinesByInvoiceForBillPrintSuccess(dataBaseCallBack, data, context), PaymentsLinesByInvoiceForBillPrintError(context)).go()
    }

    fun getPaymentsGroupBy(from: String?, to: String?, context: Context?, type: String, customerId: String?, dataBaseCallBack: DataBaseCallBack?) {
        val data = Ref.ObjectRef<List<Payments>>()
        val date2 = Ref.ObjectRef<String>()
        // Only the upper bound goes into a Ref holder; the lower bound is converted here and
        // passed as plain text. With to = "" the upper bound is longTo("0") = "86399999".
        date2.element = longTo(to)
        KillerTask(PaymentsGroupByQuery(customerId, data, context, longFrom(from), date2, type), PaymentsGroupBySuccess(dataBaseCallBack, data, context), PaymentsGroupByError(context)).go()
    }

    fun getPaymentsCUSTOMERGroupBy(from: String?, to: String?, customerId: String, context: Context?, dataBaseCallBack: DataBaseCallBack?) {
        val data = Ref.ObjectRef<List<Payments>>()
        val date2 = Ref.ObjectRef<String>()
        date2.element = longTo(to)
        KillerTask(PaymentsCustomerGroupByQuery(data, context, longFrom(from), date2, customerId), PaymentsCustomerGroupBySuccess(dataBaseCallBack, data, context), PaymentsCustomerGroupByError(context)).go()
    }

    fun getPaymentsRecordsBetween(from: String?, to: String?, context: Context?, dataBaseCallBack: DataBaseCallBack?, customerId: String?, type: String) {
        val data = Ref.ObjectRef<List<PaymentsAndLines>?>()
        val date2 = Ref.ObjectRef<String>()
        date2.element = longTo(to)
        KillerTask(PaymentsRecordsBetweenFetch(customerId, data, context, longFrom(from), date2, type), PaymentsRecordsBetweenSuccess(dataBaseCallBack, data, context), PaymentsRecordsBetweenError(context)).go()
    }

    // ---------------------------------------------------------------- sales, stock and shipment records

    fun addSaleRecord(context: Context?, data: SalesRecord, dataBaseCallBack: DataBaseCallBack?) {
        // Each add gets a fresh LongRef starting at 0, handed only to the task.
        KillerTask(AddSaleRecordTask(data, context, Ref.LongRef()), AddSaleRecordSuccessHandler(dataBaseCallBack, data), AddSaleRecordErrorHandler(context, dataBaseCallBack)).go()
    }

    fun addShipmnetRecord(context: Context?, data: SalesRecord?, dataBaseCallBack: DataBaseCallBack?) {
        KillerTask(AddShipmnetRecordTask(Ref.LongRef(), context, data), AddShipmnetRecordSuccessHandler(dataBaseCallBack, data), AddShipmnetRecordErrorHandler(context, dataBaseCallBack)).go()
    }

    fun updateSaleRecord(context: Context?, data: SalesRecord?, dataBaseCallBack: DataBaseCallBack?) {
        // Two overloads: one record together with its lines, or a list of records, each overload
        // with its own task and handlers.
        KillerTask(UpdateSaleRecordWithLinesTask(context, data), UpdateSaleRecordWithLinesSuccess(dataBaseCallBack, data), UpdateSaleRecordWithLinesError(context, dataBaseCallBack)).go()
    }

    fun updateSaleRecord(context: Context?, data: List<SalesRecord>?, dataBaseCallBack: DataBaseCallBack?) {
        KillerTask(UpdateSaleRecordTask(data, context), UpdateSaleRecordCallback(dataBaseCallBack, data), UpdateSaleRecordErrorHandler(context, dataBaseCallBack)).go()
    }

    fun getSaleRecordById(context: Context?, recordId: String, dataBaseCallBack: DataBaseCallBack?) {
        // The holder starts null; SaleRecordByIdLoader fills it and SaleRecordByIdSuccess reads
        // it.
        val data = Ref.ObjectRef<SalesRecord?>()
        KillerTask(SaleRecordByIdLoader(data, context, recordId), SaleRecordByIdSuccess(dataBaseCallBack, data, context), SaleRecordByIdError(context)).go()
    }

    fun getSaleRecordBetween(context: Context?, from: String?, to: String?, customerId: String?, type: String, dataBaseCallBack: DataBaseCallBack?) {
        val data = Ref.ObjectRef<List<SalesRecord>?>()
        val date2 = Ref.ObjectRef<String>()
        date2.element = longTo(to)
        KillerTask(GetSaleRecordBetweenTask(customerId, data, context, longFrom(from), date2, type), GetSaleRecordBetweenSuccess(dataBaseCallBack, data, context), GetSaleRecordBetweenError(context)).go()
    }

    fun getSaleRecordBetweenById(context: Context?, from: String?, to: String?, customerId: String?, id: String, type: String, dataBaseCallBack: DataBaseCallBack?) {
        val data = Ref.ObjectRef<List<SalesRecord>?>()
        val date2 = Ref.ObjectRef<String>()
        date2.element = longTo(to)
        KillerTask(SaleRecordBetweenByIdLoader(customerId, data, context, longFrom(from), date2, id, type), SaleRecordBetweenByIdSuccess(dataBaseCallBack, data, context), SaleRecordBetweenByIdError(context)).go()
    }

    fun getSaleLineOfRecord(recordId: String, context: Context?, dataBaseCallBack: DataBaseCallBack?) {
        val data = Ref.ObjectRef<List<SalesLines>?>()
        KillerTask(GetSaleLineOfRecordTask(data, context, recordId), GetSaleLineOfRecordSuccess(dataBaseCallBack, data, context), GetSaleLineOfRecordError(context)).go()
    }

    fun upsertSalesLine(context: Context?, data: SalesLines?, dataBaseCallBack: DataBaseCallBack?) {
        KillerTask(UpsertSalesLineTask(data, context), UpsertSalesLineSuccess(dataBaseCallBack, data), UpsertSalesLineError(context, dataBaseCallBack)).go()
    }

    fun deleteSaleLines(context: Context?, data: SalesRecord, dataBaseCallBack: DataBaseCallBack?) {
        KillerTask(DeleteSaleLinesTask(context, data), DeleteSaleLinesSuccess(dataBaseCallBack, context), DeleteSaleLinesError(dataBaseCallBack, context)).go()
    }

    fun deleteSaleRecord(context: Context?, data: SalesRecord?, dataBaseCallBack: DataBaseCallBack?) {
        KillerTask(DeleteSaleRecordTask(context, data), DeleteSaleRecordSuccess(dataBaseCallBack, context), DeleteSaleRecordFailure(dataBaseCallBack, context)).go()
    }

    fun deleteShipmentRecord(context: Context, record: SalesRecord, dataBaseCallBack: DataBaseCallBack?) {
        // this@DataBaseController is needed because inside launch, this is the coroutine scope,
        // which is passed to run on its own.
        scope.launch { DeleteShipmentRecordJob(context, record, this@DataBaseController, dataBaseCallBack).run(this) }
    }

    fun editSaleShipmentRecord(context: Context, record: SalesRecord, dataBaseCallBack: DataBaseCallBack?) {
        scope.launch { EditSaleShipmentRecordJob(record, context, this@DataBaseController, dataBaseCallBack).run(this) }
    }

    // ---------------------------------------------------------------- expenses

    fun getExpenseTypes(context: Context?, dataBaseCallBack: DataBaseCallBack?) {
        val data = Ref.ObjectRef<List<ExpenseType>>()
        KillerTask(ExpenseTypesQuery(data, context), ExpenseTypesSuccess(dataBaseCallBack, data, context), ExpenseTypesError(context)).go()
    }

    fun addExpenseTypes(context: Context?, data: ExpenseType, dataBaseCallBack: DataBaseCallBack?) {
        KillerTask(AddExpenseTypeTask(context, data), AddExpenseTypeSuccess(context, dataBaseCallBack), AddExpenseTypeError(context, dataBaseCallBack)).go()
    }

    fun updateExpenseType(context: Context?, data: ExpenseType, dataBaseCallBack: DataBaseCallBack?) {
        // runAndReport runs the context-bound handlers first, then passes the saved message or the
        // failure text to the callback.
        runAndReport(dataBaseCallBack, savedMessage(context), UpdateExpenseTypeTask(context, data), ExpenseTypeUpdatedCallback(context), ExpenseTypeUpdateErrorCallback(context))
    }

    fun deleteExpenseTypes(context: Context?, data: ExpenseType) {
        // No callback parameter, so only the context-bound handlers learn the outcome.
        KillerTask(DeleteExpenseTypeTask(context, data), DeleteExpenseTypeSuccessHandler(context), DeleteExpenseTypeErrorHandler(context)).go()
    }

    fun addExpense(context: Context?, data: Expense, dataBaseCallBack: DataBaseCallBack?) {
        KillerTask(AddExpenseTask(context, data), AddExpenseSuccess(context, dataBaseCallBack), AddExpenseError(context, dataBaseCallBack)).go()
    }

    fun deleteExpense(context: Context?, expense: Expense, dataBaseCallBack: DataBaseCallBack?) {
        // The deleted-message text goes to the callback after DeleteExpenseSuccessHandler has run.
        runAndReport(dataBaseCallBack, context?.getString(R.string.text_deleted) ?: "", DeleteExpenseTask(context, expense), DeleteExpenseSuccessHandler(context), DeleteExpenseErrorHandler(context))
    }

    fun getExpenseBtwData(context: Context?, from: String, to: String, dataBaseCallBack: DataBaseCallBack?) {
        val data = Ref.ObjectRef<List<Expense>>()
        val d1 = Ref.ObjectRef<String>()
        val d2 = Ref.ObjectRef<String>()
        // Both bounds are placed in holders before the task starts.
        d1.element = longFrom(from)
        d2.element = longTo(to)
        KillerTask(GetExpenseBtwDataTask(data, context, d1, d2), GetExpenseBtwDataSuccess(dataBaseCallBack, data, context), GetExpenseBtwDataError(context)).go()
    }

    fun getExpenseBtwDataLong(context: Context?, from: String, to: String, dataBaseCallBack: DataBaseCallBack?) {
        val data = Ref.ObjectRef<List<Expense>>()
        val d2 = Ref.ObjectRef<String>()
        // Same range as getExpenseBtwData, but the lower bound is passed as plain text.
        d2.element = longTo(to)
        KillerTask(GetExpenseBtwDataLongTask(data, context, longFrom(from), d2), GetExpenseBtwDataLongSuccess(dataBaseCallBack, data, context), GetExpenseBtwDataLongError(context)).go()
    }

    /** Expenses between two dates summed per type. */
    fun getExpenseByDate(context: Context?, from: String?, to: String?, dataBaseCallBack: DataBaseCallBack?) {
        val data = Ref.ObjectRef<List<Expense>>()
        // Bounds are bound as ? values, and CAST(date_long AS decimal) compares them as numbers,
        // so "900" sorts below "1000". GROUP BY type leaves one row per type with the summed
        // amount; the other selected columns come from a row SQLite picks within each group.
        val query = SimpleSQLiteQuery(
            "SELECT expenseId, type, SUM(CAST(amount AS decimal)) AS amount, date, date_long FROM Expense " +
                "WHERE CAST(date_long AS decimal) >= ? AND CAST(date_long AS decimal) <= ? GROUP BY type",
            arrayOf<Any>(longFrom(from), longTo(to)))
        KillerTask(GetExpenseByDateTask(data, context, query), ExpenseByDateSuccess(dataBaseCallBack, data, context), ExpenseByDateError(context)).go()
    }

    fun getSumOfExpenseBtwData(context: Context?, from: String?, to: String?, dataBaseCallBack: DataBaseCallBack?) {
        val data = Ref.ObjectRef<List<Expense>>()
        // from and to go to ExpenseSumLoader as given, without the longFrom and longTo conversion
        // the other expense ranges use.
        KillerTask(ExpenseSumLoader(data, context, from, to), SumOfExpenseBtwDataSuccessCallback(dataBaseCallBack, data, context), SumOfExpenseBtwDataErrorCallback(context)).go()
    }

    // ---------------------------------------------------------------- reports

    /**
     * One row (count AS id, amount AS label) per block of the summary between two dates, for one
     * customer or, with [customerId] null, for all.
     */
    fun getSummaryReport(context: Context?, from: String, to: String, customerId: String?, dataBaseCallBack: DataBaseCallBack?) {
        // start and end are the plain day bounds for expenses, payments and stock records; orders
        // use orderFrom and orderTo instead.
        val start = longFrom(from)
        val end = longTo(to)
        // party is true whenever customerId is non-null, even when it is empty text.
        val party = customerId != null
        // Spreads the varargs into the array SimpleSQLiteQuery binds in order, so arguments must
        // follow the ? marks one for one.
        fun query(sql: String, vararg args: Any): SimpleSQLiteQuery = SimpleSQLiteQuery(sql, arrayOf(*args))
        // Two ? marks shared by every parameterised query below; each caller supplies the lower
        // bound, then the upper.
        val range = "CAST(date_long AS decimal) >= ? AND CAST(date_long AS decimal) <= ?"
        // Counts orders with is_order = 1 that are not returns; the total is read from the total
        // field of the cash_data JSON with json_extract and summed as a decimal.
        val orders = if (party) query("SELECT COUNT(*) AS id, SUM(CAST(json_extract(cash_data, '$.total') AS decimal)) AS label FROM OrderEntity WHERE is_return = 0 AND is_order = 1 AND $range AND customerId = ?", orderFrom(from), orderTo(to), customerId!!)
        else query("SELECT COUNT(*) AS id, SUM(CAST(json_extract(cash_data, '$.total') AS decimal)) AS label FROM OrderEntity WHERE is_return = 0 AND is_order = 1 AND $range", orderFrom(from), orderTo(to))
        // Expenses always cover every party; no customer filter is applied to them.
        val expenses = query("SELECT COUNT(*) AS id, SUM(CAST(amount AS decimal)) AS label FROM Expense WHERE $range", start, end)
        // Argument order is type, then the two bounds, then customer_id, matching the ? marks.
        fun payments(type: String) = if (party) query("SELECT COUNT(*) AS id, SUM(CAST(paid_amount AS decimal)) AS label FROM Payments WHERE record_type = ? AND $range AND customer_id = ?", type, start, end, customerId!!)
        else query("SELECT COUNT(*) AS id, SUM(CAST(paid_amount AS decimal)) AS label FROM Payments WHERE record_type = ? AND $range", type, start, end)
        // Counts only positive balances; credit(0) and credit(1) below cover isVendor 0 and 1.
        fun credit(isVendor: Int) = if (party) query("SELECT COUNT(*) AS id, SUM(CAST(credit_balance AS decimal)) AS label FROM Customer WHERE isVendor = ? AND CAST(credit_balance AS decimal) > 0 AND customerId = ?", isVendor, customerId!!)
        else query("SELECT COUNT(*) AS id, SUM(CAST(credit_balance AS decimal)) AS label FROM Customer WHERE isVendor = ? AND CAST(credit_balance AS decimal) > 0", isVendor)
        // The id is turned into a number before it goes into the text: "42" stays 42, and text
        // such as "abc" becomes -1.
        val partyFilter = if (party) " AND customerId = ${customerId!!.toLongOrNull() ?: -1}" else ""
        // The same number, in quotes, for the customer_id column of SalesRecord.
        val recordParty = if (party) " AND customer_id = '${customerId!!.toLongOrNull() ?: -1}'" else ""
        val totalSales = Ref.ObjectRef<String>()
        // Sales here are is_order = 0 rows, the counterpart of the orders block; the bounds are
        // written into the SQL text rather than bound.
        totalSales.element = "SELECT COUNT(*) AS id, SUM(CAST(json_extract(cash_data, '$.total') AS decimal)) AS label FROM OrderEntity WHERE is_return = 0 AND is_order = 0 AND CAST(date_long AS decimal) >= ${orderFrom(from)} AND CAST(date_long AS decimal) <= ${orderTo(to)}$partyFilter"
        val totalReturns = Ref.ObjectRef<String>()
        // Returns are counted whatever their is_order value.
        totalReturns.element = "SELECT COUNT(*) AS id, SUM(CAST(json_extract(cash_data, '$.total') AS decimal)) AS label FROM OrderEntity WHERE is_return = 1 AND CAST(date_long AS decimal) >= ${orderFrom(from)} AND CAST(date_long AS decimal) <= ${orderTo(to)}$partyFilter"
        val totalShipments = Ref.ObjectRef<String>()
        // Shipments and purchase orders differ only in the record type constant written into the
        // text.
        totalShipments.element = "SELECT COUNT(*) AS id, SUM(CAST(total_amount AS decimal)) AS label FROM SalesRecord WHERE record_type = '${RecordTypes.SHIPMENT}' AND CAST(date_long AS decimal) >= $start AND CAST(date_long AS decimal) <= $end$recordParty"
        val totalPurchaseOrders = Ref.ObjectRef<String>()
        totalPurchaseOrders.element = "SELECT COUNT(*) AS id, SUM(CAST(total_amount AS decimal)) AS label FROM SalesRecord WHERE record_type = '${RecordTypes.STOCK_ORDER}' AND CAST(date_long AS decimal) >= $start AND CAST(date_long AS decimal) <= $end$recordParty"
        // Starts empty; SummaryReportTask appends the rows and SummaryReportSuccessCallback reads
        // the same list.
        val dataset = Ref.ObjectRef<ArrayList<KeyValueData>>()
        dataset.element = ArrayList()
        // The query objects come first, then the four text holders, then the dataset; the three
        // payment queries are built here for sales, return and vendor payments.
        KillerTask(
            SummaryReportTask(context, orders, expenses, payments(PaymentRecordTypes.SALES_PAYMENT.toString()),
                payments(PaymentRecordTypes.RETURN_PAYMENT.toString()), payments(PaymentRecordTypes.VENDOR_PAYMENT.toString()),
                credit(0), credit(1), totalSales, totalReturns, totalShipments, totalPurchaseOrders, dataset),
            SummaryReportSuccessCallback(dataBaseCallBack, dataset, context), SummaryReportErrorCallback(context)).go()
    }

    // ---------------------------------------------------------------- whole tables

    /** Empties every table at once, on the calling thread (a restore fills them again). */
    fun deleteAllTables(context: Context?) {
        // Twenty DELETE statements, one per table in TABLES, catalog tables first; each runs on
        // its own, so a failure stops the loop with the earlier tables already emptied.
        val database = db(context).openHelper.writableDatabase
        for (table in TABLES) database.execSQL("DELETE FROM `$table`")
    }

    /** Deletes the sales, payments, ledger, cash drawer and expense history; the catalog stays. */
    fun deleteTransactions(context: Context?) =
        run(null, "") {
            // Same loop over the ten transaction tables only, inside run with no callback, so any
            // failure is dropped.
            val database = db(context).openHelper.writableDatabase
            for (table in TRANSACTION_TABLES) database.execSQL("DELETE FROM `$table`")
        }

    fun wipeData(context: BaseActivity, d1: String, d2: String, dataBaseCallBack: DataBaseCallBack?) {
        // Both range styles are passed: order-shifted bounds for orders and plain day bounds for
        // the rest. The success handler gets null where other calls pass a holder.
        KillerTask(WipeDataTask(context, orderFrom(d1), orderTo(d2), longFrom(d1), longTo(d2)), WipeDataSuccess(dataBaseCallBack, null, context), WipeDataError(context)).go()
    }

    companion object {
        /**
         * 24 × 60 × 60 × 1000 = 86,400,000 milliseconds in a day.
         */
        private const val DAY_MILLIS = 24L * 60 * 60 * 1000

        /**
         * These names go into DELETE statements inside backquotes, so each must match a table name
         * exactly.
         */
        private val TRANSACTION_TABLES = arrayOf("OrderEntity", "HoldCart", "CustomerProducts", "CashDrawerModel", "CashLedger",
            "Expense", "Payments", "PaymentRecord", "SalesRecord", "SalesLines")
        /**
         * Catalog tables followed by the transaction ones, twenty in all.
         */
        private val TABLES = arrayOf("Product", "Customer", "Category", "Administrator", "Tax", "Options", "OptionValues",
            "ExpenseType", "floors", "PaymentType") + TRANSACTION_TABLES

        /**
         * lazy creates the instance on first access, and Kotlin's default lazy mode synchronises
         * that, so concurrent first calls share one controller. The JvmName rename keeps the
         * property getter from clashing with getInstanse() below.
         */
        @JvmStatic
        @get:JvmName("getInstanseValue")
        val instanse: DataBaseController by lazy { DataBaseController() }

        @JvmStatic
        fun getInstanse(): DataBaseController = instanse

        /**
         * The same instance under a nullable return type; it is never null here.
         */
        @JvmStatic
        fun getDataBaseController(): DataBaseController? = instanse
    }
}
