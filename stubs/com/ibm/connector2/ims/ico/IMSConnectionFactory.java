// Stand-in for the connector's ConnectionFactory, handed on by IMSManagedConnectionFactory.
package com.ibm.connector2.ims.ico;

import javax.naming.Reference;
import javax.resource.NotSupportedException;
import javax.resource.ResourceException;
import javax.resource.cci.Connection;
import javax.resource.cci.ConnectionFactory;
import javax.resource.cci.ConnectionSpec;
import javax.resource.cci.RecordFactory;
import javax.resource.cci.ResourceAdapterMetaData;

public class IMSConnectionFactory implements ConnectionFactory {

	private static final long serialVersionUID = 1L;

	private Reference reference;

	public Connection getConnection() throws ResourceException {
		return new IMSConnection();
	}

	public Connection getConnection(ConnectionSpec spec) throws ResourceException {
		return new IMSConnection();
	}

	public RecordFactory getRecordFactory() throws ResourceException {
		throw new NotSupportedException("getRecordFactory");
	}

	/** No metadata: callers execute with input and output records. */
	public ResourceAdapterMetaData getMetaData() throws ResourceException {
		// Gives null here, where a CCI factory returns its ResourceAdapterMetaData.
		return null;
	}

	public void setReference(Reference reference) {
		this.reference = reference;
	}

	public Reference getReference() {
		return reference;
	}
}
