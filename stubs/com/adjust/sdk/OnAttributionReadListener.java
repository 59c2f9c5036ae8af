// Stand-in for an Adjust listener (com.adjust.sdk).
package com.adjust.sdk;

public interface OnAttributionReadListener {
    void onAttributionRead(AdjustAttribution attribution);
}
