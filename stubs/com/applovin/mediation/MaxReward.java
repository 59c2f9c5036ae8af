// Stand-in for a MAX reward (com.applovin.mediation).
package com.applovin.mediation;

public interface MaxReward {
    String getLabel();

    int getAmount();
}
