/*
 * Stand-in for the platform framework's date helpers.
 */
package com.tormeria.framework.utils;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DateUtils {

    public static String dateToString(Date date, String pattern) {
        return new SimpleDateFormat(pattern).format(date);
    }
}
