// Stand-in for the connector's Connection.
package com.ibm.connector2.ims.ico;

import javax.resource.NotSupportedException;
import javax.resource.ResourceException;
import javax.resource.cci.Connection;
import javax.resource.cci.ConnectionMetaData;
import javax.resource.cci.Interaction;
import javax.resource.cci.LocalTransaction;
import javax.resource.cci.ResultSetInfo;

public class IMSConnection implements Connection {

	private boolean closed;

	public Interaction createInteraction() throws ResourceException {
		if (closed)
			throw new ResourceException("The connection is closed.");
		return new IMSInteraction(this);
	}

	public LocalTransaction getLocalTransaction() throws ResourceException {
		throw new NotSupportedException("getLocalTransaction");
	}

	/**
	 * Unlike the connector's IMSConnection, which returns connection metadata, this stub always
	 * throws NotSupportedException.
	 */
	public ConnectionMetaData getMetaData() throws ResourceException {
		throw new NotSupportedException("getMetaData");
	}

	public ResultSetInfo getResultSetInfo() throws ResourceException {
		throw new NotSupportedException("getResultSetInfo");
	}

	public void close() {
		closed = true;
	}
}
