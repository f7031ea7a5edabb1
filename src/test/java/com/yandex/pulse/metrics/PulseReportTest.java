/*
 * Writes a PulseReport with scalar fields, two nested messages and a repeated message field
 * through protobuf nano's toByteArray, reads it back with mergeFrom, and checks each value
 * survives.
 */
package com.yandex.pulse.metrics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.google.protobuf.nano.MessageNano;

import org.junit.Test;

public class PulseReportTest {

    @Test
    public void reportSurvivesTheWireWithNetworkAndClientSections() throws Exception {
        PulseReport report = new PulseReport();
        report.appVersion = "1.2";
        report.locale = "ru";
        report.channel = 3;
        report.clientInfo = new SystemInfo(1);
        report.clientInfo.metricaApiKey = "key";
        report.clientInfo.screenSizeBucket = 2;
        report.experiments = new ReportPayload(1);
        report.experiments.first = Boolean.TRUE;
        report.experiments.second = 7;
        // A null element of a repeated message field is not written, so the array read back holds
        // only the first bucket.
        report.buckets = new FixedPairMessage[] {new FixedPairMessage(0), null};
        report.buckets[0].first = 11;

        PulseReport back = MessageNano.mergeFrom(new PulseReport(), MessageNano.toByteArray(report));

        assertEquals("1.2", back.appVersion);
        assertEquals(Integer.valueOf(3), back.channel);
        assertEquals("key", back.clientInfo.metricaApiKey);
        assertEquals(Integer.valueOf(2), back.clientInfo.screenSizeBucket);
        assertEquals(Boolean.TRUE, back.experiments.first);
        assertEquals(7, back.experiments.second);
        assertEquals("the null bucket is left off", 1, back.buckets.length);
        assertEquals(Integer.valueOf(11), back.buckets[0].first);
        // system was never set, so after parsing it is still null.
        assertNull(back.system);
        assertEquals("ru", back.locale);
    }
}
