package com.elnevex.match3.debug;

import com.lorrolix.common.LoadCallback;
import com.lorrolix.common.LoadResult;

/**
 * Debug callback for BmobTestScreen: prints status, message and data to standard out, one line
 * each, and does nothing else.
 */
final class SaveLevelDatasCallback
    implements LoadCallback
{

    final BmobTestScreen owner;

    SaveLevelDatasCallback(BmobTestScreen screen)
    {
        owner = screen;
    }

    @Override
    public final void onResult(LoadResult result)
    {
        System.out.println(result.code);
        System.out.println(result.message);
        System.out.println(result.data);
    }
}
