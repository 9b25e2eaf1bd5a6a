/*
 * Checks the OAID helper against the MdidSdkHelper stub, whose InitCert always returns false. Each
 * refusal leaves one GetOaidObject log line, which certRefusals counts.
 */
package com.torrerix.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class OaidTest {
    private static long certRefusals() {
        return ShadowLog.getLogsForTag("GetOaidObject").stream()
                .filter(item -> item.msg.equals("getDeviceIds: cert init failed")).count();
    }

    @Test
    public void appStartTriesTheCertificateAgainOnEachCallAndKeepsNoOaid() {
        // One refusal has already happened during application start, before the test body; the
        // explicit init adds the second.
        assertEquals(1, certRefusals());
        GetOaidObject.getInstance().initOaidSdk(RuntimeEnvironment.getApplication());
        assertEquals(2, certRefusals());
        assertNull(GetOaidObject.getInstance().getOaid());
    }
}
