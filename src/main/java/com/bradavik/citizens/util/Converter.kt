/*
 * Turns a Bikram Sambat date into an AD year, month and day. getEnglishDate checks the date
 * against the month-length table and counts the days from FIRST_DAY through every whole year and
 * month before it. It then adds that count to FIRST_DAY with Joda-Time. Both the check and the
 * count read month lengths through daysInMonth, which takes one digit of the table.
 */
package com.bradavik.citizens.util

import org.joda.time.LocalDate

/**
 * Converts Bikram Sambat (BS) dates to AD by counting days from 1 Baisakh 1970 BS, which was
 * 13 April 1913 AD, through the lengths of the BS months (public calendar data, 1970 to 2090 BS).
 */
class Converter {

    /**
     * Throws IllegalArgumentException for a year outside the table or a month or day that the
     * calendar does not have, e.g. 32 Baisakh 2080.
     */
    fun getEnglishDate(year: Int, month: Int, day: Int): EnglishDate {
        // The && order matters: year and month are checked to be in range before daysInMonth
        // indexes the table with them. A bad year therefore fails in require rather than with an
        // index error.
        require(year - FIRST_YEAR in MONTH_DAYS.indices && month in 1..12 && day in 1..daysInMonth(year, month)) {
            "Not a BS date in the table: $year-$month-$day"
        }
        // Day 1 is offset 0, so 1 Baisakh 1970 returns FIRST_DAY unchanged.
        var days = day - 1
        // Adds all twelve months of each earlier year. For month 2, day 1 of 1971, days is 0 plus
        // the twelve months of 1970 here and month 1 of 1971 in the next loop.
        for (y in FIRST_YEAR until year) days += (1..12).sumOf { daysInMonth(y, it) }
        for (m in 1 until month) days += daysInMonth(year, m)
        // plusDays applies Gregorian month and leap-year rollover, so the count maps to a real AD
        // date.
        val date = FIRST_DAY.plusDays(days)
        return EnglishDate(date.year, date.monthOfYear, date.dayOfMonth)
    }

    /**
     * A table digit d gives 29 + d days, so digit 2 gives a 31-day month.
     */
    private fun daysInMonth(year: Int, month: Int): Int =
        29 + MONTH_DAYS[year - FIRST_YEAR][month - 1].digitToInt()

    private companion object {
        const val FIRST_YEAR = 1970
        val FIRST_DAY: LocalDate = LocalDate(1913, 4, 13)

        /** One word per BS year from FIRST_YEAR: the days of its 12 months, each less 29. */
        val MONTH_DAYS: List<String> = (
            "223222101011 223231101011 232321110012 132321110102 223222101011 " + // 1970
            "223312101011 232321110012 132321110102 223222101011 223321101011 " + // 1975
            "232321110012 222322011011 223222101011 223321101011 232321110012 " + // 1980
            "222322011011 223222101011 232321101011 232321110012 222322101011 " + // 1985
            "223222101011 232321101011 232321110102 222322101011 223222101011 " + // 1990
            "232321110011 232321110102 223222101011 223222101011 232321110012 " + // 1995
            "132321110102 223222101011 223321101011 232321110012 132321110102 " + // 2000
            "223222101011 223321101011 232321110012 222322011002 223222101011 " + // 2005
            "223321101011 232321110012 222322011011 223222101011 223321101011 " + // 2010
            "232321110012 222322011011 223222101011 232321101011 232321110102 " + // 2015
            "222322101011 223222101011 232321110011 232321110102 222322101011 " + // 2020
            "223222101011 232321110012 132321110102 223222101011 223231101011 " + // 2025
            "232321110012 132321110102 223222101011 223321101011 232321110012 " + // 2030
            "132322011002 223222101011 223321101011 232321110012 222322011011 " + // 2035
            "223222101011 223321101011 232321110012 222322011011 223222101011 " + // 2040
            "232321101011 232321110012 222322101011 223222101011 232321110011 " + // 2045
            "232321110102 222322101011 223222101011 232321110011 232321110102 " + // 2050
            "223222101011 223231101011 232321110012 132321110102 223222101011 " + // 2055
            "223321101011 232321110012 132322010102 223222101011 223321101011 " + // 2060
            "232321110012 222322011002 223222101011 223321101011 232321110012 " + // 2065
            "222322011011 223222101011 232321101011 232321110012 222322101011 " + // 2070
            "223222101011 232321110011 232321110102 222322101011 223222101011 " + // 2075
            "232321110011 232321110102 223222101011 223222101011 223221110111 " + // 2080
            "232312110111 132321110111 223222110111 123312110111 132321110111 " + // 2085
            "132321110111"  // 2090
        ).split(" ")
    }
}
