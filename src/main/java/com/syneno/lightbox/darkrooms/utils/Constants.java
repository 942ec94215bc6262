package com.syneno.lightbox.darkrooms.utils;

/**
 * Keys shared by the older gallery screen and its editor.
 */
public class Constants {

    /** Extra of the editor's result; its value is "edit" after a save. */
    public static final String TAG_RESUILT = "TAG_RESUILT";
}
