/*
 * Holds app-wide feature switches as mutable static flags that any class in this package can read
 * or change, plus a catch-all MIME type string.
 */
package com.telvivo.vitap;

class AppConstants {
    static boolean noticeBoardEnabled = true;
    static boolean discoverEnabled = true;
    static boolean profileEnabled = true;
    static boolean contributorsEnabled = false;
    static boolean wardenEnabled = true;
    static boolean coordinatorEnabled = true;
    static boolean applicationEnabled = false;
    static boolean extraFeatureEnabled = false;


    static String mimeTypeAll = "*/*";
}
