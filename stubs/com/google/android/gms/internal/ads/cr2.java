// Stand-in for the ad SDK's internal type cr2 (not served here).
package com.google.android.gms.internal.ads;

public class cr2 {
}
