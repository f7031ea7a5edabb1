package app.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import app.payment.GuessResult;

import org.junit.Test;

public class HashUtilsTest {
    @Test
    public void bankCodesMatchTheCardBankIdsOfTheMethodsParser() {
        // The ids ResponseParser gives each card_bank; 14 is an unknown bank.
        String[] banks = {"AlfaBank", "SberBank", "Tinkoff", "Vtb", "GazpromBank", "BankOfMoscow", "OpenBank",
                "PromsvyazBank", "RosBank", "Qiwi", "CitiBank", "UnicreditBank", "RaiffeisenBank"};
        for (int i = 0; i < banks.length; i++) {
            assertEquals(banks[i], i + 1, HashUtils.parseKey(banks[i]));
            assertEquals(banks[i], HashUtils.keyName(i + 1));
        }
        assertEquals(14, HashUtils.parseKey(HashUtils.keyName(14)));
        assertEquals(2, HashUtils.parseOptionalValue(HashUtils.acquirerName(2)));
        assertEquals(1, HashUtils.parseType(HashUtils.typeName(1)));
    }

    @Test
    public void anAbsentCodedEnumIsRejectedByName() {
        NullPointerException e = assertThrows(NullPointerException.class, () -> new GuessResult(0, 3));
        assertTrue(e.getMessage(), e.getMessage().contains("guessStatus"));
    }
}
