// Stand-in for an Adjust event (com.adjust.sdk); see Adjust.
package com.adjust.sdk;

public class AdjustEvent {
    private final String eventToken;
    private Double revenue;
    private String currency;

    public AdjustEvent(String eventToken) { this.eventToken = eventToken; }

    public void setRevenue(double revenue, String currency) {
        this.revenue = revenue;
        this.currency = currency;
    }

    public String getEventToken() { return eventToken; }

    public Double getRevenue() { return revenue; }

    public String getCurrency() { return currency; }
}
