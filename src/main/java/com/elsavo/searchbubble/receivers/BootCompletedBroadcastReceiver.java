package com.elsavo.searchbubble.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.elsavo.searchbubble.MyApplication;
import com.elsavo.searchbubble.models.MyPreferenceManager;
import com.elsavo.searchbubble.services.ClipboardService;

/**
 * After boot, starts watching the clipboard again when the bubble is on.
 */
public class BootCompletedBroadcastReceiver extends BroadcastReceiver {

    MyPreferenceManager myPreferenceManager;

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!Intent.ACTION_BOOT_COMPLETED.equals(intent.getAction())) {
            return;
        }
        ((MyApplication) context.getApplicationContext()).getPersistenceComponent().inject(this);
        if (myPreferenceManager.isBubbleEnabled()) {
            context.startService(new Intent(context, ClipboardService.class));
        }
    }
}
