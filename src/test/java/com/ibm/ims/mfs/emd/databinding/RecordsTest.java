/*
 * Checks the Cp037 byte layout of both message records: the input page with its LL, ZZ and
 * transaction code, the reply decoded at each field's offset and written back, and the setters'
 * length limits. text and put work on raw bytes, so the layout is checked apart from the records'
 * own code.
 */
package com.ibm.ims.mfs.emd.databinding;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.Charset;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;

import org.junit.jupiter.api.Test;

class RecordsTest {

	private static final Charset CP037 = Charset.forName("Cp037");

	private static String text(byte[] bytes, int offset, int length) {
		return new String(bytes, offset, length, CP037);
	}

	private static void put(byte[] bytes, int offset, String value) {
		byte[] encoded = value.getBytes(CP037);
		System.arraycopy(encoded, 0, bytes, offset, encoded.length);
	}

	@Test
	void inputMessageHasItsPrefixHeaderAndFields() throws IOException {
		IVTNOMI1Page1 page = new IVTNOMI1Page1();
		page.setCMD("ADD");
		page.setNAME1("SMITH");
		page.setNAME2("JOHN");
		page.setEXTUnicode0023("1234");
		page.setZIP("9514101");
		ByteArrayOutputStream sent = new ByteArrayOutputStream();
		page.write(sent);
		byte[] bytes = sent.toByteArray();

		// 59 bytes: LL and ZZ take 4, the transaction code 10, then CMD 8, NAME1 10, NAME2 10,
		// EXTUnicode0023 10 and ZIP 7; LL holds the whole length big-endian.
		assertEquals(59, bytes.length);
		assertArrayEquals(new byte[] { 0, 59, 0, 0 }, Arrays.copyOf(bytes, 4));
		assertEquals("IVTNO     ADD     SMITH     JOHN      1234      9514101", text(bytes, 4, 55));
		// Getters return the field padded with blanks to its width; ZIP fills its 7 bytes, so it
		// has none.
		assertEquals("SMITH     ", page.getNAME1());
		assertEquals("9514101", page.getZIP());

		IVTNOMI1Page1 copy = new IVTNOMI1Page1();
		copy.read(new ByteArrayInputStream(bytes));
		assertEquals("JOHN      ", copy.getNAME2());
		copy.setBytes(page.getBytes());
		assertSame(page.getBytes(), copy.getBytes());
		assertTrue(page.toString().contains("0000: 00 3B 00 00 C9 E5 E3 D5 D6"));
	}

	@Test
	void outputMessageDecodesEachFieldAtItsOffset() throws IOException {
		// 93 bytes: the 4-byte prefix, MSG 40, CMD 8, NAME1 10, NAME2 10, EXTUnicode0023 10, ZIP 7
		// and SEGNO 4; 0x40 is the Cp037 blank, and LL fits in byte 1 alone.
		byte[] reply = new byte[93];
		Arrays.fill(reply, 4, 93, (byte) 0x40);
		reply[1] = 93;
		put(reply, 4, "ENTRY WAS ADDED");
		put(reply, 44, "ADD");
		put(reply, 52, "SMITH");
		put(reply, 62, "JOHN");
		put(reply, 72, "1234");
		put(reply, 82, "95141");
		put(reply, 89, "0007");
		IVTNO output = new IVTNO();
		output.read(new ByteArrayInputStream(reply));

		assertEquals("ENTRY WAS ADDED", output.getMSG().trim());
		assertEquals("ADD     ", output.getCMD());
		assertEquals("SMITH     ", output.getNAME1());
		assertEquals("JOHN      ", output.getNAME2());
		assertEquals("1234      ", output.getEXTUnicode0023());
		assertEquals("95141  ", output.getZIP());
		assertEquals("0007", output.getSEGNO());
		// SDATE is not in the bytes; the record gives today's date as MM/dd/yy.
		assertEquals(new SimpleDateFormat("MM/dd/yy").format(new Date()), output.getSDATE());

		IVTNO populated = new IVTNO();
		populated.populate(reply.clone());
		assertTrue(populated.match(null));
		populated.setNAME2("MARY");
		populated.setSDATE("12/17/26");
		ByteArrayOutputStream written = new ByteArrayOutputStream();
		populated.write(written);
		put(reply, 62, "MARY");
		// The written bytes differ only at NAME2, so setSDATE does not reach the message bytes.
		assertArrayEquals(reply, written.toByteArray());
		populated.populate("not bytes");
		// Populating with something other than a byte array leaves all 93 bytes zero.
		assertArrayEquals(new byte[93], populated.getBytes());
		// Offset 0x50 is byte 80: two blanks ending EXTUnicode0023, ZIP from 82 with its two
		// blanks, then SEGNO from 89.
		assertTrue(output.toString().contains("0050: 40 40 F9 F5 F1 F4 F1 40 40 F0 F0 F0 F7"));
	}

	@Test
	void valueLongerThanItsFieldIsRefused() {
		IllegalArgumentException refused = assertThrows(IllegalArgumentException.class,
				() -> new IVTNOMI1Page1().setNAME1("ABCDEFGHIJK"));
		assertEquals("IWAA0124E The value \"ABCDEFGHIJK\" is longer than the maximum length 10 of the field NAME1.",
				refused.getMessage());
		assertTrue(assertThrows(IllegalArgumentException.class, () -> new IVTNO().setSEGNO("12345")).getMessage()
				.contains("maximum length 4 of the field SEGNO"));
		IVTNOMI1Page1 page = new IVTNOMI1Page1();
		page.setZIP("1234567");
		// A value of exactly the field's length, 7 for ZIP, is accepted.
		assertEquals("1234567", page.getZIP());
	}
}
