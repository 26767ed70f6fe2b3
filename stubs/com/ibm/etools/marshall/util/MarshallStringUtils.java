// Stand-in for the marshalling library's fixed-length string helpers that the records call.
package com.ibm.etools.marshall.util;

import java.nio.charset.Charset;
import java.util.Arrays;

public class MarshallStringUtils {

	/**
	 * Encodes data in the code page at offset and pads it with padding to length bytes. Only left
	 * justification (0), the one the records use, is handled.
	 */
	public static void marshallFixedLengthStringIntoBuffer(String data, byte[] buffer, int offset, String codepage,
			int length, int justification, String padding) {
		Charset charset = Charset.forName(codepage);
		byte[] encoded = data.getBytes(charset);
		int used = Math.min(encoded.length, length);
		System.arraycopy(encoded, 0, buffer, offset, used);
		Arrays.fill(buffer, offset + used, offset + length, padding.getBytes(charset)[0]);
	}

	/** Decodes the length bytes at offset in the code page. */
	public static String unmarshallFixedLengthStringFromBuffer(byte[] buffer, int offset, String codepage, int length) {
		return new String(buffer, offset, length, Charset.forName(codepage));
	}
}
