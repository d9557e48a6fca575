package com.lorvilia.mobikul.pos.data.model;

/** How many password-recovery mails were sent on a day (stored as JSON in AppSharedPref). */
public class ForgotPasswordConfig {
    private String date;
    private int count;

    public ForgotPasswordConfig(String date, int count) {
        this.date = date;
        this.count = count;
    }

    public String getDate() { return date; }

    public void setDate(String date) { this.date = date; }

    public int getCount() { return count; }

    public void setCount(int count) { this.count = count; }
}
