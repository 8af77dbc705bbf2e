/*
 * Formats the current time as "dd-MM-yyyy HH:mm" and cuts the date part out of date-time strings
 * that use "T" as the separator.
 */
package com.evveRio.NotasEnfermeria.helpers;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class DateHelper {

    public static String getActualDate(){
        TimeZone timeZone = TimeZone.getTimeZone("GMT-5");
        // Changes the default time zone for the whole process, so every later Calendar and
        // formatter uses GMT-5, not only this call.
        TimeZone.setDefault(timeZone);
        Calendar calendar = Calendar.getInstance();
        Date date = calendar.getTime();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd-MM-yyyy HH:mm", Locale.getDefault());
        return simpleDateFormat.format(date);
    }

    public static String getOnlyDate(String dateTime){
        // Returns everything before the first "T", or the whole string if there is none; a null
        // argument throws.
        return dateTime.split("T")[0];
    }
}
