package com.elnevex.match3.debug;

import com.lorrolix.common.LoadCallback;
import com.lorrolix.common.LoadResult;

/**
 * Debug callback for BmobTestDialog: prints status, message and data to standard out, one line
 * each, and does nothing else.
 */
final class BmobUserByChannelCallback
    implements LoadCallback
{

    final BmobTestDialog owner;

    BmobUserByChannelCallback(BmobTestDialog bmobtestdialog)
    {
        owner = bmobtestdialog;
    }

    @Override
    public final void onResult(LoadResult loadresult)
    {
        System.out.println(loadresult.code);
        System.out.println(loadresult.message);
        System.out.println(loadresult.data);
    }
}
