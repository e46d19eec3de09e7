/*
 * Holds a title string and an icon resource id as public fields, with no checks.
 */
package com.dranerel.class11economicsnote;

public class NoteItem {

    public String title;
    public int iconResId;
}
