/*
 * Robolectric tests of DataBaseController, and of LedgerDbController's vendor payout, against the
 * app's Room database taken from a BaseActivity built in setUp. Controller calls answer through a
 * DataBaseCallBack: await passes one that records the outcome and pumps the main looper until it
 * arrives, and ok also asserts success and returns the result. Rows are seeded and checked through
 * io, which runs DAO calls on a new thread and blocks for their result. After each test tearDown
 * calls TestDatabase.close.
 */
package com.lorvilia.mobikul.pos.db;

import com.lorvilia.mobikul.pos.TestDatabase;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.lorvilia.mobikul.pos.activity.BaseActivity;
import com.lorvilia.mobikul.pos.activity.stock.PaymentRecordTypes;
import com.lorvilia.mobikul.pos.activity.stock.RecordTypes;
import com.lorvilia.mobikul.pos.db.converters.DBConverter;
import com.lorvilia.mobikul.pos.db.entity.CashLedger;
import com.lorvilia.mobikul.pos.db.entity.Customer;
import com.lorvilia.mobikul.pos.db.entity.Expense;
import com.lorvilia.mobikul.pos.db.entity.HoldCart;
import com.lorvilia.mobikul.pos.db.entity.OrderEntity;
import com.lorvilia.mobikul.pos.db.entity.PaymentType;
import com.lorvilia.mobikul.pos.db.entity.Payments;
import com.lorvilia.mobikul.pos.db.entity.PaymentsRecord;
import com.lorvilia.mobikul.pos.db.entity.Product;
import com.lorvilia.mobikul.pos.db.entity.SalesRecord;
import com.lorvilia.mobikul.pos.interfaces.DataBaseCallBack;
import com.lorvilia.mobikul.pos.utils.MCLedgerTypes;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;
import java.util.function.Consumer;
import java.util.stream.Collectors;

import kotlin.Unit;

/** The data layer as the screens use it: DataBaseController over the real SQLite database. */
@RunWith(RobolectricTestRunner.class)
public class DataBaseControllerTest {

    /**
     * Rebuilt for every test in setUp; it is the context each controller call receives.
     */
    private BaseActivity activity;
    private AppDatabase db;
    /**
     * The controller is one shared instance taken once, while the activity and database handle are
     * set fresh for each test.
     */
    private final DataBaseController controller = DataBaseController.getInstanse();

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
        db = AppDatabase.getAppDatabase(activity);
    }

    @After
    public void tearDown() {
        TestDatabase.close();
    }

    /** Calls the controller and waits for its callback on the main thread. */
    private static Object[] await(Consumer<DataBaseCallBack> call) {
        // Slot 0 holds "ok" or "failed", slot 1 the success result and slot 2 the failure message;
        // an array is used because the anonymous callback cannot assign local variables.
        final Object[] outcome = new Object[3];
        call.accept(new DataBaseCallBack() {
            @Override
            public void onSuccess(Object result, String msg) {
                outcome[0] = "ok";
                outcome[1] = result;
            }

            @Override
            public void onFailure(int code, String msg) {
                outcome[0] = "failed";
                outcome[2] = msg;
            }
        });
        // Each pass drains the main looper, where the callback may be posted, then sleeps 5 ms so
        // background work can go on; after 10 seconds without a callback the assertion below fails
        // the test.
        long end = System.currentTimeMillis() + 10000;
        while (outcome[0] == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(5);
            } catch (InterruptedException ignored) {
            }
        }
        assertTrue("no callback", outcome[0] != null);
        return outcome;
    }

    private static Object ok(Consumer<DataBaseCallBack> call) {
        Object[] outcome = await(call);
        // A failure puts its message into the expected text, so a failed call with message "boom"
        // reports expected "ok: boom" against "failed"; with no message the expected text is plain
        // "ok".
        assertEquals("ok" + (outcome[2] == null ? "" : ": " + outcome[2]), outcome[0]);
        return outcome[1];
    }

    /** Runs a direct DAO call off the main thread, as Room requires. */
    private static <T> T io(Callable<T> work) {
        // The call runs on its own thread and get blocks until it ends; any error, including a DAO
        // exception wrapped by get, becomes an AssertionError that fails the test.
        FutureTask<T> task = new FutureTask<>(work);
        new Thread(task).start();
        try {
            return task.get();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    private static String today() {
        // Two-digit day, full English month name and two-digit year; the fixed English locale
        // keeps the month name the same whatever the device language.
        return new SimpleDateFormat("dd-MMMM-yy", Locale.ENGLISH).format(new Date());
    }

    @Test
    public void productIsFoundByIdAndByBarcode() {
        Product product = new Product();
        product.setProductName("Tea");
        product.setBarCode("4001");
        product.setQuantity("5");
        // The table starts empty in each test, so the first row read back is the product just
        // inserted, with its generated id.
        int pId = io(() -> {
            db.productDao().insertAll(Collections.singletonList(product));
            return db.productDao().getAll().get(0).getPId();
        });

        // Lookup by id answers with a list, while lookup by barcode answers with a single product.
        List<?> byId = (List<?>) ok(cb -> controller.getProductById(activity, pId, cb));
        assertEquals("Tea", ((Product) byId.get(0)).getProductName());
        Product byBarcode = (Product) ok(cb -> controller.getProductByBarcode(activity, "4001", cb));
        assertEquals(pId, byBarcode.getPId());
    }

    @Test
    public void customerIsSavedUpdatedAndItsCreditComputedFromItsInvoices() {
        Customer customer = new Customer();
        customer.setFirstName("Ann");
        customer.setLastName("Lee");
        Customer saved = (Customer) ok(cb -> controller.addCustomer(activity, customer, cb));
        assertTrue(saved.getCustomerId() > 0);

        saved.setCity("Lyon");
        ok(cb -> controller.updateCustomer(activity, saved, cb));
        // Two invoices with credit balances 40 and 2.5 are stored for the customer, so the
        // computed credit must be 40 + 2.5 = 42.5.
        for (String due : new String[]{"40", "2.5"}) {
            OrderEntity invoice = new OrderEntity();
            invoice.setCustomerId(saved.getCustomerId());
            invoice.setCreditBalance(due);
            io(() -> db.orderDao().insert(invoice));
        }
        ok(cb -> controller.computeCustomerCreditsFromInvoiceList(activity, cb));

        List<?> found = (List<?>) ok(cb -> controller.getAllCustomerById(activity, String.valueOf(saved.getCustomerId()), cb));
        Customer loaded = (Customer) found.get(0);
        assertEquals("Lyon", loaded.getCity());
        assertEquals(42.5, Double.parseDouble(loaded.getCreditBalance()), 0.001);
    }

    @Test
    public void saleRecordWithPaymentIsLoadedBetweenDatesAndDeletedWithItsLedgerEntries() {
        SalesRecord record = new SalesRecord();
        record.setRecord_type(RecordTypes.SHIPMENT.toString());
        record.setDate(today());
        // The record carries both the text date and a millisecond time, as the screens store them.
        record.setDateLong(String.valueOf(System.currentTimeMillis()));
        SalesRecord saved = (SalesRecord) ok(cb -> controller.addSaleRecord(activity, record, cb));
        String recordId = String.valueOf(saved.getRecordId());

        PaymentsRecord paymentRecord = new PaymentsRecord();
        paymentRecord.setInvoiceId(recordId);
        paymentRecord.setDate(today());
        paymentRecord.setRecordType(PaymentRecordTypes.VENDOR_PAYMENT.toString());
        Payments payment = new Payments();
        payment.setPaidAmount("30");
        payment.setDate(today());
        paymentRecord.setPayments(new ArrayList<>(Collections.singletonList(payment)));
        ok(cb -> controller.addPaymentRecord(activity, paymentRecord, "0.0", cb));
        // The payment line's generated id is read back from the lines stored under the record's
        // id, so the ledger entry can refer to it.
        long paymentId = io(() -> db.paymentDao().getAllUnderInvoice(recordId).get(0).getPaymentId());
        CashLedger ledger = new CashLedger();
        ledger.setRefferenceId(String.valueOf(paymentId));
        ledger.setLedger_type(MCLedgerTypes.WENDOR_PAY_OUT.toString());
        io(() -> {
            db.cashLedgerDao().insert(ledger);
            return null;
        });

        // Today as the screens pass it: the day's midnight as both ends of the range.
        String midnight = com.lorvilia.mobikul.pos.helper.Helper.Companion.getLongFromDate(today());
        List<?> between = (List<?>) ok(cb -> controller.getSaleRecordBetween(activity, midnight, midnight, null, RecordTypes.SHIPMENT.toString(), cb));
        assertEquals(1, between.size());

        // Deleting the shipment must also remove its payment records and the ledger row that
        // refers to its payment, as the three checks below require.
        ok(cb -> controller.deleteShipmentRecord(activity, saved, cb));
        List<?> after = (List<?>) ok(cb -> controller.getSaleRecordBetween(activity, midnight, midnight, null, RecordTypes.SHIPMENT.toString(), cb));
        assertTrue(after.isEmpty());
        assertTrue(io(() -> db.paymentsRecordDao().getAllByInvoice(recordId)).isEmpty());
        assertTrue(io(() -> db.cashLedgerDao().getAll()).isEmpty());
    }

    private SalesRecord shipment() {
        SalesRecord record = new SalesRecord();
        record.setRecord_type(RecordTypes.SHIPMENT.toString());
        record.setDate(today());
        return (SalesRecord) ok(cb -> controller.addSaleRecord(activity, record, cb));
    }

    /** Pays 30 against the shipment in that many payment lines, with the ledger entry the vendor payment screen writes; returns the payment record's id. */
    private String payShipment(SalesRecord shipment, Customer vendor, int lines) {
        PaymentsRecord record = new PaymentsRecord();
        record.setInvoiceId(String.valueOf(shipment.getRecordId()));
        record.setCustomerId(String.valueOf(vendor.getCustomerId()));
        record.setDate(today());
        record.setPaidAmount("30");
        record.setRecordType(PaymentRecordTypes.VENDOR_PAYMENT.toString());
        List<Payments> payments = new ArrayList<>();
        for (int i = 0; i < lines; i++) {
            Payments payment = new Payments();
            payment.setDate(today());
            payments.add(payment);
        }
        record.setPayments(payments);
        // The saved payment record comes back with its generated id, which the ledger entry
        // written next refers to.
        PaymentsRecord saved = (PaymentsRecord) ok(cb -> controller.addPaymentRecord(activity, record, "0.0", cb));
        // This call takes a completion function instead of a DataBaseCallBack, so the function
        // calls cb.onSuccess to reuse ok's waiting; it returns Unit.INSTANCE because it stands in
        // for a Kotlin function returning Unit.
        ok(cb -> LedgerDbController.getInstanse().onAddVendorPayment(activity, saved, false, () -> {
            cb.onSuccess(null, null);
            return Unit.INSTANCE;
        }));
        return String.valueOf(saved.getRecordId());
    }

    /** Two shipments paid, the first in two lines, so the second one's payment record and line ids differ; runs the action on the second. */
    private void onlyTheFirstPayoutStaysAfter(Consumer<SalesRecord> action) {
        Customer vendor = (Customer) ok(cb -> controller.addCustomer(activity, new Customer(), cb));
        String kept = payShipment(shipment(), vendor, 2);
        SalesRecord second = shipment();
        payShipment(second, vendor, 1);
        action.accept(second);
        // Exactly one ledger row must remain, the one referring to the first shipment's payment
        // record; the second shipment's row must be gone.
        List<String> refs = io(() -> db.cashLedgerDao().getAll()).stream().map(CashLedger::getRefferenceId).collect(Collectors.toList());
        assertEquals(Collections.singletonList(kept), refs);
    }

    @Test
    public void editedShipmentLosesItsOwnPayoutLedgerEntry() {
        onlyTheFirstPayoutStaysAfter(second -> ok(cb -> controller.editSaleShipmentRecord(activity, second, cb)));
    }

    @Test
    public void deletedShipmentLosesItsOwnPayoutLedgerEntry() {
        onlyTheFirstPayoutStaysAfter(second -> ok(cb -> controller.deleteShipmentRecord(activity, second, cb)));
    }

    @Test
    public void paymentTypeMadeDefaultByIdKeepsItsName() {
        PaymentType card = new PaymentType();
        card.setType("Card");
        PaymentType updated = io(() -> {
            db.paymentTypeDao().insertAll(card);
            // The new type is looked up by its name rather than by row position, so the test does
            // not rest on row order or on other rows in the table.
            long id = db.paymentTypeDao().getAll().stream().filter(t -> "Card".equals(t.getType())).findFirst().get().getTypeId();
            // The default flag is set by id alone, and the checks below show the row's name
            // survives the update.
            db.paymentTypeDao().updateById("1", id);
            return db.paymentTypeDao().getAll().stream().filter(t -> t.getTypeId() == id).findFirst().get();
        });
        assertEquals("Card", updated.getType());
        assertTrue(updated.getIsDefault());
    }

    @Test
    public void expenseIsSavedWithItsCashLedgerRow() {
        Expense expense = new Expense();
        expense.setType("Rent");
        expense.setAmount("120");
        expense.setDate(today());
        ok(cb -> controller.addExpense(activity, expense, cb));

        // The same day as both ends of the range finds the expense dated today.
        List<?> expenses = (List<?>) ok(cb -> controller.getExpenseBtwData(activity, today(), today(), cb));
        assertEquals(1, expenses.size());
        List<CashLedger> ledger = io(() -> db.cashLedgerDao().getAll());
        assertEquals(1, ledger.size());
        // The ledger row records the expense amount as cash out and refers back to the expense by
        // its id.
        assertEquals("120", ledger.get(0).getCash_out());
        assertEquals(String.valueOf(((Expense) expenses.get(0)).getExpenseId()), ledger.get(0).getRefferenceId());
    }

    @Test
    public void heldCartWhoseCustomerHasEmptyExtrasLoadsWhole() {
        io(() -> {
            // The row is written with raw SQL so the stored JSON can hold an empty extras string
            // for the customer; reading it must still give the customer's name and the cart's
            // notes.
            db.getOpenHelper().getWritableDatabase().execSQL("INSERT INTO HoldCart (holdCartId, cart_data, qty) VALUES (1, "
                    + "'{\"customer\":{\"customer_first_name\":\"Ann\",\"extras\":\"\"},\"extraNotes\":\"Table 4\"}', '1')");
            return null;
        });

        HoldCart held = io(() -> db.holdCartDao().getAll()).get(0);
        assertEquals("Ann", held.getCartData().getCustomer().getFirstName());
        assertEquals("Table 4", held.getCartData().getExtraNotes());
    }

    @Test
    public void backedUpSaleRecordWithAnExtraFieldIsRead() {
        // The location_id field has no counterpart in the record, and reading must skip it rather
        // than fail, keeping the id and type.
        List<SalesRecord> records = new DBConverter().toSaleRecord("[{\"recordId\":7,\"location_id\":\"2\",\"record_type\":\"SHIPMENT\"}]");
        assertEquals(1, records.size());
        assertEquals(7, records.get(0).getRecordId());
        assertEquals("SHIPMENT", records.get(0).getRecord_type());
    }

    @Test
    public void backedUpSaleRecordKeepsItsCustomerNameApartFromItsInvoiceId() {
        // Invoice id and customer name are separate fields in the JSON and must land in separate
        // fields of the record.
        SalesRecord record = new DBConverter().toSaleRecord("[{\"invoice_id\":\"INV-9\",\"customer_name\":\"Ann Lee\"}]").get(0);
        assertEquals("INV-9", record.getInvoiceId());
        assertEquals("Ann Lee", record.getCustomerName());
    }

    @Test
    public void failingQueryReportsThroughTheErrorCallback() {
        // A text id that is not a number makes the lookup fail, and the failure must arrive
        // through onFailure rather than as a thrown exception or no callback at all.
        Object[] outcome = await(cb -> controller.getOrderById(activity, "not-a-number", cb));
        assertEquals("failed", outcome[0]);
    }
}
