package com.ibm.ims.mfs.emd.databinding;

import com.ibm.connector2.ims.ico.IMSInteractionSpec;
import com.ibm.etools.marshall.RecordBytes;
import com.ibm.etools.marshall.util.ConversionUtils;
import com.ibm.etools.marshall.util.MarshallIntegerUtils;
import com.ibm.etools.marshall.util.MarshallResource;
import com.ibm.etools.marshall.util.MarshallStringUtils;
import com.ibm.ims.mfs.emd.MFSSOARecord;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.BitSet;

import javax.resource.cci.InteractionSpec;
import javax.resource.cci.Streamable;

/**
 * Format data binding object representing an IMS format or DPage.
*/

public class IVTNOMI1Page1 implements Streamable, RecordBytes , MFSSOARecord {
	//byte buffer that holds the raw data of the record's fields
	private byte[] buffer_ = null;
  BitSet bitSet = null;
  private final int buffersize_;
	private static final long serialVersionUID = 1L;	
private int  offset = 4;

/** 
 * Provides the InteractionSpec object to be used at runtime
 */
	public static InteractionSpec ispec = null;

	//default constructor to initialize buffer memory 
	public IVTNOMI1Page1() {
	// 59 bytes: 4 for the LL and ZZ prefix, 10 for the header at offset 4, then CMD 8, NAME1 10,
	// NAME2 10, EXTUnicode0023 10 and ZIP 7. That gives 4 + 10 + 45 = 59.
	this.buffersize_ = 59;
	initialize();
	}
	public void initialize() {
		// Resets every field and then writes the header again at bytes 4 to 13. Calling this again
		// clears anything set before but keeps the header.
		buffer_ = new byte[buffersize_];

		// initialize header properties
		MarshallStringUtils.marshallFixedLengthStringIntoBuffer("IVTNO     ", this.buffer_, offset, "Cp037", 10, 0, " ");
	}
 	/** 
 	 * Sets the given interaction ispec to IMS-specific InteractionSpec properties (like Sending System Name, Map Name etc..) at runtime
 	 *@param isAPI IMSInteractionSpec object
 	 */
	public void setInteractionSpec(IMSInteractionSpec isAPI) {
		// ispec is static, so this sets the spec for every IVTNOMI1Page1 instance.
		ispec = isAPI;
	}
	/**
	 * Accepts any InteractionSpec. An argument typed as IMSInteractionSpec selects the overload
	 * above, which has the same effect.
	 */
	public void setInteractionSpec(InteractionSpec isAPI) {
		ispec = isAPI;
	}
	/**
	 * Read the fields of this data binding object from an input stream.
	 *
	 * @param istream the given input stream
	 * @exception IOException
	 */
	
	public void read(InputStream istream) throws IOException {
		// The buffer becomes exactly the available bytes. The header survives only if the incoming
		// bytes carry it, and getters need the buffer to reach their offset plus length.
		byte[] input = new byte[istream.available()];
		istream.read(input);
		this.buffer_ = input;
	}
 	/** 
 	 * Write the fields of this data binding object to an output stream.
 	 *@param ostream output stream to which this object is to be written to.
 	 * @exception IOException
 	 */
	public void write(OutputStream ostream) throws IOException {
		// LL is always buffersize_, the constructed size, even if setBytes or read has put an array
		// of another length in place.
		short LL = (short) buffersize_;
		// Bytes 0 to 3 are rewritten on every call, so anything a caller put there is replaced.
		MarshallIntegerUtils.marshallTwoByteIntegerIntoBuffer(LL, this.buffer_,0,true, 0);
		short ZZ = 0;
		MarshallIntegerUtils.marshallTwoByteIntegerIntoBuffer(ZZ, this.buffer_,2,true, 0);
		// A null stream is not checked. It throws NullPointerException after the prefix has
		// already been stored in the buffer.
		ostream.write(buffer_);
	}
 	/** 
 	 * Returns the content in the form of a byte array.
 	 */
	public byte[] getBytes() {
		// Returns the live array, not a copy.
		return buffer_;
	}
 	/** 
 	 * gets buffer size
 	 */
	public int getSize() {
		return this.buffersize_;
	}
 	/** 
 	 * sets byte array
 	 */
	public void setBytes(byte[] bytes) {
		// Keeps the caller's array itself, so a later write also changes the first four bytes of
		// that array.
		this.buffer_ = bytes;

	}
	/**
	 * Returns the name of the record.
	 */	
	public String getRecordName(){
		 return this.getClass().getName();
	}
 	/** 
 	 * Returns a short description of the Record instance.
 	 */
	public String getRecordShortDescription(){
		 return this.getClass().getName();
	}
 	/** 
 	 * sets the name of this object
 	 */
	public void setRecordName(String name) {}
 	/** 
 	 * sets short description of the record
 	 */
	public void setRecordShortDescription(String description) {}
 	/** 
 	 * clones this object
 	 *@return Object
 	 */
	public Object clone() throws CloneNotSupportedException {
		// When it succeeds, the copy shares the buffer array with this object.
		return super.clone();
	}
 	/** 
 	 * returns the object as a string
 	 */
	public String toString() {
		StringBuffer sb = new StringBuffer(super.toString());
		sb.append("\n");
		ConversionUtils.dumpBytes(sb, this.buffer_);		
		return sb.toString();
	}
	/**
	 * Pads with blanks to 8 bytes in Cp037 at bytes 14 to 21. Null leaves the buffer unchanged,
	 * and more than 8 characters throw IllegalArgumentException. The other setters follow the same
	 * rule.
	 */
	public void setCMD(String data) {
		String padding = " ";
      if(data!=null){
			if(data.length() > 8 ){
				throw new IllegalArgumentException(MarshallResource.instance().getString("IWAA0124E", data, "8", "CMD"));
			}
			MarshallStringUtils.marshallFixedLengthStringIntoBuffer(data, this.buffer_, 14, "Cp037", 8, 0, padding);
	}
}

	public String getCMD() {
				return MarshallStringUtils.unmarshallFixedLengthStringFromBuffer(buffer_, 14,"Cp037",8);
	}

	/**
	 * These attribute getters return fixed strings and never read the buffer.
	 */
	public String getCMDIntensity(){
				String initialValue = "high";
				return initialValue;
	}

	public String getCMDProtected(){
				String initialValue = "false";
				return initialValue;
	}

	public String getCMDModified(){
				String initialValue = "true";
				return initialValue;
	}

	public String getCMDNumeric(){
				String initialValue = "false";
				return initialValue;
	}

	public String getCMDDetectable(){
				String initialValue = "false";
				return initialValue;
	}

	public void setNAME1(String data) {
		String padding = " ";
      if(data!=null){
			if(data.length() > 10 ){
				throw new IllegalArgumentException(MarshallResource.instance().getString("IWAA0124E", data, "10", "NAME1"));
			}
			// NAME1 spans bytes 22 to 31.
			MarshallStringUtils.marshallFixedLengthStringIntoBuffer(data, this.buffer_, 22, "Cp037", 10, 0, padding);
	}
}

	public String getNAME1() {
				return MarshallStringUtils.unmarshallFixedLengthStringFromBuffer(buffer_, 22,"Cp037",10);
	}

	public String getNAME1Intensity(){
				String initialValue = "high";
				return initialValue;
	}

	public String getNAME1Protected(){
				String initialValue = "false";
				return initialValue;
	}

	public String getNAME1Modified(){
				String initialValue = "true";
				return initialValue;
	}

	public String getNAME1Numeric(){
				String initialValue = "false";
				return initialValue;
	}

	public String getNAME1Detectable(){
				String initialValue = "false";
				return initialValue;
	}

	public void setNAME2(String data) {
		String padding = " ";
      if(data!=null){
			if(data.length() > 10 ){
				throw new IllegalArgumentException(MarshallResource.instance().getString("IWAA0124E", data, "10", "NAME2"));
			}
			// NAME2 spans bytes 32 to 41.
			MarshallStringUtils.marshallFixedLengthStringIntoBuffer(data, this.buffer_, 32, "Cp037", 10, 0, padding);
	}
}

	public String getNAME2() {
				return MarshallStringUtils.unmarshallFixedLengthStringFromBuffer(buffer_, 32,"Cp037",10);
	}

	public String getNAME2Intensity(){
				String initialValue = "high";
				return initialValue;
	}

	public String getNAME2Protected(){
				String initialValue = "false";
				return initialValue;
	}

	public String getNAME2Modified(){
				String initialValue = "true";
				return initialValue;
	}

	public String getNAME2Numeric(){
				String initialValue = "false";
				return initialValue;
	}

	public String getNAME2Detectable(){
				String initialValue = "false";
				return initialValue;
	}

	public void setEXTUnicode0023(String data) {
		String padding = " ";
      if(data!=null){
			if(data.length() > 10 ){
				throw new IllegalArgumentException(MarshallResource.instance().getString("IWAA0124E", data, "10", "EXTUnicode0023"));
			}
			// EXTUnicode0023 spans bytes 42 to 51.
			MarshallStringUtils.marshallFixedLengthStringIntoBuffer(data, this.buffer_, 42, "Cp037", 10, 0, padding);
	}
}

	public String getEXTUnicode0023() {
				return MarshallStringUtils.unmarshallFixedLengthStringFromBuffer(buffer_, 42,"Cp037",10);
	}

	public String getEXTUnicode0023Intensity(){
				String initialValue = "high";
				return initialValue;
	}

	public String getEXTUnicode0023Protected(){
				String initialValue = "false";
				return initialValue;
	}

	public String getEXTUnicode0023Modified(){
				String initialValue = "true";
				return initialValue;
	}

	public String getEXTUnicode0023Numeric(){
				String initialValue = "false";
				return initialValue;
	}

	public String getEXTUnicode0023Detectable(){
				String initialValue = "false";
				return initialValue;
	}

	public void setZIP(String data) {
		String padding = " ";
      if(data!=null){
			if(data.length() > 7 ){
				throw new IllegalArgumentException(MarshallResource.instance().getString("IWAA0124E", data, "7", "ZIP"));
			}
			// ZIP spans bytes 52 to 58 and ends exactly at the 59-byte buffer size.
			MarshallStringUtils.marshallFixedLengthStringIntoBuffer(data, this.buffer_, 52, "Cp037", 7, 0, padding);
	}
}

	public String getZIP() {
				return MarshallStringUtils.unmarshallFixedLengthStringFromBuffer(buffer_, 52,"Cp037",7);
	}

	public String getZIPIntensity(){
				String initialValue = "high";
				return initialValue;
	}

	public String getZIPProtected(){
				String initialValue = "false";
				return initialValue;
	}

	public String getZIPModified(){
				String initialValue = "true";
				return initialValue;
	}

	public String getZIPNumeric(){
				String initialValue = "false";
				return initialValue;
	}

	public String getZIPDetectable(){
				String initialValue = "false";
				return initialValue;
	}
}
