/*
 * Shows customers, vendors or both from the local database, with city filter chips, text search,
 * sorting, pull-to-refresh of credit balances and a printable credit report. onCreate reads the
 * intent flags, builds the city chips and starts the first load. Database calls answer through
 * DataBaseCallBack: setCustomers and setCustomerByCity refill the shared customers list and give
 * it to the adapter, while search builds a new adapter over searchCustomers. The selecteCity field
 * ties things together, because the search query is scoped to it and the report uses it as its
 * title. The list loads and the search show the progress bar first and hide it again in both
 * callbacks.
 */
package com.lorvilia.mobikul.pos.activity

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.core.view.MenuItemCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.RequestConfiguration
import com.leo.searchablespinner.interfaces.OnItemSelectListener
import com.pixplicity.easyprefs.library.Prefs
import com.lorvilia.mobikul.pos.R
import com.lorvilia.mobikul.pos.RealPathUtil
import com.lorvilia.mobikul.pos.activity.printPreviews.CustomerCreditReportPrintActivity
import com.lorvilia.mobikul.pos.adapter.CustomerAdapter
import com.lorvilia.mobikul.pos.adapter.CustomerCityFilterAdapter
import com.lorvilia.mobikul.pos.customviews.searchablespinner.KeyValueData
import com.lorvilia.mobikul.pos.databinding.ActivityCustomerBinding
import com.lorvilia.mobikul.pos.db.DataBaseController
import com.lorvilia.mobikul.pos.db.entity.Customer
import com.lorvilia.mobikul.pos.fragment.PhoneBookImportCustomerFragment
import com.lorvilia.mobikul.pos.handlers.CustomerHandler
import com.lorvilia.mobikul.pos.helper.Helper
import com.lorvilia.mobikul.pos.helper.ToastHelper
import com.lorvilia.mobikul.pos.interfaces.DataBaseCallBack
import com.lorvilia.mobikul.pos.utils.gone
import com.lorvilia.mobikul.pos.utils.setHorizontalLayoutManager
import com.lorvilia.mobikul.pos.utils.showSortDilaog
import com.lorvilia.mobikul.pos.utils.visible

import java.io.Serializable
import java.util.UUID

/**
 * Binds a CustomerHandler built on this activity into the layout, so handlers wired in the layout
 * call back into it.
 */
class CustomerActivity : BaseActivity() {
    lateinit var binding: ActivityCustomerBinding
    /**
     * Search replaces this adapter, so code that needs the adapter reads this field each time
     * instead of keeping its own reference.
     */
    var customerAdapter: CustomerAdapter? = null
    /**
     * Holds the unfiltered or city-filtered result and is refilled in place, never reassigned
     * after onCreate; it is also the list restored when the search text is cleared.
     */
    private var customers: MutableList<Customer>? = null
    /**
     * From the "is_all" extra; when true the title joins the vendor and customer strings and the
     * full-list subtitle says "All".
     */
    var isAll = false
    /**
     * Becomes true when the extras contain the "choose_customer" key, whatever its value, and is
     * passed into every adapter built here.
     */
    var isChooseCustomer = false
    var isVendor = false
    var searchView: SearchView? = null
    var groupOrderByCriteria = " customerId ASC"
    /**
     * Holds the latest search result; initSearchViews swaps in a new empty list each time the menu
     * is built.
     */
    var searchCustomers = mutableListOf<Customer>()
    /**
     * Empty means all cities; a chip tap sets it to that city's label, and it is then sent with
     * each search and used as the report title.
     */
    var selecteCity: String = ""
    /**
     * The first entry is always the "All" chip with id "-1", which the selection listener checks
     * for.
     */
    var allCities = arrayListOf<KeyValueData>()

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must be created before anything below touches it, including the title, the
        // adapters and the listeners.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_customer)
        isVendor = intent.getBooleanExtra("is_vendor", false)
        isAll = intent.getBooleanExtra("is_all", false)
        // Stored under "is_vendor", overwriting whatever an earlier launch saved.
        Prefs.putBoolean("is_vendor", isVendor)
        // Mobile ads are set up only when the "is_demo" preference is true, and the device id list
        // is applied to all later ad requests.
        if (Prefs.getBoolean("is_demo", false)) {
            MobileAds.initialize(this) { }
            val configuration =
                RequestConfiguration.Builder().setTestDeviceIds(listOf("8A41A13CC4329DACDB3CB73FBDCC27"))
                    .build()
            MobileAds.setRequestConfiguration(configuration)
        }

        setSupportActionBar(binding.toolbar)
        // isAll is checked before isVendor, so isAll=true shows the vendor title, "&", then the
        // customer title, whatever isVendor says.
        supportActionBar?.title = (if (isAll) getString(R.string.vendor) + "&" + getString(R.string.title_activity_customer) else if (!isVendor) getString(
            R.string.title_activity_customer
        ) else getString(R.string.vendor))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        customers = ArrayList()
        var customerTemp: Customer? = Customer()
        // binding.data keeps this blank Customer; if the "customer" extra replaces customerTemp
        // below, only the list loads and the refresh callback get the new object.
        binding.data = customerTemp
        binding.handler = CustomerHandler(this)

        if (intent?.extras != null) {
            if (intent?.extras!!.containsKey("choose_customer")) {
                isChooseCustomer = true
            }
        }
        if (intent.extras != null) {
            if (intent.extras!!.containsKey("customer")) {
                // With no "customer" extra, customerTemp stays the blank Customer created above.
                customerTemp = intent.extras!!.getSerializable("customer") as Customer?
            }
        }

        if (binding.rvCustomerFilterLocation != null) {
            binding.rvCustomerFilterLocation.setHorizontalLayoutManager()
        }
        // Both calls start separate database requests; the city chips appear only when the
        // distinct-city query returns a non-empty list.
        setCityFilter(customerTemp)
        setCustomers(customerTemp)
        Helper.generatecsvTemplates()
        initSortView()

        binding.printReport.setOnClickListener {
            // Only rows in the adapter's current list with a positive balance go to the report, so
            // it follows the active city or search; balances 0, 12.5 and -3 give one row.
            var dataCopy = customerAdapter?.customers?.filter { it.creditBalance.toDouble() > 0.0 }

            // With no adapter yet the list is null and the tap does nothing.
            dataCopy?.let { it1 ->
                printReport(it1)
            }
        }

        // Credits are recomputed from invoices first and the list is reloaded through setCustomers
        // only after success; the spinner stops in both outcomes.
        binding.swipeRefreshLayout.setOnRefreshListener {
            DataBaseController.getInstanse()
                .computeCustomerCreditsFromInvoiceList(this, object : DataBaseCallBack {
                    override fun onSuccess(responseData: Any, successMsg: String) {
                        setCustomers(customerTemp)
                        binding.swipeRefreshLayout.isRefreshing = false
                    }

                    override fun onFailure(errorCode: Int, errorMsg: String) {
                        binding.swipeRefreshLayout.isRefreshing = false
                    }

                })

        }

        // The hint slides in at once; after 5000 ms the fade-out starts and the view is set to
        // GONE in the same step.
        val animation = AnimationUtils.loadAnimation(this, R.anim.modal_in)
        binding.pullDown.startAnimation(animation)
        val fadeOutAnimation = AnimationUtils.loadAnimation(this, R.anim.modal_out)
        binding.pullDown.postDelayed(Runnable {
            binding.pullDown.startAnimation(fadeOutAnimation)
            binding.pullDown.visibility = View.GONE
        }, 5000)
    }

    /**
     * The list is copied into an ArrayList to pass it as a Serializable extra; the title is an
     * empty string when all cities are shown.
     */
    fun printReport(customer: List<Customer>) {
        val intent = Intent(context, CustomerCreditReportPrintActivity::class.java)
        intent.putExtra("data", ArrayList(customer) as Serializable)
        intent.putExtra("title",selecteCity)
        context.startActivity(intent)
    }

    public override fun onResume() {
        super.onResume()
        // The elvis binds tighter than the comparison, so a null adapter gives -1 and skips the
        // refresh; any position of 0 or more refreshes credit.
        if (customerAdapter?.lastSelectedCustomePos ?: -1 > -1) {
            customerAdapter?.refreshCredit()
        }
        if (supportActionBar != null) supportActionBar?.title =
            (if (isAll) getString(R.string.vendor) + "&" + getString(R.string.title_activity_customer) else if (!isVendor) getString(
                R.string.title_activity_customer
            ) else getString(R.string.vendor))


    }

    private fun initSortView() {
        binding.sortCustomer.setOnClickListener {
            showSortDilaog(this as AppCompatActivity?, false, {
                // The choice is kept as an Int under "customer_sort", so its text must parse as a
                // number or toInt throws; the adapter is re-sorted right after saving.
                Prefs.putInt("customer_sort", it.toString().toInt())
                customerAdapter?.sortBy()
            }, {})
        }
    }

    /**
     * Called from onCreateOptionsMenu, so the search field is expanded as soon as the menu is
     * built.
     */
    private fun initSearchViews(searchItem: MenuItem) {
        searchView = MenuItemCompat.getActionView(searchItem) as SearchView
        searchItem.isVisible = true
        searchItem.expandActionView()
        searchView!!.queryHint = getString(R.string.search)
        (searchView!!.findViewById<View>(R.id.search_src_text) as EditText).setHintTextColor(
            resources
                .getColor(R.color.colorAccent)
        )
        searchView!!.maxWidth = Int.MAX_VALUE
        searchCustomers = mutableListOf()
        searchView!!.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextChange(newText: String): Boolean {
                // Any non-empty text is wrapped in wildcards on both sides, so "ann" is sent as
                // "%ann%" together with the current city.
                if (newText.isNotEmpty()) {
                    findViewById<ProgressBar>(R.id.progress_bar).visible()
                    val searchQuery = "%$newText%"
                    DataBaseController.getInstanse()
                        .searchCustomer(this@CustomerActivity, searchQuery,selecteCity, object : DataBaseCallBack {
                            override fun onSuccess(responseData: Any, successMsg: String) {

                                findViewById<ProgressBar>(R.id.progress_bar).gone()
                                // Results are compared by their string form; when it matches the
                                // current search list, the existing adapter is kept and nothing is
                                // redrawn.
                                if (!searchCustomers.toString()
                                        .equals(responseData.toString(), true)
                                ) {
                                    if (searchCustomers.size > 0) {
                                        searchCustomers.clear()
                                    }

                                    searchCustomers.clear()
                                    searchCustomers.addAll(responseData as MutableList<Customer>)

                                    // Each changed result gets a new adapter, which also replaces
                                    // the one the other loads update.
                                    customerAdapter = CustomerAdapter(
                                        this@CustomerActivity,
                                        searchCustomers, isChooseCustomer
                                    )
                                    customerAdapter?.sortBy()
                                    binding.customerRv.adapter = customerAdapter
                                }
                            }

                            override fun onFailure(errorCode: Int, errorMsg: String) {

                                findViewById<ProgressBar>(R.id.progress_bar).gone()

                            }

                        })
                    return true
                } else {
                    // Clearing the text puts back an adapter over the loaded customers list, built
                    // without the customer argument that setCustomers passes.
                    findViewById<ProgressBar>(R.id.progress_bar).gone()
                    customerAdapter = CustomerAdapter(
                        this@CustomerActivity,
                        if (customers != null) customers!! else mutableListOf(), isChooseCustomer
                    )
                    customerAdapter?.sortBy()
                    binding.customerRv.adapter = customerAdapter
                }
                return false
            }

            override fun onQueryTextSubmit(query: String): Boolean {
                return false
            }

        })
    }

    /**
     * Loads every row; a result whose string is "[]" hides the list through binding.visibility and
     * leaves customers and the subtitle untouched.
     */
    fun setCustomers(customer: Customer?) {
        findViewById<ProgressBar>(R.id.progress_bar).visible()
        DataBaseController.getInstanse()
            .getCustomer(this@CustomerActivity, object : DataBaseCallBack {
                override fun onSuccess(responseData: Any, successMsg: String) {

                    findViewById<ProgressBar>(R.id.progress_bar).gone()
                    if (!responseData.toString().equals("[]", true)) {
                        // If the new result prints the same as the current list, customers,
                        // subtitle and adapter are all left as they are, but the list is still
                        // made visible.
                        if (!customers.toString().equals(responseData.toString(), true)) {
                            if (customers?.size!! > 0) {
                                customers?.clear()
                            }

                            customers!!.addAll(responseData as MutableList<Customer>)
                            // The subtitle is the count then a label, so 42 rows with isAll set
                            // read as "42 All".
                            supportActionBar!!.subtitle =
                                customers?.size.toString() + " " + if (isAll) "All" else (if (isVendor) getString(
                                    R.string.vendor
                                ) else getString(R.string.title_activity_customer))
                            // The first load creates the adapter; later loads give it the refilled
                            // list, notify it, then re-sort.
                            if (customerAdapter == null) {
                                customerAdapter = CustomerAdapter(
                                    this@CustomerActivity,
                                    if (customers != null) customers!! else mutableListOf(),
                                    customer,
                                    isChooseCustomer
                                )
                                customerAdapter?.sortBy()
                                binding.customerRv.adapter = customerAdapter
                            } else {
                                customerAdapter?.customers = customers!!
                                customerAdapter!!.notifyDataSetChanged()
                                customerAdapter?.sortBy()
                            }
                        }
                        binding.visibility = true
                    } else {
                        binding.visibility = false
                    }
                }

                override fun onFailure(errorCode: Int, errorMsg: String) {
                    ToastHelper.showToast(
                        this@CustomerActivity,
                        errorMsg,
                        Toast.LENGTH_SHORT
                    )
                    findViewById<ProgressBar>(R.id.progress_bar).gone()
                }

            }, false)
    }

    /**
     * Unlike setCustomers, this always replaces customers on a non-empty result, with no string
     * comparison, and its subtitle never uses "All".
     */
    fun setCustomerByCity(customer: Customer?, cityName: String) {
        findViewById<ProgressBar>(R.id.progress_bar).visible()
        DataBaseController.getInstanse()
            .getCustomerInCities(this@CustomerActivity,cityName,object : DataBaseCallBack {
                override fun onSuccess(responseData: Any, successMsg: String) {

                    findViewById<ProgressBar>(R.id.progress_bar).gone()
                    if (!responseData.toString().equals("[]", true)) {
                        // selecteCity changes only on a non-empty city result. Choosing the "All"
                        // entry clears it before going through setCustomers, so search and the
                        // report title cover every city.
                        selecteCity = cityName
                        customers?.clear()
                        customers?.addAll(responseData as MutableList<Customer>)
                        supportActionBar!!.subtitle =
                            customers?.size.toString() + " " + (if (isVendor) getString(R.string.vendor) else getString(R.string.title_activity_customer))
                        if (customerAdapter == null) {
                            customerAdapter = CustomerAdapter(
                                this@CustomerActivity,
                                if (customers != null) customers!! else mutableListOf(),
                                customer,
                                isChooseCustomer
                            )
                            customerAdapter?.sortBy()
                            binding.customerRv.adapter = customerAdapter
                        } else {
                            customerAdapter?.customers = customers!!
                            customerAdapter!!.notifyDataSetChanged()
                            customerAdapter?.sortBy()
                        }
                        binding.visibility = true
                    } else {
                        // With no rows the subtitle shows 0 and the list is hidden, while
                        // customers and selecteCity keep their previous values.
                        supportActionBar!!.subtitle = ("0 "
                                + (if (isVendor) getString(R.string.vendor) else getString(R.string.title_activity_customer)))

                        binding.visibility = false
                    }
                }

                override fun onFailure(errorCode: Int, errorMsg: String) {
                    ToastHelper.showToast(
                        this@CustomerActivity,
                        errorMsg,
                        Toast.LENGTH_SHORT
                    )
                    findViewById<ProgressBar>(R.id.progress_bar).gone()
                }

            })
    }

    /**
     * The "All" entry is added before the query, so allCities is never empty; on a non-empty
     * result the list is cleared and rebuilt with a fresh "All" entry first.
     */
    fun setCityFilter(customer: Customer?) {
        var allCitiesModel = KeyValueData()
        allCitiesModel.id = "-1"
        allCitiesModel.label = context.getString(R.string.all)
        allCities.add(allCitiesModel)
        DataBaseController.getInstanse()
            .getDistinctCities(this@CustomerActivity, object : DataBaseCallBack {
                override fun onSuccess(responseData: Any, successMsg: String) {
                    if (!responseData.toString().equals("[]", true)) {
                        if (allCities.size > 0) {
                            allCities.clear()
                            allCitiesModel = KeyValueData()
                            allCitiesModel.id = "-1"
                            allCitiesModel.label = context.getString(R.string.all)
                            allCities.add(allCitiesModel)
                        }

                        var location = responseData as MutableList<String?>

                        for (item in location) {
                            var itemTemp = item
                            var modelTemp = KeyValueData()
                            // Each city gets a random UUID as id, so only the "-1" of the "All"
                            // entry is ever matched by id.
                            modelTemp.id = UUID.randomUUID().toString()
                            // A null or empty city becomes a chip labelled "Default", and tapping
                            // it queries the city "Default".
                            if (item.isNullOrEmpty()) itemTemp = "Default"
                            modelTemp.label = itemTemp
                            allCities.add(modelTemp)
                        }
                        findViewById<RecyclerView>(R.id.rvCustomerFilterLocation).adapter =
                            CustomerCityFilterAdapter(
                                this@CustomerActivity,
                                allCities,
                                object : OnItemSelectListener {
                                    override fun setOnItemSelectListener(
                                        position: Int,
                                        selectedString: KeyValueData
                                    ) {
                                        // The "All" chip clears the city before reloading, so the
                                        // next search covers every city.
                                        if (selectedString.id == "-1") {
                                            selecteCity = ""
                                            setCustomers(customer)
                                        } else {
                                            setCustomerByCity(customer, selectedString.label ?: "")
                                        }
                                        // Scrolling to the tapped position keeps the selected chip
                                        // in view in the horizontal list.
                                        findViewById<RecyclerView>(R.id.rvCustomerFilterLocation)
                                            .scrollToPosition(position)
                                    }

                                    override fun setOnSaveItem(selectedString: String) {

                                    }
                                })
                    }

                }

                override fun onFailure(errorCode: Int, errorMsg: String) {
                    ToastHelper.showToast(
                        this@CustomerActivity,
                        errorMsg,
                        Toast.LENGTH_SHORT
                    )
                }

            })
    }

    /**
     * Search is shown and barcode scanning hidden before the search view is set up from the same
     * item.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        super.onCreateOptionsMenu(menu)
        menu.findItem(R.id.menu_item_search).isVisible = true
        menu.findItem(R.id.menu_item_scan_barcode).isVisible = false

        val searchItem = menu.findItem(R.id.menu_item_search)
        initSearchViews(searchItem)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                val fragments = supportFragmentManager.fragments
                // When the phone-book import fragment is first in the list, it is popped and the
                // activity recreated, so onCreate runs again and reloads the list; the event then
                // returns false.
                if (fragments.getOrNull(0) is PhoneBookImportCustomerFragment) {
                    supportFragmentManager.popBackStack()
                    recreate()
                    return false
                } else {
                    onBackPressed()
                }
            }
        }
        return true
    }

    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any successful result except request code 2 has its returned Uri resolved to a file path
        // and saved as an internal attachment.
        if (resultCode == RESULT_OK && requestCode != 2) {
            val realPath = RealPathUtil.getRealPath(this, data?.data)
            Helper.saveAttachmentToInternalStorage(this, realPath)
        }
    }
}
