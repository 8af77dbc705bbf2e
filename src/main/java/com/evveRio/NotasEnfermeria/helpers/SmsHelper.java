package com.evveRio.NotasEnfermeria.helpers;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Opens the messaging app with the number and the text already filled in; the user sends it
 * from there, so the app needs no SMS permission.
 */
public class SmsHelper {

    /**
     * number goes into the smsto: URI as given. The text travels in the sms_body extra, which
     * messaging apps read to fill in the message.
     */
    public static void sendMessage(Context context, String number, String message) {
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + number));
        intent.putExtra("sms_body", message);
        // Starting an activity from a context that is not an activity needs a new task.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        // Throws ActivityNotFoundException when no installed app handles smsto.
        context.startActivity(intent);
    }
}
