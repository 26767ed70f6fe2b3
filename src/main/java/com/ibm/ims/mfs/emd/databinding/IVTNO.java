package com.ibm.ims.mfs.emd.databinding;

import com.ibm.connector2.ims.ico.IMSInteractionSpec;
import com.ibm.etools.marshall.RecordBytes;
import com.ibm.etools.marshall.util.ConversionUtils;
import com.ibm.etools.marshall.util.MarshallResource;
import com.ibm.etools.marshall.util.MarshallStringUtils;
import com.ibm.ims.mfs.emd.MFSSOARecord;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.BitSet;
import java.util.Date;

import javax.resource.cci.InteractionSpec;
import javax.resource.cci.Streamable;

/**
 * Format data binding object representing an IMS format or DPage.
*/

public class IVTNO implements Streamable, RecordBytes , MFSSOARecord {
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
	public IVTNO() {
	// The record is 93 bytes. The last field, SEGNO, starts at offset 89 and is 4 bytes long, so
	// 89 + 4 = 93.
	this.buffersize_ = 93;
	initialize();
	}
	/**
	 * Replaces the buffer with a new zero-filled array of buffersize_ bytes. Any field set before
	 * is lost, and unset fields hold zero bytes, not blanks.
	 */
	public void initialize() {
		buffer_ = new byte[buffersize_];
	}
 	/** 
 	 * Sets the given interaction ispec to IMS-specific InteractionSpec properties (like Sending System Name, Map Name etc..) at runtime
 	 *@param is IMSInteractionSpec object
 	 */
	public void setInteractionSpec(IMSInteractionSpec is) {
		// ispec is static, so this sets the spec for every IVTNO instance, not only this one.
		ispec = is;
	}
		
	/**
	 * Read the fields of this data binding object from an input stream.
	 *
	 * @param istream the given input stream
	 * @exception IOException
	 */
	
	public void read(InputStream istream) throws IOException {
		// The buffer becomes exactly the bytes available at this moment, so its length can differ
		// from getSize(). Each getter needs the buffer to reach its offset plus its length.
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
		// A null stream writes nothing. The buffer goes out as it is, with no length prefix added.
		if (ostream != null)
			ostream.write(buffer_);
	}
 	/** 
 	 * Returns the content in the form of a byte array.
 	 */
	public byte[] getBytes() {
		// Returns the live array, not a copy, so changes to it change this record.
		return buffer_;
	}
 	/** 
 	 * gets buffer size
 	 */
	public int getSize() {
		// Always 93, even after read, setBytes or populate has put an array of another length in
		// place.
		return this.buffersize_;
	}
 	/** 
 	 * sets byte array
 	 */
	public void setBytes(byte[] bytes) {
		// Keeps the caller's array itself, so later changes by either side are seen by both.
		this.buffer_ = bytes;

	}
	/**
	 * Returns the name of the record.
	 */	
	public String getRecordName(){
		 // Always the fully qualified class name, because setRecordName ignores its argument.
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
		// When it succeeds, the copy is shallow: both objects share one buffer array, so setting a
		// field on one changes the other.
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
	 * SDATE has no bytes in the message, so the value is not stored: more than 8 characters throw
	 * IllegalArgumentException, and the buffer stays unchanged. The other setters encode the value
	 * in Cp037 (EBCDIC) and pad it with blanks at their own offset and length; null leaves the
	 * buffer unchanged.
	 */
	public void setSDATE(String data) {
      if(data!=null){
			if(data.length() > 8 ){
				throw new IllegalArgumentException(MarshallResource.instance().getString("IWAA0124E", data, "8", "SDATE"));
			}
	}
}

	public String getSDATE() {
		// Ignores the buffer, as setSDATE stores nothing. Always returns today's date as
		// two-digit month, day and year in the JVM's default time zone.
		SimpleDateFormat simple = new SimpleDateFormat("MM/dd/yy");
		return simple.format(new Date());
	}

	/**
	 * The attribute getters return fixed strings and never read the buffer. SDATE, MSG and SEGNO
	 * report normal intensity, protected and unmodified. The other fields report high intensity,
	 * unprotected and modified.
	 */
	public String getSDATEIntensity(){
				String initialValue = "normal";
				return initialValue;
	}

	public String getSDATEProtected(){
				String initialValue = "true";
				return initialValue;
	}

	public String getSDATEModified(){
				String initialValue = "false";
				return initialValue;
	}

	public String getSDATENumeric(){
				String initialValue = "false";
				return initialValue;
	}

	public String getSDATEDetectable(){
				String initialValue = "false";
				return initialValue;
	}

	public void setCMD(String data) {
		String padding = " ";
      if(data!=null){
			if(data.length() > 8 ){
				throw new IllegalArgumentException(MarshallResource.instance().getString("IWAA0124E", data, "8", "CMD"));
			}
			MarshallStringUtils.marshallFixedLengthStringIntoBuffer(data, this.buffer_, 44, "Cp037", 8, 0, padding);
	}
}

	public String getCMD() {
				// Reads bytes 44 to 51, the same range setCMD writes.
				return MarshallStringUtils.unmarshallFixedLengthStringFromBuffer(buffer_, 44,"Cp037",8);
	}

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
			MarshallStringUtils.marshallFixedLengthStringIntoBuffer(data, this.buffer_, 52, "Cp037", 10, 0, padding);
	}
}

	public String getNAME1() {
				return MarshallStringUtils.unmarshallFixedLengthStringFromBuffer(buffer_, 52,"Cp037",10);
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
			MarshallStringUtils.marshallFixedLengthStringIntoBuffer(data, this.buffer_, 62, "Cp037", 10, 0, padding);
	}
}

	public String getNAME2() {
				return MarshallStringUtils.unmarshallFixedLengthStringFromBuffer(buffer_, 62,"Cp037",10);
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
			MarshallStringUtils.marshallFixedLengthStringIntoBuffer(data, this.buffer_, 72, "Cp037", 10, 0, padding);
	}
}

	public String getEXTUnicode0023() {
				return MarshallStringUtils.unmarshallFixedLengthStringFromBuffer(buffer_, 72,"Cp037",10);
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
			MarshallStringUtils.marshallFixedLengthStringIntoBuffer(data, this.buffer_, 82, "Cp037", 7, 0, padding);
	}
}

	public String getZIP() {
				// ZIP spans bytes 82 to 88, 7 bytes.
				return MarshallStringUtils.unmarshallFixedLengthStringFromBuffer(buffer_, 82,"Cp037",7);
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

	public void setMSG(String data) {
		String padding = " ";
      if(data!=null){
			if(data.length() > 40 ){
				throw new IllegalArgumentException(MarshallResource.instance().getString("IWAA0124E", data, "40", "MSG"));
			}
			MarshallStringUtils.marshallFixedLengthStringIntoBuffer(data, this.buffer_, 4, "Cp037", 40, 0, padding);
	}
}

	public String getMSG() {
				return MarshallStringUtils.unmarshallFixedLengthStringFromBuffer(buffer_, 4,"Cp037",40);
	}

	public String getMSGIntensity(){
				String initialValue = "normal";
				return initialValue;
	}

	public String getMSGProtected(){
				String initialValue = "true";
				return initialValue;
	}

	public String getMSGModified(){
				String initialValue = "false";
				return initialValue;
	}

	public String getMSGNumeric(){
				String initialValue = "false";
				return initialValue;
	}

	public String getMSGDetectable(){
				String initialValue = "false";
				return initialValue;
	}

	public void setSEGNO(String data) {
		String padding = " ";
      if(data!=null){
			if(data.length() > 4 ){
				throw new IllegalArgumentException(MarshallResource.instance().getString("IWAA0124E", data, "4", "SEGNO"));
			}
			// SEGNO spans bytes 89 to 92 and ends exactly at the 93-byte buffer size.
			MarshallStringUtils.marshallFixedLengthStringIntoBuffer(data, this.buffer_, 89, "Cp037", 4, 0, padding);
	}
}

	public String getSEGNO() {
				return MarshallStringUtils.unmarshallFixedLengthStringFromBuffer(buffer_, 89,"Cp037",4);
	}

	public String getSEGNOIntensity(){
				String initialValue = "normal";
				return initialValue;
	}

	public String getSEGNOProtected(){
				String initialValue = "true";
				return initialValue;
	}

	public String getSEGNOModified(){
				String initialValue = "false";
				return initialValue;
	}

	public String getSEGNONumeric(){
				String initialValue = "false";
				return initialValue;
	}

	public String getSEGNODetectable(){
				String initialValue = "false";
				return initialValue;
	}
	
	public boolean match(Object obj)
	{
		// Accepts any object, including null.
		return true;
	}
	public void populate(Object obj)
 	{
 		// A fresh zero-filled buffer is made first, so an argument that is not an array leaves the
 		// record empty rather than keeping its old data.
 		this.buffer_ = new byte[this.buffersize_];
 		// A null argument throws NullPointerException here.
 		if(obj.getClass().isArray())
 		{
 			try 
 			{
 				// Only a byte array is taken, and it is taken by reference. Another array type
 				// throws ClassCastException, which is ignored, leaving the zero-filled buffer.
 				this.buffer_ = (byte[])obj;
 			} catch (ClassCastException ce)
 			{
 			}
 		}
 	}
}
