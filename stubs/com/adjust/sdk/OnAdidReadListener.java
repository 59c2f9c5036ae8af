// Stand-in for an Adjust listener (com.adjust.sdk).
package com.adjust.sdk;

public interface OnAdidReadListener {
    void onAdidRead(String adid);
}
