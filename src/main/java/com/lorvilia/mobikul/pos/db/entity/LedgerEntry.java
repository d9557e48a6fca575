package com.lorvilia.mobikul.pos.db.entity;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * An entry of a ledger as the receipts list it.
 */
public class LedgerEntry implements Serializable {

    /**
     * The id entries are ordered by; CashLedger gives its recordId.
     */
    public long getLedgerId() {
        return 0;
    }
}
