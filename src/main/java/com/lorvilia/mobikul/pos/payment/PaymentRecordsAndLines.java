/*
 * Package-private pairing of one db-entity payments record with its Payments lines.
 */
package com.lorvilia.mobikul.pos.payment;

import com.lorvilia.mobikul.pos.db.entity.Payments;

import java.util.List;

public class PaymentRecordsAndLines {
    com.lorvilia.mobikul.pos.db.entity.PaymentsRecord record;
    List<Payments> payments;
}
