/*
 * Checks which 18-character numbers IDCard.IDCardValidate accepts and rejects.
 */
package com.midador.dkh.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class IDCardTest {

    @Test
    public void acceptsOnlyRealNumbersWithTheirCheckCharacter() throws Exception {
        assertTrue(IDCard.IDCardValidate("110101199003071233"));
        assertTrue(IDCard.IDCardValidate("11010519491231002X"));
        assertTrue(IDCard.IDCardValidate("310115200002290005"));

        // The first two alter only the last character of the first valid number; the other four
        // keep a matching last character but hold 30 February, month 13, year 2099 or leading 10.
        assertFalse(IDCard.IDCardValidate("110101199003071234"));
        assertFalse(IDCard.IDCardValidate("11010119900307123X"));
        assertFalse(IDCard.IDCardValidate("110101199002301236"));
        assertFalse(IDCard.IDCardValidate("110101199013011234"));
        assertFalse(IDCard.IDCardValidate("110101209901011239"));
        assertFalse(IDCard.IDCardValidate("100101199003071231"));
    }
}
