package com.lorvilia.mobikul.pos.db.entity;

import java.util.List;

/**
 * A payment record with its payment lines (Payments.recordId = PaymentRecord.recordId) and, once
 * looked up, its customer. The fields are public as well as having accessors.
 */
public class PaymentsAndLines {
    public PaymentsRecord paymentsRecord;
    public List<Payments> payments;
    public Customer customer;

    public PaymentsRecord getPaymentsRecord() {
        return paymentsRecord;
    }

    public void setPaymentsRecord(PaymentsRecord paymentsRecord) {
        this.paymentsRecord = paymentsRecord;
    }

    public List<Payments> getPayments() {
        return payments;
    }

    public void setPayments(List<Payments> payments) {
        this.payments = payments;
    }

    public Customer getCustomer() {
        return customer;
    }

    public void setCustomer(Customer customer) {
        this.customer = customer;
    }
}
