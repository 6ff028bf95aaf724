/*
 * Stand-in for Google Play's billing service, which is not rebuilt here. It answers unpaid:
 * billing is supported, and every buy request comes back RESPONSE_CODE 1 (cancelled, nothing
 * paid) with no buy intent.
 */
package com.android.vending.billing;

import android.os.Bundle;

public class BillingServiceStandIn extends IInAppBillingService.Stub {

    @Override
    public int isBillingSupported(int apiVersion, String packageName, String type) {
        return 0;
    }

    @Override
    public Bundle getBuyIntent(int apiVersion, String packageName, String sku, String type,
            String developerPayload) {
        Bundle answer = new Bundle();
        answer.putInt("RESPONSE_CODE", 1);
        return answer;
    }
}
