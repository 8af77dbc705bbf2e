package com.evveRio.NotasEnfermeria.utils;

/**
 * Writes an integer amount in Spanish words with the first letter in upper case, as the payment
 * screen shows it: 1 "Uno", 21 "Veintiuno", 100 "Cien", 1000 "Mil", 1500000 "Un millón
 * quinientos mil".
 */
public class NumeroEnPalabras {

    private static final String[] UNIDADES = {
            "cero", "uno", "dos", "tres", "cuatro", "cinco", "seis", "siete", "ocho", "nueve",
            "diez", "once", "doce", "trece", "catorce", "quince", "dieciséis", "diecisiete", "dieciocho", "diecinueve",
            "veinte", "veintiuno", "veintidós", "veintitrés", "veinticuatro", "veinticinco", "veintiséis", "veintisiete", "veintiocho", "veintinueve"
    };

    /**
     * Indexes 0 to 2 are never read, because numbers below 30 come whole from UNIDADES.
     */
    private static final String[] DECENAS = {
            "", "", "", "treinta", "cuarenta", "cincuenta", "sesenta", "setenta", "ochenta", "noventa"
    };

    /**
     * Index 0 is never read, because CENTENAS is used only when centenas > 0.
     */
    private static final String[] CENTENAS = {
            "", "ciento", "doscientos", "trescientos", "cuatrocientos", "quinientos", "seiscientos", "setecientos", "ochocientos", "novecientos"
    };

    /**
     * This covers the whole int range. The largest magnitude, 2147483648, starts with "dos mil
     * ciento cuarenta y siete millones".
     */
    public static String convertirANombre(int n) {
        // long so that the absolute value of Integer.MIN_VALUE fits.
        long valor = n;
        String palabras;
        if (valor == 0) {
            palabras = UNIDADES[0];
        } else if (valor < 0) {
            // The minus is applied to the long, so -2147483648 becomes 2147483648 without
            // wrapping.
            palabras = "menos " + convertir(-valor);
        } else {
            palabras = convertir(valor);
        }
        // palabras always has at least one character here, since valor is 0, or convertir gets a
        // value of at least 1.
        return Character.toUpperCase(palabras.charAt(0)) + palabras.substring(1);
    }

    /**
     * valor is greater than 0 and below 10^12.
     */
    private static String convertir(long valor) {
        // For example, 1500000 gives millones 1 and resto 500000, so the result is "un millón"
        // plus "quinientos mil".
        int millones = (int) (valor / 1000000);
        int resto = (int) (valor % 1000000);

        StringBuilder palabras = new StringBuilder();
        // Exactly one million is singular with "un". Two or more take "millones".
        if (millones == 1) {
            palabras.append("un millón");
        } else if (millones > 1) {
            // Before "millones" "uno" becomes "un": "veintiún millones".
            palabras.append(menorMillon(millones, true)).append(" millones");
        }
        if (resto > 0) {
            if (palabras.length() > 0) {
                palabras.append(" ");
            }
            palabras.append(menorMillon(resto, false));
        }
        return palabras.toString();
    }

    /**
     * n is between 1 and 999999. With apocope the final "uno" is written "un" (before a noun).
     */
    private static String menorMillon(int n, boolean apocope) {
        // For example, 21000 gives miles 21 and resto 0, so the result is "veintiún mil".
        int miles = n / 1000;
        int resto = n % 1000;

        StringBuilder palabras = new StringBuilder();
        if (miles == 1) {
            palabras.append("mil");
        } else if (miles > 1) {
            // Before "mil" "uno" always becomes "un": "veintiún mil", "ciento un mil".
            palabras.append(menorMil(miles, true)).append(" mil");
        }
        if (resto > 0) {
            if (palabras.length() > 0) {
                palabras.append(" ");
            }
            palabras.append(menorMil(resto, apocope));
        }
        return palabras.toString();
    }

    /**
     * n is between 1 and 999.
     */
    private static String menorMil(int n, boolean apocope) {
        // Only exactly 100 is "cien". From 101 to 199 the word is "ciento" from CENTENAS, as in
        // "ciento uno".
        if (n == 100) {
            return "cien";
        }
        int centenas = n / 100;
        int resto = n % 100;

        StringBuilder palabras = new StringBuilder();
        if (centenas > 0) {
            palabras.append(CENTENAS[centenas]);
        }
        if (resto > 0) {
            if (palabras.length() > 0) {
                palabras.append(" ");
            }
            palabras.append(menorCien(resto, apocope));
        }
        return palabras.toString();
    }

    /**
     * n is between 1 and 99.
     */
    private static String menorCien(int n, boolean apocope) {
        // Below 30 each number is one word from UNIDADES. With apocope, 1 and 21 become "un" and
        // "veintiún".
        if (n < 30) {
            if (apocope && n == 1) {
                return "un";
            }
            if (apocope && n == 21) {
                return "veintiún";
            }
            return UNIDADES[n];
        }
        int decenas = n / 10;
        int unidades = n % 10;
        if (unidades == 0) {
            return DECENAS[decenas];
        }
        // For example, 31 gives "treinta y uno", and with apocope before a noun "treinta y un".
        String unidad = (apocope && unidades == 1) ? "un" : UNIDADES[unidades];
        return DECENAS[decenas] + " y " + unidad;
    }
}
