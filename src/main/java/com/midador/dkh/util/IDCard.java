package com.midador.dkh.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

/**
 * 身份证号码校验: 18 characters, 17 digits then a digit or X, a known province code, a real birth
 * date that is not in the future, and the ISO 7064 MOD 11-2 check character.
 */
public class IDCard {

    /**
     * The first two digits must be one of these codes.
     */
    private static final Set<String> PROVINCE_CODES = new HashSet<>(Arrays.asList(
            "11", "12", "13", "14", "15", "21", "22", "23", "31", "32", "33", "34", "35", "36",
            "37", "41", "42", "43", "44", "45", "46", "50", "51", "52", "53", "54", "61", "62",
            "63", "64", "65", "71", "81", "82", "91"));

    /**
     * The weight of the digit at each of the first 17 positions.
     */
    private static final int[] WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};

    /** Check character for each remainder 0 to 10. */
    private static final char[] CHECK_CODES = {'1', '0', 'X', '9', '8', '7', '6', '5', '4', '3', '2'};

    private IDCard() {
    }

    /**
     * The ParseException can only come from the strict date parse, which runs after the date has
     * been checked field by field, so an impossible date gives false instead.
     */
    public static boolean IDCardValidate(String idCard) throws ParseException {
        // Only an uppercase X passes as the last character, so a lowercase x is rejected.
        if (idCard == null || !idCard.matches("\\d{17}[0-9X]")) {
            return false;
        }
        if (!PROVINCE_CODES.contains(idCard.substring(0, 2))) {
            return false;
        }
        // Characters 7 to 14 hold the birth date as yyyyMMdd.
        String birthday = idCard.substring(6, 14);
        if (!isRealDate(Integer.parseInt(birthday.substring(0, 4)),
                Integer.parseInt(birthday.substring(4, 6)), Integer.parseInt(birthday.substring(6, 8)))) {
            return false;
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd");
        format.setLenient(false);
        // A birth date of today passes; only dates later than now fail.
        if (format.parse(birthday).after(new Date())) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            // The regex above guarantees a digit here, so subtracting '0' gives its value.
            sum += (idCard.charAt(i) - '0') * WEIGHTS[i];
        }
        // For the 17 digits 11010519491231002 the weighted sum is 167. 167 % 11 = 2, and
        // CHECK_CODES[2] is 'X'.
        return idCard.charAt(17) == CHECK_CODES[sum % 11];
    }

    private static boolean isRealDate(int year, int month, int day) {
        // Years before 1900 are rejected.
        if (year < 1900 || month < 1 || month > 12 || day < 1) {
            return false;
        }
        int[] monthDays = {31, 28, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31};
        // Gregorian rule: 1900 is not a leap year, 2000 is.
        boolean leap = (year % 4 == 0 && year % 100 != 0) || year % 400 == 0;
        int max = (month == 2 && leap) ? 29 : monthDays[month - 1];
        return day <= max;
    }
}
