/*
 * Checks the NullPointerException from CommonUtilsKt.checkParameterNotNull. Its message names the
 * calling method (here the test's lambda, by its JVM name) and the parameter, and its stack trace
 * is trimmed to begin at the caller.
 */
package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

public class CommonUtilsKtTest {
    @Test
    public void aNullParameterIsReportedAgainstItsCallerAndTheTraceStartsThere() {
        NullPointerException e = assertThrows(NullPointerException.class,
                () -> CommonUtilsKt.checkParameterNotNull(null, "payer"));
        assertEquals("Parameter specified as non-null is null: method "
                + "app.util.CommonUtilsKtTest.lambda$aNullParameterIsReportedAgainstItsCallerAndTheTraceStartsThere$0"
                + ", parameter payer", e.getMessage());
        assertEquals(CommonUtilsKtTest.class.getName(), e.getStackTrace()[0].getClassName());
    }
}
