/*
 * Shows a full-screen dialog that spreads one payment's paid amount over a customer's pending
 * invoices, or over a vendor's pending shipments, and then saves the result. The host must call
 * setData before the dialog is shown, because onViewCreated uses the customer's vendor flag to
 * choose which list to fetch. The fetch callback fills the list, runs the matching allocation
 * pass, and binds an adapter. The allocate button then saves the changed entities, then the
 * payment record, then the ledger entry, in that order, before dismissing and notifying the host
 * through ActionCallBack.
 */
package com.galdetix.fitness.dialogs

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.ListView
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import com.lorvilia.mobikul.pos.R
import com.lorvilia.mobikul.pos.activity.BaseActivity
import com.lorvilia.mobikul.pos.activity.paymentAlloc.FBPendingInvoiceDialogAdapter
import com.lorvilia.mobikul.pos.activity.paymentAlloc.FBPendingShipmentsDialogAdapter
import com.lorvilia.mobikul.pos.db.DataBaseController
import com.lorvilia.mobikul.pos.db.LedgerDbController
import com.lorvilia.mobikul.pos.db.entity.Customer
import com.lorvilia.mobikul.pos.db.entity.OrderEntity
import com.lorvilia.mobikul.pos.db.entity.PaymentType
import com.lorvilia.mobikul.pos.db.entity.Payments
import com.lorvilia.mobikul.pos.db.entity.PaymentsRecord
import com.lorvilia.mobikul.pos.db.entity.SalesRecord
import com.lorvilia.mobikul.pos.helper.Helper
import com.lorvilia.mobikul.pos.interfaces.DataBaseCallBack
import com.lorvilia.mobikul.pos.utils.MCLog
import com.lorvilia.mobikul.pos.utils.format
import java.math.BigDecimal

class MCPendingInvoicesDialog : DialogFragment(), View.OnClickListener {

	var paymentType: PaymentType? = null

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
	}

	/**
	 * The callback is only read when the user picks an invoice, where it is force-unwrapped, and
	 * after a successful save, where a null callback is skipped.
	 */
	fun setCallback(callBack: ActionCallBack) {
		this.callBack = callBack
	}

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {
		dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
		return inflater.inflate(R.layout.dialog_pending_invoices, container, false)
	}


	private fun setListeners() {

		// Filtering only reaches the invoice adapter; the shipment adapter is not filtered by this
		// search box.
		requireView().findViewById<EditText>(R.id.search_customer).addTextChangedListener(object : TextWatcher {
				override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

				override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

				override fun afterTextChanged(s: Editable?) {

					pendingInvoiceAdapter?.filter(s.toString())

				}
			})

		requireView().findViewById<Button>(R.id.allocate_payment)?.setOnClickListener {
				// Saving goes ahead only when less than 0.5 of the paid amount is still
				// unallocated. For example, paid 100 and allocated 99.6 leaves 0.4, so it saves;
				// allocated 90 leaves 10, so a toast asks the user to edit the payment to the
				// allocated total.
				if (totalAmountToAllocate - totalAllocatin < 0.5) {
					val entity = selectedCustomer
					val i = paymenRecord?.payments?.size ?: 0

					// Vendors take the shipment path without checking the payment count. Customers
					// need at least one allocated payment line and at least one pending invoice.
					if (entity != null && entity.isVendor) {

						updateShipmentAndPayments()
					} else {

						if (i > 0 && pendingInvoiceList.size > 0) {
							updateOrderAndPayments()
						} else {
							Toast.makeText(context, "Some thing went wrong, Close screen and try again", Toast.LENGTH_LONG).show()
						}
					}
				} else {
					Toast.makeText(context, "Can't allocated , Please edit payment to " + totalAllocatin + " ", Toast.LENGTH_LONG).show()
				}
			}

	}

	/**
	 * This chains two database calls. Shipments with their updated due amounts are saved first,
	 * and the payment record is added only after that succeeds. The returned record replaces
	 * paymenRecord before it is written to the ledger. Every failure branch ends the progress
	 * state that requestDidStart began, so the dialog stays open.
	 */
	private fun updateShipmentAndPayments() {
		(activity as BaseActivity).requestDidStart()
		DataBaseController.getInstanse().updateSaleRecord(activity as BaseActivity, pendingShipmentList, object : DataBaseCallBack {
				override fun onSuccess(responseData: Any?, successMsg: String?) {

					DataBaseController.getInstanse().addPaymentRecord(activity as BaseActivity, paymenRecord, selectedCustomer?.creditBalance, object : DataBaseCallBack {
							override fun onSuccess(responseData: Any?, successMsg: String?) {

								paymenRecord = responseData as PaymentsRecord

								(activity as BaseActivity).requestDidFinish()
								LedgerDbController.getInstanse().onAddPayment(activity as BaseActivity, paymenRecord!!) { }
								dismiss()
								callBack?.onPressAllocate()

							}

							override fun onFailure(errorCode: Int, errorMsg: String?) {
								(activity as BaseActivity).requestDidFinish()
							}
						})
				}

				override fun onFailure(errorCode: Int, errorMsg: String?) {
					(activity as BaseActivity).requestDidFinish()
				}
			})

	}

	/**
	 * This is the same chain as the shipment path, but it saves orders. Here paymenRecord is not
	 * replaced by the response, so the ledger gets the record this dialog was holding.
	 */
	private fun updateOrderAndPayments() {
		(activity as BaseActivity).requestDidStart()
		DataBaseController.getInstanse().updateOrders(activity as BaseActivity, pendingInvoiceList, object : DataBaseCallBack {
				override fun onSuccess(responseData: Any?, successMsg: String?) {

					DataBaseController.getInstanse().addPaymentRecord(activity as BaseActivity, paymenRecord, selectedCustomer?.creditBalance, object : DataBaseCallBack {
							override fun onSuccess(responseData: Any?, successMsg: String?) {
								(activity as BaseActivity).requestDidFinish()

								LedgerDbController.getInstanse().onAddPayment(activity as BaseActivity, paymenRecord!!) { }

								dismiss()

								callBack?.onPressAllocate()

							}

							override fun onFailure(errorCode: Int, errorMsg: String?) {
								(activity as BaseActivity).requestDidFinish()
							}
						})
				}

				override fun onFailure(errorCode: Int, errorMsg: String?) {
					(activity as BaseActivity).requestDidFinish()
				}
			})
	}

	private var pendingInvoiceAdapter: FBPendingInvoiceDialogAdapter? = null
	/**
	 * With no selected customer, or a null id, the query is sent with "-1" as the id.
	 */
	fun getPendingInvoiceOfCustomer() {
		(activity as BaseActivity).requestDidStart()
		DataBaseController.getInstanse().getPendingInvoiceOfCustomer(activity as BaseActivity, selectedCustomer?.customerId?.toString()
				?: "-1", object : DataBaseCallBack {
				override fun onSuccess(responseData: Any?, successMsg: String?) {


					MCLog.d("pending_invoices", "$responseData")
					(activity as? BaseActivity)?.requestDidFinish()
					// A response can arrive after the view is destroyed. Returning here keeps
					// requireView and requireActivity below from throwing.
					if (view == null) return

					pendingInvoiceList = responseData as MutableList<OrderEntity>
					// Allocation runs before the adapter is built, so each row already shows its
					// allocatedAmount and reduced credit balance when the list first appears.
					doAllocate()
					// The list returned by the database is cast to ArrayList, so the query result
					// must be an ArrayList or this cast throws.
					pendingInvoiceAdapter = FBPendingInvoiceDialogAdapter(pendingInvoiceList as ArrayList<OrderEntity>, requireActivity(), childFragmentManager)
					requireView().findViewById<ListView>(R.id.pending_invoice).adapter = pendingInvoiceAdapter


					pendingInvoiceAdapter?.setListner(object : FBPendingInvoiceDialogAdapter.OnItemSelected {
							override fun onAllocationChanged(position: Int, netAllocatiaon: BigDecimal) {

								refreshAmountAllocationsView()

							}

							// Picking a row clears the search filter and hands the order to the
							// host. The host callback must be set here, or the !! throws.
							override fun onItemSelected(selectedCustomer: OrderEntity) {
								pendingInvoiceAdapter?.filter("")
								callBack!!.onSelectInvoice(selectedCustomer)
								dismiss()
							}

						})

				}


				override fun onFailure(errorCode: Int, errorMsg: String?) {
					(activity as BaseActivity).requestDidFinish()
				}
			})
	}

	private var pendingShipmentAdapter: FBPendingShipmentsDialogAdapter? = null
	fun getPendingInvoiceOfVendor() {
		(activity as BaseActivity).requestDidStart()
		DataBaseController.getInstanse().getPendingShipmentOfVendor(activity as BaseActivity, selectedCustomer?.customerId?.toString()
				?: "-1", object : DataBaseCallBack {
				override fun onSuccess(responseData: Any?, successMsg: String?) {


					MCLog.d("pending_invoices", "$responseData")
					(activity as? BaseActivity)?.requestDidFinish()
					if (view == null) return

					// Mirrors the customer path, but with SalesRecord due amounts and the shipment
					// adapter.
					pendingShipmentList = responseData as MutableList<SalesRecord>
					doAllocateForShipment()
					pendingShipmentAdapter = FBPendingShipmentsDialogAdapter(pendingShipmentList as ArrayList<SalesRecord>, requireActivity(), childFragmentManager)
					requireView().findViewById<ListView>(R.id.pending_invoice).adapter = pendingShipmentAdapter


					pendingShipmentAdapter?.setListner(object : FBPendingShipmentsDialogAdapter.OnItemSelected {
							override fun onAllocationChanged(position: Int, netAllocatiaon: BigDecimal) {

								refreshAmountAllocationsView()

							}

							override fun onItemSelected(selectedCustomer: OrderEntity) {
								pendingInvoiceAdapter?.filter("")
								callBack!!.onSelectInvoice(selectedCustomer)
								dismiss()
							}

						})

				}


				override fun onFailure(errorCode: Int, errorMsg: String?) {
					(activity as BaseActivity).requestDidFinish()
				}
			})
	}


	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		initViews()
		setListeners()

		// Vendors get pending shipments and everyone else gets pending invoices. The list that
		// gets loaded also decides which save path the allocate button uses.
		if (selectedCustomer != null && selectedCustomer!!.isVendor) {
			getPendingInvoiceOfVendor()
		} else {
			getPendingInvoiceOfCustomer()
		}
	}

	private var pendingInvoiceList: MutableList<OrderEntity> = ArrayList()
	private var pendingShipmentList: MutableList<SalesRecord> = ArrayList()

	private var selectedCustomer: Customer? = null
	var paymenRecord: PaymentsRecord? = null
	private var callBack: ActionCallBack? = null
	private var totalAmountToAllocate: Double = 0.0

	/**
	 * All three values must be set before the dialog's view is created. The allocation passes
	 * force-unwrap paymentType and the record's date.
	 */
	fun setData(customer: Customer, paymentsRecord: PaymentsRecord, pt: PaymentType) {
		this.paymentType = pt
		this.selectedCustomer = customer
		this.paymenRecord = paymentsRecord
	}


	private var paymentRecordId: Int = -1
	private var amountRemainToallocte: Double = 0.0
	var totalAllocatin: Double = 0.0

	// Spreads the paid amount over the pending invoices in list order.
	fun doAllocate() {
		// totalAllocatin is added to here but never reset, so each call adds on top of the earlier
		// total.
		totalAmountToAllocate = paymenRecord?.paidAmount?.toDouble() ?: 0.0
		var paymentList = ArrayList <Payments>()


		amountRemainToallocte = totalAmountToAllocate

		for (entity in pendingInvoiceList) {

			if (totalAmountToAllocate >= amountRemainToallocte && amountRemainToallocte > 0) {


				var dueAmount = entity.creditBalance?.toDouble() ?: 0.0


				val payment = Payments()
				payment.date = paymenRecord?.date
				payment.dateLong = Helper.getLongFromDate(paymenRecord?.date!!)

				if (amountRemainToallocte >= dueAmount) {
					payment.paidAmount = entity.creditBalance
					payment.cashCollected = entity.creditBalance
					entity.creditBalance = "0.0"
					payment.dueAmount = entity.creditBalance
					entity.allocatedAmount = format(dueAmount)
					payment.invoiceId = entity.orderId.toString()
					payment.billAmount = entity.orderAmount
					// In the full-payment case, the whole due amount is counted as allocated.
					totalAllocatin += dueAmount


				} else {
					if (amountRemainToallocte > 0) {
						entity.creditBalance = "" + (dueAmount - amountRemainToallocte)
						payment.paidAmount = "" + amountRemainToallocte
						payment.cashCollected = payment.paidAmount
						payment.dueAmount = entity.creditBalance
						payment.invoiceId = entity.orderId.toString()
						payment.billAmount = entity.orderAmount
						entity.allocatedAmount = payment.paidAmount?.let { format(it) }
						totalAllocatin += payment.paidAmount!!.toDouble()
					} else {
						break
					}
				}
				// The full due amount is subtracted even in the partial case, which is what drives
				// the remainder to zero or below and ends the allocation.
				amountRemainToallocte -= dueAmount
				payment.typeId = paymentType!!.typeId.toString()
				payment.type = paymentType?.type
				paymentList.add(payment)

			}
			// The same list object is assigned on every pass of the loop. If the pending list is
			// empty, this line never runs and the record's earlier payments stay as they were.
			paymenRecord?.payments = paymentList
		}

		refreshAmountAllocationsView()
	}


	/**
	 * This follows the same greedy steps as doAllocate, but works on SalesRecord.dueAmount,
	 * billAmount and recordId instead of an order's credit balance, amount and id.
	 */
	fun doAllocateForShipment() {
		totalAmountToAllocate = paymenRecord?.paidAmount?.toDouble() ?: 0.0
		var paymentList = ArrayList <Payments>()


		amountRemainToallocte = totalAmountToAllocate

		for (entity in pendingShipmentList) {

			if (totalAmountToAllocate >= amountRemainToallocte && amountRemainToallocte > 0) {


				var dueAmount = entity.dueAmount?.toDouble() ?: 0.0


				val payment = Payments()
				payment.date = paymenRecord?.date
				payment.dateLong = Helper.getLongFromDate(paymenRecord?.date!!)

				if (amountRemainToallocte >= dueAmount) {
					payment.paidAmount = entity.dueAmount
					payment.cashCollected = entity.dueAmount
					entity.dueAmount = "0.0"
					payment.dueAmount = entity.dueAmount
					entity.allocatedAmount = format(dueAmount)
					payment.invoiceId = entity.recordId.toString()
					payment.billAmount = entity.billAmount
					totalAllocatin += dueAmount


				} else {
					if (amountRemainToallocte > 0) {
						entity.dueAmount = "" + (dueAmount - amountRemainToallocte)
						payment.paidAmount = "" + amountRemainToallocte
						payment.cashCollected = payment.paidAmount
						payment.dueAmount = entity.dueAmount
						payment.invoiceId = entity.recordId.toString()
						payment.billAmount = entity.billAmount
						entity.allocatedAmount = payment.paidAmount?.let { format(it) }
						totalAllocatin += payment.paidAmount!!.toDouble()
					} else {
						break
					}
				}
				amountRemainToallocte -= dueAmount
				payment.typeId = paymentType!!.typeId.toString()
				payment.type = paymentType?.type
				paymentList.add(payment)

			}
			paymenRecord?.payments = paymentList
		}

		refreshAmountAllocationsView()
	}

	private fun initViews() {
		requireView().findViewById<TextView>(R.id.title_text).setText(getString(R.string.text_pending_invoices))
		// Calling setOnClickListener on the same view replaces the earlier listener, so only the
		// second one, registered below, takes effect.
		requireView().findViewById<ImageView>(R.id.back).setOnClickListener {
			dismiss()
			(activity)?.finish()
		}
		requireView().findViewById<ImageView>(R.id.back).setOnClickListener {
			dismiss()
		}

	}

	/**
	 * The host implements this to receive a chosen invoice or to learn that an allocation was
	 * saved. Both calls come just after dismiss.
	 */
	interface ActionCallBack {
		fun onSelectInvoice(data: OrderEntity)
		fun onPressAllocate()
	}

	/**
	 * This is called after each allocation pass and whenever an adapter row's allocation changes.
	 * It always shows the customer's outstanding credit and the paid amount. The "allocated" field
	 * is outstanding credit minus the paid amount; for example, 500 outstanding and 150 paid shows
	 * 350.
	 */
	fun refreshAmountAllocationsView() {


		val tvCreditBal = requireView().findViewById<TextView>(R.id.credit_balance)

		tvCreditBal?.setText(selectedCustomer?.totalOutStandingCredit?.let { format(it) })

		val payAmount = requireView().findViewById<TextView>(R.id.payment_amount)
		payAmount?.setText(totalAmountToAllocate.toString())

		val payAllocated = requireView().findViewById<TextView>(R.id.allocated)

		payAllocated.setText(selectedCustomer?.totalOutStandingCredit?.let { format(it.toDouble() - totalAmountToAllocate) })

	}

	/**
	 * The window is stretched to full screen, set so touches outside can't cancel it, and given a
	 * transparent background before super.onResume runs.
	 */
	override fun onResume() {
		dialog?.window?.let { window ->
			val params: WindowManager.LayoutParams = window.attributes
			params.apply {
				width = WindowManager.LayoutParams.MATCH_PARENT
				height = WindowManager.LayoutParams.MATCH_PARENT
			}
			window.attributes = params
			dialog?.setCanceledOnTouchOutside(false);
			window.setBackgroundDrawableResource(R.color.transparent)
		}
		super.onResume()
	}

	override fun onClick(v: View) {

	}
}
