/*
 * Holds one row of an order report: a name, an id, a single order, a list of orders and a total
 * kept as text. customerReport nests further OrderReportModel rows by string key, so a row can
 * hold sub-groups. Rows sort by how many orders their list contains.
 */
package com.lorvilia.mobikul.pos.model;

import com.lorvilia.mobikul.pos.db.entity.OrderEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Model to temporarily store order report data
 */
public class OrderReportModel implements Comparable {

    private String name;
    private OrderEntity order;
    private int pId;
    /**
     * Stored as text and set separately, so it is not derived from the size of orders.
     */
    private String totalOrders;
    private List<OrderEntity> orders = new ArrayList<>();
    /**
     * Starts empty so callers can add entries without creating the map; setCustomerReport replaces
     * it.
     */
    private Map<String, OrderReportModel> customerReport = new HashMap<>();

    public Map<String, OrderReportModel> getCustomerReport() {
        return customerReport;
    }

    public void setCustomerReport(Map<String, OrderReportModel> customerReport) {
        this.customerReport = customerReport;
    }

    public int getpId() {
        return pId;
    }

    public void setpId(int pId) {
        this.pId = pId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTotalOrders() {
        return totalOrders;
    }

    public void setTotalOrders(String totalOrders) {
        this.totalOrders = totalOrders;
    }

    /**
     * Returns the live list, so adding to it changes this row and its sort position.
     */
    public List<OrderEntity> getOrders() {
        return orders;
    }

    public OrderEntity getOrder() {
        return order;
    }

    public void setOrder(OrderEntity order) {
        this.order = order;
    }

    public void setOrders(List<OrderEntity> orders) {
        this.orders = orders;
    }

    /*Orders by number of orders*/
    @Override
    public int compareTo(Object other) {
        // The raw Comparable accepts any Object; anything other than an OrderReportModel throws
        // ClassCastException here.
        OrderReportModel compareProduct = (OrderReportModel) other;
        // Ascending by list size: 3 orders against 5 gives a negative result. A null list on
        // either side makes the pair compare equal.
        if (orders != null && compareProduct.orders != null)
            return Integer.compare(orders.size(), compareProduct.orders.size());
        else
            return 0;
    }
}
