/*
 * Checks that DatatypeHandler parses xs:dateTime and xs:time text into a Calendar and formats it
 * back in UTC, and that malformed input gives null.
 */
package domain.backend.mbb.v1.utils;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.util.Calendar;

import org.junit.jupiter.api.Test;

class DatatypeHandlerTest {

    @Test
    void readsDateTimeInUtc() {
        assertEquals("2009-12-20T13:00:00Z", DatatypeHandler.calendarToXsDateTime(DatatypeHandler.parseDateTime("2009-12-20T13:00:00Z")));
    }

    @Test
    void mapsAnOffsetToUtc() {
        // 13:00 at +02:00 is 11:00 UTC, so the offset is applied before formatting with Z.
        assertEquals("2009-12-20T11:00:00Z", DatatypeHandler.calendarToXsDateTime(DatatypeHandler.parseDateTime("2009-12-20T13:00:00+02:00")));
    }

    @Test
    void keepsFractionsOfASecond() {
        Calendar calendar = DatatypeHandler.parseDateTime("2009-12-20T13:00:00.25Z");
        assertEquals(250, calendar.get(Calendar.MILLISECOND));
        // 250 milliseconds are written back as .25, with trailing zeros dropped.
        assertEquals("2009-12-20T13:00:00.25Z", DatatypeHandler.calendarToXsDateTime(calendar));
    }

    @Test
    void readsTime() {
        // The same offset rule holds for a time alone: 13:30:05+02:00 becomes 11:30:05Z.
        assertEquals("11:30:05Z", DatatypeHandler.calendarToXsTime(DatatypeHandler.parseTime("13:30:05+02:00")));
    }

    @Test
    void rejectsAMalformedValue() {
        // Malformed input gives null rather than an exception. The first value has a space in
        // place of T, and the second ends right after a colon.
        assertNull(DatatypeHandler.parseDateTime("2009-12-20 13:00"));
        assertNull(DatatypeHandler.parseDateTime("2009-12-20T13:00:"));
    }
}
