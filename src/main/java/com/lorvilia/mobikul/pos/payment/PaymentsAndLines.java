/*
 * Public pairing of a db-entity PaymentsRecord with its Payments lines. The fields are public and
 * also have plain getters and setters, so both routes read and write the same values.
 */
package com.lorvilia.mobikul.pos.payment;

import com.lorvilia.mobikul.pos.db.entity.Payments;

import java.util.List;

public class PaymentsAndLines {
    public com.lorvilia.mobikul.pos.db.entity.PaymentsRecord getPaymentsRecord() {
        return paymentsRecord;
    }

    public void setPaymentsRecord(com.lorvilia.mobikul.pos.db.entity.PaymentsRecord paymentsRecord) {
        this.paymentsRecord = paymentsRecord;
    }

    public List<Payments> getPayments() {
        return payments;
    }

    public void setPayments(List<Payments> payments) {
        this.payments = payments;
    }

    public com.lorvilia.mobikul.pos.db.entity.PaymentsRecord paymentsRecord;
    public List<Payments> payments;
}
