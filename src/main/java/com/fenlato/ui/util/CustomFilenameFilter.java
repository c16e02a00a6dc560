/*
 * Accepts a file when its name ends with any of the given extensions, compared case-insensitively;
 * an empty array accepts nothing.
 */
package com.fenlato.ui.util;

import java.io.File;
import java.io.FilenameFilter;

public class CustomFilenameFilter  implements FilenameFilter{

	String[] fileTypeExtensions;
	
	public CustomFilenameFilter(String[] fileTypeExtensions){
		this.fileTypeExtensions = fileTypeExtensions;
	}
	
	@Override
	public boolean accept(File dir, String filename) {
		boolean flagEndswithAllowedFileExtension = false;
		for (String fileExtensionToCheck : fileTypeExtensions) {
			// A plain suffix test: "pdf" matches "report.PDF" and also "mypdf".
			if(filename.toLowerCase().endsWith(fileExtensionToCheck.toLowerCase())){
				flagEndswithAllowedFileExtension = true;
				break;
			}
			else{
				flagEndswithAllowedFileExtension = false;
				continue;
			}
		}
		
		return flagEndswithAllowedFileExtension;
	}

}
