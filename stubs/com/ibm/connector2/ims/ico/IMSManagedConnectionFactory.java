// Stand-in for the connector's managed connection factory. The host that it names is not reached:
// TransactionHost answers in this JVM in its place.
package com.ibm.connector2.ims.ico;

public class IMSManagedConnectionFactory {

	private String dataStoreName;
	private String hostName;
	private Integer portNumber;

	public void setDataStoreName(String dataStoreName) {
		this.dataStoreName = dataStoreName;
	}

	public void setHostName(String hostName) {
		this.hostName = hostName;
	}

	public void setPortNumber(Integer portNumber) {
		this.portNumber = portNumber;
	}

	public Object createConnectionFactory() {
		return new IMSConnectionFactory();
	}
}
