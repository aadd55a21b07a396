// Stand-in for the payment gateway SDK's card number helpers (not served by any registry).
package com.cashfree.pg.core.hidden.utils;

import java.util.Calendar;
import java.util.regex.Pattern;

public final class CardUtil {
    private CardUtil() {}

    public static final class CardFormatResult {
        private final String formattedNumber;
        private final int cursorPosition;
        private final boolean updated;

        public CardFormatResult(String formattedNumber, int cursorPosition, boolean updated) {
            this.formattedNumber = formattedNumber;
            this.cursorPosition = cursorPosition;
            this.updated = updated;
        }

        public String getFormattedNumber() {
            return formattedNumber;
        }

        public int getCursorPosition() {
            return cursorPosition;
        }

        public boolean isUpdated() {
            return updated;
        }
    }

    public static String getCardNumberSanitised(String number) {
        return number.replaceAll("\\D", "");
    }

    public static CardType getCardType(String number) {
        String digits = getCardNumberSanitised(number);
        for (CardType type : CardType.values()) {
            if (type.prefixPattern != null && Pattern.compile(type.prefixPattern).matcher(digits).find()) {
                return type;
            }
        }
        return CardType.UNKNOWN;
    }

    /**
     * Groups the digits as the brand prints them (Amex 4-6-5, Diners 4-6-4, others by 4), drops
     * digits past the brand's length and keeps the cursor after the same digit as before.
     */
    public static CardFormatResult getCardNumberFormatted(String text, int cursor) {
        CardType type = getCardType(text);
        int[] groups = type == CardType.AMEX ? new int[]{4, 6, 5}
                : type == CardType.DINERSCLUB ? new int[]{4, 6, 4} : new int[]{4, 4, 4, 4, 3};
        int max = 0;
        for (int g : groups) max += g;
        String digits = getCardNumberSanitised(text);
        if (digits.length() > max) digits = digits.substring(0, max);
        int digitsBeforeCursor = getCardNumberSanitised(text.substring(0, Math.max(0, Math.min(cursor, text.length())))).length();

        StringBuilder out = new StringBuilder();
        int newCursor = 0;
        int group = 0;
        int inGroup = 0;
        for (int i = 0; i < digits.length(); i++) {
            if (inGroup == groups[group]) {
                out.append(' ');
                group++;
                inGroup = 0;
            }
            out.append(digits.charAt(i));
            inGroup++;
            if (i + 1 == digitsBeforeCursor) newCursor = out.length();
        }
        if (digitsBeforeCursor >= digits.length()) newCursor = out.length();
        String formatted = out.toString();
        return new CardFormatResult(formatted, Math.min(newCursor, formatted.length()), !formatted.equals(text));
    }

    /** "MM/YY" with a month 01-12 that has not already ended. */
    public static boolean isValidDateInMMYY(String date) {
        if (date == null || !date.matches("(0[1-9]|1[0-2])/\\d{2}")) {
            return false;
        }
        int month = Integer.parseInt(date.substring(0, 2));
        int year = 2000 + Integer.parseInt(date.substring(3));
        Calendar now = Calendar.getInstance();
        int nowYear = now.get(Calendar.YEAR);
        return year > nowYear || (year == nowYear && month >= now.get(Calendar.MONTH) + 1);
    }

    /** Luhn check over 12 to 19 digits. */
    public static boolean isLuhnValid(String digits) {
        if (!digits.matches("\\d{12,19}")) {
            return false;
        }
        int sum = 0;
        boolean dbl = false;
        for (int i = digits.length() - 1; i >= 0; i--) {
            int d = digits.charAt(i) - '0';
            if (dbl) {
                d *= 2;
                if (d > 9) d -= 9;
            }
            sum += d;
            dbl = !dbl;
        }
        return sum % 10 == 0;
    }
}
