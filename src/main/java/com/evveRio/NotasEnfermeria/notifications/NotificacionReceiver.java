/*
 * Schedules a repeating reminder alarm for each channel and posts a notification with the stored
 * message when one fires. setNotificationSchedule puts the message and channel name into a
 * broadcast Intent, wraps it in a PendingIntent whose request code comes from the channel, and
 * registers it with AlarmManager. onReceive later reads both extras back and calls
 * showNotificationSchedule. The channel name is also the notification channel id, and its hash is
 * the notification id, so each channel shows at most one notification at a time.
 * cancelNotifications clears the notifications that are showing but leaves the alarms registered.
 */
package com.evveRio.NotasEnfermeria.notifications;

import android.app.AlarmManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.evveRio.NotasEnfermeria.R;

import java.util.Calendar;

public class NotificacionReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // Reads the extras that setNotificationSchedule put in the Intent; any missing extra comes
        // back as null.
        String mensaje = intent.getStringExtra("message");
        String typeNotification = intent.getStringExtra("type");

        showNotificationSchedule(context,mensaje,typeNotification);
    }

    public static void setNotificationSchedule(Context context,String message,String typeNotification){
        Intent intent = new Intent(context, NotificacionReceiver.class);
        // Request code for each channel: canal1 to canal4 map to 1 to 4, and any other name falls
        // back to 1. Scheduling the same channel again matches its earlier PendingIntent,
        // FLAG_UPDATE_CURRENT swaps in the new extras, and AlarmManager replaces the old alarm
        // instead of adding a second one.
        int intid=1;
        // typeNotification must not be null; switching on a null String throws.
        switch (typeNotification){
            case "canal1":
                intid=1;
                break;
            case "canal2":
                intid=2;
                break;
            case "canal3":
                intid=3;
                break;
            case "canal4":
                intid=4;
                break;
        }
        intent.putExtra("message",message);
        intent.putExtra("type",typeNotification);
        PendingIntent pendingIntent = null;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S){
            // FLAG_IMMUTABLE is required from Android 12 on, where every PendingIntent has to
            // declare whether it is mutable.
            pendingIntent = PendingIntent.getBroadcast(context, intid, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        }else{
            pendingIntent = PendingIntent.getBroadcast(context, intid, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        }

        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // Starts from the current time and moves forward by the channel's interval. Example:
        // canal3 scheduled at 10:00 fires first at 12:00, then at 14:00, and so on.
        Calendar calendar = Calendar.getInstance();

        // Primera alarma tras N horas, luego se repite cada N horas según el canal
        if(typeNotification.equals("canal1")){
            // RTC_WAKEUP measures wall-clock time and wakes the device. A channel name outside
            // canal1 to canal4 matches no branch, so no alarm is set even though the PendingIntent
            // was created.
            calendar.add(Calendar.HOUR_OF_DAY, 1);

            alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), AlarmManager.INTERVAL_HOUR, pendingIntent);
        }else if(typeNotification.equals("canal2")){
            calendar.add(Calendar.HOUR_OF_DAY, 5);

            alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), AlarmManager.INTERVAL_HOUR*5, pendingIntent);
        }else if(typeNotification.equals("canal3")){
            calendar.add(Calendar.HOUR_OF_DAY, 2);

            alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), AlarmManager.INTERVAL_HOUR*2, pendingIntent);
        }else if(typeNotification.equals("canal4")){
            calendar.add(Calendar.HOUR_OF_DAY, 8);

            alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), AlarmManager.INTERVAL_HOUR*8, pendingIntent);
        }
    }

    private void showNotificationSchedule(Context context,String mensaje,String typeNotification){
        // Crear el canal de notificación
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            // The channel id equals the type string, so each type gets its own channel, all with
            // the same visible name; creating a channel whose id already exists does not make a
            // duplicate.
            NotificationChannel channel = new NotificationChannel(typeNotification, "Canal de Notificaciones",
                    NotificationManager.IMPORTANCE_DEFAULT);
            notificationManager.createNotificationChannel(channel);
        }
        // The same type always gives the same id, so a new firing replaces that channel's previous
        // notification instead of stacking another.
        int NOTIFICATION_ID = typeNotification.hashCode();

        // Crear la notificación
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, typeNotification)
                .setSmallIcon(R.drawable.ic_baseline_notifications_24)
                .setContentTitle("Notificación")
                .setContentText(mensaje)
                .setPriority(NotificationCompat.PRIORITY_DEFAULT);

        // Obtener el NotificationManager
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        // Mostrar la notificación
        notificationManager.notify(NOTIFICATION_ID, builder.build());
    }

    public static void cancelNotifications(Context context){
        NotificationManager nm = (NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Removes every notification this app has posted, on all channels; scheduled alarms keep
        // firing.
        nm.cancelAll();
    }
}
