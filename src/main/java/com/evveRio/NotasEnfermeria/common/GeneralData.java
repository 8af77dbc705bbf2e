/*
 * Static helpers shared across the app: date format patterns, a same-calendar-day check, a lookup
 * from REF codes to key names, and a timestamp formatter.
 */
package com.evveRio.NotasEnfermeria.common;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;

public abstract class GeneralData {

    /**
     * This pattern puts the day first and uses 24-hour time. FORMATO_FECHA_JSON instead puts the
     * year first and adds milliseconds after a literal T.
     */
    public static String FORMATO_FECHA="dd-MM-yyyy HH:mm:ss";
    public static String FORMATO_FECHA_JSON="yyyy-MM-dd'T'HH:mm:ss.SSS";

    /**
     * Compares only year, month and day of month; hours are ignored.
     */
    public static Boolean isDiaMesAnioIguales(Calendar cal1, Calendar cal2){

        Boolean isMismoDia = false;

        // Each field is read in its own Calendar's time zone, so 23:59 on one day and 00:01 on the
        // next give false.
        if(cal1.get(Calendar.YEAR)==cal2.get(Calendar.YEAR)){
            if(cal1.get(Calendar.MONTH)==cal2.get(Calendar.MONTH)){
                if(cal1.get(Calendar.DAY_OF_MONTH)==cal2.get(Calendar.DAY_OF_MONTH)){
                    isMismoDia=true;
                }
            }
        }
        return isMismoDia;
    }

    public static String getKeyNameByRef1Cuidador(String ref1){
        // A null ref1 throws NullPointerException. Any code outside REF1 to REF9 yields an empty
        // string.
        switch (ref1)
        {
            case "REF1":
                return "H_BUCAL";
            case "REF2":
                return "A_ORAL";
            case "REF3":
                return "B_SILLA";
            case "REF4":
                return "A_GENITAL";
            case "REF5":
                return "T_CAMA";
            case "REF6":
                return "A_APOYO";
            case "REF7":
                return "A_ENTRENIMIENTO";
            case "REF8":
                return "C_POSICION";
            case "REF9":
                return "D_ELEMENTOS";
            default:
                return "";
        }
    }

    public static String getDesFechaFormateada03(Calendar cal){
        // A fresh formatter on each call means no SimpleDateFormat instance is shared between
        // callers.
        DateFormat formato = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return formato.format(cal.getTime());
    }
}
