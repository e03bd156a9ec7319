/*
 * Prints the code, message and data, one line each, for the result of the HAS_AUDIT config save
 * that InitTablesListener issues.
 */
package com.elnevex.match3.debug;

import com.lorrolix.common.LoadCallback;
import com.lorrolix.common.LoadResult;

final class AuditConfigCallback implements LoadCallback {
	final BmobTestScreen page;
	AuditConfigCallback(BmobTestScreen p){
		page=p;
	}

	@Override
	public void onResult(LoadResult result) {
		System.out.println(result.code);
		System.out.println(result.message);
		System.out.println(result.data);
		
	}

}
