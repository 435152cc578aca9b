package com.velvera.jutility.util;

import java.util.Calendar;
import java.util.GregorianCalendar;

import javax.xml.datatype.DatatypeConfigurationException;
import javax.xml.datatype.DatatypeFactory;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * CalendarUtility: conversions and arithmetic on calendars
 */
public class CalendarUtility {
    private static final long ONE_DAY = 24L * 60 * 60 * 1000;

    /**
     * Converts a calendar to an XML calendar holding the same instant and time zone
     * @param calendar the calendar
     * @return the XML calendar
     * @throws DatatypeConfigurationException if no XML datatype factory is available
     */
    public static XMLGregorianCalendar calendarToXMLGregorianCalendar(Calendar calendar)
            throws DatatypeConfigurationException {
        GregorianCalendar gregorian = new GregorianCalendar(calendar.getTimeZone());
        gregorian.setTimeInMillis(calendar.getTimeInMillis());
        return DatatypeFactory.newInstance().newXMLGregorianCalendar(gregorian);
    }

    /**
     * Counts the whole days from one calendar to another
     * @param from the start
     * @param to the end
     * @return the number of whole days, negative if to is before from
     */
    public static int daysBetween(Calendar from, Calendar to) {
        return (int) ((to.getTimeInMillis() - from.getTimeInMillis()) / ONE_DAY);
    }
}
