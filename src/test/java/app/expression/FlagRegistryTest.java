/*
 * Checks that each flag registered with FlagRegistry appears in the shared flag map as a
 * FlagProperty. The property reads its value through Providers.valueReader, decodes only its own
 * payload type, and encodes back to that type. The text flag accepts a TextValue and returns null
 * for a BooleanPayload; the boolean flush flag does the reverse.
 */
package app.expression;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import app.network.BooleanPayload;
import app.network.TextValue;
import org.junit.Test;

public class FlagRegistryTest {

    @Test
    public void registeredFlagsReadDecodeAndEncode() {
        FlagRegistry.INSTANCE.register(new ConfigFlag("forceWebUrlBankOpen", "false"));
        FlagProperty bankFlag = FlagRegistry.INSTANCE.getShared().getFlags().get("forceWebUrlBankOpen");
        // Read through the installed value reader, which answers the flag's default.
        assertEquals("false", bankFlag.get());
        assertEquals("false", bankFlag.getFallback());
        assertEquals("true", bankFlag.decode(new TextValue("true")));
        assertNull(bankFlag.decode(new BooleanPayload(true)));
        assertEquals("on", ((TextValue) bankFlag.encode("on")).value);

        FlagRegistry.INSTANCE.register(FlagsConstants.flushFlag);
        FlagProperty flush = FlagRegistry.INSTANCE.getShared().getFlags().get("xflags.flush.enabled");
        assertEquals(Boolean.FALSE, flush.get());
        assertEquals(Boolean.TRUE, flush.decode(new BooleanPayload(true)));
        assertNull(flush.decode(new TextValue("true")));
        assertEquals(true, ((BooleanPayload) flush.encode(Boolean.TRUE)).value);

        ValueReader installed = Providers.valueReader;
        // Swapping the static reader shows that get and getFallback both pass through it and
        // differ only in the fallback argument. The finally block restores the installed reader
        // for the tests that follow.
        Providers.valueReader = (flag, fallback) -> fallback ? "fallback" : "current";
        try {
            assertEquals("current", bankFlag.get());
            assertEquals("fallback", bankFlag.getFallback());
        } finally {
            Providers.valueReader = installed;
        }
    }
}
