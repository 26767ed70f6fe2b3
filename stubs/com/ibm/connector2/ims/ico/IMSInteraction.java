// Stand-in for the connector's Interaction: sends the input record's bytes to TransactionHost and
// reads its reply into the output record.
package com.ibm.connector2.ims.ico;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;

import javax.resource.NotSupportedException;
import javax.resource.ResourceException;
import javax.resource.cci.Connection;
import javax.resource.cci.Interaction;
import javax.resource.cci.InteractionSpec;
import javax.resource.cci.Record;
import javax.resource.cci.ResourceWarning;
import javax.resource.cci.Streamable;

public class IMSInteraction implements Interaction {

	private final Connection connection;

	IMSInteraction(Connection connection) {
		this.connection = connection;
	}

	public void close() {
	}

	public Connection getConnection() {
		return connection;
	}

	/**
	 * The spec is ignored here, whereas the connector's Interaction takes its request type and map
	 * name from it.
	 */
	public boolean execute(InteractionSpec spec, Record input, Record output) throws ResourceException {
		try {
			ByteArrayOutputStream message = new ByteArrayOutputStream();
			((Streamable) input).write(message);
			byte[] reply = TransactionHost.answer(message.toByteArray());
			((Streamable) output).read(new ByteArrayInputStream(reply));
			return true;
		} catch (IOException e) {
			throw new ResourceException(e);
		}
	}

	public Record execute(InteractionSpec spec, Record input) throws ResourceException {
		throw new NotSupportedException("execute without an output record");
	}

	public ResourceWarning getWarnings() {
		return null;
	}

	public void clearWarnings() {
	}
}
