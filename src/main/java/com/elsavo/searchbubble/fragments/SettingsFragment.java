package com.elsavo.searchbubble.fragments;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceFragment;
import android.provider.Settings;

import com.elsavo.searchbubble.MyApplication;
import com.elsavo.searchbubble.R;
import com.elsavo.searchbubble.models.MyPreferenceManager;
import com.elsavo.searchbubble.services.ClipboardService;
import com.elsavo.searchbubble.services.FloatingBubbleService;

/**
 * The settings screen: the switch that turns the bubble on or off.
 */
public class SettingsFragment extends PreferenceFragment
        implements Preference.OnPreferenceChangeListener {

    MyPreferenceManager myPreferenceManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((MyApplication) getActivity().getApplication()).getPersistenceComponent().inject(this);
        addPreferencesFromResource(R.xml.preferences);
        findPreference(MyPreferenceManager.KEY_BUBBLE_ENABLED).setOnPreferenceChangeListener(this);
    }

    @Override
    public boolean onPreferenceChange(Preference preference, Object newValue) {
        Context context = getActivity();
        if ((Boolean) newValue) {
            context.startService(new Intent(context, ClipboardService.class));
            if (!Settings.canDrawOverlays(context)) {
                startActivity(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                        Uri.parse("package:" + context.getPackageName())));
            }
        } else {
            context.stopService(new Intent(context, ClipboardService.class));
            context.stopService(new Intent(context, FloatingBubbleService.class));
        }
        return true;
    }
}
