package com.elsavo.searchbubble.fragments;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;
import android.widget.Toast;

import com.elsavo.searchbubble.R;
import com.elsavo.searchbubble.activities.MainActivity;
import com.elsavo.searchbubble.models.MyPreferenceManager;
import com.elsavo.searchbubble.others.IabUtil;
import com.elsavo.searchbubble.others.iabutils.IabHelper;

/**
 * Lists the donation amounts; a pick starts its purchase through MainActivity's IabHelper and a
 * toast tells how it ended.
 */
public class DonateDialogFragment extends DialogFragment {

    MyPreferenceManager myPreferenceManager;
    IabHelper mHelper;
    IabUtil iabUtil;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((MainActivity) getActivity()).getIabComponent().inject(this);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final Activity activity = getActivity();
        return new AlertDialog.Builder(activity)
                .setTitle(R.string.donate)
                .setItems(R.array.donation_amounts, (dialog, which) -> mHelper.launchPurchaseFlow(
                        activity, iabUtil.getSku(which), iabUtil.getRequestCode(),
                        result -> Toast.makeText(activity, result.isSuccess()
                                ? activity.getString(R.string.donation_thanks)
                                : result.getMessage(), Toast.LENGTH_LONG).show()))
                .create();
    }
}
