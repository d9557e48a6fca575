/*
 * Runs an ESC/POS print job off the main thread with Android's AsyncTask. onPreExecute shows a
 * progress dialog that cannot be cancelled. doInBackground opens the printer through
 * getConnection, prints and cuts each text in turn, and maps any failure to a result code.
 * onPostExecute closes the progress dialog, shows a dialog for that code and calls
 * OnPrintFinished. The context is held weakly, so the dialogs are skipped once it is gone.
 */
package com.lorvilia.mobikul.pos.async;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;

import com.dantsu.escposprinter.EscPosPrinter;
import com.dantsu.escposprinter.connection.DeviceConnection;
import com.dantsu.escposprinter.exceptions.EscPosConnectionException;
import com.dantsu.escposprinter.exceptions.EscPosEncodingException;
import com.dantsu.escposprinter.exceptions.EscPosParserException;
import com.lorvilia.mobikul.pos.R;

import java.lang.ref.WeakReference;

/**
 * Prints the texts of an AsyncEscPosPrinter on a background thread, with a progress dialog, then shows the
 * outcome in a dialog and reports it to OnPrintFinished.
 */
public class AsyncEscPosPrint extends AsyncTask<AsyncEscPosPrinter, Integer, Integer> {
    /**
     * Result codes returned by doInBackground. Every code except FINISH_SUCCESS is passed to
     * OnPrintFinished.onError.
     */
    public static final int FINISH_SUCCESS = 1;
    public static final int FINISH_NO_PRINTER = 2;
    public static final int FINISH_PRINTER_DISCONNECTED = 3;
    public static final int FINISH_PARSER_ERROR = 4;
    public static final int FINISH_ENCODING_ERROR = 5;

    /**
     * Created in onPreExecute and cleared in onPostExecute.
     */
    protected ProgressDialog dialog;
    /**
     * Held weakly so a running print does not keep a finished activity in memory.
     */
    protected WeakReference<Context> weakContext;
    protected OnPrintFinished onPrintFinished;
    /**
     * Kept so onPostExecute can hand the same job back to the callback. It stays null when no job
     * was given.
     */
    protected AsyncEscPosPrinter asyncEscPosPrinter;

    public AsyncEscPosPrint(Context context, OnPrintFinished onPrintFinished) {
        this.weakContext = new WeakReference<>(context);
        this.onPrintFinished = onPrintFinished;
    }

    /** The connection to print through; a subclass may look one up when the job has none. */
    protected DeviceConnection getConnection(AsyncEscPosPrinter printerData) {
        return printerData.getPrinterConnection();
    }

    @Override
    protected Integer doInBackground(AsyncEscPosPrinter... printersData) {
        // Only the first job is printed. An empty call or a null first job ends as
        // FINISH_NO_PRINTER.
        if (printersData.length == 0 || printersData[0] == null) {
            return FINISH_NO_PRINTER;
        }
        asyncEscPosPrinter = printersData[0];
        try {
            DeviceConnection connection = getConnection(asyncEscPosPrinter);
            if (connection == null) {
                return FINISH_NO_PRINTER;
            }
            // The printer size comes from the job itself, since AsyncEscPosPrinter extends
            // EscPosPrinterSize.
            EscPosPrinter printer = new EscPosPrinter(connection, asyncEscPosPrinter.getPrinterDpi(),
                    asyncEscPosPrinter.getPrinterWidthMM(), asyncEscPosPrinter.getPrinterNbrCharactersPerLine());
            try {
                for (String text : asyncEscPosPrinter.getTextsToPrint()) {
                    // Each text is printed and the paper cut after it, so three texts give three
                    // separate slips.
                    printer.printFormattedTextAndCut(text);
                }
            } finally {
                // The finally block disconnects even when a text fails to parse or encode. The
                // exception still reaches the catch blocks below.
                printer.disconnectPrinter();
            }
        } catch (EscPosConnectionException e) {
            return FINISH_PRINTER_DISCONNECTED;
        } catch (EscPosParserException e) {
            return FINISH_PARSER_ERROR;
        } catch (EscPosEncodingException e) {
            return FINISH_ENCODING_ERROR;
        }
        return FINISH_SUCCESS;
    }

    @Override
    protected void onPreExecute() {
        Context context = weakContext.get();
        // Checking dialog for null keeps a second progress dialog from being shown.
        if (context != null && dialog == null) {
            dialog = new ProgressDialog(context);
            dialog.setTitle(R.string.printing_in_progress);
            dialog.setMessage("...");
            dialog.setCancelable(false);
            dialog.show();
        }
    }

    @Override
    protected void onPostExecute(Integer result) {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
        Context context = weakContext.get();
        if (context != null) {
            int title, message;
            switch (result) {
                case FINISH_SUCCESS: title = R.string.success; message = R.string.print_done; break;
                case FINISH_NO_PRINTER: title = R.string.no_printer; message = R.string.no_printer_found; break;
                case FINISH_PRINTER_DISCONNECTED: title = R.string.broken_connection; message = R.string.printer_connection_error; break;
                case FINISH_PARSER_ERROR: title = R.string.invalid_formatted_text; message = R.string.invalid_syntax; break;
                // The default branch covers FINISH_ENCODING_ERROR and any other code.
                default: title = R.string.bad_encoding; message = R.string.bad_encoding_message; break;
            }
            // The outcome dialog needs a live context. The callback below runs either way.
            new AlertDialog.Builder(context).setTitle(title).setMessage(message).show();
        }
        if (onPrintFinished != null) {
            if (result == FINISH_SUCCESS) {
                onPrintFinished.onSuccess(asyncEscPosPrinter);
            } else {
                // asyncEscPosPrinter is null here when no job was given.
                onPrintFinished.onError(asyncEscPosPrinter, result);
            }
        }
    }

    /**
     * Callers must implement both outcomes.
     */
    public static abstract class OnPrintFinished {
        public abstract void onError(AsyncEscPosPrinter asyncEscPosPrinter, int codeException);

        public abstract void onSuccess(AsyncEscPosPrinter asyncEscPosPrinter);
    }
}
