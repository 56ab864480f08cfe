/*
 * Converts a dd-MM-yyyy birth date into an insurance age string, measured against today's date
 * with Joda-Time. The age starts as completed years. It goes up by one when six or more extra
 * months have passed, with exceptions chosen by plan and by whether a child's age is wanted. An
 * unparseable date and any age over 70 both return an empty string.
 */
package com.bradavik.citizens.helper

import com.bradavik.citizens.util.InsurancePlan

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar

import org.joda.time.Months
import org.joda.time.Years

class AgeFomDOB {
    companion object {

        fun getAgeFromDOB(dob: String, insurancePlan: InsurancePlan?, isChildAgeBeingCalculated: Boolean) : String {
            var age : Int
            val dateFormat = "dd-MM-yyyy"
            // SimpleDateFormat is lenient by default, so an out-of-range part such as day 32 rolls
            // over into the next month instead of failing.
            val simpleDateFormat = SimpleDateFormat(dateFormat)

            try {
                val date = simpleDateFormat.parse(dob)

                val calendar = Calendar.getInstance()
                calendar.time = date

                var start = org.joda.time.LocalDate(calendar)
                val end = org.joda.time.LocalDate()

                val yearBetween: Years = Years.yearsBetween(start, end)

                val monthBetween: Months = Months.monthsBetween(start, end)
                // monthsBetween counts total months, and mod 12 keeps only the months past the
                // whole years. For example, 30 years 7 months is 367 months, and 367 % 12 = 7.
                val months = monthBetween.months % 12

                // For Bal Bhabisya Yojana Plus the child's age is not rounded up; otherwise the age is
                // rounded up after six months, for non-child ages only from 18 years on.

                if (insurancePlan == InsurancePlan.BalBhabisyaYojanaPlus) {
                    age = if (isChildAgeBeingCalculated) {  // for child age calculation
                        yearBetween.years
                    } else {                                // for parent age calculation
                        if (months < 6) {
                            yearBetween.years
                        } else {
                            yearBetween.years.plus(1)
                        }
                    }
                } else {
                    // For other plans, 17 years 8 months gives 18 for a child. It stays 17 for an
                    // adult, because adults round up only from 18 years.
                    age = if (isChildAgeBeingCalculated && months >= 6) {
                        yearBetween.years.plus(1)
                    } else {
                        if (yearBetween.years >= 18 && months >= 6) {
                            yearBetween.years.plus(1)
                        } else {
                            yearBetween.years
                        }
                    }
                }

                // An age above 70 returns the same empty string as a parse failure, so callers
                // can't tell the two apart.
                if (age > 70) {
                    return ""
                }
                return age.toString()
            } catch (e: ParseException) {
                e.printStackTrace()
                return ""
            }
        }
    }
}
