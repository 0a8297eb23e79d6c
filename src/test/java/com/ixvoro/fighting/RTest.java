/*
 * Checks that every field in R's nested classes appears in the resource table that aapt dumps from
 * target/res.ap_, keyed by hex id, type name and field name.
 */
package com.ixvoro.fighting;

import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.Scanner;
import org.junit.Test;

public class RTest {
	@Test
	public void everyIdNamesItsResource() throws Exception {
		Process dump = new ProcessBuilder("aapt", "dump", "resources", "target/res.ap_").start();
		// The \A delimiter makes next() return the whole output as one token.
		String table = new Scanner(dump.getInputStream()).useDelimiter("\\A").next();
		for (Class<?> type : R.class.getClasses())
			for (Field id : type.getFields()) {
				// For example, field icon in class drawable with value 0x7f020000 gives
				// "0x7f020000 com.ixvoro.fighting:drawable/icon:".
				String entry = String.format("0x%08x com.ixvoro.fighting:%s/%s:", id.getInt(null), type.getSimpleName(), id.getName());
				assertTrue(entry, table.contains(entry));
			}
	}
}
