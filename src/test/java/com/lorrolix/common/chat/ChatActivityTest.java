/*
 * Runs the Android chat screen under Robolectric against a local HTTP server from BmobServer. The
 * game activity's chat service must start ChatActivity, which lists the conversation, marks the
 * player's received messages read and sends a typed reply. Server calls finish on other threads,
 * so answer blocks on a queue for each result and idleWhile runs the main looper until the screen
 * catches up.
 */
package com.lorrolix.common.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.badlogic.gdx.utils.GdxNativesLoader;
import com.elnevex.fruitlineheroes.MainActivity;
import com.elnevex.fruitlineheroes.MainActivityTest;
import com.elnevex.match3.desktop.DesktopLauncher;
import com.elnevex.socialize.bmob.BmobHelper;
import com.elnevex.socialize.bmob.entity.ChatMessage;
import com.elnevex.socialize.bmob.entity.SocializeUser;
import com.lorrolix.common.CommonServices;
import com.lorrolix.common.LoadCallback;
import com.lorrolix.common.LoadResult;
import com.sun.net.httpserver.HttpServer;

import server.BmobServer;

/**
 * The chat that MainActivity's chat service opens, against the server stand-in, through the
 * activity's own network (Gdx.net of the Android start).
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = MainActivityTest.ShadowEgl.class)
public class ChatActivityTest {

	/**
	 * The callback only adds the result to the queue. poll waits up to 10 s and returns null on
	 * timeout, so a lost callback fails later on a null result instead of hanging.
	 */
	private static LoadResult answer(Consumer<LoadCallback> call) throws InterruptedException {
		LinkedBlockingQueue<LoadResult> answers = new LinkedBlockingQueue<LoadResult>();
		call.accept(answers::add);
		return answers.poll(10, TimeUnit.SECONDS);
	}

	/** Runs the main looper while the condition holds, at most 10 s. */
	private static void idleWhile(BooleanSupplier condition) throws InterruptedException {
		long end = System.currentTimeMillis() + 10000;
		while (condition.getAsBoolean() && System.currentTimeMillis() < end) {
			// idle runs the tasks posted to the main looper. The sleep between turns lets network
			// threads make progress. A timeout does not fail here; the assertions that follow
			// catch it.
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(10);
		}
	}

	private static SocializeUser user(String objectId, String name) {
		SocializeUser user = new SocializeUser();
		user.setObjectId(objectId);
		user.setDisplayName(name);
		return user;
	}

	/**
	 * Returns the object id that the save set on the message.
	 */
	private static String send(SocializeUser sender, SocializeUser receiver, String text) throws InterruptedException {
		ChatMessage message = new ChatMessage();
		message.setSender(sender.getObjectId());
		message.setReceiver(receiver.getObjectId());
		message.setContent(text);
		assertTrue(answer(cb -> BmobHelper.saveChatMessage(message, cb)).success);
		return message.getObjectId();
	}

	/**
	 * The contents of every unread message whose receiver is the given user.
	 */
	private static List<String> unread(SocializeUser receiver) throws InterruptedException {
		List<String> texts = new ArrayList<String>();
		for (ChatMessage message : (List<ChatMessage>) answer(
				cb -> BmobHelper.getAllUnreadMessages(receiver.getObjectId(), cb)).data) {
			texts.add(message.getContent());
		}
		return texts;
	}

	/**
	 * Each row of messageList is a TextView showing "sender name: content".
	 */
	private static List<String> lines(ChatActivity chat) {
		List<String> lines = new ArrayList<String>();
		for (int i = 0; i < chat.messageList.getChildCount(); i++) {
			lines.add(((TextView) chat.messageList.getChildAt(i)).getText().toString());
		}
		return lines;
	}

	@Test
	public void theChatShowsTheConversationMarksWhatThePlayerGotReadAndSendsTheReply() throws Exception {
		// Natives are turned off so the Android start can be built in the JVM without libGDX's
		// native libraries.
		GdxNativesLoader.disableNativesLoading = true;
		MainActivity game = Robolectric.buildActivity(MainActivity.class).setup().get();
		// Port 0 picks a free loopback port. The global config is then pointed at it, so every
		// BmobHelper call below reaches this server.
		HttpServer server = BmobServer.start(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0));
		CommonServices.serverConfig = DesktopLauncher.serverConfig("http://127.0.0.1:" + server.getAddress().getPort());
		SocializeUser tom = user("b48d02d04e", "Tom");
		SocializeUser zoe = user("d2de5e8f68", "Zoe");
		send(tom, zoe, "Hello Zoe");
		send(zoe, tom, "Hi Tom");

		// sendChat opens the screen by starting an activity with an intent, and Robolectric
		// records that intent on the game activity.
		CommonServices.chatService.sendChat(tom, zoe);
		Intent started = shadowOf(game).getNextStartedActivity();
		assertEquals(ChatActivity.class.getName(), started.getComponent().getClassName());
		// ChatActivity is built from that intent so it gets the intent's extras.
		ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, started).setup().get();
		idleWhile(() -> chat.messageList.getChildCount() < 2);
		// Both saved messages appear in save order, each prefixed with its sender's display name.
		assertEquals("[Tom: Hello Zoe, Zoe: Hi Tom]", lines(chat).toString());
		// Tom's unread messages are marked read in the background, so this polls until none are
		// left, for at most 10 s.
		for (long end = System.currentTimeMillis() + 10000; !unread(tom).isEmpty() && System.currentTimeMillis() < end;) {
			Thread.sleep(10);
		}
		assertEquals("[]", unread(tom).toString());

		// An input of only spaces sends nothing. The list stays at two rows until the real reply,
		// and Zoe's unread list gets only the real text.
		chat.input.setText("  ");
		chat.sendButton.performClick();
		chat.input.setText("How are you?");
		chat.sendButton.performClick();
		idleWhile(() -> chat.messageList.getChildCount() < 3);
		assertEquals("Tom: How are you?", lines(chat).get(2));
		assertEquals("", chat.input.getText().toString());
		// "Hello Zoe" is still unread because only Tom's side was opened; the new reply joins it.
		assertEquals("[Hello Zoe, How are you?]", unread(zoe).toString());
		// stop(0) shuts the server down at once, without waiting for open exchanges.
		server.stop(0);
	}
}
