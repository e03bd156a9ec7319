/*
 * Result callback with no owner: prints the result's code, message and data to standard out, one
 * line each, and does nothing else.
 */
package com.elnevex.match3.debug;

import com.lorrolix.common.LoadCallback;
import com.lorrolix.common.LoadResult;

final class BmobUserCallback
    implements LoadCallback
{

    BmobUserCallback()
    {
    }

    @Override
    public final void onResult(LoadResult result)
    {
        System.out.println(result.code);
        System.out.println(result.message);
        System.out.println(result.data);
    }
}
