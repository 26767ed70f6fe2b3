/*
 * Drives PhoneBookImpl through the stub connector, where TransactionHost keeps one static phone
 * book for the whole JVM, so every PhoneBookImpl and every test sees the same entries. send fills
 * an input page and calls IVTNOMI1, assertReply compares the trimmed reply fields and segno reads
 * the host's entry count. Each test deletes the names it adds so the book is left as it was found;
 * the connection tests only look up NOBODY, a name never added.
 */
package com.ibm.ims.mfs;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ibm.connector2.ims.ico.IMSConnectionSpec;
import com.ibm.connector2.ims.ico.IMSInteractionSpec;
import com.ibm.connector2.ims.ico.IMSManagedConnectionFactory;
import com.ibm.ims.mfs.emd.databinding.IVTNO;
import com.ibm.ims.mfs.emd.databinding.IVTNOMI1Page1;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;

import javax.resource.ResourceException;
import javax.resource.cci.Connection;
import javax.resource.cci.ConnectionFactory;
import javax.resource.cci.Interaction;
import javax.resource.cci.ResourceAdapterMetaData;

import org.junit.jupiter.api.Test;

class PhoneBookImplTest {

	private static IVTNO send(PhoneBook phoneBook, String cmd, String name1, String name2, String ext, String zip)
			throws ResourceException {
		IVTNOMI1Page1 page = new IVTNOMI1Page1();
		page.setCMD(cmd);
		page.setNAME1(name1);
		page.setNAME2(name2);
		page.setEXTUnicode0023(ext);
		page.setZIP(zip);
		return phoneBook.IVTNOMI1(page);
	}

	private static void assertReply(IVTNO reply, String msg, String cmd, String name1, String name2, String ext,
			String zip) {
		assertEquals(msg, reply.getMSG().trim());
		assertEquals(cmd, reply.getCMD().trim());
		assertEquals(name1, reply.getNAME1().trim());
		assertEquals(name2, reply.getNAME2().trim());
		assertEquals(ext, reply.getEXTUnicode0023().trim());
		assertEquals(zip, reply.getZIP().trim());
	}

	private static int segno(IVTNO reply) {
		return Integer.parseInt(reply.getSEGNO());
	}

	@Test
	void commandsOneAfterAnotherKeepOnePhoneBook() throws ResourceException {
		PhoneBook phoneBook = new PhoneBookImpl();
		IVTNO added = send(phoneBook, "ADD", "BOOKA", "ANN", "1111", "95141");
		assertReply(added, "ENTRY WAS ADDED", "ADD", "BOOKA", "ANN", "1111", "95141");
		// SEGNO is the number of entries the host holds after the command, so counts are checked
		// relative to held: from an empty book ADD BOOKA gives 1, ADD BOOKB 2, DELETE BOOKA 1 and
		// DELETE BOOKB 0, which is held minus one.
		int held = segno(added);
		assertEquals(held + 1, segno(send(phoneBook, "ADD", "BOOKB", "BEN", "2222", "10001")));

		// A separate PhoneBookImpl finds BOOKA, since the book lives in the host, not in the bean;
		// DISPLAY answers with the stored fields.
		IVTNO shown = send(new PhoneBookImpl(), "DISPLAY", "BOOKA", null, null, null);
		assertReply(shown, "ENTRY WAS DISPLAYED", "DISPLAY", "BOOKA", "ANN", "1111", "95141");
		assertEquals(held + 1, segno(shown));
		assertReply(send(phoneBook, "UPDATE", "BOOKA", "ANNE", "3333", "95142"), "ENTRY WAS UPDATED", "UPDATE", "BOOKA",
				"ANNE", "3333", "95142");
		IVTNO deleted = send(phoneBook, "DELETE", "BOOKA", null, null, null);
		assertReply(deleted, "ENTRY WAS DELETED", "DELETE", "BOOKA", "ANNE", "3333", "95142");
		assertEquals(held, segno(deleted));
		// For a name not held, the reply echoes the input fields rather than blanks.
		assertReply(send(phoneBook, "DISPLAY", "BOOKA", "ANN", "1111", "95141"), "NO ENTRY IS HELD UNDER THAT NAME",
				"DISPLAY", "BOOKA", "ANN", "1111", "95141");
		assertEquals(held, segno(send(phoneBook, "DELETE", "BOOKB", null, null, null)) + 1);
	}

	@Test
	void entryIsNotReplacedAndUnknownCommandsAreSaidSo() throws ResourceException {
		PhoneBook phoneBook = new PhoneBookImpl();
		send(phoneBook, "ADD", "RULES", "RUTH", "4444", "20002");
		// A second ADD leaves the entry as it was, and the reply shows the stored RUTH fields, not
		// the ones sent.
		assertReply(send(phoneBook, "ADD", "RULES", "ROB", "5555", "30003"), "AN ENTRY IS ALREADY HELD UNDER THAT NAME",
				"ADD", "RULES", "RUTH", "4444", "20002");
		assertReply(send(phoneBook, "UPDATE", "NOBODY", "NED", "6666", "40004"), "NO ENTRY IS HELD UNDER THAT NAME",
				"UPDATE", "NOBODY", "NED", "6666", "40004");
		assertEquals("COMMAND LIST IS UNKNOWN", send(phoneBook, "LIST", "RULES", null, null, null).getMSG().trim());
		// Without this the shared book keeps RULES and the first ADD of a later run in the same
		// JVM is refused.
		send(phoneBook, "DELETE", "RULES", null, null, null);
	}

	@Test
	void callerManagedConnectionAndSpecs() throws ResourceException {
		PhoneBookImpl phoneBook = new PhoneBookImpl();
		// The bean has no interaction spec until its first call builds an IMSInteractionSpec.
		assertNull(phoneBook.getInteractionSpec());
		send(phoneBook, "DISPLAY", "NOBODY", null, null, null);
		assertTrue(phoneBook.getInteractionSpec() instanceof IMSInteractionSpec);

		ConnectionFactory factory = (ConnectionFactory) new IMSManagedConnectionFactory().createConnectionFactory();
		Connection connection = factory.getConnection();
		IMSInteractionSpec spec = new IMSInteractionSpec();
		phoneBook.setConnection(connection);
		phoneBook.setConnectionSpec(new IMSConnectionSpec());
		phoneBook.setInteractionSpec(spec);
		send(phoneBook, "DISPLAY", "NOBODY", null, null, null);
		// A spec the caller sets is used as given, not replaced.
		assertSame(spec, phoneBook.getInteractionSpec());
		// The bean leaves the caller's connection open, and uses it: once closed, the call fails.
		connection.createInteraction().close();
		connection.close();
		// The stub connection throws ResourceException from createInteraction once closed, and
		// send passes it out.
		assertThrows(ResourceException.class, () -> send(phoneBook, "DISPLAY", "NOBODY", null, null, null));

		// A new factory replaces the caller's connection.
		phoneBook.setConnectionFactory(factory);
		// This call succeeds on a connection taken from the new factory.
		assertEquals("DISPLAY", send(phoneBook, "DISPLAY", "NOBODY", null, null, null).getCMD().trim());
	}

	@Test
	void adapterWithoutExecuteIntoAnOutputRecordStillFillsTheReply() throws ResourceException {
		IVTNO answer = new IVTNO();
		answer.setMSG("ENTRY WAS DISPLAYED");
		// The array lets the handler return proxies that are created after it.
		Object[] adapter = new Object[2];
		// One handler serves both proxies by method name: the adapter denies execute into an
		// output record, and returning answer from execute fits only execute(spec, input), whose
		// result is a Record, since the three-argument form returns boolean.
		InvocationHandler handler = (proxy, method, args) -> switch (method.getName()) {
			case "getMetaData" -> adapter[0];
			case "supportsExecuteWithInputAndOutputRecord" -> false;
			case "getConnection", "createInteraction" -> adapter[1];
			case "execute" -> answer;
			default -> null;
		};
		ClassLoader loader = getClass().getClassLoader();
		// The factory proxy is its own metadata, and the connection proxy on the next line is its
		// own interaction.
		adapter[0] = Proxy.newProxyInstance(loader,
				new Class<?>[] { ConnectionFactory.class, ResourceAdapterMetaData.class }, handler);
		adapter[1] = Proxy.newProxyInstance(loader, new Class<?>[] { Connection.class, Interaction.class }, handler);
		PhoneBookImpl phoneBook = new PhoneBookImpl();
		phoneBook.setConnectionFactory((ConnectionFactory) adapter[0]);
		// MSG can only come from answer, so the bean fills its reply from the record that execute
		// returns.
		assertEquals("ENTRY WAS DISPLAYED", send(phoneBook, "DISPLAY", "NOBODY", null, null, null).getMSG().trim());
	}
}
