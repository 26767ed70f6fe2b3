// Stand-in for the connector's InteractionSpec.
package com.ibm.connector2.ims.ico;

import javax.resource.cci.InteractionSpec;

public class IMSInteractionSpec implements InteractionSpec {

	private static final long serialVersionUID = 1L;

	/**
	 * No getters here, unlike the connector's spec.
	 */
	private int imsRequestType;
	private String mapName;

	public void setImsRequestType(int imsRequestType) {
		this.imsRequestType = imsRequestType;
	}

	public void setMapName(String mapName) {
		this.mapName = mapName;
	}
}
