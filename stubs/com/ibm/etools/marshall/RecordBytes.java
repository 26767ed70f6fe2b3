// Stand-in for the marshalling library's RecordBytes interface: the members that both records implement.
package com.ibm.etools.marshall;

public interface RecordBytes {

	public byte[] getBytes();

	public void setBytes(byte[] bytes);

	public int getSize();
}
