// Stand-in for an Adjust listener (com.adjust.sdk).
package com.adjust.sdk;

public interface OnAttributionChangedListener {
    void onAttributionChanged(AdjustAttribution attribution);
}
