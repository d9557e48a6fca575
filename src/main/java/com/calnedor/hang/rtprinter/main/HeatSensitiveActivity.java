/*
 * Builds the printer settings screen in code, fills it from the saved PosPrinterConfig and the
 * stored paper type, and lets the user connect, disconnect or print a test page. connect saves the
 * entered settings, reopens the ReceiptPrinter link and starts the driver for the chosen
 * transport. It starts the receipt or the label driver as isLabel says, then records the new state
 * in RTApplication. RTApplication.setConnState passes the state text through ConnStateObservable
 * to update(), which shows it in tvState. The activity registers as an observer in onCreate and
 * unregisters in onDestroy.
 */
package com.calnedor.hang.rtprinter.main;

import android.app.Activity;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.calnedor.hang.rtprinter.observable.ConnStateObservable;
import com.calnedor.hang.rtprinter.utils.PrinterType;
import com.lorvilia.mobikul.pos.R;
import com.lorvilia.mobikul.pos.printer.PosPrinterConfig;
import com.lorvilia.mobikul.pos.printer.ReceiptPrinter;
import com.rtdriver.driver.HsBluetoothPrintDriver;
import com.rtdriver.driver.HsUsbPrintDriver;
import com.rtdriver.driver.HsWifiPrintDriver;
import com.rtdriver.driver.LabelBluetoothPrintDriver;
import com.rtdriver.driver.LabelUsbPrintDriver;
import com.rtdriver.driver.LabelWifiPrintDriver;

import java.util.Observable;
import java.util.Observer;

/**
 * Receipt printer settings: how the printer is reached (Bluetooth, USB or Wi-Fi address and port), paper width
 * and auto print; connects, disconnects and prints a test page. Also a tab of MainPrintSettings.
 */
public class HeatSensitiveActivity extends Activity implements Observer {
    protected TextView tvState;
    protected RadioGroup rgType;
    protected EditText etAddress;
    protected EditText etPort;
    protected RadioGroup rgPaper;
    protected CheckBox cbAutoPrint;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        // Converts 16 dp to pixels: on a screen of density 2.0 the padding is 32 px, and the cast
        // drops any fraction.
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        root.setPadding(pad, pad, pad, pad);
        tvState = new TextView(this);
        root.addView(tvState);
        // The buttons are added in PrinterType order (Bluetooth, USB, Wi-Fi), so a child index and
        // an enum ordinal name the same transport; both onCreate and connect rely on this match.
        rgType = radioGroup(root, R.string.printer_bluetooth, R.string.printer_usb, R.string.printer_wifi);
        etAddress = new EditText(this);
        etAddress.setHint(R.string.printer_ip_address);
        root.addView(etAddress);
        etPort = new EditText(this);
        etPort.setHint(R.string.printer_port);
        etPort.setInputType(InputType.TYPE_CLASS_NUMBER);
        root.addView(etPort);
        // Child 0 is 58 mm and child 1 is 80 mm, the same 0/1 values that
        // PosPrinterConfig.paperType returns and setPaperType stores.
        rgPaper = radioGroup(root, R.string.paper_58_mm, R.string.paper_80_mm);
        cbAutoPrint = new CheckBox(this);
        cbAutoPrint.setText(R.string.print_automatically);
        root.addView(cbAutoPrint);
        button(root, R.string.printer_connect, v -> connect());
        button(root, R.string.printer_disconnect, v -> disconnect());
        button(root, R.string.print_test_page, v -> printTest());
        ScrollView scroll = new ScrollView(this);
        scroll.addView(root);
        setContentView(scroll);

        PosPrinterConfig config = PosPrinterConfig.load();
        // With no saved config Bluetooth is checked and the address, port and auto print fields
        // stay at their defaults.
        PrinterType type = config == null ? PrinterType.BLUETOOTH : config.getPrinterType();
        ((RadioButton) rgType.getChildAt(type.ordinal())).setChecked(true);
        if (config != null) {
            etAddress.setText(config.getAddress());
            etPort.setText(String.valueOf(config.getPort()));
            cbAutoPrint.setChecked(config.isAutoPrintEnable());
        }
        ((RadioButton) rgPaper.getChildAt(PosPrinterConfig.paperType(this))).setChecked(true);
        // Registering here means every later state change reaches update(); onDestroy removes the
        // registration again.
        ConnStateObservable.getInstance().addObserver(this);
        RTApplication.addActivity(this);
        // Shows the current state at once, because the observer only hears of changes made after
        // it registered.
        tvState.setText(RTApplication.getConnStateString());
    }

    /**
     * LabelActivity returns true, which makes connect start the label drivers instead of the
     * receipt ones.
     */
    protected boolean isLabel() {
        return false;
    }

    private RadioGroup radioGroup(LinearLayout root, int... labels) {
        RadioGroup group = new RadioGroup(this);
        group.setOrientation(RadioGroup.HORIZONTAL);
        for (int label : labels) {
            RadioButton rb = new RadioButton(this);
            // RadioGroup tracks the checked button by id, so each button needs its own id for
            // getCheckedRadioButtonId and the lookup in checkedIndex to work.
            rb.setId(View.generateViewId());
            rb.setText(label);
            group.addView(rb);
        }
        root.addView(group);
        return group;
    }

    private void button(LinearLayout root, int label, View.OnClickListener listener) {
        Button b = new Button(this);
        b.setText(label);
        b.setOnClickListener(listener);
        root.addView(b);
    }

    private int checkedIndex(RadioGroup group) {
        // Turns the checked id back into a child position; with nothing checked the lookup finds
        // no view and the index is -1.
        return group.indexOfChild(group.findViewById(group.getCheckedRadioButtonId()));
    }

    /** Saves the settings and opens the link; the state shows the transport or "Not connected". */
    protected void connect() {
        // Math.max maps -1 (nothing checked) to 0, so the type falls back to Bluetooth.
        PrinterType type = PrinterType.values()[Math.max(0, checkedIndex(rgType))];
        int port;
        try {
            port = Integer.parseInt(etPort.getText().toString().trim());
        } catch (NumberFormatException e) {
            // An empty or non-numeric port becomes 9100, so "abc" and "" both save 9100.
            port = 9100;
        }
        PosPrinterConfig config = new PosPrinterConfig(type, etAddress.getText().toString().trim(), port, cbAutoPrint.isChecked());
        // The settings are saved before connecting, so they are kept even when the link fails.
        PosPrinterConfig.save(config);
        // Any index other than 1, including -1, stores 0 (58 mm).
        PosPrinterConfig.setPaperType(this, checkedIndex(rgPaper) == 1 ? 1 : 0);
        // Any previous link is closed first, so connect opens a fresh one.
        ReceiptPrinter.disconnect();
        // A null result from ReceiptPrinter.connect counts as failure: the state becomes not
        // connected and no driver is started.
        if (ReceiptPrinter.connect(this, config) == null) {
            RTApplication.setConnState(RTApplication.STATE_NOT_CONNECTED);
            Toast.makeText(this, R.string.printer_connection_error, Toast.LENGTH_SHORT).show();
            return;
        }
        switch (type) {
            case BLUETOOTH:
                if (isLabel()) LabelBluetoothPrintDriver.getInstance().start(); else HsBluetoothPrintDriver.getInstance().start();
                RTApplication.setConnState(RTApplication.STATE_BLUETOOTH);
                break;
            case USB:
                if (isLabel()) LabelUsbPrintDriver.getInstance().start(); else HsUsbPrintDriver.getInstance().start();
                RTApplication.setConnState(RTApplication.STATE_USB);
                break;
            // Only WIFI reaches this branch, since PrinterType has three values.
            default:
                if (isLabel()) LabelWifiPrintDriver.getInstance().start(); else HsWifiPrintDriver.getInstance().start();
                RTApplication.setConnState(RTApplication.STATE_WIFI);
        }
    }

    /**
     * Stops all six drivers, receipt and label alike, whatever was started, then closes the
     * ReceiptPrinter link and reports not connected.
     */
    protected void disconnect() {
        HsBluetoothPrintDriver.getInstance().stop();
        HsUsbPrintDriver.getInstance().stop();
        HsWifiPrintDriver.getInstance().stop();
        LabelBluetoothPrintDriver.getInstance().stop();
        LabelUsbPrintDriver.getInstance().stop();
        LabelWifiPrintDriver.getInstance().stop();
        ReceiptPrinter.disconnect();
        RTApplication.setConnState(RTApplication.STATE_NOT_CONNECTED);
    }

    protected void printTest() {
        // Builds the test page in the markup that ReceiptPrinter.printFormatted takes: the bold
        // test title, then the current connection state line.
        String text = "[C]<b>" + getString(R.string.printer_test) + "</b>\n[L]" + RTApplication.getConnStateString() + "\n[L]";
        // A false result means nothing was printed, so the state is reset to not connected and the
        // user is told.
        if (!ReceiptPrinter.printFormatted(text, PosPrinterConfig.paperType(this))) {
            RTApplication.setConnState(RTApplication.STATE_NOT_CONNECTED);
            Toast.makeText(this, R.string.printer_not_connected, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ConnStateObservable.getInstance().deleteObserver(this);
        RTApplication.removeActivity(this);
    }

    @Override
    public void update(Observable observable, final Object data) {
        // java.util.Observable calls observers on the thread that changed the state, which may not
        // be the UI thread, so the text is set through runOnUiThread.
        runOnUiThread(() -> tvState.setText((CharSequence) data));
    }
}
