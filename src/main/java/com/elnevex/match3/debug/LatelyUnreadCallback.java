/*
 * Result callback that prints code and message, then reads data as a ChatMessage list and prints
 * its size followed by every message, one per line.
 */
package com.elnevex.match3.debug;

import com.lorrolix.common.LoadCallback;
import com.lorrolix.common.LoadResult;
import com.elnevex.socialize.bmob.entity.ChatMessage;

import java.util.List;

final class LatelyUnreadCallback
    implements LoadCallback
{

    LatelyUnreadCallback()
    {
    }

    @Override
    public final void onResult(LoadResult result)
    {
        System.out.println(result.code);
        System.out.println(result.message);
        // Expects data to be a List whose items are ChatMessage.
        List list = (List)result.data;
        System.out.println((new StringBuilder("list.size()=")).append(list.size()).toString());
        for(ChatMessage message : (List<ChatMessage>)list)
            System.out.println(message);
    }
}
