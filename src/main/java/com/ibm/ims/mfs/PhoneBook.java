package com.ibm.ims.mfs;

public interface PhoneBook {

	/**
	 * Gets, and sets the data for, all five mapped variable fields in this mid.
	 *
	 * @generated
	 */
	public com.ibm.ims.mfs.emd.databinding.IVTNO IVTNOMI1(com.ibm.ims.mfs.emd.databinding.IVTNOMI1Page1 inputRecord) throws javax.resource.ResourceException;

}
