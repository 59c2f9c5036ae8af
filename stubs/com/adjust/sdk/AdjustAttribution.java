// Stand-in for Adjust's attribution record (com.adjust.sdk); see Adjust.
package com.adjust.sdk;

public class AdjustAttribution {
    public String network;
    public String campaign;
}
