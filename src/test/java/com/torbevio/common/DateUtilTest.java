package com.torbevio.common;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.text.DateFormat;
import java.util.Calendar;
import java.util.Date;

import org.junit.Test;

public class DateUtilTest {

    @Test
    public void parsesAndFormats() throws Exception {
        Date time = DateUtil.StringToDateForAll("2026-12-16 10:30:45");
        assertEquals("2026-12-16 10:30:45", DateUtil.DateToString(time));
        assertEquals("2026-12-16 10:30", DateUtil.DateToStringForMin(time));
        assertEquals("2026-12-16", DateUtil.DateToStringNormalFormat(time));
        assertEquals("20261216", DateUtil.DateToStringFormat(time));
        assertEquals("12/16", DateUtil.DateToStringForMonthAndDay(time));
        assertEquals("2026-12-16", DateUtil.getCurrentDate(time));

        Date day = DateUtil.StringToDate("2026-12-16");
        assertEquals(DateUtil.StringToDateForAll("2026-12-16 00:00:00"), day);
        assertEquals(day, DateUtil.StringToTimestamp("2026-12-16"));
        assertEquals(time, DateUtil.StringToTimestamp("2026-12-16 10:30:45"));
        assertNull(DateUtil.StringToTimestamp("not a date"));
        assertEquals(day, DateUtil.getStrToDate("2026-12-16", ""));
        assertEquals(time, DateUtil.getStrToDate("16/12/2026 10:30:45", "dd/MM/yyyy HH:mm:ss"));
    }

    @Test
    public void fromDateStringToLongReadsTheMinuteForm() throws Exception {
        assertEquals(DateUtil.StringToDateForAll("2026-12-16 10:30:00").getTime(),
                DateUtil.fromDateStringToLong("2026-12-16 10:30"));
    }

    @Test
    public void weekOfAGivenDay() throws Exception {
        Date wednesday = DateUtil.StringToDate("2026-12-16");
        assertArrayEquals(new String[] { "2026-12-14", "2026-12-15", "2026-12-16", "2026-12-17",
                "2026-12-18", "2026-12-19", "2026-12-20" }, DateUtil.getCurrentWeek(wednesday));
        assertArrayEquals(new String[] { DateUtil.MONDAY, DateUtil.TUESDAY, DateUtil.WEDNESDAY, DateUtil.THURSDAY,
                DateUtil.FRIDAY, DateUtil.SATURDAY, DateUtil.SUNDAY }, DateUtil.getCurrentWeekForCn(wednesday));
    }

    /** Weeks run Monday to Sunday, so on a Sunday all of these name the six days before it. */
    @Test
    public void weekOfToday() throws Exception {
        Date today = DateUtil.StringToDate(DateUtil.getCurrentDate(new Date()));
        Date monday = DateUtil.getWeekStartDay();
        Calendar cal = Calendar.getInstance();
        cal.setTime(monday);
        assertEquals(Calendar.MONDAY, cal.get(Calendar.DAY_OF_WEEK));
        assertTrue(!monday.after(today) && DateUtil.getBeforOrNextWeekDay(monday, 7).after(today));

        Date sunday = DateUtil.getBeforOrNextWeekDay(monday, 6);
        assertEquals(DateFormat.getDateInstance().format(sunday), DateUtil.getCurrentWeekday());
        String[] week = DateUtil.getCurrentWeek(null);
        assertEquals(DateUtil.getCurrentDate(monday), week[0]);
        assertEquals(DateUtil.getCurrentDate(sunday), week[6]);
        assertArrayEquals(week, DateUtil.getCurrentWeek(sunday));
    }

    @Test
    public void dayBoundsAndShifts() throws Exception {
        Date time = DateUtil.StringToDateForAll("2026-12-16 10:30:45");
        assertEquals("2026-12-16 00:00:00", DateUtil.dayStart(time));
        assertEquals("2026-12-16 23:59:59", DateUtil.dayEnd(time));
        assertEquals(DateUtil.StringToDate("2026-12-13"), DateUtil.getBeforOrNextWeekDay(time, -3));
        assertEquals("2026-12-17 10:30", DateUtil.getNextDateTime("2026-12-16 10:30"));
        assertEquals("2026-12-17", DateUtil.getNextDateTime("2026-12-16", ""));
        assertEquals("17/12/2026", DateUtil.getNextDateTime("16/12/2026", "dd/MM/yyyy"));
        assertEquals("2026-12-23", DateUtil.getNextWeekTime("2026-12-16", null));
        assertEquals("", DateUtil.getNextDateTime("not a date"));
    }

    @Test
    public void countsDays() {
        assertEquals("9", DateUtil.getTwoDay("2026-12-07", "2026-12-16"));
        assertEquals("", DateUtil.getTwoDay("2026-12-07", "not a date"));
    }

    @Test
    public void countsDaysOfASpanWithinTheWeek() {
        String mon = "2026-12-14";
        String sun = "2026-12-20";
        assertEquals("2", DateUtil.getBetweenDay(mon, sun, "2026-12-10", "2026-12-16"));
        assertEquals("6", DateUtil.getBetweenDay(mon, sun, "2026-12-10", "2026-12-25"));
        assertEquals("3", DateUtil.getBetweenDay(mon, sun, "2026-12-15", "2026-12-18"));
        assertEquals("1", DateUtil.getBetweenDay(mon, sun, "2026-12-19", "2026-12-25"));
        assertEquals("0", DateUtil.getBetweenDay(mon, sun, "2026-12-01", "2026-12-05"));
    }

    @Test
    public void comparesTimes() {
        assertTrue(DateUtil.timeCompare("2026-12-16 10:30:00", "2026-12-16 10:30:01") < 0);
        assertEquals(0, DateUtil.timeCompare("2026-12-16 10:30:00", "2026-12-16 10:30:00"));
        assertTrue(DateUtil.timeCompare("2026-12-17 00:00:00", "2026-12-16 23:59:59") > 0);
    }

    @Test
    public void mainPrintsToday() throws Exception {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true));
        try {
            DateUtil.main(new String[0]);
        } finally {
            System.setOut(out);
        }
        assertEquals(DateUtil.getCurrentDate(new Date()), printed.toString().trim());
    }
}
