/*
 * Checks, by reflection over R's nested classes, that every int field value has top byte 0x7f,
 * that the int fields of one nested class share their third byte, that no two classes share that
 * byte, and that no value repeats.
 */
package com.sellerex.books23802;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {

    @Test
    public void idsHoldThePackageByteAndOneTypeBytePerResourceType() throws Exception {
        Set<Integer> typeBytes = new HashSet<>();
        Set<Integer> ids = new HashSet<>();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            Integer typeByte = null;
            for (Field field : type.getDeclaredFields()) {
                if (field.getType() != int.class) {
                    continue;
                }
                int id = field.getInt(null);
                // For 0x7f020001 this gives 0x02.
                int idType = (id >> 16) & 0xff;
                String name = type.getSimpleName() + "." + field.getName();
                assertEquals(name, 0x7f, id >>> 24);
                // The first int field sets the class's byte, so classes without int fields claim
                // none.
                if (typeByte == null) {
                    typeByte = idType;
                    assertTrue(name + " shares its type byte", typeBytes.add(idType));
                } else {
                    assertEquals(name, (int) typeByte, idType);
                }
                assertTrue(name + " stands twice", ids.add(id));
            }
        }
    }
}
