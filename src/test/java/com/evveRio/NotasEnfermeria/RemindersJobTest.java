/*
 * Checks that setting up a shift schedules four repeating RTC_WAKEUP alarms, every 1, 2, 5 and 8
 * hours. It also checks that firing the hourly alarm posts one notification on channel canal1 with
 * the bell icon and the reminder text.
 */
package com.evveRio.NotasEnfermeria;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RemindersJobTest extends JobTestBase {

    @Test
    public void shiftSetupSchedulesFourRemindersThatNotify() {
        openMainWithShift();
        Context app = RuntimeEnvironment.getApplication();
        ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));

        List<Long> intervals = new ArrayList<>();
        for (ShadowAlarmManager.ScheduledAlarm alarm : alarms.getScheduledAlarms()) {
            assertEquals(AlarmManager.RTC_WAKEUP, alarm.getType());
            // Dividing each repeat interval by INTERVAL_HOUR gives whole hours. Sorting the list
            // makes the check independent of the order the alarms were scheduled in.
            intervals.add(alarm.getIntervalMs() / AlarmManager.INTERVAL_HOUR);
        }
        intervals.sort(null);
        assertEquals(List.of(1L, 2L, 5L, 8L), intervals);

        ShadowAlarmManager.ScheduledAlarm hourly = alarms.getScheduledAlarms().stream()
                .filter(a -> a.getIntervalMs() == AlarmManager.INTERVAL_HOUR).findFirst().get();
        // fireAlarm delivers the alarm's pending intent. Idling the main looper lets the receiver
        // build and post the notification before it is read.
        alarms.fireAlarm(hourly);
        shadowOf(Looper.getMainLooper()).idle();

        List<Notification> shown = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
        // Only the one fired alarm has produced a notification; the other three have not fired.
        assertEquals(1, shown.size());
        assertEquals(R.drawable.ic_baseline_notifications_24, shown.get(0).getSmallIcon().getResId());
        assertEquals("Recuerda realizar tus notas de Enfermer\u00c3\u00ada y tus notas de Cuidado.", shown.get(0).extras.getString(Notification.EXTRA_TEXT));
        assertEquals("canal1", shown.get(0).getChannelId());
    }
}
