/*
 * Tests the app with Robolectric, driving its screens against the billing client c_2, whose
 * purchase flow buys only while the static paid flag is set. Screens open through open, views are
 * pressed with tap, and results are read from started intents, the private prefs file, toasts,
 * alarms and notifications. Billing tests buy once with paid unset to see nothing change, then set
 * it to see the purchase land. Reminder tests fill the add dialog through its pickers.
 */
package ecz.grade7.english;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.os.Looper;
import android.view.*;
import android.widget.*;

import ecz.grade7.english.activities.*;
import ecz.grade7.english.atodoReminders.MainActivity;
import ecz.grade7.english.inapppurchase.activities.*;

import f1.c_2;

import java.time.Duration;
import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    /**
     * addReminder moves this two days ahead, and the alarm test compares the alarm's day of year
     * with it.
     */
    private final Calendar day = Calendar.getInstance();

    public AppTest() {
        // paid is static and would otherwise carry over between tests. It is reset here because
        // JUnit makes a new instance for each test.
        c_2.paid = false;
    }

    /** Opens the screen, 2 s on: its products show. */
    private static <T extends Activity> T open(Class<T> screen) {
        // setup runs create, start, resume and visible. The 2 s idle then runs main-looper tasks
        // due by then, such as posted product buttons.
        T activity = Robolectric.buildActivity(screen).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        return activity;
    }

    /** Taps the view, or the first product for R.id.products. */
    private static void tap(Activity activity, int id) {
        View view = activity.findViewById(id);
        (id == R.id.products ? ((ViewGroup) view).getChildAt(0) : view).performClick();
    }

    private static String opened(Activity activity) {
        // Takes the next intent the activity started off the queue, so each call sees a newer one.
        // It throws NullPointerException when none is left.
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    private static boolean pref(String name) {
        // Mode 0 is MODE_PRIVATE. This is the file PrefManager writes, and absent keys read as
        // false.
        return RuntimeEnvironment.getApplication().getSharedPreferences("prefs", 0).getBoolean(name, false);
    }

    @Test
    public void launcherReachesTheMainScreenWhoseButtonsOpenEachScreen() {
        Activity splash = Robolectric.buildActivity(SplashScreen.class, RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("ecz.grade7.english")).setup().get();
        // The main screen is built from the intent the splash screen started.
        Activity main = Robolectric.buildActivity(MainActivity_Eng_Grade_seven_Zm.class, shadowOf(splash).getNextStartedActivity()).setup().get();
        int[] buttons = {R.id.remove_ads, R.id.subscription, R.id.reminders};
        Class<?>[] screens = {RemoveAdsActivity.class, SubscriptionActivity.class, MainActivity.class};
        // Each tap queues one intent and opened takes it off the queue, so the buttons are checked
        // in order.
        for (int i = 0; i < 3; i++) {
            tap(main, buttons[i]);
            assertEquals(screens[i].getName(), opened(main));
        }
    }

    @Test
    public void purchaseScreensShowTheirProducts() {
        // One child, the remove_ads button, on the remove-ads screen. The subscription screen
        // holds two details, monthly and yearly.
        assertEquals(1, ((ViewGroup) open(RemoveAdsActivity.class).findViewById(R.id.products)).getChildCount());
        assertEquals(2, open(SubscriptionActivity.class).productDetailsList.size());
    }

    @Test
    public void buyingRemovesAdsAndRestartsTheAppOnlyWhenPaid() {
        RemoveAdsActivity activity = open(RemoveAdsActivity.class);
        tap(activity, R.id.products);
        // With paid unset the flow answers code 1, so nothing is stored and the screen stays open.
        assertFalse(pref("adsRemoved") || activity.isFinishing());
        c_2.paid = true;
        tap(activity, R.id.products);
        // Once paid, the same tap buys, and the screen stores adsRemoved and restarts the app at
        // SplashScreen.
        assertTrue(pref("adsRemoved"));
        assertEquals(SplashScreen.class.getName(), opened(activity));
    }

    @Test
    public void restoreAcknowledgesAnOwnedUnacknowledgedPurchase() {
        RemoveAdsActivity activity = open(RemoveAdsActivity.class);
        // The first restore finds nothing owned.
        tap(activity, R.id.restore);
        c_2.paid = true;
        tap(activity, R.id.products); // on the restore's client, whose callback leaves it unacknowledged
        assertFalse(pref("adsRemoved") || activity.isFinishing());
        // The second restore finds the new purchase unacknowledged, acknowledges it, and only then
        // removes ads.
        tap(activity, R.id.restore);
        assertTrue(pref("adsRemoved"));
        assertEquals(SplashScreen.class.getName(), opened(activity));
    }

    @Test
    public void continueOnEitherPurchaseScreenOpensTheMainScreen() {
        // Both screens are opened before either tap, and each intent is read from its own
        // activity.
        for (Activity activity : new Activity[]{open(RemoveAdsActivity.class), open(SubscriptionActivity.class)}) {
            tap(activity, R.id.continue_button);
            assertEquals(MainActivity_Eng_Grade_seven_Zm.class.getName(), opened(activity));
            assertTrue(activity.isFinishing());
        }
    }

    @Test
    public void subscribingStoresTheSubscriptionOnlyWhenPaid() {
        SubscriptionActivity activity = open(SubscriptionActivity.class);
        tap(activity, R.id.products);
        assertFalse(pref("subscribed"));
        c_2.paid = true;
        tap(activity, R.id.products);
        // monthly_subscription, because tap presses the first button, made from the first of the
        // two ids asked for.
        assertTrue(pref("subscribed") && activity.prefManager.preferences.getString("purchasedProductId", "").equals("monthly_subscription"));
    }

    @Test
    public void restoreResetsOrRestoresTheSubscription() {
        SubscriptionActivity activity = open(SubscriptionActivity.class);
        // Set by hand so the empty restore can be seen clearing it.
        activity.prefManager.setSubscribed(true);
        tap(activity, R.id.restore);
        assertEquals("Oops, No purchase found.", ShadowToast.getTextOfLatestToast());
        assertFalse(pref("subscribed"));
        c_2.paid = true;
        tap(activity, R.id.products);
        // The purchase now sits in the billing store. Subscribed is cleared so only the restore
        // can set it again.
        activity.prefManager.setSubscribed(false);
        tap(activity, R.id.restore);
        assertEquals("Successfully restored", ShadowToast.getTextOfLatestToast());
        assertTrue(pref("subscribed"));
    }

    @Test
    public void manageOpensTheStoresSubscriptionsPage() {
        SubscriptionActivity activity = open(SubscriptionActivity.class);
        tap(activity, R.id.manage);
        // The intent's data must be the Play subscriptions page.
        assertEquals("https://play.google.com/store/account/subscriptions", shadowOf(activity).getNextStartedActivity().getDataString());
    }

    /**
     * Overload for views inside dialogs: it clicks, then returns the newest dialog cast to the
     * caller's type. A wrong type throws ClassCastException at the caller.
     */
    private static <T extends AlertDialog> T tap(View view) {
        view.performClick();
        return (T) ShadowDialog.getLatestDialog();
    }

    private static void confirm(AlertDialog dialog) {
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // AlertDialog delivers button clicks as a Handler message, so the listener runs only once
        // the main looper idles.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Adds "Homework" for the day after tomorrow at 15:30 and returns its alarm. */
    private ShadowAlarmManager.ScheduledAlarm addReminder(MainActivity activity) {
        AlertDialog dialog = tap(activity.findViewById(R.id.add_reminder));
        ((TextView) dialog.findViewById(R.id.title)).setText("Homework");
        ((TextView) dialog.findViewById(R.id.details)).setText("Read");
        // Field 5 is DAY_OF_MONTH; add rolls over month ends, so day 30 of a 31-day month becomes
        // day 1 of the next.
        day.add(5, 2);
        DatePickerDialog datePicker = tap(dialog.findViewById(R.id.date));
        // Fields 1, 2 and 5 are YEAR, MONTH (counted from 0, as the picker expects) and
        // DAY_OF_MONTH.
        datePicker.updateDate(day.get(1), day.get(2), day.get(5));
        confirm(datePicker);
        TimePickerDialog timePicker = tap(dialog.findViewById(R.id.time));
        timePicker.updateTime(15, 30);
        confirm(timePicker);
        confirm(tap(dialog.findViewById(R.id.time))); // it opens again on 15:30: kept unchanged
        // Saving the reminder dialog; the next scheduled alarm is then read from Robolectric's
        // AlarmManager shadow.
        confirm(dialog);
        return shadowOf(activity.getSystemService(AlarmManager.class)).getNextScheduledAlarm();
    }

    @Test
    public void savingAReminderSetsAnAlarmAtTheChosenDateAndTime() {
        Calendar at = Calendar.getInstance();
        at.setTimeInMillis(addReminder(open(MainActivity.class)).getTriggerAtMs());
        // Fields 6, 11 and 12 are DAY_OF_YEAR, HOUR_OF_DAY and MINUTE. Day of year checks month
        // and day together.
        assertEquals(day.get(6), at.get(6));
        assertEquals(15, at.get(11));
        assertEquals(30, at.get(12));
    }

    @Test
    public void theAlarmPostsTheRemindersNotification() throws Exception {
        MainActivity activity = open(MainActivity.class);
        // Sending the alarm's PendingIntent delivers the broadcast as the alarm would, and the
        // idle below lets ReminderReceiver run.
        addReminder(activity).operation.send();
        shadowOf(Looper.getMainLooper()).idle();
        Notification notification = shadowOf(activity.getSystemService(NotificationManager.class)).getAllNotifications().get(0);
        assertEquals("Homework", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Read", notification.extras.getString(Notification.EXTRA_TEXT));
    }

    @Test
    public void theNightModeSwitchRestartsTheRemindersScreenDark() {
        MainActivity activity = open(MainActivity.class);
        // The tap flips the switch; its listener must then finish the screen and start it again.
        tap(activity, R.id.night_mode);
        assertTrue(activity.isFinishing());
        // Rebuilt from the restart intent, so onCreate reads NightMode again and picks the dark
        // theme.
        MainActivity restarted = Robolectric.buildActivity(MainActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        assertTrue(((Switch) restarted.findViewById(R.id.night_mode)).isChecked());
        assertEquals(android.R.style.Theme_Material, (int) shadowOf(restarted).callGetThemeResId());
    }
}
