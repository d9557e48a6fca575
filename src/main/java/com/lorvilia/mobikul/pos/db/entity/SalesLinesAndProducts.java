package com.lorvilia.mobikul.pos.db.entity;

import java.io.Serializable;

/**
 * A plain holder pairing a sales line with a product. It is Serializable but not observable.
 */
public class SalesLinesAndProducts implements Serializable {
    public SalesLines lines;
    public Product product;

    public SalesLines getLines() {
        return lines;
    }

    public void setLines(SalesLines lines) {
        this.lines = lines;
    }

    public Product getProduct() {
        return product;
    }

    public void setProduct(Product product) {
        this.product = product;
    }
}
