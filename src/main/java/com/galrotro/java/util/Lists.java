package com.galrotro.java.util;

import com.galrotro.java.util.functions.Func1;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Utility methods related to {@link List} objects.
 */
@Deprecated
public class Lists {
    /**
     * Create a new {@link List} with an unknown number of items already populated.
     * <p>
     * This is functionally similar to {@link java.util.Arrays#asList(Object[])}, but returns a resizable list.
     *
     * @param items Items to add to the list
     * @param <T>   Type
     * @return List
     */
    @SafeVarargs
    public static <T> List<T> of(T... items) {
        // Sized to the item count up front, and unlike Arrays.asList the result can grow or
        // shrink.
        List<T> list = new ArrayList<T>(items.length);
        Collections.addAll(list, items);
        return list;
    }

    /**
     * Join multiple {@link List}s together
     *
     * @param lists Lists
     * @param <T>   Type
     * @return List
     */
    @SafeVarargs
    public static <T> List<T> concat(List<T>... lists) {
        // Total size is summed first so the result list is allocated once; a null list in the
        // arguments throws here.
        int capacity = 0;
        for (List<T> list : lists) {
            capacity += list.size();
        }

        List<T> resultList = new ArrayList<T>(capacity);
        for (List<T> list : lists) {
            // Lists are appended in argument order, and duplicates are kept.
            resultList.addAll(list);
        }

        return resultList;
    }

    public interface Equator<T> {
        boolean equals(T a, T b);
    }

    /**
     * Returns the index of the first item the equator matches against needle, or -1 when there is
     * none; the item is passed first and needle second.
     */
    public static <T> int findIndexOf(T needle, List<T> list, Equator<T> equator) {
        for (int i = 0; i < list.size(); i++) {
            T item = list.get(i);
            if (equator.equals(item, needle)) {
                return i;
            }

        }

        return -1;
    }

    /**
     * Returns the index of the first item the function accepts, or -1; a null Boolean result
     * throws when unboxed.
     */
    public static <T> int findIndexOf(List<T> list, Func1<T, Boolean> function) {
        for (int i = 0; i < list.size(); i++) {
            T item = list.get(i);
            if (function.call(item)) {
                return i;
            }

        }

        return -1;
    }

    /**
     * A null result is ambiguous: it means either no match or a matching null item.
     */
    public static <T> T find(List<T> list, Func1<T, Boolean> function) {
        for (int i = 0; i < list.size(); i++) {
            T item = list.get(i);
            if (function.call(item)) {
                return item;
            }
        }
        return null;
    }

    public static boolean isNullOrEmpty(List<?> l) {
        return l == null || l.isEmpty();
    }

    // this util class is only a collection of static methods, so it would never make
    // sense to instantiate an object of it
    private Lists() {
        throw new AssertionError("No instances");
    }
}
