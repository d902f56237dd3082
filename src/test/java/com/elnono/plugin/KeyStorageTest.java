/*
 * Checks KeyStorage's static byte storage per alias under Robolectric. A later write replaces an
 * earlier one for the same alias, a reset empties only its own alias, and an alias that was never
 * written reads back as an empty array.
 */
package com.elnono.plugin;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class KeyStorageTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void keepsBytesPerAliasUntilReset() {
        // 8192 * 2 + 100 = 16484 bytes. The (byte) cast wraps values, so 128 becomes -128, which
        // gives a non-constant pattern that must come back intact.
        byte[] big = new byte[8192 * 2 + 100];
        for (int i = 0; i < big.length; i++) {
            big[i] = (byte) i;
        }
        KeyStorage.writeValues(context, "a", new byte[] {1, 2, 3});
        KeyStorage.writeValues(context, "a", new byte[] {4, 5});
        KeyStorage.writeValues(context, "b", big);

        assertArrayEquals(new byte[] {4, 5}, KeyStorage.readValues(context, "a"));
        assertArrayEquals(big, KeyStorage.readValues(context, "b"));

        KeyStorage.resetValues(context, "a");
        assertEquals(0, KeyStorage.readValues(context, "a").length);
        assertArrayEquals(big, KeyStorage.readValues(context, "b"));
    }

    @Test
    public void unwrittenAliasReadsAsEmptyArray() {
        assertArrayEquals(new byte[] {}, KeyStorage.readValues(context, "never"));
    }
}
