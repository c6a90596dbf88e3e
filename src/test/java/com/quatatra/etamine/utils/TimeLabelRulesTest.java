package com.quatatra.etamine.utils;

import static org.junit.Assert.assertEquals;

import com.quatatra.etamine.AppTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * The age labels of circles posts (by their "yyyy-MM-dd HH:mm:ss" create time) and of IM conversations
 * (by their received time in millis): just now, half an hour ago, yesterday, the day before, else the date.
 */
@RunWith(AppTestRunner.class)
public class TimeLabelRulesTest {

    private static final long MINUTE = 60_000L;

    /** Noon of the day this many days from today. */
    private static long noon(int days) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, days);
        // Noon keeps the instant inside the target day whatever the current hour. A plain "now
        // minus one day" could otherwise fall on the wrong side of midnight.
        c.set(Calendar.HOUR_OF_DAY, 12);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }

    /**
     * Uses the same "yyyy-MM-dd HH:mm:ss" pattern and default time zone as the create times the
     * rule reads.
     */
    private static String text(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(millis));
    }

    @Test
    public void circlesPostsAreLabelledByTheirAge() {
        long now = System.currentTimeMillis();
        // Ten minutes ago counts as just now.
        assertEquals("刚刚", TimeUtils.formatTime(text(now - 10 * MINUTE)));
        // Ninety minutes ahead of the clock still counts as just now, not as a future time.
        assertEquals("a time ahead of the clock is just now", "刚刚", TimeUtils.formatTime(text(now + 90 * MINUTE)));
        assertEquals("半小时前", TimeUtils.formatTime(text(now - 45 * MINUTE)));
        assertEquals("昨天", TimeUtils.formatTime(text(noon(-1))));
        assertEquals("前天", TimeUtils.formatTime(text(noon(-2))));
        // Ten days back, the label is the input text returned unchanged.
        assertEquals(text(noon(-10)), TimeUtils.formatTime(text(noon(-10))));
    }

    @Test
    public void conversationsAreLabelledByTheirAge() {
        long now = System.currentTimeMillis();
        // The conversation rule takes epoch millis as a decimal string. Five minutes ago is just
        // now, and thirty-one minutes ago is already half an hour ago.
        assertEquals("刚刚", com.welrevan.im.util.TimeUtils.formatServiceTime(String.valueOf(now - 5 * MINUTE)));
        assertEquals("半小时前", com.welrevan.im.util.TimeUtils.formatServiceTime(String.valueOf(now - 31 * MINUTE)));
        assertEquals("昨天", com.welrevan.im.util.TimeUtils.formatServiceTime(String.valueOf(noon(-1))));
        assertEquals("前天", com.welrevan.im.util.TimeUtils.formatServiceTime(String.valueOf(noon(-2))));
        assertEquals(text(noon(-30)), com.welrevan.im.util.TimeUtils.formatServiceTime(String.valueOf(noon(-30))));
        // a chat card's delivery date keeps only the day; a date it can't read shows nothing
        assertEquals("2027-02-01", com.welrevan.im.util.TimeUtils.formatTimetoDate("2027-02-01 08:30:00"));
        // A date with slashes is not read and gives an empty string.
        assertEquals("", com.welrevan.im.util.TimeUtils.formatTimetoDate("2027/02/01"));
    }
}
