package com.velvera.jutility.util;

/**
 * ArrayUtility: small helpers for arrays
 */
public class ArrayUtility {

    /**
     * Prints every element of the array on its own line to the standard output
     * @param array the elements, may be null
     */
    public static void print(Object[] array) {
        if (array == null) {
            return;
        }
        for (Object element : array) {
            System.out.println(element);
        }
    }

    /**
     * Tells whether the array holds the string, ignoring case
     * @param array the strings to look in, may be null
     * @param value the string to look for, may be null or empty
     * @return true if an element equals value ignoring case
     */
    public static boolean containsIgnoreCase(String[] array, String value) {
        if (array == null || value == null) {
            return false;
        }
        for (String element : array) {
            if (value.equalsIgnoreCase(element)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Finds the position of an element in the array
     * @param array the elements to look in
     * @param element the element to look for
     * @return the index of the first equal element, or -1 if there is none
     */
    public static <T> int getIndex(T[] array, T element) {
        for (int i = 0; i < array.length; i++) {
            if (element == null ? array[i] == null : element.equals(array[i])) {
                return i;
            }
        }
        return -1;
    }
}
