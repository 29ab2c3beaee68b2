package domain.backend.mbb.v1.utils;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.TimeZone;

/**
 * Utility class which assists in acting with XSD Datatypes.
 *
 */
public final class DatatypeHandler {
    
    /** Seconds start */
    private static final int MIN_SECOND = 0;
    /** Seconds end */
    private static final int MAX_SECOND = 60;
    /** Minutes start */
    private static final int MIN_MINUTE = 0;
    /** Minutes end */
    private static final int MAX_MINUTE = 59;
    /** Hours start */
    private static final int MIN_HOUR = 0;
    /** Hours end */
    private static final int MAX_HOUR = 24;
    /** Days start */
    private static final int MIN_DAY = 1;
    /** Days end */
    private static final int MAX_DAY = 31;
    /** Months start */
    private static final int MIN_MONTH = 1;
    /** Months end */
    private static final int MAX_MONTH = 12;
    /** Number of milleseconds in a minute */
    private static final int MILLISECONDS_IN_MINUTE = 60 * 1000;
    /** Number of minutes in an hour */
    private static final int MINUTES_IN_HOUR = 60;
    /** Max offset length */
    private static final int MAX_OFFSET_LENGTH = 5;
    /** Min offset length */
    private static final int MIN_OFFSET_LENGTH = 4;
    /** First year that a java.util.Calendar can hold */
    private static final int MIN_CALENDAR_YEAR = -292269055;
    /** Last year that a java.util.Calendar can hold */
    private static final int MAX_CALENDAR_YEAR = 292277094;
    /** Maximum absolute offset (14 hours) */
    private static final int MAX_ABSOLUTE_OFFSET =
        MINUTES_IN_HOUR * MILLISECONDS_IN_MINUTE * 14;
    /** Max number of digits to expect in the fraction element */
    private static final int FRACTIONS_LENGTH = 3;
    /** Number of digits of the month, day, hour, minute and second elements */
    private static final int MIN_PARAMETER_LENGTH = 2;
    /** Minimum number of digits of the year element */
    private static final int MIN_YEAR_LENGTH = 4;

    /** Zero character */
    private static final char ZERO_CHAR = '0';
    /** Fraction separator */
    private static final char FRACTIONS_OF_SECOND_SEPARATOR = '.';
    /** Date separator */
    private static final char DATE_SEPARATOR = '-';
    /** Separator between date and time */
    private static final char DATE_TIME_SEPARATOR = 'T';
    /** Time separator */
    private static final char TIME_SEPARATOR = ':';
    /** TimeZone '+' */
    private static final char TIMEZONE_SEPARATOR_PLUS = '+';
    /** TimeZone '-' */
    private static final char TIMEZONE_SEPARATOR_MINUS = '-';
    /** Sign marking a year before the common era */
    private static final char BEFORE_COMMON_ERA = '-';
    /** UTC. */
    private static final char UTC_TIMEZONE = 'Z';
    /** Empty string. */
    private static final String EMPTY_STRING = "";
    /** GMT Timezone */
    private static final TimeZone GMT_TIMEZONE = TimeZone.getTimeZone("GMT");

    /**
     * Hidden constructor: This utility class does not need to be instantiated.
     */
    private DatatypeHandler() {

    }

    /**
     * <p>Handler for parsing an xs:dateTime string into the correspondent
     * <code>Calendar</code> equivalent representation (Eg,
     * the string <code>"2009-12-20T13:00:00Z"</code> would result in a
     * <code>Calendar</code> different from the one with the string-like
     * representation <code>"2009-12-20T11:00:00Z"</code>. Remember that
     * <code>Calendar</code> is timezone dependant).</p>
     *
     * <p><strong>For consistency, all <code>Calendar</code> objects must be
     * set with no <code>TimeZone</code>, as this utility will consider it
     * to be <code>GMT</code></strong><p>
     *
     * <p>Non UTC <code>String</code> representations will be mapped to UTC in
     * the corresponding <code>Calendar</code> time.</p>
     *
     * @param xsDateTimeString
     *          the input string to parse. If <code>null</code>,
     *          <code>null</code> will be returned.
     * @return the corresponding <code>Calendar</code> representation of the
     *         <code>xs:dateTime String</code>
     */
    public static Calendar parseDateTime(String xsDateTimeString) {

        // A null input gives null. Any format error is logged and also gives null, never an
        // exception.
        if (xsDateTimeString == null) {
            return null;
        }

        try {
            String input = xsDateTimeString.trim();

            // Parses in GMT with every field cleared, so any field the input does not carry stays
            // at its default.
            Calendar calendar = Calendar.getInstance(GMT_TIMEZONE);
            calendar.clear();

            input = processEra(input, calendar);
            input = processElement(input, DATE_SEPARATOR, Calendar.YEAR,
                                   calendar);
            // Every step after the era requires its separator, and skipElement throws if it is
            // missing. Month is stored with -1 because Calendar months start at 0.
            input = skipElement(input, DATE_SEPARATOR);
            input = processElement(input, DATE_SEPARATOR, Calendar.MONTH, -1,
                                   calendar);
            input = skipElement(input, DATE_SEPARATOR);
            input = processElement(input, DATE_TIME_SEPARATOR,
                                            Calendar.DAY_OF_MONTH, calendar);
            input = skipElement(input, DATE_TIME_SEPARATOR);
            input = processElement(input,  TIME_SEPARATOR,
                                            Calendar.HOUR_OF_DAY, calendar);
            input = skipElement(input, TIME_SEPARATOR);
            input = processElement(input, TIME_SEPARATOR, Calendar.MINUTE,
                                   calendar);
            input = skipElement(input, TIME_SEPARATOR);
            // Seconds end at the fraction, the timezone or the end of the string, whichever comes
            // first. getFractionsOrTimezoneIndex returns -1 on empty input, and processElement then
            // rejects it with an InvalidDateTimeException.
            input = processElement(
                input, getFractionsOrTimezoneIndex(input), Calendar.SECOND,
                calendar);
            input = processFractionsOfSecond(input, calendar);
            // processOffset reads what follows the seconds. A '+' or '-' there sets ZONE_OFFSET,
            // and otherwise the offset is 0.
            processOffset(input, calendar);

            // getTime applies the zone offset, so a copy made in GMT holds the UTC instant. For
            // example "13:00:00+02:00" becomes 11:00 in the result.
            Calendar outputCalendar = Calendar.getInstance(GMT_TIMEZONE);
            outputCalendar.setTime(calendar.getTime());

            return outputCalendar;

        } catch (InvalidDateTimeException e) {
            Log.e(DatatypeHandler.class.getName(),
                     "Could not parse input " + xsDateTimeString, e);
            return null;
        }
    }

    /**
     * Converts a <code>java.util.Calendar</code> object into a string-like
     * xs:dateTime representation. <code>Calendar</code> milliseconds, in the
     * output will be truncated to <code>fractionOfSecond * (10^-3)</code>
     * Remember to avoid using <code>fractionOfSecond</code> values with more
     * than 3 digits otherwise you might experience unwanted side effects.
     *
     * <p>The fields are taken as they are in the <code>Calendar</code> and
     * the output is always marked as UTC.</p>
     *
     * @param calendar
     *          the input <code>Calendar</code>. If <code>null</code> then
     *          <code>null</code> will be returned
     *
     * @return the corresponding <code>dateTime String</code> representation
     *         of the <code>Calendar</code> object
     */
    public static String calendarToXsDateTime(Calendar calendar) {

        if (calendar == null) {
            return null;
        }

        StringBuffer buffer = new StringBuffer();

        // Years before the common era get a leading '-'. The year field itself stays positive.
        if (GregorianCalendar.BC == calendar.get(Calendar.ERA)) {
            buffer.append(BEFORE_COMMON_ERA);
        }

        // year always has 4 digits, add some zeros if necessary
        buffer.append(addZeroPadding(String.valueOf(
                calendar.get(Calendar.YEAR)), MIN_YEAR_LENGTH));
        buffer.append(DATE_SEPARATOR);
        // month always has 2 digits, add a zero if necessary
        // calendar months start at 0
        buffer.append(addZeroPadding(String.valueOf(
                calendar.get(Calendar.MONTH) + 1), MIN_PARAMETER_LENGTH));
        buffer.append(DATE_SEPARATOR);
        // day always has 2 digits, add a zero if necessary
        buffer.append(addZeroPadding(String.valueOf(
                calendar.get(Calendar.DAY_OF_MONTH)), MIN_PARAMETER_LENGTH));
        buffer.append(DATE_TIME_SEPARATOR);

        buffer.append(addZeroPadding(String.valueOf(
            calendar.get(Calendar.HOUR_OF_DAY)), MIN_PARAMETER_LENGTH));
        buffer.append(TIME_SEPARATOR);
        buffer.append(addZeroPadding(String.valueOf(calendar.get(Calendar.MINUTE)),
                                       MIN_PARAMETER_LENGTH));
        buffer.append(TIME_SEPARATOR);
        buffer.append(addZeroPadding(String.valueOf(calendar.get(Calendar.SECOND)),
                                       MIN_PARAMETER_LENGTH));

        int milliseconds = calendar.get(Calendar.MILLISECOND);
        // A zero millisecond value adds no fraction. Otherwise the value is padded to 3 digits and
        // trailing zeros are stripped, for example 50 ms becomes ".05".
        if (milliseconds > 0) {
            String millisecondString =
                String.valueOf(calendar.get(Calendar.MILLISECOND));
            millisecondString =
                addZeroPadding(millisecondString, FRACTIONS_LENGTH);
            millisecondString = removeTrailingZeroes(millisecondString);

            buffer.append(FRACTIONS_OF_SECOND_SEPARATOR + millisecondString);
        }

        // always add UTC timezone
        buffer.append(UTC_TIMEZONE);

        return buffer.toString();
    }
    
    /**
     * Converts a <code>java.util.Calendar</code> object into a string-like
     * xs:dateTime representation without any timezone suffix.
     * <code>Calendar</code> milliseconds, in the
     * output will be truncated to <code>fractionOfSecond * (10^-3)</code>
     * Remember to avoid using <code>fractionOfSecond</code> values with more
     * than 3 digits otherwise you might experience unwanted side effects.
     *
     * @param calendar
     *          the input <code>Calendar</code>. If <code>null</code> then
     *          <code>null</code> will be returned
     *
     * @return the corresponding <code>dateTime String</code> representation
     *         of the <code>Calendar</code> object
     */
    public static String calendarToXsDateTimeNonUTC(Calendar calendar) {

        if (calendar == null) {
            return null;
        }

        StringBuffer buffer = new StringBuffer();

        if (GregorianCalendar.BC == calendar.get(Calendar.ERA)) {
            buffer.append(BEFORE_COMMON_ERA);
        }

        // year always has 4 digits, add some zeros if necessary
        buffer.append(addZeroPadding(String.valueOf(
                calendar.get(Calendar.YEAR)), MIN_YEAR_LENGTH));
        buffer.append(DATE_SEPARATOR);
        // month always has 2 digits, add a zero if necessary
        // calendar months start at 0
        buffer.append(addZeroPadding(String.valueOf(
                calendar.get(Calendar.MONTH) + 1), MIN_PARAMETER_LENGTH));
        buffer.append(DATE_SEPARATOR);
        // day always has 2 digits, add a zero if necessary
        buffer.append(addZeroPadding(String.valueOf(
                calendar.get(Calendar.DAY_OF_MONTH)), MIN_PARAMETER_LENGTH));
        buffer.append(DATE_TIME_SEPARATOR);

        buffer.append(addZeroPadding(String.valueOf(
            calendar.get(Calendar.HOUR_OF_DAY)), MIN_PARAMETER_LENGTH));
        buffer.append(TIME_SEPARATOR);
        buffer.append(addZeroPadding(String.valueOf(calendar.get(Calendar.MINUTE)),
                                       MIN_PARAMETER_LENGTH));
        buffer.append(TIME_SEPARATOR);
        buffer.append(addZeroPadding(String.valueOf(calendar.get(Calendar.SECOND)),
                                       MIN_PARAMETER_LENGTH));

        int milliseconds = calendar.get(Calendar.MILLISECOND);
        if (milliseconds > 0) {
            String millisecondString =
                String.valueOf(calendar.get(Calendar.MILLISECOND));
            millisecondString =
                addZeroPadding(millisecondString, FRACTIONS_LENGTH);
            millisecondString = removeTrailingZeroes(millisecondString);

            buffer.append(FRACTIONS_OF_SECOND_SEPARATOR + millisecondString);
        }

        return buffer.toString();
    }

    /**
     * <p>Handler for parsing an xs:time string into the correspondent
     * <code>Calendar</code> equivalent representation (Eg,
     * the string <code>"13:00:00Z"</code> would result in a
     * <code>Calendar</code> different from the one with the string-like
     * representation <code>"11:00:00Z"</code>. Remember that
     * <code>Calendar</code> is timezone dependant).</p>
     *
     * <p><strong>For consistency, all <code>Calendar</code> objects must be
     * set with no <code>TimeZone</code>, as this utility will consider it
     * to be <code>GMT</code></strong><p>
     *
     * <p>Non UTC <code>String</code> representations will be mapped to UTC in
     * the corresponding <code>Calendar</code> time. All <code>Calendar</code>
     * representations will have the day set to <code>MIN_DAY</code> as
     * <code>xs:time</code> doesn't provide any information
     *  about the day.</p>
     *
     * @param xsTimeString
     *          the input string to parse. If <code>null</code>,
     *          <code>null</code> will be returned.
     * @return the corresponding <code>Calendar</code> representation of the
     *         <code>xs:time String</code>
     */
    public static Calendar parseTime(String xsTimeString) {

        // Works like parseDateTime but with no era or date part. Any format error gives null.
        if (xsTimeString == null) {
            return null;
        }

        try {
            String input = xsTimeString.trim();

            Calendar calendar = Calendar.getInstance(GMT_TIMEZONE);
            calendar.clear();

            input = processElement(input, TIME_SEPARATOR,
                                            Calendar.HOUR_OF_DAY, calendar);
            input = skipElement(input, TIME_SEPARATOR);
            input = processElement(input, TIME_SEPARATOR, Calendar.MINUTE,
                                   calendar);
            input = skipElement(input, TIME_SEPARATOR);
            input = processElement(
                input, getFractionsOrTimezoneIndex(input), Calendar.SECOND,
                calendar);
            input = processFractionsOfSecond(input, calendar);
            processOffset(input, calendar);

            Calendar outputCalendar = Calendar.getInstance(GMT_TIMEZONE);
            outputCalendar.setTime(calendar.getTime());
            // The day is forced to MIN_DAY after the UTC conversion. An offset that moved the time
            // across midnight changes only the time of day here.
            outputCalendar.set(Calendar.DAY_OF_MONTH, MIN_DAY);

            return outputCalendar;

        } catch (InvalidDateTimeException e) {
            Log.e(DatatypeHandler.class.getName(),
                     "Could not parse input " + xsTimeString, e);
            return null;
        }
    }

    /**
     * Converts a <code>java.util.Calendar</code> object into a string-like
     * xs:time representation. <code>Calendar</code> milliseconds, in the
     * output will be truncated to <code>fractionOfSecond * (10^-3)</code>
     * Remember to avoid using <code>fractionOfSecond</code> values with more
     * than 3 digits otherwise you might experience unwanted side effects.
     *
     * <p>The fields are taken as they are in the <code>Calendar</code> and
     * the output is always marked as UTC.</p>
     *
     * @param calendar
     *          the input <code>Calendar</code>. If <code>null</code> then
     *          <code>null</code> will be returned
     *
     * @return the corresponding <code>time String</code> representation
     *         of the <code>Calendar</code> object
     */
    public static String calendarToXsTime(Calendar calendar) {

        if (calendar == null) {
            return null;
        }

        StringBuffer buffer = new StringBuffer();

        // hour always has 2 digits, add a zero if necessary
        buffer.append(addZeroPadding(String.valueOf(
            calendar.get(Calendar.HOUR_OF_DAY)), MIN_PARAMETER_LENGTH));
        buffer.append(TIME_SEPARATOR);
        // minutes always has 2 digits, add a zero if necessary
        buffer.append(addZeroPadding(String.valueOf(calendar.get(Calendar.MINUTE)),
                                       MIN_PARAMETER_LENGTH));
        buffer.append(TIME_SEPARATOR);
        // seconds always has 2 digits, add a zero if necessary
        buffer.append(addZeroPadding(String.valueOf(calendar.get(Calendar.SECOND)),
                                       MIN_PARAMETER_LENGTH));

        int milliseconds = calendar.get(Calendar.MILLISECOND);
        if (milliseconds > 0) {
            String millisecondString =
                String.valueOf(calendar.get(Calendar.MILLISECOND));
            millisecondString =
                addZeroPadding(millisecondString, FRACTIONS_LENGTH);
            millisecondString = removeTrailingZeroes(millisecondString);

            buffer.append(FRACTIONS_OF_SECOND_SEPARATOR + millisecondString);
        }

        // the timezone is always UTC
        buffer.append(UTC_TIMEZONE);

        return buffer.toString();
    }

    /**
     * Process the fraction of seconds of an xs:dateTime String.
     * 
     * @param input
     *            the split String.
     * @param calendar
     *            A <code>Calendar</code> object.
     * @return a <code>String</code> with the fraction of seconds removed.
     */
    private static String processFractionsOfSecond(String input,
                                                   Calendar calendar) {
        int fractionsIndex = getFractionsIndex(input);

        // if there are any fractions then process them, otherwise, set the
        // millis to 0
        if (fractionsIndex > -1) {

            int timeZoneIndex = getTimezoneIndex(input);

            // grab the fraction element and transform it to milliseconds
            String fractionString = input.substring(fractionsIndex + 1,
                                                    timeZoneIndex);

            // add 0s after the fraction
            fractionString = addZeroPadding(fractionString, FRACTIONS_LENGTH,
                                            true);
            // only use fractions length digits
            fractionString = fractionString.substring(0, FRACTIONS_LENGTH);

            int milliseconds = Integer.parseInt(fractionString);

            calendar.set(Calendar.MILLISECOND, milliseconds);

            return input.substring(timeZoneIndex);

        } else {
            calendar.set(Calendar.MILLISECOND, 0);
        }

        return input;
    }

    /**
     * Process the the BC/D.
     * 
     * @param input
     *            a string with the time parameters
     * @param calendar
     *            a Calendar object which will be the output of this process
     * @return the input minus the era element
     * @throws InvalidDateTimeException
     *             if the year starts with a '+' character.
     */
    private static String processEra(String input, Calendar calendar)
        throws InvalidDateTimeException {

            // a leading '-' marks a year before the common era
            if (input.indexOf(BEFORE_COMMON_ERA) == 0) {
                calendar.set(Calendar.ERA, GregorianCalendar.BC);
                
                return input.substring(1);
            }
            if (input.indexOf(TIMEZONE_SEPARATOR_PLUS) == 0) {
                throw new InvalidDateTimeException(
                    "xs:datetime does not allow year with + character");
            }
            // set the default value
            calendar.set(Calendar.ERA, GregorianCalendar.AD);

        return input;
    }

    /**
     * iff there are fractions of a second, then it will return the index where
     * the fractions start, otherwise it will return the index immediately after
     * the seconds (and if there are no timezones either, then the length of the
     * string).
     * 
     * @param input
     *            the split String.
     * @return the index immediately after the seconds, or -1 for an empty
     *         input.
     */
    private static int getFractionsOrTimezoneIndex(String input) {
        if (input.length() == 0) {
            return -1;
        }

        int index = getFractionsIndex(input);
        if (index > -1) {
            return index;
        }

        return getTimezoneIndex(input);

    }

    /**
     * gets the index where the fraction of a second element
     * (FRACTIONS_OF_SECOND_SEPARATOR) starts. It can return a -1 if there are no
     * fractions
     * 
     * @param input
     *            the string input to parse.
     * @return the index of the after fraction seconds element
     */
    private static int getFractionsIndex(String input) {
        return input.indexOf(FRACTIONS_OF_SECOND_SEPARATOR);
    }

    /**
     * gets the index where the timezone element starts. It returns -1 for an
     * empty input and the length of the input if there is no timezone.
     * 
     * @param input
     *            the string input to parse.
     * @return the index where the timezone element starts
     */
    private static int getTimezoneIndex(String input) {
        if (input.length() == 0) {
            return -1;
        }

        // first check Z
        int index = input.indexOf(UTC_TIMEZONE);
        if (index > -1) {
            return index;
        }

        // then -
        index = input.indexOf(TIMEZONE_SEPARATOR_MINUS);
        if (index > -1) {
            return index;
        }

        // then +
        index = input.indexOf(TIMEZONE_SEPARATOR_PLUS);
        if (index > -1) {
            return index;
        }

        // no timezone: the element ends with the string
        return input.length();
    }

    /**
     * Verifies if the parameters sent are in a correct XSD DateTime Format.
     * 
     * @param input
     *            a string with the time offset
     * @param calendar
     *            A <code>Calendar</code> object to set.
     * @throws InvalidDateTimeException
     *             if the time strings length are invalid (Eg. less than
     *             expected, or more than expected)
     */
    private static void processOffset(String input, Calendar calendar)
        throws InvalidDateTimeException {
        int offsetFactor = 0;
        String offsetString = input;
        // check for the offset sign
        if (containsChar(offsetString, TIMEZONE_SEPARATOR_PLUS)) {
            offsetFactor = 1;
            offsetString = skipElement(offsetString, TIMEZONE_SEPARATOR_PLUS);
        } else if (containsChar(offsetString, TIMEZONE_SEPARATOR_MINUS)) {
            offsetFactor = -1;
            offsetString = skipElement(offsetString, TIMEZONE_SEPARATOR_MINUS);

        } else {
            // means the result should already be in GMT time
            calendar.set(Calendar.ZONE_OFFSET, 0);
            return;
        }

        int offsetHour = 0;
        int offsetMinute = 0;

        // check if the separator for the minutes and hours offset is missing

        if (offsetString.indexOf(TIME_SEPARATOR) == -1) {
            // The lengths are checked before parsing, which keeps the substring indices in range.
            // Non-digits still throw a NumberFormatException that is not converted here.
            if (offsetString.length() != MIN_OFFSET_LENGTH) {
                throw new InvalidDateTimeException(
                    "TimeZone offset was invalid, "
                        + "only (+|-)hh(:)?mm accepted");
            }
            offsetHour = Integer.parseInt(offsetString.substring(0, 2));
            offsetMinute = Integer.parseInt(offsetString.substring(2, 4));
        } else {
            if (offsetString.length() != MAX_OFFSET_LENGTH) {
                throw new InvalidDateTimeException(
                    "TimeZone offset was invalid, "
                        + "only (+|-)hh(:)?mm accepted");
            }
            offsetHour = Integer.parseInt(offsetString.substring(0, 2));
            offsetMinute = Integer.parseInt(offsetString.substring(3, 5));
        }

        int offset = calculateOffset(offsetHour, offsetMinute);

        // check if the offset is bigger than MAX_ABSOLUTE_OFFSET
        if (offset > MAX_ABSOLUTE_OFFSET) {
            throw new InvalidDateTimeException(
                "Offset is out of bounds: [-14:00, 14:00]");
        }

        calendar.set(Calendar.ZONE_OFFSET, offsetFactor * offset);

    }

    /**
     * Calculates the offset.
     * 
     * @param offsetHour
     *            the hour offset.
     * @param offsetMinute
     *            the minute offset.
     * @return the final offset expressed in milliseconds.
     */
    private static int calculateOffset(int offsetHour, int offsetMinute) {
        return (offsetHour * MINUTES_IN_HOUR + offsetMinute)
            * MILLISECONDS_IN_MINUTE;
    }

    /**
     * Checks if <code>input</code> has <code>charToCheck</code>.
     * 
     * @param input
     *            the string input to parse.
     * @param charToCheck
     *            the character to check.
     * @return <code>true</code> if the string has the character,
     *         <code>false</code> otherwise.
     */
    private static boolean containsChar(String input, char charToCheck) {
        return input.indexOf(charToCheck) > -1;
    }

    /**
     * Skips the <code>charToSkip</code>.
     * 
     * @param input
     *            the string input to parse.
     * @param charToSkip
     *            the character to skip.
     * @return the rest of the string after the index character.
     * @throws InvalidDateTimeException
     *             if the <code>charToSkip</code> is not in the
     *             <code>input</code> string.
     */
    private static String skipElement(String input, char charToSkip)
        throws InvalidDateTimeException {
        int index = input.indexOf(charToSkip);
        if (index == -1) {
            throw new InvalidDateTimeException("Could not find character \""
                + charToSkip + "\"");
        }
        return input.substring(index + 1);
    }

    /**
     * processElement with no offset
     * 
     * @param input
     *            given string with the time parameters.
     * @param separator
     *            character separating the string.
     * @param field
     *            Calendar.field to set
     * @param calendar
     *            Calendar object to set
     * @return the rest of the input, starting at the separator
     * @throws InvalidDateTimeException
     */
    private static String processElement(String input, char separator,
                                          int field, Calendar calendar)
        throws InvalidDateTimeException {
        return processElement(input, separator, field, 0, calendar);
    }

    /**
     * Process a xs:date String element.
     * 
     * @param input
     *            given string with the time parameters.
     * @param separator
     *            character separating the string.
     * @param field
     *            Calendar.field to set
     * @param offset
     *            the offset to add to the value
     * @param calendar
     *            Calendar object to set
     * @return the rest of the input, starting at the separator, or the
     *         unchanged input if the separator is missing.
     * @throws InvalidDateTimeException
     *             if any of the parameters are invalid.
     */
    private static String processElement(String input, char separator,
                                          int field, int offset,
                                          Calendar calendar)
        throws InvalidDateTimeException {
        // If the separator is absent, nothing is set and the input comes back unchanged. The
        // following skipElement then throws.
        int separatorIndex = input.indexOf(separator);
        if (separatorIndex > -1) {
            return processElement(input, separatorIndex, field, offset, calendar);
        }
        return input;
    }

    /**
     * Sets the field from the text before separatorIndex and returns the rest starting at the
     * separator, or an empty string if the text ends there.
     */
    private static String processElement(String input, int separatorIndex,
                                          int field, int offset,
                                          Calendar calendar)
        throws InvalidDateTimeException {
        if (separatorIndex < 0) {
            throw new InvalidDateTimeException("Missing element for field "
                + field);
        }
        // get the field part
        String substring = input.substring(0, separatorIndex);

        // check the field value
        checkValue(substring, field);

        // transform it to int
        int value = Integer.parseInt(substring) + offset;

        calendar.set(field, value);

        return input.length() == separatorIndex ? EMPTY_STRING : input
            .substring(separatorIndex);
    }

    private static String processElement(String input, int separatorIndex,
                                          int field, Calendar calendar)
        throws InvalidDateTimeException {
        return processElement(input, separatorIndex, field, 0, calendar);
    }

    /**
     * checks a value and checks if it's suitable for an xs:dateTime field
     * 
     * @param substring
     *            the string value to check
     * @param field
     *            the field to check
     * @throws InvalidDateTimeException
     *             if the values are invalid - negative, very big, not a number,
     *             etc.
     */
    private static void checkValue(String substring, int field)
        throws InvalidDateTimeException {
        try {
            // checking for out of bounds errors - some dates should be bounded,
            // so that they can be supported by java.util.Calendar
            long value = Long.parseLong(substring);
            switch (field) {
                case Calendar.YEAR:
                    if (value > MAX_CALENDAR_YEAR
                        || value < MIN_CALENDAR_YEAR) {
                        throw new InvalidDateTimeException(
                            "Year is out of the range of the "
                                + "Java Calendar: ["
                                + MIN_CALENDAR_YEAR + " , "
                                + MAX_ABSOLUTE_OFFSET + "]");
                    }
                    break;
                case Calendar.MONTH:
                    if (value > MAX_MONTH || value < MIN_MONTH) {
                        throw new InvalidDateTimeException("Month is out of range"
                            + " (" + MIN_MONTH + "-" + MAX_MONTH + ")");
                    }
                    if (substring.length() > MIN_PARAMETER_LENGTH) {
                        throw new InvalidDateTimeException(
                            "Month must be expressed"
                                + " as a 2 digit figure");
                    }
                    break;
                case Calendar.DAY_OF_MONTH:
                    if (value > MAX_DAY || value < MIN_DAY) {
                        throw new InvalidDateTimeException("Day is out of range"
                            + " (" + MIN_DAY + "-" + MAX_DAY + ")");
                    }
                    if (substring.length() > MIN_PARAMETER_LENGTH) {
                        throw new InvalidDateTimeException("Day must be expressed"
                            + " as a 2 digit figure");
                    }

                    break;
                case Calendar.HOUR_OF_DAY:
                    if (value > MAX_HOUR || value < MIN_HOUR) {
                        throw new InvalidDateTimeException("Hour is out of range"
                            + " (" + MIN_HOUR + "-" + MAX_HOUR + ")");
                    }
                    if (substring.length() > MIN_PARAMETER_LENGTH) {
                        throw new InvalidDateTimeException("Hour must be expressed"
                            + " as a 2 digit figure");
                    }
                    break;
                case Calendar.MINUTE:
                    if (value > MAX_MINUTE || value < MIN_MINUTE) {
                        throw new InvalidDateTimeException("Minute is out of range"
                            + " (" + MIN_MINUTE + "-" + MAX_MINUTE + ")");
                    }
                    if (substring.length() > MIN_PARAMETER_LENGTH) {
                        throw new InvalidDateTimeException(
                            "Minute must be expressed"
                                + " as a 2 digit figure");
                    }
                    break;
                case Calendar.SECOND:
                    if (value > MAX_SECOND || value < MIN_SECOND) {
                        throw new InvalidDateTimeException("Second is out of range"
                            + " (" + MIN_SECOND + "-" + MAX_SECOND + ")");
                    }
                    if (substring.length() > MIN_PARAMETER_LENGTH) {
                        throw new InvalidDateTimeException(
                            "Seconds must be expressed"
                                + " as a 2 digit figure");
                    }
                    break;
                default:
                    Log.e(DatatypeHandler.class.getName(),
                             "Unexpected parameter check " + field);
                    break;
            }
        } catch (NumberFormatException e) {
            throw new InvalidDateTimeException("Could not parse parameter \""
                + substring + "\"", e);
        }
    }

    /**
     * Adds zero padding to a given string.
     * 
     * @param string
     *            the string to be padded.
     * @param minimumLength
     *            the length to pad the string to.
     * @param isTrailingPadding
     *            indicates if the parameter padding should be trailing (or
     *            leading padding applies.
     * @return a <code>String</code> with leading (or trailing) ZERO_CHAR chars.
     */
    private static String addZeroPadding(String string, int minimumLength,
                                          boolean isTrailingPadding) {
        // Pads up to minimumLength on the chosen side. A longer string is returned unchanged,
        // never cut.
        if (string.length() < minimumLength) {
            StringBuffer buffer = new StringBuffer();
            for (int i = 0; i < minimumLength - string.length(); i++) {
                buffer.append(ZERO_CHAR);
            }

            return isTrailingPadding
                ? string + buffer
                : buffer + string;
        }

        return string;
    }

    /**
     * Adds zero padding to a given string.
     * 
     * @param string
     *            the string to be padded.
     * @param minimumLength
     *            the length to pad the string to.
     * @return a <code>String</code> with leading ZERO_CHAR chars.
     */
    private static String addZeroPadding(String string, int minimumLength) {
        return addZeroPadding(string, minimumLength, false);
    }

    /**
     * Removes the trailing zeros in the <code>string</code>.
     * 
     * @param string
     *            the string to be processed.
     * @return the string with the zeros removed.
     */
    private static String removeTrailingZeroes(String string) {

        for (int i = string.length() - 1; i >= 0; i--) {
            if (string.charAt(i) != ZERO_CHAR) {
                return string.substring(0, i + 1);
            }
        }

        return EMPTY_STRING;
    }

    /**
     * InvalidDateTimeException is a DateTime exception to be used when the
     * <code>timeString</code> from the <code>dateTime</code> hasn't a correct
     * DateTime format.
     * 
     */

    private static final class InvalidDateTimeException extends Exception {
        /**
         * serialVersionUID.
         */
        private static final long serialVersionUID = -4361505951664860295L;

        /**
         * Constructor of the Exception. Creates a new exception with the
         * <code>reason</code> message explaining the error.
         * @param reason
         *          the message explaining the problem
         */
        public InvalidDateTimeException(String reason) {
            super(reason);
        }

        /**
         * Constructor like for the <code>InvalidDateTimeException</code> that
         * wraps another exception like <code>NumberFormatException</code>.
         * @param reason
         *          the message explaining the problem
         * @param ex
         *          the exception that generated the problem
         */
        public InvalidDateTimeException(String reason, Exception ex) {
            super(reason, ex);
        }
    }
}
