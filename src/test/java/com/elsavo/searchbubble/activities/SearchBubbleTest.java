/*
 * Exercises the app under Robolectric: the settings screen, the bubble switch, the rate prompt,
 * the donate purchase flow, Dagger builders, clipboard watching, the floating bubble window and
 * the boot receiver. Every test reads the application's ShadowApplication, which records service
 * and activity starts, stops and binds. The helpers build activities, drain the main looper and
 * match intents by target class. Order matters in two ways: launches within one test accumulate
 * (the rate prompt counts them), and the getNext queues are consumed as they are read.
 */
package com.elsavo.searchbubble.activities;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.SearchManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.view.View;
import android.view.WindowManager;
import android.widget.ListView;

import com.elsavo.searchbubble.Launch;
import com.elsavo.searchbubble.MyApplication;
import com.elsavo.searchbubble.R;
import com.elsavo.searchbubble.di.components.DaggerIabComponent;
import com.elsavo.searchbubble.di.components.DaggerPersistenceComponent;
import com.elsavo.searchbubble.di.modules.IabModule;
import com.elsavo.searchbubble.fragments.SettingsFragment;
import com.elsavo.searchbubble.others.iabutils.IabHelper;
import com.elsavo.searchbubble.others.iabutils.IabResult;
import com.elsavo.searchbubble.receivers.BootCompletedBroadcastReceiver;
import com.elsavo.searchbubble.services.ClipboardService;
import com.elsavo.searchbubble.services.FloatingBubbleService;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWindowManagerImpl;

@RunWith(RobolectricTestRunner.class)
public class SearchBubbleTest {

    /**
     * JUnit makes a new test instance per test, so both fields point at that test's application;
     * the shadow is where all service, bind and activity records are read from.
     */
    private final MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
    private final ShadowApplication phone = shadowOf(app);

    @Before
    public void setUp() {
        Launch.installPlayStore();
    }

    /**
     * Each call builds a new activity through create, start and resume, so it counts as one more
     * launch; idling the main looper runs posted work, such as showing the rate dialog, before any
     * assertion.
     */
    private MainActivity launch() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * filterEquals ignores extras, so this matches any intent aimed at the given service class
     * whatever text it carries.
     */
    private boolean is(Class<?> service, Intent intent) {
        return new Intent(app, service).filterEquals(intent);
    }

    /**
     * Scans the whole started list without consuming it, unlike getNextStartedService, which pops
     * one entry.
     */
    private boolean started(Class<?> service) {
        return phone.getAllStartedServices().stream().anyMatch(intent -> is(service, intent));
    }

    @Test
    public void opensSettingsInjectedAndBoundToBilling() {
        ActivityController<MainActivity> controller =
                Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        assertTrue(activity.getFragmentManager().findFragmentById(android.R.id.content)
                instanceof SettingsFragment);
        assertSame(app.getPersistenceComponent().myPreferenceManager(), activity.myPreferenceManager);
        // The single bound connection is released on destroy below, so the activity binds in its
        // lifecycle and unbinds when destroyed; ClipboardService stays off because the bubble
        // preference starts false.
        assertEquals(1, phone.getBoundServiceConnections().size());
        assertFalse(started(ClipboardService.class));
        controller.destroy();
        assertEquals(1, phone.getUnboundServiceConnections().size());
    }

    @Test
    public void switchTurnsTheBubbleOnAndOff() {
        MainActivity activity = launch();
        ListView list = activity.findViewById(android.R.id.list);
        // Position 0 is the bubble switch; the first click turns it on, starts watching and asks
        // for the overlay permission screen.
        list.performItemClick(null, 0, 0);
        assertTrue(activity.myPreferenceManager.isBubbleEnabled());
        assertTrue(started(ClipboardService.class));
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                shadowOf(activity).getNextStartedActivity().getAction());

        list.performItemClick(null, 0, 0);
        assertFalse(activity.myPreferenceManager.isBubbleEnabled());
        // Turning it off stops both services, ClipboardService first, then FloatingBubbleService.
        assertTrue(is(ClipboardService.class, phone.getNextStoppedService()));
        assertTrue(is(FloatingBubbleService.class, phone.getNextStoppedService()));

        list.performItemClick(null, 0, 0);
        // Re-enabling, then clearing the record before relaunching, shows that a launch alone
        // starts watching while the preference is on.
        phone.clearStartedServices();
        launch();
        assertTrue(started(ClipboardService.class));
    }

    private static Object ratePrompt(MainActivity activity) {
        return activity.getFragmentManager().findFragmentByTag("rate");
    }

    /**
     * Presses a button on the newest dialog, then idles so the click's posted work, such as saving
     * the answer, finishes.
     */
    private static void answerRatePrompt(MainActivity activity, int button) {
        assertNotNull(ratePrompt(activity));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void ratePromptFromTheThirdLaunchUntilAnswered() {
        // Traced: launches one and two show nothing, three and four show the prompt; neutral
        // leaves it pending so four asks again, negative answers it and five shows nothing.
        // Removing rate_answered brings it back on the sixth launch; positive opens the store
        // page, then it stays gone.
        launch();
        assertNull(ratePrompt(launch()));
        answerRatePrompt(launch(), AlertDialog.BUTTON_NEUTRAL);
        answerRatePrompt(launch(), AlertDialog.BUTTON_NEGATIVE);
        assertNull(ratePrompt(launch()));

        PreferenceManager.getDefaultSharedPreferences(app).edit().remove("rate_answered").commit();
        MainActivity activity = launch();
        answerRatePrompt(activity, AlertDialog.BUTTON_POSITIVE);
        assertEquals("https://play.google.com/store/apps/details?id=com.elsavo.searchbubble",
                shadowOf(activity).getNextStartedActivity().getDataString());
        assertNull(ratePrompt(launch()));
    }

    @Test
    public void donatePickReachesTheStandInAndFails() {
        MainActivity activity = launch();
        // The donate item opens a list dialog; picking item 0 requests the first product, and
        // billing answers response 1 with no buy intent, so the failure toast shows.
        shadowOf(activity).clickMenuItem(R.id.action_donate);
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(0);
        assertEquals("Unable to buy item. (response: 1)", ShadowToast.getTextOfLatestToast());

        // An empty purchase object with a signature that does not verify yields response -1000
        // when passed with the helper's own request code.
        Intent forged = new Intent().putExtra("INAPP_PURCHASE_DATA", "{}")
                .putExtra("INAPP_DATA_SIGNATURE", "c2lnbmF0dXJl");
        activity.onActivityResult(activity.iabUtil.getRequestCode(), Activity.RESULT_OK, forged);
        assertEquals("Purchase not verified. (response: -1000)", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.mHelper.handleActivityResult(1, Activity.RESULT_OK, forged));
    }

    @Test
    public void failedBindReportsBillingUnavailable() {
        // With the billing bind action unbindable, bindService fails and startSetup reports
        // response 3 to the listener before returning, so the array is filled by the next line.
        phone.declareActionUnbindable("com.android.vending.billing.InAppBillingService.BIND");
        IabResult[] result = new IabResult[1];
        new IabHelper(app, "").startSetup(setup -> result[0] = setup);
        assertEquals("Billing service unavailable on device. (response: 3)", result[0].getMessage());
    }

    @Test
    public void buildersRefuseAMissingModuleOrParent() {
        // Dagger builders throw IllegalStateException when a required module or parent component
        // is unset: the persistence builder has no module, and the billing builder is missing its
        // module in one case and its parent in the other.
        assertThrows(IllegalStateException.class, () -> DaggerPersistenceComponent.builder().build());
        assertThrows(IllegalStateException.class, () -> DaggerIabComponent.builder()
                .persistenceComponent(app.getPersistenceComponent()).build());
        assertThrows(IllegalStateException.class,
                () -> DaggerIabComponent.builder().iabModule(new IabModule("")).build());
    }

    private void copy(String text) {
        app.getSystemService(ClipboardManager.class).setPrimaryClip(ClipData.newPlainText("", text));
    }

    @Test
    public void copiedTextStartsTheBubbleWhileWatching() {
        ServiceController<ClipboardService> watcher =
                Robolectric.buildService(ClipboardService.class).create();
        // While the service lives, an empty copy starts nothing and a non-empty one starts the
        // bubble with that text; after destroy its clipboard listener is gone, so later copies
        // start nothing.
        copy("");
        assertNull(phone.getNextStartedService());
        copy("copied");
        Intent started = phone.getNextStartedService();
        assertTrue(is(FloatingBubbleService.class, started));
        assertEquals("copied", started.getStringExtra(FloatingBubbleService.EXTRA_TEXT));
        watcher.destroy();
        copy("later");
        assertNull(phone.getNextStartedService());
    }

    private List<View> bubbles() {
        // The shadow window manager keeps every view added and not yet removed, so this list is
        // the bubbles on screen.
        return ((ShadowWindowManagerImpl) Shadow.extract(app.getSystemService(WindowManager.class)))
                .getViews();
    }

    /**
     * Each start command carries new text; requiring exactly one view shows repeated starts reuse
     * or replace the bubble rather than stack another.
     */
    private View bubble(ServiceController<FloatingBubbleService> service, String text) {
        service.withIntent(new Intent().putExtra(FloatingBubbleService.EXTRA_TEXT, text))
                .startCommand(0, 0);
        assertEquals(1, bubbles().size());
        return bubbles().get(0);
    }

    @Test
    public void bubbleSearchesTheLatestTextOnTapAndGoesOnLongPress() {
        ServiceController<FloatingBubbleService> service =
                Robolectric.buildService(FloatingBubbleService.class).create();
        // A long press consumes the event, removes the bubble and starts no search.
        assertTrue(bubble(service, "ignored").performLongClick());
        assertTrue(bubbles().isEmpty());
        assertNull(phone.getNextStartedActivity());
        bubble(service, "first");
        // Two starts in a row leave one bubble holding only the latest text, so the tap searches
        // "second".
        View shown = bubble(service, "second");
        assertEquals(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                ((WindowManager.LayoutParams) shown.getLayoutParams()).type);
        shown.performClick();
        Intent search = phone.getNextStartedActivity();
        assertEquals(Intent.ACTION_WEB_SEARCH, search.getAction());
        assertEquals("second", search.getStringExtra(SearchManager.QUERY));
        // The flags are exactly NEW_TASK, needed to start an activity from a service context.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, search.getFlags());
        assertTrue(bubbles().isEmpty());
        // After the search the bubble is removed and the service stops itself.
        assertTrue(shadowOf(service.get()).isStoppedBySelf());
    }

    @Test
    public void bootStartsWatchingOnlyWhenTheBubbleIsOn() {
        // The preference starts false, so boot starts nothing.
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(phone.getNextStartedService());
        PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putBoolean("bubble_enabled", true).commit();
        // The receiver acts only on the boot action; a screen-on intent starts nothing even with
        // the bubble on.
        new BootCompletedBroadcastReceiver().onReceive(app, new Intent(Intent.ACTION_SCREEN_ON));
        assertNull(phone.getNextStartedService());
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(is(ClipboardService.class, phone.getNextStartedService()));
    }
}
