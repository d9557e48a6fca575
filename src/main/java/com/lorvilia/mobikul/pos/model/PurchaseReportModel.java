/*
 * Holds one product row of a purchase report, with its stock and ordered quantities kept as text,
 * and sorts rows by ordered quantity parsed as a number.
 */
package com.lorvilia.mobikul.pos.model;

/**
 * Model to store purchase report data
 */
public class PurchaseReportModel implements Comparable {

	private int id;
	private String produts;
	private String stokQty;
	/**
	 * Defaults to 0.0 so a product with no orders still parses and sorts as zero.
	 */
	private String orderQty = "0.0";

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getOrderQty() {
		return orderQty;
	}

	public void setOrderQty(String orderQty) {
		this.orderQty = orderQty;
	}

	public String getProduts() {
		return produts;
	}

	public void setProduts(String produts) {
		this.produts = produts;
	}

	public String getStokQty() {
		return stokQty;
	}

	public void setStokQty(String stokQty) {
		this.stokQty = stokQty;
	}

	/*Orders by ordered quantity*/
	@Override
	public int compareTo(Object other) {
		PurchaseReportModel comparePro=(PurchaseReportModel)other;
		// Compares numerically, so 2.5 sorts before 10 although as text it would not. A null
		// quantity on either side counts as equal, and non-numeric text throws
		// NumberFormatException.
		if(orderQty!=null && comparePro.orderQty!=null)
		return Double.compare(Double.parseDouble(orderQty), Double.parseDouble(comparePro.orderQty));
		else
		return 0;
	}

}
