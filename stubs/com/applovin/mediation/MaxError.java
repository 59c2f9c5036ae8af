// Stand-in for a MAX error (com.applovin.mediation).
package com.applovin.mediation;

public interface MaxError {
    int getCode();

    String getMessage();
}
