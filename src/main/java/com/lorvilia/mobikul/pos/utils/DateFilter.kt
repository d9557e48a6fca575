/*
 * Turns a chosen TimeScale into a two-element list of epoch-millisecond strings: the inclusive
 * start and end of that period in the device's default time zone. getTimeUnit moves a Calendar to
 * the first and last day of the period. It then passes each day through getStartOfDay or
 * getEndOfDay, which copy it and set the time to 00:00:00.000 or 23:59:59.999. Index 0 holds the
 * start and index 1 the end. Each call reads the current clock, so the results move with the date.
 */
package com.lorvilia.mobikul.pos.utils

import java.util.Calendar

/**
 * Holds no state, so one instance can serve any number of calls.
 */
class DateFilter {
    // Enum for predefined time scales
    enum class TimeScale {
        TODAY,
        YESTERDAY,
        THIS_WEEK,
        LAST_WEEK,
        THIS_MONTH,
        LAST_MONTH,
        THIS_YEAR,
        LAST_YEAR,
        LIFE_TIME
    }

        /**
         * Each branch creates fresh Calendars and adds exactly two entries, and the when covers
         * every TimeScale value. The returned list therefore always has size two.
         */
        fun getTimeUnit(timeUnit: TimeScale): ArrayList<String> {
            Calendar.getInstance().getTime()
            return when (timeUnit) {
                TimeScale.TODAY -> {
                    val todayCalendar = Calendar.getInstance()
                    val startOfDay = getStartOfDay(todayCalendar)
                    val endOfDay = getEndOfDay(todayCalendar)
                    val templist = ArrayList<String>()
                    // Example: at 15:30 on any day, the list holds that day's 00:00:00.000 and
                    // 23:59:59.999 local time, about 86,399,999 ms apart on a normal day.
                    templist.add(startOfDay.getTime().getTime().toString())
                    templist.add(endOfDay.getTime().getTime().toString())
                    templist
                }

                TimeScale.YESTERDAY -> {
                    val yesterdayCalendar = Calendar.getInstance()
                    // Subtracting from DAY_OF_YEAR rolls across month and year ends. On the first
                    // day of a year, this lands on the last day of the previous year.
                    yesterdayCalendar.add(Calendar.DAY_OF_YEAR, -1)
                    val startOfDay = getStartOfDay(yesterdayCalendar)
                    val endOfDay = getEndOfDay(yesterdayCalendar)
                    val templist = ArrayList<String>()
                    templist.add(startOfDay.getTime().getTime().toString())
                    templist.add(endOfDay.getTime().getTime().toString())
                    templist
                }

                TimeScale.THIS_WEEK -> {
                    val calendar = Calendar.getInstance()
                    calendar.setTime(calendar.getTime())
                    // Sets the day to the locale's first weekday in the current week, Sunday with
                    // US settings. Adding 6 days then reaches the week's last day, so on a
                    // Wednesday the range runs from the previous Sunday through the following
                    // Saturday.
                    calendar.set(Calendar.DAY_OF_WEEK, calendar.getFirstDayOfWeek())
                    val startOfWeek = getStartOfDay(calendar)
                    calendar.add(Calendar.DAY_OF_WEEK, 6)
                    val endOfWeek = getEndOfDay(calendar)
                    val templist = ArrayList<String>()
                    templist.add(startOfWeek.getTime().getTime().toString())
                    templist.add(endOfWeek.getTime().getTime().toString())
                    templist
                }

                TimeScale.LAST_WEEK -> {
                    val last_calendar = Calendar.getInstance()
                    last_calendar.getTime()
                    last_calendar.set(
                        Calendar.DAY_OF_WEEK,
                        last_calendar.getFirstDayOfWeek()
                    )
                    // Going back 7 days from this week's first day gives the previous week's first
                    // day. Adding 6 then gives its last day, so the range covers the seven whole
                    // days before the current week.
                    last_calendar.add(Calendar.DAY_OF_WEEK, -7)
                    val last_startOfWeek = getStartOfDay(last_calendar)
                    last_calendar.add(Calendar.DAY_OF_WEEK, 6)
                    val last_endOfWeek = getEndOfDay(last_calendar)
                    val templist = ArrayList<String>()
                    templist.add(last_startOfWeek.getTime().getTime().toString())
                    templist.add(last_endOfWeek.getTime().getTime().toString())
                    templist
                }

                TimeScale.THIS_MONTH -> {
                    val month_calendar = Calendar.getInstance()
                    month_calendar.setTime(month_calendar.getTime())
                    // Adding one month to the 1st and then subtracting one day always lands on the
                    // month's last day, whatever its length: 28 or 29 for February, 30 for April.
                    month_calendar.set(Calendar.DAY_OF_MONTH, 1) // First day of the month
                    val startOfMonth = getStartOfDay(month_calendar)
                    month_calendar.add(Calendar.MONTH, 1)
                    month_calendar.add(Calendar.DAY_OF_MONTH, -1) // Last day of the month
                    val endOfMonth = getEndOfDay(month_calendar)
                    val templist = ArrayList<String>()
                    templist.add(startOfMonth.getTime().getTime().toString())
                    templist.add(endOfMonth.getTime().getTime().toString())
                    templist
                }

                TimeScale.LAST_MONTH -> {
                    val last_month_calendar = Calendar.getInstance()
                    last_month_calendar.getTime()
                    last_month_calendar.set(Calendar.DAY_OF_MONTH, 1) // First day of the month
                    // The day is pinned to 1 before subtracting a month, so a current day of 31
                    // cannot spill over into a later month. In January, this step crosses back
                    // into December of the previous year.
                    last_month_calendar.add(Calendar.MONTH, -1)
                    val last_startOfMonth = getStartOfDay(last_month_calendar)
                    // From the 1st of last month, one month forward and one day back gives last
                    // month's final day.
                    last_month_calendar.add(Calendar.MONTH, 1)
                    last_month_calendar.add(Calendar.DAY_OF_MONTH, -1) // Last day of the month
                    val last_endOfMonth = getEndOfDay(last_month_calendar)
                    val templist = ArrayList<String>()
                    templist.add(last_startOfMonth.getTime().getTime().toString())
                    templist.add(last_endOfMonth.getTime().getTime().toString())
                    templist
                }

                TimeScale.THIS_YEAR -> {
                    val year_calendar = Calendar.getInstance()
                    year_calendar.setTime(year_calendar.getTime())
                    // Day 1 of the year is 1 January. Adding a year and then stepping back one day
                    // reaches 31 December of the same year.
                    year_calendar.set(Calendar.DAY_OF_YEAR, 1) // First day of the year
                    val startOfYear = getStartOfDay(year_calendar)
                    year_calendar.add(Calendar.YEAR, 1)
                    year_calendar.add(Calendar.DAY_OF_YEAR, -1) // Last day of the year
                    val endOfYear = getEndOfDay(year_calendar)
                    val templist = ArrayList<String>()
                    templist.add(startOfYear.getTime().getTime().toString())
                    templist.add(endOfYear.getTime().getTime().toString())

                    templist
                }

                TimeScale.LAST_YEAR -> {
                    val last_year_calendar = Calendar.getInstance()
                    last_year_calendar.getTime()
                    last_year_calendar.set(Calendar.DAY_OF_YEAR, 1) // First day of the year
                    // Setting day 1 before subtracting a year keeps the start on 1 January of the
                    // prior year. This holds even when today is 29 February.
                    last_year_calendar.add(Calendar.YEAR, -1)
                    val last_startOfYear = getStartOfDay(last_year_calendar)
                    last_year_calendar.add(Calendar.YEAR, 1)
                    last_year_calendar.add(Calendar.DAY_OF_YEAR, -1) // Last day of the year
                    val last_endOfYear = getEndOfDay(last_year_calendar)
                    val templist = ArrayList<String>()
                    templist.add(last_startOfYear.getTime().getTime().toString())
                    templist.add(last_endOfYear.getTime().getTime().toString())
                    templist
                }

                TimeScale.LIFE_TIME -> {
                    val current_calendar = Calendar.getInstance()
                    current_calendar.getTime()
                    val start_calendar = Calendar.getInstance()
                    // This set call changes only the date, so the current time of day from
                    // getInstance remains until getStartOfDay clears it.
                    start_calendar.set(2000, Calendar.JANUARY, 1)
                    // Range runs from 1 January 2000 to today
                    val startOfCurrentYear = getStartOfDay(start_calendar)
                    // The range ends at the end of today, not at the current moment, so records
                    // dated later today still fall inside it.
                    val endOfCurrentYear = getEndOfDay(current_calendar)
                    val templist = ArrayList<String>()
                    templist.add(startOfCurrentYear.getTime().getTime().toString())
                    templist.add(endOfCurrentYear.getTime().getTime().toString())
                    templist
                }
            }
        }

        /**
         * Copies the Calendar's instant into a new instance, so the caller's Calendar is left
         * unchanged. This lets the week, month and year branches keep stepping the same Calendar
         * after taking a start from it.
         */
        private  fun getStartOfDay(calendar: Calendar): Calendar {
            val startOfDay = Calendar.getInstance()
            startOfDay.setTime(calendar.getTime())
            startOfDay.set(Calendar.HOUR_OF_DAY, 0)
            startOfDay.set(Calendar.MINUTE, 0)
            startOfDay.set(Calendar.SECOND, 0)
            startOfDay.set(Calendar.MILLISECOND, 0)
            return startOfDay
        }

        /**
         * Uses the last millisecond of the day, so the end bound is inclusive: a comparison with
         * <= covers everything up to 23:59:59.999.
         */
        private fun getEndOfDay(calendar: Calendar): Calendar {
            val endOfDay = Calendar.getInstance()
            endOfDay.setTime(calendar.getTime())
            endOfDay.set(Calendar.HOUR_OF_DAY, 23)
            endOfDay.set(Calendar.MINUTE, 59)
            endOfDay.set(Calendar.SECOND, 59)
            endOfDay.set(Calendar.MILLISECOND, 999)
            return endOfDay
        }
    }
