// Plain stand-in for the transaction host: answers the IVTNO phone book transaction in this JVM from
// one in-memory phone book, keyed by last name (NAME1). It reads and writes the message bytes at
// the transaction's layout itself, not through the records, all fields Cp037 and blank-padded.
package com.ibm.connector2.ims.ico;

import com.ibm.etools.marshall.util.MarshallStringUtils;

import java.util.HashMap;
import java.util.Map;

import javax.resource.ResourceException;

final class TransactionHost {

	private static final int REPLY_LENGTH = 93;
	private static final String NOT_HELD = "NO ENTRY IS HELD UNDER THAT NAME";

	/** NAME1 to the entry's NAME2, EXTUnicode0023 and ZIP. */
	private static final Map<String, String[]> ENTRIES = new HashMap<>();

	/**
	 * Input: LL 2, ZZ 2, transaction code 10, CMD 8, NAME1 10, NAME2 10, EXTUnicode0023 10, ZIP 7.
	 * Reply: LL 2, ZZ 2, MSG 40, CMD 8, NAME1 10, NAME2 10, EXTUnicode0023 10, ZIP 7, SEGNO 4.
	 */
	static synchronized byte[] answer(byte[] message) throws ResourceException {
		int ll = (message[0] & 0xFF) << 8 | message[1] & 0xFF;
		if (ll != message.length)
			throw new ResourceException("LL " + ll + " does not match the " + message.length + " bytes sent.");
		String transaction = field(message, 4, 10).trim();
		if (!transaction.equals("IVTNO"))
			throw new ResourceException("Transaction " + transaction + " is not known.");
		String command = field(message, 14, 8).trim();
		String name1 = field(message, 22, 10);
		String[] input = { field(message, 32, 10), field(message, 42, 10), field(message, 52, 7) };
		String[] entry = ENTRIES.get(name1);
		String msg;
		switch (command) {
		case "ADD":
			if (entry == null) {
				ENTRIES.put(name1, entry = input);
				msg = "ENTRY WAS ADDED";
			} else {
				msg = "AN ENTRY IS ALREADY HELD UNDER THAT NAME";
			}
			break;
		case "DISPLAY":
			msg = entry == null ? NOT_HELD : "ENTRY WAS DISPLAYED";
			break;
		case "UPDATE":
			if (entry == null) {
				msg = NOT_HELD;
			} else {
				ENTRIES.put(name1, entry = input);
				msg = "ENTRY WAS UPDATED";
			}
			break;
		case "DELETE":
			entry = ENTRIES.remove(name1);
			msg = entry == null ? NOT_HELD : "ENTRY WAS DELETED";
			break;
		default:
			msg = "COMMAND " + command + " IS UNKNOWN";
		}
		if (entry == null)
			entry = input;
		byte[] reply = new byte[REPLY_LENGTH];
		reply[1] = REPLY_LENGTH;
		put(reply, 4, 40, msg);
		put(reply, 44, 8, command);
		put(reply, 52, 10, name1);
		put(reply, 62, 10, entry[0]);
		put(reply, 72, 10, entry[1]);
		put(reply, 82, 7, entry[2]);
		put(reply, 89, 4, String.format("%04d", ENTRIES.size()));
		return reply;
	}

	private static String field(byte[] message, int offset, int length) {
		return MarshallStringUtils.unmarshallFixedLengthStringFromBuffer(message, offset, "Cp037", length);
	}

	private static void put(byte[] reply, int offset, int length, String value) {
		MarshallStringUtils.marshallFixedLengthStringIntoBuffer(value, reply, offset, "Cp037", length, 0, " ");
	}
}
