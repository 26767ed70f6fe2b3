package com.ibm.ims.mfs;

import com.ibm.connector2.ims.ico.IMSConnectionSpec;
import com.ibm.connector2.ims.ico.IMSInteractionSpec;
import com.ibm.connector2.ims.ico.IMSManagedConnectionFactory;
import com.ibm.etools.marshall.RecordBytes;

import javax.resource.ResourceException;
import javax.resource.cci.Connection;
import javax.resource.cci.ConnectionFactory;
import javax.resource.cci.ConnectionSpec;
import javax.resource.cci.Interaction;
import javax.resource.cci.InteractionSpec;
import javax.resource.cci.Record;
import javax.resource.cci.ResourceAdapterMetaData;

public class PhoneBookImpl implements  PhoneBook {

	private ConnectionSpec typeLevelConnectionSpec;
	private InteractionSpec invokedInteractionSpec;
	/**
 	 * The resource adapter's InteractionSpec instance to be used during invoke operations.
 	 */
	private InteractionSpec interactionSpec;
	/**
 	 * The resource adapter's ConnectionSpec instance to be used during invoke operations.
 	 */
	private ConnectionSpec connectionSpec;
	/**
 	 * The resource adapter's Connection instance to be used during invoke operations when 
 	 * the connection is being managed by the caller.
 	 */
	private Connection connection;
	/**
 	 * The resource adapter's ConnectionFactory instance to be used during invoke operations.
 	 */
	private ConnectionFactory connectionFactory;

	/**
	 * Gets, and sets the data for, all five mapped variable fields in this mid.
	 *
	 * @generated
	 */
	public com.ibm.ims.mfs.emd.databinding.IVTNO IVTNOMI1(com.ibm.ims.mfs.emd.databinding.IVTNOMI1Page1 inputRecord) throws javax.resource.ResourceException {
		ConnectionSpec cs = getConnectionSpec();
		InteractionSpec is = interactionSpec;
		try{
			if (cs == null){
				cs = this.getTypeLevelConnectionSpec();
			}
			if (is == null){
				is = new IMSInteractionSpec();
				((IMSInteractionSpec)is).setImsRequestType(3);
				((IMSInteractionSpec)is).setMapName("IVTNO");
			}
		}catch (Exception e){ 
			throw new javax.resource.ResourceException( e.getMessage() );
 		}
		com.ibm.ims.mfs.emd.databinding.IVTNO output = new com.ibm.ims.mfs.emd.databinding.IVTNO();
		invoke(cs, is, inputRecord, output);
		return output; 
	}
	/**
 	 * Gets the Connection Factory used during <code>invoke</code> operations. 
 	 */
	public ConnectionFactory getConnectionFactory() {
		return connectionFactory;
	}
/**
 * Sets the ConnectionFactory to be used during <code>invoke</code> operations.
 * 
 * @param newConnectionFactory - 
 */
 
	public void setConnectionFactory(ConnectionFactory newConnectionFactory) {
		connectionFactory = newConnectionFactory; 
		// Clear any previously obtained connection
		connection = null;
	}
/**
 * Gets the connection being managed by the caller.
 */
	public Connection getConnection() {
		return connection;
	}
/** 
 * This setter allows the caller to manage the connection scope and to
 * supply the connection to be used during method invocation. If this
 * method is used, the client is responsible for closing the connection.
 * 
 * @param newConnection -
 */
	public void setConnection(Connection newConnection) {
		connection = newConnection;
	}

/** 
 * Gets the ConnectionSpec to be used during the invoke operation.
 */
	public ConnectionSpec getConnectionSpec() {
		return connectionSpec;
	}
/**
 * @param newConnectionSpec ConnectionSpec to be used during the invoke operation.
 */	
	public void setConnectionSpec(ConnectionSpec newConnectionSpec) {
		connectionSpec =newConnectionSpec;
	}
/**
 * Gets the InteractionSpec that was used during the invoke operation.
 */
	public InteractionSpec getInteractionSpec() {
		return invokedInteractionSpec != null ? invokedInteractionSpec : interactionSpec;
	}
/**
 * Sets the InteractionSpec to be used during the invoke operation.
 */	
	public void setInteractionSpec(InteractionSpec newInteractionSpec) {
		interactionSpec = newInteractionSpec;
	}
	
	/**
 	* Invokes the target resource.
 	*/
 	protected void invoke(ConnectionSpec cs, InteractionSpec is, Record input, Record output) throws javax.resource.ResourceException {
 		Connection conn = this.getConnection();
 		boolean localConnection = false;
 		ConnectionFactory cf = getConnectionFactory();
 		if (conn == null && cf != null) {
 			// the connection must be obtained from the CF with the provided spec.
 			if (cs != null) conn = cf.getConnection(cs);
 			else conn = cf.getConnection();
 			localConnection = true;
 		}
 		if (conn != null) {
      Interaction interaction = null;
 			try {
				interaction = conn.createInteraction();
				boolean executeInOut = true;
				if (cf != null) {
					// check whether the extended form of execute supported
					ResourceAdapterMetaData raMD = cf.getMetaData();
					if (raMD != null)
						executeInOut = raMD.supportsExecuteWithInputAndOutputRecord();	
				}
				if (executeInOut) interaction.execute(is, input, output);
				else ((RecordBytes) output).setBytes(((RecordBytes) interaction.execute(is, input)).getBytes());
 				
 			} finally {
 				try {
 					if (interaction != null) interaction.close();
 				} finally {
		        // if we obtained the conn in this method, release it
        		if (localConnection) conn.close();
        		invokedInteractionSpec= is;
 				}
			}
		}
	}
	protected void initializeBinding() throws ResourceException {
		ConnectionFactory cf = null;
							IMSManagedConnectionFactory mcf = new IMSManagedConnectionFactory();
							try{
			mcf.setDataStoreName("dataStore");
			mcf.setHostName("hostname");
			mcf.setPortNumber(Integer.valueOf("9999"));}catch(Exception e){throw new ResourceException( e.getMessage() );}
			cf = (ConnectionFactory)mcf.createConnectionFactory();
		setConnectionFactory(cf);
			typeLevelConnectionSpec= new IMSConnectionSpec();
	}
	/**
	 * PhoneBook constructor.
	 */
	public PhoneBookImpl() throws javax.resource.ResourceException  {
		super();
		initializeBinding();
	}
		/**
		 * returns the preconfigured ConnectionSpec
		 */
		private ConnectionSpec getTypeLevelConnectionSpec() {
			return typeLevelConnectionSpec;
		}
}
