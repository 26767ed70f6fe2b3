// Stand-in for the marshalling library's byte dump that the records' toString calls.
package com.ibm.etools.marshall.util;

public class ConversionUtils {

	/** Appends the bytes in hex, sixteen to a line, each line led by the offset of its first byte. */
	public static void dumpBytes(StringBuffer sb, byte[] bytes) {
		for (int i = 0; i < bytes.length; i++) {
			if (i % 16 == 0)
				sb.append(i == 0 ? "" : "\n").append(String.format("%04X:", i));
			sb.append(String.format(" %02X", bytes[i]));
		}
	}
}
