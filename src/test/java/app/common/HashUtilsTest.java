/*
 * Checks that HashUtils maps each listed bank name to its 1-based position and back. It also
 * checks that the unknown bank 14, an acquirer code and a type code each survive a round trip
 * through their names.
 */
package app.common;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class HashUtilsTest {
    @Test
    public void bankCodesMatchTheCardBankIdsOfTheMethodsParser() {
        // The ids ResponseParser gives each card_bank; 14 is an unknown bank.
        String[] banks = {"AlfaBank", "SberBank", "Tinkoff", "Vtb", "GazpromBank", "BankOfMoscow", "OpenBank",
                "PromsvyazBank", "RosBank", "Qiwi", "CitiBank", "UnicreditBank", "RaiffeisenBank"};
        // Index i maps to code i + 1, so "AlfaBank" is 1 and "RaiffeisenBank" is 13.
        for (int i = 0; i < banks.length; i++) {
            assertEquals(banks[i], i + 1, HashUtils.parseKey(banks[i]));
            assertEquals(banks[i], HashUtils.keyName(i + 1));
        }
        assertEquals(14, HashUtils.parseKey(HashUtils.keyName(14)));
        assertEquals(2, HashUtils.parseOptionalValue(HashUtils.acquirerName(2)));
        assertEquals(1, HashUtils.parseType(HashUtils.typeName(1)));
    }
}
