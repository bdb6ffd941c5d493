/*
 * Checks that PackageInfoHelper, built on the Robolectric application, reports version code 30 as
 * a Long and version name "3.0". MainActivityTest compares the remote version_code against this
 * same installed code 30.
 */
package app.ui;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PackageInfoHelperTest {

    @Test
    public void givesInstalledVersionCodeAndName() {
        PackageInfoHelper helper = new PackageInfoHelper(RuntimeEnvironment.getApplication());
        assertEquals(Long.valueOf(30), helper.getVersionCode());
        assertEquals("3.0", helper.getVersionName());
    }
}
