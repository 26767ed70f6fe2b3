// Stand-in for the marshalling library's integer helper that the input record calls for LL and ZZ.
package com.ibm.etools.marshall.util;

public class MarshallIntegerUtils {

	/** Stores value in the two bytes at offset. The records pass 0 as format; no other is handled. */
	public static void marshallTwoByteIntegerIntoBuffer(short value, byte[] buffer, int offset, boolean bigEndian,
			int format) {
		byte high = (byte) (value >> 8);
		byte low = (byte) value;
		buffer[offset] = bigEndian ? high : low;
		buffer[offset + 1] = bigEndian ? low : high;
	}
}
