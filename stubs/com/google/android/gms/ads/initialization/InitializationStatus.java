// Stand-in for the Google Mobile Ads SDK (not served here): no adapter status is read.
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
