package com.elsavo.searchbubble.others;

/**
 * The donation SKUs, in the order of the donate dialog's amounts, and the purchase request code.
 */
public class IabUtil {

    private static final int PURCHASE_REQUEST_CODE = 10001;
    private static final String[] DONATION_SKUS = {"donation_1", "donation_2", "donation_5"};

    public String getSku(int index) {
        return DONATION_SKUS[index];
    }

    public int getRequestCode() {
        return PURCHASE_REQUEST_CODE;
    }
}
