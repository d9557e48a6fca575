package com.lorvilia.mobikul.pos.res;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.lorvilia.mobikul.pos.R;
import com.lorvilia.mobikul.pos.databinding.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;

/** The layouts against the binding classes that read them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LayoutBindingTest {

    /** ViewBinding classes: bind() throws on a missing view, a cast on a wrong class, inflation on a missing resource. */
    private static final Class<?>[] VIEW_BINDINGS = {
            ActivityChangeeventsBinding.class,
            ActivityDrvieMainBinding.class,
            ActivityExpereimentBinding.class,
            ActivityMainDashBinding.class,
            ActivityMainJobBinding.class,
            ActivityMainPrinterBinding.class,
            ActivityMainSubscriptionBinding.class,
            ActivityWalkthroughBinding.class,
            ActivityWebViewBinding.class,
            ActivityWebViewNewBinding.class,
            ActivtyPaymentRequestBinding.class,
            AdapterLedgerLinesBinding.class,
            AdapterPaymentLinesBinding.class,
            AdapterPaymentModalBinding.class,
            AdapterPaymentRecordsBinding.class,
            AdapterPendingInvoiceBinding.class,
            AdapterRevenueReportBinding.class,
            AdapterSubscriptionSingleBinding.class,
            AdapterTablesBinding.class,
            AdapterTablesSingleBinding.class,
            AddOnBinding.class,
            AddTableCustomDialogBinding.class,
            ChooseLanguageDialogBinding.class,
            CurrentWeekExpensesBinding.class,
            CustomContactAdapterBinding.class,
            CustomContactDialogBinding.class,
            CustomDialogBinding.class,
            CustomDiscountDialogBinding.class,
            CustomMarkerViewBinding.class,
            CustomQtyDialogBinding.class,
            CustomSnackBinding.class,
            CustomUpdateDialogBinding.class,
            CustomWhtsappDialogBinding.class,
            DateRangeCustomDlogBinding.class,
            DateRangeFiletrBinding.class,
            DateRangeViewBinding.class,
            DialogImageChooseLayoutBinding.class,
            DialogPendingInvoicesBinding.class,
            DialogProgressbarNewBinding.class,
            DialogSelectTableBinding.class,
            DriveFileItemBinding.class,
            EditPriceDialogBinding.class,
            ExpenseCategoriesBinding.class,
            ExpenseGraphBinding.class,
            ExpenseHeaderTextBoxBinding.class,
            ExpenseTextBoxBinding.class,
            ExtraDlogBinding.class,
            FilterByDateBinding.class,
            FilterSheetBinding.class,
            FireActivityMainBinding.class,
            FireActivityNoteBinding.class,
            FireItemNoteBinding.class,
            FragmentPaymentExpenseReportBinding.class,
            HeaderBinding.class,
            ItemAttachmentPreviewBinding.class,
            LayoutPayBinding.class,
            LayoutReceiptTitlesBinding.class,
            LayoutToolTipBinding.class,
            LayputCustomerCommonBinding.class,
            ListItemSeachableSpinnerBinding.class,
            ListSummaryDapterBinding.class,
            McDialogProgressbarBinding.class,
            NewCategoryBinding.class,
            NewExpenseBinding.class,
            NoDataBinding.class,
            NotesDlogBinding.class,
            SalesRecordRecyclerListAdapterBinding.class,
            SearchableSpinnerBinding.class,
            SortSheetBinding.class,
            SubscribeLayoutBinding.class,
            TodaysExpensesBinding.class,
            UserActivationCodeBinding.class,
            UserPasswordDialogBinding.class,
            WipeByDateBinding.class,
    };

    private static LayoutInflater inflater() {
        Application app = RuntimeEnvironment.getApplication();
        return LayoutInflater.from(new ContextThemeWrapper(app, R.style.AppTheme));
    }

    @Test
    public void everyViewBindingBindsToItsLayout() throws Exception {
        LayoutInflater inflater = inflater();
        List<String> failures = new ArrayList<>();
        for (Class<?> c : VIEW_BINDINGS) {
            try {
                ViewBinding b;
                try {
                    b = (ViewBinding) c.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class)
                            .invoke(null, inflater, null, false);
                } catch (NoSuchMethodException merge) {
                    // the binding of a <merge> layout inflates into a parent
                    b = (ViewBinding) c.getMethod("inflate", LayoutInflater.class, ViewGroup.class)
                            .invoke(null, inflater, new FrameLayout(inflater.getContext()));
                }
                if (b.getRoot() == null) failures.add(c.getSimpleName() + ": no root");
            } catch (InvocationTargetException e) {
                failures.add(c.getSimpleName() + ": " + e.getCause());
            }
        }
        assertEquals(String.join("\n", failures), 0, failures.size());
    }

    @Test
    public void numericViewIdOfTheCodeFindsItsView() {
        // AdapterPaymentLinesBinding looks icDelete up as 2131362419 (0x7f0a0273); public.xml keeps that value
        AdapterPaymentLinesBinding b = AdapterPaymentLinesBinding.inflate(inflater());
        assertSame(b.icDelete, b.getRoot().findViewById(2131362419));
    }
}
