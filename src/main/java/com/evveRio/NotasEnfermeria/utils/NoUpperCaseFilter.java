package com.evveRio.NotasEnfermeria.utils;

import android.text.InputFilter;
import android.text.SpannableStringBuilder;
import android.text.Spanned;

/**
 * Input filter that keeps upper-case letters out of a field: they are dropped from the inserted
 * text and every other character goes through.
 */
public class NoUpperCaseFilter implements InputFilter {

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        boolean hasUpperCase = false;
        // The loop steps by code point, so upper-case letters stored as surrogate pairs are caught
        // too.
        for (int i = start; i < end; ) {
            int codePoint = Character.codePointAt(source, i);
            if (Character.isUpperCase(codePoint)) {
                hasUpperCase = true;
                break;
            }
            i += Character.charCount(codePoint);
        }

        // null keeps the inserted text as it is.
        if (!hasUpperCase) {
            return null;
        }

        // A builder keeps the spans of the remaining text (e.g. the keyboard's composing span).
        SpannableStringBuilder filtered = new SpannableStringBuilder(source, start, end);
        // The loop walks backwards, so deleting a code point never shifts the positions still to
        // be visited.
        for (int i = filtered.length(); i > 0; ) {
            int codePoint = Character.codePointBefore(filtered, i);
            int charCount = Character.charCount(codePoint);
            if (Character.isUpperCase(codePoint)) {
                filtered.delete(i - charCount, i);
            }
            i -= charCount;
        }
        return filtered;
    }
}
