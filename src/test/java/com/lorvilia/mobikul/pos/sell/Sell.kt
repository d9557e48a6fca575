package com.lorvilia.mobikul.pos.sell

import com.lorvilia.mobikul.pos.TestDatabase
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.lorvilia.mobikul.pos.R
import com.lorvilia.mobikul.pos.activity.CartActivity
import com.lorvilia.mobikul.pos.activity.MainActivity
import com.lorvilia.mobikul.pos.activity.MainDashActivity
import com.lorvilia.mobikul.pos.db.AppDatabase
import com.lorvilia.mobikul.pos.db.DataBaseController
import com.lorvilia.mobikul.pos.db.entity.Administrator
import com.lorvilia.mobikul.pos.db.entity.Customer
import com.lorvilia.mobikul.pos.db.entity.PaymentType
import com.lorvilia.mobikul.pos.db.entity.Product
import com.lorvilia.mobikul.pos.helper.AppSharedPref
import com.lorvilia.mobikul.pos.interfaces.DataBaseCallBack
import com.ncorti.slidetoact.SlideToActView
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.Executors

/** A signed-up shop with two tracked products, a walk-in and a named customer, cash and credit payment types. */
object Sell {
    val app get() = RuntimeEnvironment.getApplication()

    /** Runs database work off the main thread, as Room requires, and returns its result. */
    fun <T> db(block: (AppDatabase) -> T): T =
        Executors.newSingleThreadExecutor().submit<T> { block(AppDatabase.getAppDatabase(app)) }.get()

    /** Runs the main looper until the condition gives a non-null, non-false value (10 s at most). */
    fun <T> await(condition: () -> T?): T {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            val v = condition()
            if (v != null && v != false) return v
            Thread.sleep(20)
        }
        throw AssertionError("timed out")
    }

    fun nextStarted(from: Activity): Intent = await { shadowOf(from).nextStartedActivity }

    @Suppress("UNCHECKED_CAST")
    fun <A : Activity> open(intent: Intent): A =
        Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<A>, intent).setup().get()

    fun shop() {
        // A fresh database for every test (the app keeps one open instance).
        TestDatabase.close()
        com.lorvilia.mobikul.pos.fragment.SalesInvoiceFragment.instance = null
        val admin = Administrator().apply {
            firstName = "Ada"; lastName = "Lovelace"; companyName = "Ada's shop"
            companyAddress = "1 Main St"; companyMobile = "555"; companyEmail = "shop@shop.test"
            email = "ada@shop.test"; password = "s3cret"; printFooter = "Thanks"
        }
        var done = false
        DataBaseController.getInstanse().updateAdmin(app, admin, object : DataBaseCallBack {
            override fun onSuccess(responseData: Any?, successMsg: String?) { done = true }
            override fun onFailure(errorCode: Int, errorMsg: String?) { throw AssertionError(errorMsg) }
        })
        await { done }
        AppSharedPref.setSignedUp(app, true)
        AppSharedPref.setLoggedIn(app, true)
        db {
            it.productDao().insertAll(product("Tea", "50"), product("Cake", "30"))
            it.customerDao().insert(Customer().apply { firstName = "Walk-in"; lastName = ""; setIsDefault(1); creditBalance = "0.0"; accountBalance = "0.0" })
            it.customerDao().insert(Customer().apply { firstName = "Bob"; lastName = "Buyer"; email = "bob@buyer.test"; creditBalance = "0.0"; accountBalance = "0.0" })
            it.paymentTypeDao().insertAll(PaymentType().apply { type = "Cash"; setIsDefault(true); setIsCredit(false); isActive = true },
                PaymentType().apply { type = "Credit"; setIsDefault(false); setIsCredit(true); isActive = true })
        }
    }

    fun product(name: String, price: String) = Product().apply {
        productName = name; sku = name.uppercase(); this.price = price; purchaseCost = "10"
        quantity = "10"; isEnabled = true; isTrackInventory = true; extras = ""
    }

    fun stock(name: String): Double = db { d -> d.productDao().all.first { it.productName == name }.quantity.toDouble() }

    /** Dashboard -> the card (sales or sale orders) -> the sales screen. */
    fun mainFromDash(card: Int = R.id.sales_card): MainActivity {
        val dash = Robolectric.buildActivity(MainDashActivity::class.java).setup().get()
        dash.findViewById<View>(card).performClick()
        return open(nextStarted(dash))
    }

    /** Dashboard -> sales (or sale orders) -> taps on the named products -> the cart screen. */
    fun cartFromHome(vararg names: String, card: Int = R.id.sales_card): CartActivity {
        val main = mainFromDash(card)
        val rv = await {
            val rv: RecyclerView? = main.home?.binding?.productRv
            if ((rv?.adapter?.itemCount ?: 0) >= 2) rv else null
        }
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, 1920)
        val shown = main.home!!.products.map { it.productName }
        // Rows past the screen's first ones are bound on the next frame: each is tapped once it takes taps.
        names.forEach { name -> await { rv.getChildAt(shown.indexOf(name))?.takeIf { it.hasOnClickListeners() } }.performClick() }
        main.home!!.binding!!.cartView.performClick()
        return open(nextStarted(main))
    }

    /** The cart's row for a product, laid out. */
    fun row(cart: CartActivity, name: String): View {
        val rv = cart.binding!!.cartProductRv
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, 1920)
        val index = cart.binding!!.data!!.products.indexOfFirst { it.productName == name }
        return rv.getChildAt(index)
    }

    /** [list]'s screen laid out at a phone's size, its rows' bindings run as the next frame does: the rows it draws there. */
    fun drawn(list: RecyclerView): List<View> {
        list.rootView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.rootView.layout(0, 0, 1080, 1920)
        return (0 until list.childCount).map { list.getChildAt(it) }
            .onEach { androidx.databinding.DataBindingUtil.getBinding<androidx.databinding.ViewDataBinding>(it)?.executePendingBindings() }
    }

    /** The shown texts of each row that [list] draws at a phone's size. */
    fun rows(list: RecyclerView): List<List<String>> = drawn(list).map(::texts)

    /** The texts a view and the views it holds show. */
    fun texts(v: View): List<String> = if (v.visibility != View.VISIBLE) emptyList() else (v as? android.widget.TextView)?.let { listOf(it.text.toString()) }
        ?: (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { texts(g.getChildAt(it)) } } ?: emptyList()

    /** Picks a payment type in the payment screen's spinner, as a tap on it does. */
    fun chooseType(payment: Activity, position: Int) {
        val spinner = payment.findViewById<android.widget.Spinner>(R.id.payment_type_spinner)
        spinner.onItemSelectedListener!!.onItemSelected(spinner, android.widget.TextView(payment), position, position.toLong())
    }

    /** Cart -> Proceed -> payment: waits for [total] to be due and pays it in cash; the receipt screen's intent. */
    fun payCash(cart: CartActivity, total: Double): Intent {
        cart.binding!!.proceed.performClick()
        val payment: com.gartevel.pos.payments.PaymentActivity = open(nextStarted(cart))
        await { payment.tobePaid == total }
        chooseType(payment, 0)
        pay(payment, total.toString())
        return nextStarted(payment)
    }

    /** Types the amount into the payment screen and slides to pay. */
    fun pay(payment: Activity, amount: String) {
        await { payment.findViewById<EditText>(R.id.payment_amount).text.isNotEmpty() }
        payment.findViewById<EditText>(R.id.payment_amount).setText(amount)
        val slider = payment.findViewById<SlideToActView>(R.id.confirm_button)
        slider.onSlideCompleteListener!!.onSlideComplete(slider)
    }
}

/** Sells the named products from the home screen, paying [amount] (all of it on credit when [credit]); the saved order. */
fun Sell.sale(vararg names: String, amount: String? = null, credit: Boolean = false): com.lorvilia.mobikul.pos.db.entity.OrderEntity {
    val before = db { it.orderDao().all }.map { it.orderId }
    val cart = cartFromHome(*names)
    cart.binding!!.proceed.performClick()
    val payment: com.gartevel.pos.payments.PaymentActivity = open(nextStarted(cart))
    await { payment.tobePaid > 0 }
    chooseType(payment, if (credit) 1 else 0)
    pay(payment, amount ?: payment.tobePaid.toString())
    nextStarted(payment)
    return await { db { it.orderDao().all }.firstOrNull { it.orderId !in before } }
}
