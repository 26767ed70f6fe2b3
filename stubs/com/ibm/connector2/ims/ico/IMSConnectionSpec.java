// Stand-in for the connector's ConnectionSpec.
package com.ibm.connector2.ims.ico;

import javax.resource.cci.ConnectionSpec;

public class IMSConnectionSpec implements ConnectionSpec {
}
