/*
 * Calls MessageApi directly, not through a screen: it fetches the unread counts, marks one kind as
 * read, then fetches the counts again. Each Retrofit call runs synchronously with execute().
 */
package com.solrenix.film.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ixsavo.api.MessageApi;
import com.solrenix.film.user.data.MsgCount;
import com.solrenix.film.user.data.MsgReadType;
import com.velvarix.ServiceLocator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Messages (user/msg) through the app's MessageApi: the unread count, and reading all of one kind. */
@RunWith(RobolectricTestRunner.class)
public class MessagesTest {
    @Test
    public void readingAllSystemMessagesClearsTheirCount() throws Exception {
        UserServer.connect(UserServer.TOKEN);
        MessageApi api = ServiceLocator.getService(MessageApi.class);
        MsgCount before = api.getUnreadCount().execute().body().getData();
        // Precondition: at least one unread system message, or clearing them would prove nothing.
        assertTrue(before.getSystem() > 0);
        // Read type 1 is the kind counted by getSystem, as the assertions below check.
        assertTrue(api.markAllRead(new MsgReadType(1)).execute().body().isSuccess());
        MsgCount after = api.getUnreadCount().execute().body().getData();
        assertEquals(0, after.getSystem());
        // Only that kind is cleared; the interactive count must be unchanged.
        assertEquals(before.getInteractive(), after.getInteractive());
    }
}
