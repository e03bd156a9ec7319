/*
 * Receives the result of the SHARE_IMAGE_URL config save made by InitTablesListener and prints its
 * code, message and data, one line each, to standard output.
 */
package com.elnevex.match3.debug;

import com.lorrolix.common.LoadCallback;
import com.lorrolix.common.LoadResult;

final class ShareImageConfigCallback implements LoadCallback {
    final BmobTestScreen page;
    ShareImageConfigCallback(BmobTestScreen p){
        page=p;
    }

    @Override
    public void onResult(LoadResult result) {
        System.out.println(result.code);
        System.out.println(result.message);
        System.out.println(result.data);

    }

}
