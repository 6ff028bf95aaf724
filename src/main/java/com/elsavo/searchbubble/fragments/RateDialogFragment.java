package com.elsavo.searchbubble.fragments;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.elsavo.searchbubble.MyApplication;
import com.elsavo.searchbubble.R;
import com.elsavo.searchbubble.models.MyPreferenceManager;

/**
 * Asks for a rating: Rate (opening the app's store page) and Never end the prompt for good; Later
 * only closes it.
 */
public class RateDialogFragment extends DialogFragment {

    MyPreferenceManager myPreferenceManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((MyApplication) getActivity().getApplication()).getPersistenceComponent().inject(this);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(getActivity())
                .setTitle(R.string.app_name)
                .setMessage(R.string.rate_message)
                .setPositiveButton(R.string.rate, (dialog, which) -> {
                    myPreferenceManager.setRateAnswered();
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(
                            "https://play.google.com/store/apps/details?id="
                                    + getActivity().getPackageName())));
                })
                .setNegativeButton(R.string.never,
                        (dialog, which) -> myPreferenceManager.setRateAnswered())
                .setNeutralButton(R.string.later, null)
                .create();
    }
}
