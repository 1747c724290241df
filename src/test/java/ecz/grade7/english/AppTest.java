package ecz.grade7.english;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.SharedPreferences;
import android.os.Looper;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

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

/** The app's jobs, driven through its screens as a user would; the billing stand-in is unpaid unless a test pays. */
@RunWith(RobolectricTestRunner.class)
public class AppTest {
    private final SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("prefs", 0);
    private final Calendar day = Calendar.getInstance();

    public AppTest() {
        c_2.paid = false;
    }

    /** Opens the screen and waits the 2 s after which its products show. */
    private static <T extends Activity> T open(Class<T> screen) {
        T activity = Robolectric.buildActivity(screen).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        return activity;
    }

    private static ViewGroup products(Activity activity) {
        return activity.findViewById(R.id.products);
    }

    /** Taps the view of that id, or the first product for R.id.products. */
    private static void tap(Activity activity, int id) {
        (id == R.id.products ? products(activity).getChildAt(0) : activity.findViewById(id)).performClick();
    }

    private static String opened(Activity activity) {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void launcherReachesTheMainScreenWhoseButtonsOpenEachScreen() {
        Activity splash = Robolectric.buildActivity(SplashScreen.class, RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("ecz.grade7.english")).setup().get();
        Activity main = Robolectric.buildActivity(MainActivity_Eng_Grade_seven_Zm.class, shadowOf(splash).getNextStartedActivity()).setup().get();
        int[] buttons = {R.id.remove_ads, R.id.subscription, R.id.reminders};
        Class<?>[] screens = {RemoveAdsActivity.class, SubscriptionActivity.class, MainActivity.class};
        for (int i = 0; i < 3; i++) {
            tap(main, buttons[i]);
            assertEquals(screens[i].getName(), opened(main));
        }
    }

    @Test
    public void removeAdsShowsItsOffer() {
        RemoveAdsActivity activity = open(RemoveAdsActivity.class);
        assertEquals(1, activity.productDetailsList.size());
        assertEquals(1, products(activity).getChildCount());
    }

    @Test
    public void buyingRemovesAdsAndRestartsTheAppOnlyWhenPaid() {
        RemoveAdsActivity activity = open(RemoveAdsActivity.class);
        tap(activity, R.id.products);
        assertFalse(prefs.getBoolean("adsRemoved", false) || activity.isFinishing());
        c_2.paid = true;
        tap(activity, R.id.products);
        assertTrue(prefs.getBoolean("adsRemoved", false));
        assertEquals(SplashScreen.class.getName(), opened(activity));
    }

    @Test
    public void restoreAcknowledgesAnOwnedUnacknowledgedPurchase() {
        RemoveAdsActivity activity = open(RemoveAdsActivity.class);
        tap(activity, R.id.restore);
        c_2.paid = true;
        tap(activity, R.id.products); // on the restore's client, whose callback leaves it unacknowledged
        assertFalse(prefs.getBoolean("adsRemoved", false) || activity.isFinishing());
        tap(activity, R.id.restore);
        assertTrue(prefs.getBoolean("adsRemoved", false));
        assertEquals(SplashScreen.class.getName(), opened(activity));
    }

    @Test
    public void continueOnEitherPurchaseScreenOpensTheMainScreen() {
        for (Activity activity : new Activity[]{open(RemoveAdsActivity.class), open(SubscriptionActivity.class)}) {
            tap(activity, R.id.continue_button);
            assertEquals(MainActivity_Eng_Grade_seven_Zm.class.getName(), opened(activity));
            assertTrue(activity.isFinishing());
        }
    }

    @Test
    public void subscriptionShowsItsPlans() {
        assertEquals(2, products(open(SubscriptionActivity.class)).getChildCount());
    }

    @Test
    public void subscribingStoresTheSubscriptionOnlyWhenPaid() {
        SubscriptionActivity activity = open(SubscriptionActivity.class);
        tap(activity, R.id.products);
        assertFalse(prefs.getBoolean("subscribed", false));
        c_2.paid = true;
        tap(activity, R.id.products);
        assertEquals("monthly_subscription", prefs.getString("purchasedProductId", ""));
        assertTrue(prefs.getBoolean("subscribed", false));
    }

    @Test
    public void restoreResetsOrRestoresTheSubscription() {
        SubscriptionActivity activity = open(SubscriptionActivity.class);
        prefs.edit().putBoolean("subscribed", true).commit();
        tap(activity, R.id.restore);
        assertEquals("Oops, No purchase found.", ShadowToast.getTextOfLatestToast());
        assertFalse(prefs.getBoolean("subscribed", true));
        c_2.paid = true;
        tap(activity, R.id.products);
        prefs.edit().clear().commit();
        tap(activity, R.id.restore);
        assertEquals("Successfully restored", ShadowToast.getTextOfLatestToast());
        assertTrue(prefs.getBoolean("subscribed", false));
    }

    @Test
    public void manageOpensTheStoresSubscriptionsPage() {
        SubscriptionActivity activity = open(SubscriptionActivity.class);
        tap(activity, R.id.manage);
        assertEquals("https://play.google.com/store/account/subscriptions", shadowOf(activity).getNextStartedActivity().getDataString());
    }

    private static <T extends AlertDialog> T tap(View view) {
        view.performClick();
        return (T) ShadowDialog.getLatestDialog();
    }

    private static void confirm(AlertDialog dialog) {
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Adds a reminder through the reminders screen for the day after tomorrow at 15:30 and returns its alarm. */
    private ShadowAlarmManager.ScheduledAlarm addReminder(MainActivity activity, String title) {
        AlertDialog dialog = tap(activity.findViewById(R.id.add_reminder));
        ((TextView) dialog.findViewById(R.id.title)).setText(title);
        ((TextView) dialog.findViewById(R.id.details)).setText("Read chapter 3");
        day.add(5, 2);
        DatePickerDialog datePicker = tap(dialog.findViewById(R.id.date));
        datePicker.updateDate(day.get(1), day.get(2), day.get(5));
        confirm(datePicker);
        TimePickerDialog timePicker = tap(dialog.findViewById(R.id.time));
        timePicker.updateTime(15, 30);
        confirm(timePicker);
        confirm(tap(dialog.findViewById(R.id.time))); // it opens again on 15:30: kept unchanged
        confirm(dialog);
        return shadowOf(activity.getSystemService(AlarmManager.class)).getNextScheduledAlarm();
    }

    @Test
    public void savingAReminderSetsAnAlarmAtTheChosenDateAndTime() {
        Calendar at = Calendar.getInstance();
        at.setTimeInMillis(addReminder(open(MainActivity.class), "Homework").getTriggerAtMs());
        assertEquals(day.get(6), at.get(6));
        assertEquals(15, at.get(11));
        assertEquals(30, at.get(12));
    }

    @Test
    public void anEmptyTitleSavesNothing() {
        assertNull(addReminder(open(MainActivity.class), ""));
        assertEquals("Oops, Cannot set an empty Reminder!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theAlarmPostsTheRemindersNotification() throws Exception {
        MainActivity activity = open(MainActivity.class);
        addReminder(activity, "Homework").operation.send();
        shadowOf(Looper.getMainLooper()).idle();
        Notification notification = shadowOf(activity.getSystemService(NotificationManager.class)).getAllNotifications().get(0);
        assertEquals("Homework", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Read chapter 3", notification.extras.getString(Notification.EXTRA_TEXT));
    }

    @Test
    public void theNightModeSwitchRestartsTheRemindersScreenDark() {
        MainActivity activity = open(MainActivity.class);
        tap(activity, R.id.night_mode);
        assertTrue(activity.isFinishing());
        MainActivity restarted = Robolectric.buildActivity(MainActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        assertTrue(((Switch) restarted.findViewById(R.id.night_mode)).isChecked());
        TypedValue isLightTheme = new TypedValue();
        restarted.getTheme().resolveAttribute(android.R.attr.isLightTheme, isLightTheme, true);
        assertEquals(0, isLightTheme.data);
    }
}
