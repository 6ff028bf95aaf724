package com.elsavo.searchbubble.services;

import android.app.Service;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.IBinder;
import android.text.TextUtils;

import com.elsavo.searchbubble.MyApplication;
import com.elsavo.searchbubble.models.MyPreferenceManager;

/**
 * Watches the clipboard while it runs and hands each copied text to the floating bubble.
 */
public class ClipboardService extends Service
        implements ClipboardManager.OnPrimaryClipChangedListener {

    MyPreferenceManager myPreferenceManager;
    private ClipboardManager clipboardManager;

    @Override
    public void onCreate() {
        super.onCreate();
        ((MyApplication) getApplication()).getPersistenceComponent().inject(this);
        clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        clipboardManager.addPrimaryClipChangedListener(this);
    }

    @Override
    public void onPrimaryClipChanged() {
        ClipData clip = clipboardManager.getPrimaryClip();
        CharSequence text = clip == null || clip.getItemCount() == 0
                ? null : clip.getItemAt(0).getText();
        if (!TextUtils.isEmpty(text)) {
            startService(new Intent(this, FloatingBubbleService.class)
                    .putExtra(FloatingBubbleService.EXTRA_TEXT, text.toString()));
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        clipboardManager.removePrimaryClipChangedListener(this);
        super.onDestroy();
    }
}
