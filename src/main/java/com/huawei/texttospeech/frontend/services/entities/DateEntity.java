/*
 * Holds a date as a three-slot list of day, month and year, where a slot is null when that part is
 * absent. The static factories fill only the parts they take. Slot positions come from
 * DateComponent, so the getters and getValue read the same indices the constructor writes.
 */
package com.huawei.texttospeech.frontend.services.entities;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 *  An entity represents the date as 3 optional integers -  day, month, year.
 */
public class DateEntity implements Entity<List<Integer>> {
    public static final int DATE_PARTS_SIZE = 3;
    public static final int DEFAULT_VALIDATION_YEAR = 2020;
    public static final int DEFAULT_VALIDATION_DAY = 1;

    public ArrayList<Integer> date;

    public enum DateComponent {
        DAY(0),
        MONTH(1),
        YEAR(2);

        private DateComponent(int value) {
            this.value = value;
        }
        public final int value;
    }

    public static DateEntity from(int day, int month, int year) {
        return new DateEntity(day, month, year);
    }

    public static DateEntity fromDayAndMonth(int day, int month) {
        return new DateEntity(day, month,
                null);
    }

    public static DateEntity fromMonthAndYear(int month, int year) {
        return new DateEntity(
                null, month, year);
    }

    public static DateEntity fromYear(int year) {
        return new DateEntity(
                null, null, year);
    }

    public DateEntity(Integer day, Integer month, Integer year) {
        this.date = new ArrayList<>(DATE_PARTS_SIZE);

        // Order matters here. ArrayList.add(index, value) requires index <= size, so DAY (0),
        // MONTH (1) and YEAR (2) must be added in sequence; adding MONTH first throws
        // IndexOutOfBoundsException.
        date.add(DateComponent.DAY.value, day);
        date.add(DateComponent.MONTH.value, month);
        date.add(DateComponent.YEAR.value, year);
    }

    public Integer getDay() {
        return date.get(DateComponent.DAY.value);
    }

    public Integer getMonth() {
        return date.get(DateComponent.MONTH.value);
    }

    /**
     * Returns null for entities built by fromDayAndMonth, so unboxing the result to int would
     * throw NullPointerException.
     */
    public Integer getYear() {
        return date.get(DateComponent.YEAR.value);
    }

    @Override
    public List<Integer> getValue() {
        return Collections.unmodifiableList(date);
    }
}
