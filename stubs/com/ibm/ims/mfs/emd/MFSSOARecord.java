// Stand-in for the record type that the message records implement; PhoneBookImpl hands them on as
// javax.resource.cci Records.
package com.ibm.ims.mfs.emd;

import javax.resource.cci.Record;

public interface MFSSOARecord extends Record {
}
