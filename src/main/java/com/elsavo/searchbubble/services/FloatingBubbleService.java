package com.elsavo.searchbubble.services;

import android.app.SearchManager;
import android.app.Service;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.IBinder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import com.elsavo.searchbubble.MyApplication;
import com.elsavo.searchbubble.R;
import com.elsavo.searchbubble.models.MyPreferenceManager;

/**
 * Shows one bubble over other apps for the latest copied text: a tap searches the web for it, a
 * long press dismisses it.
 */
public class FloatingBubbleService extends Service {

    public static final String EXTRA_TEXT = "text";

    MyPreferenceManager myPreferenceManager;
    private WindowManager windowManager;
    private View bubble;
    private String text;

    @Override
    public void onCreate() {
        super.onCreate();
        ((MyApplication) getApplication()).getPersistenceComponent().inject(this);
        windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        text = intent.getStringExtra(EXTRA_TEXT);
        if (bubble == null) {
            bubble = LayoutInflater.from(this).inflate(R.layout.bubble, null);
            bubble.setOnClickListener(view -> {
                startActivity(new Intent(Intent.ACTION_WEB_SEARCH)
                        .putExtra(SearchManager.QUERY, text)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                dismiss();
            });
            bubble.setOnLongClickListener(view -> {
                dismiss();
                return true;
            });
            windowManager.addView(bubble, new WindowManager.LayoutParams(
                    WindowManager.LayoutParams.WRAP_CONTENT,
                    WindowManager.LayoutParams.WRAP_CONTENT,
                    WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                    PixelFormat.TRANSLUCENT));
        }
        return START_NOT_STICKY;
    }

    private void dismiss() {
        windowManager.removeView(bubble);
        bubble = null;
        stopSelf();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        if (bubble != null) {
            windowManager.removeView(bubble);
        }
        super.onDestroy();
    }
}
