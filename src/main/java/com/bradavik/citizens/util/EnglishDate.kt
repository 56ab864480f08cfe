package com.bradavik.citizens.util

/**
 * An AD date as Converter gives it: month 1 to 12, date the day of the month.
 */
data class EnglishDate(val year: Int, val month: Int, val date: Int)
