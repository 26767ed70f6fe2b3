package com.ibm.ims.mfs;

import com.ibm.ims.mfs.emd.databinding.IVTNO;
import com.ibm.ims.mfs.emd.databinding.IVTNOMI1Page1;

/**
 * Sends each argument as one IVTNO message through one PhoneBookImpl and prints each reply on one
 * line. An argument holds CMD,NAME1,NAME2,EXTUnicode0023,ZIP; fields left off at the end stay unset.
 */
public class PhoneBookExample {

	public static void main(String[] args) throws javax.resource.ResourceException {
		PhoneBook phoneBook = new PhoneBookImpl();
		for (String arg : args) {
			String[] fields = java.util.Arrays.copyOf(arg.split(","), 5);
			try {
				IVTNOMI1Page1 page = new IVTNOMI1Page1();
				page.setCMD(fields[0]);
				page.setNAME1(fields[1]);
				page.setNAME2(fields[2]);
				page.setEXTUnicode0023(fields[3]);
				page.setZIP(fields[4]);
				IVTNO reply = phoneBook.IVTNOMI1(page);
				System.out.println(String.join(" | ", reply.getSDATE(), reply.getMSG().trim(), reply.getCMD().trim(),
						reply.getNAME1().trim(), reply.getNAME2().trim(), reply.getEXTUnicode0023().trim(),
						reply.getZIP().trim(), reply.getSEGNO()));
			} catch (IllegalArgumentException e) {
				System.out.println(e.getMessage());
			}
		}
	}
}
