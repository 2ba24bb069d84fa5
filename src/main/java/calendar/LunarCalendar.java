package calendar;

/**
 * The Chinese lunar calendar from 1900 to 2099, as the solar/lunar date tool reads it: one word of
 * facts a lunar year, and the same facts laid out the two ways the converter walks them.
 * The facts (new year's solar date, month lengths, leap month) were taken from ICU's Chinese
 * calendar (astronomical new moons and solar terms at the meridian of 120 degrees east).
 */
public final class LunarCalendar {

    /**
     * Lunar year 1900 + i: bits 20-23 the leap month (0: none); bits 19 down to 7 the length of
     * the year's months in order, the leap month in its place (set: 30 days, clear: 29); bits 5-6
     * the solar month of new year's day, bits 0-4 its day.
     */
    public static final int[] lunarYearInfo = {
            0x84b6bf, 0x04ae53, 0x0a5748, 0x5526bd, 0x0d2650, 0x0d9544, 0x46aab9, 0x056a4d, // 1900-1907
            0x09ad42, 0x24aeb6, 0x04ae4a, 0x6a4dbe, 0x0a4d52, 0x0d2546, 0x5d52ba, 0x0b544e, // 1908-1915
            0x0d6a43, 0x396d37, 0x095b4b, 0x749bc1, 0x049754, 0x0a4b48, 0x6b25bc, 0x06a550, // 1916-1923
            0x06d445, 0x4adab8, 0x02b64d, 0x095742, 0x2497b7, 0x04974a, 0x664b3e, 0x0d4a51, // 1924-1931
            0x0ea546, 0x56d4ba, 0x05ad4e, 0x02b644, 0x393738, 0x092e4b, 0x7c96bf, 0x0c9553, // 1932-1939
            0x0d4a48, 0x6da53b, 0x0b554f, 0x056a45, 0x4aadb9, 0x025d4d, 0x092d42, 0x2c95b6, // 1940-1947
            0x0a954a, 0x7b4abd, 0x06ca51, 0x0b5546, 0x555abb, 0x04db4e, 0x025b44, 0x392bb8, // 1948-1955
            0x052b4c, 0x8a953f, 0x0e9552, 0x06aa48, 0x6ad53c, 0x0ab54f, 0x04b645, 0x4a5739, // 1956-1963
            0x0a574d, 0x052642, 0x3e9335, 0x0d9549, 0x75aabe, 0x056a51, 0x096d46, 0x54aebb, // 1964-1971
            0x04ad4f, 0x0a4d43, 0x4d26b7, 0x0d254b, 0x8d52bf, 0x0b5452, 0x0b6a47, 0x696d3c, // 1972-1979
            0x095b50, 0x049b45, 0x4a4bb9, 0x0a4b4d, 0xab25c2, 0x06a554, 0x06d449, 0x7ada3d, // 1980-1987
            0x0ab651, 0x095746, 0x5497bb, 0x04974f, 0x064b44, 0x36a537, 0x0ea54a, 0x86b2bf, // 1988-1995
            0x05ac53, 0x0ab647, 0x59373c, 0x092e50, 0x0c9645, 0x4d4ab8, 0x0d4a4c, 0x0da541, // 1996-2003
            0x25aab6, 0x056a49, 0x7aadbd, 0x025d52, 0x092d47, 0x5c95ba, 0x0a954e, 0x0b4a43, // 2004-2011
            0x4b6537, 0x0ad54a, 0x955abf, 0x04ba53, 0x0a5b48, 0x652bbc, 0x052750, 0x0a9345, // 2012-2019
            0x474ab9, 0x06aa4c, 0x0ad541, 0x24dab6, 0x04b64a, 0x6a573d, 0x0a4f51, 0x052647, // 2020-2027
            0x5e933a, 0x0d524d, 0x0daa42, 0x36b537, 0x096d4b, 0xb4aebf, 0x04ad53, 0x0a4d48, // 2028-2035
            0x6d25bc, 0x0d254f, 0x0d5244, 0x5daa38, 0x0b5a4c, 0x056d41, 0x24adb6, 0x049b4a, // 2036-2043
            0x7a4bbe, 0x0a4b51, 0x0aa546, 0x5b52ba, 0x06d24e, 0x0ada42, 0x355b37, 0x09374b, // 2044-2051
            0x8497c1, 0x049753, 0x064b48, 0x66a53c, 0x0ea54f, 0x06b244, 0x4ab638, 0x0aae4c, // 2052-2059
            0x092e42, 0x3c9735, 0x0c9649, 0x7d4abd, 0x0d4a51, 0x0da545, 0x55aaba, 0x056a4e, // 2060-2067
            0x0a6d43, 0x452eb7, 0x092d4b, 0x8a95bf, 0x0a9553, 0x0b4a47, 0x6b553b, 0x0ad54f, // 2068-2075
            0x055a45, 0x4a5d38, 0x0a5b4c, 0x052b42, 0x3a93b6, 0x069349, 0x7729bd, 0x06aa51, // 2076-2083
            0x0ad546, 0x54daba, 0x04b64e, 0x0a5743, 0x452738, 0x0d164a, 0x8e933e, 0x0d5252, // 2084-2091
            0x0daa47, 0x66b53b, 0x056d4f, 0x04ae45, 0x4a4eb9, 0x0a2d4c, 0x0d1541, 0x2d92b5, // 2092-2099
    };

    /**
     * Index 0 holds the first year, 1899; index i the lunar new year of year 1899 + i packed as
     * year << 9 | month << 5 | day.
     */
    public static final int[] lunarNewYearDates = new int[lunarYearInfo.length + 1];

    /**
     * By the same index as lunarNewYearDates: bits 13-16 the leap month, bit 12 down the length
     * of each month in order (set: 30 days).
     */
    public static final int[] lunarMonthData = new int[lunarYearInfo.length + 1];

    /** The solar day of year on which each month ends (index 0: the start), in a common year. */
    public static final int[] cumulativeMonthDays = {0, 31, 59, 90, 120, 151, 181, 212, 243, 273, 304, 334, 365};

    static {
        // Index 0 is the bare year 1899, not shifted by 9, so it must not be unpacked as a date.
        // Its month data stays 0.
        lunarNewYearDates[0] = 1899;
        for (int i = 0; i < lunarYearInfo.length; i++) {
            int info = lunarYearInfo[i];
            // The low seven bits hold the month at bits 5-6 and the day at bits 0-4, so the year
            // goes above them at bit 9. For example, 2000, month 2, day 5 packs to 1024000 + 64 +
            // 5 = 1024069.
            lunarNewYearDates[i + 1] = (1900 + i) << 9 | getBits(info, 7, 0);
            // Moves the leap month from bits 20-23 down to bits 13-16, and the 13 month-length
            // bits from bits 7-19 down to bits 0-12.
            lunarMonthData[i + 1] = getBits(info, 4, 20) << 13 | getBits(info, 13, 7);
        }
    }

    private LunarCalendar() {
    }

    /** The len bits of value from bit shift up. */
    public static int getBits(int value, int len, int shift) {
        // For example, getBits(54, 3, 2) takes 0b110110 >> 2 = 0b1101, then & 0b111 gives 5. A len
        // of 32 gives a zero mask, because Java takes 1 << 32 as 1.
        return value >> shift & (1 << len) - 1;
    }

    /** A running count of days for the solar date, so that two dates subtract to the days between. */
    public static long toDayNumber(int year, int month, int day) {
        // counted from March, so that February's leap day ends the year
        int m = (month + 9) % 12;
        // January and February become months 10 and 11 of the previous year, and m / 10 is 1 only
        // for them.
        long y = year - m / 10;
        // (m * 306 + 5) / 10 counts the days from 1 March to the start of month m: m = 1 (April)
        // gives 31, and m = 11 (February) gives 337. For example, 1 March 2000 minus 28 February
        // 2000 gives 2, which counts the leap day.
        return 365 * y + y / 4 - y / 100 + y / 400 + (m * 306 + 5) / 10 + day - 1;
    }
}
