package com.elnevex.match3.debug;

import com.lorrolix.common.LoadCallback;
import com.lorrolix.common.LoadResult;

/**
 * Debug callback with no owner: prints status, message and data, one line each.
 */
final class UserRankPositionCallback
    implements LoadCallback
{

    UserRankPositionCallback()
    {
    }

    @Override
    public final void onResult(LoadResult loadresult)
    {
        System.out.println(loadresult.code);
        System.out.println(loadresult.message);
        System.out.println(loadresult.data);
    }
}
