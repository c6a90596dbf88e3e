/*
 * Builds message times relative to the current clock and checks each label TimeUtils.formatTime
 * gives, from the minute-based ones through to the unchanged full date.
 */
package com.quatatra.etamine.utils;

import static org.junit.Assert.assertEquals;

import com.quatatra.etamine.AppTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.text.SimpleDateFormat;
import java.util.Calendar;

/** The relative time the notification list shows for a message, one case per branch of the app's own rule. */
@RunWith(AppTestRunner.class)
public class TimeUtilsRulesTest {

    /**
     * Steps back amount units of field; with atNoon the hour is pinned to 12:00, so a day-based
     * time sits mid-day whatever the current hour.
     */
    private static String ago(int field, int amount, boolean atNoon) {
        Calendar c = Calendar.getInstance();
        c.add(field, -amount);
        if (atNoon) {
            c.set(Calendar.HOUR_OF_DAY, 12);
            c.set(Calendar.MINUTE, 0);
        }
        return new SimpleDateFormat(TimeUtils.DEFAULT_DATE_FORMAT).format(c.getTime());
    }

    @Test
    public void messageTimesReadAsMinutesThenDaysThenTheFullDate() {
        assertEquals("刚刚", TimeUtils.formatTime(ago(Calendar.MINUTE, 10, false)));
        assertEquals("半小时前", TimeUtils.formatTime(ago(Calendar.MINUTE, 45, false)));
        // Before 02:00, a time 90 minutes back could fall on the previous day, so this case only
        // runs from 02:00 on.
        if (Calendar.getInstance().get(Calendar.HOUR_OF_DAY) >= 2) {
            assertEquals("今天", TimeUtils.formatTime(ago(Calendar.MINUTE, 90, false)));
        }
        assertEquals("昨天", TimeUtils.formatTime(ago(Calendar.DATE, 1, true)));
        assertEquals("前天", TimeUtils.formatTime(ago(Calendar.DATE, 2, true)));
        String older = ago(Calendar.DATE, 10, false);
        assertEquals(older, TimeUtils.formatTime(older));
    }
}
