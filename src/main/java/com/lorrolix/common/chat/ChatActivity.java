/*
 * Shows a chat screen built in code: a title, a scrolling column of message lines and an input row
 * under it. onCreate reads two string pairs from the intent, each with the objectId at index 0 and
 * the display name at index 1. It builds the views, then asks BmobHelper for the recent messages
 * between the two ids; in the callback it marks unread messages addressed to this player and
 * appends every message. send() saves a new message and appends it only once the save succeeds;
 * show() labels each line with the sender's name.
 */
package com.lorrolix.common.chat;

import java.util.List;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.elnevex.socialize.bmob.BmobHelper;
import com.elnevex.socialize.bmob.entity.ChatMessage;

/**
 * The chat between the signed-in player and another (objectId and name of each in the intent):
 * their recent messages, oldest first, those the player received marked read; what the player
 * types is sent to the other and shown.
 */
public class ChatActivity extends Activity {
	/**
	 * Intent extra keys shared with ChatHelper; each holds a two-element array, objectId first and
	 * display name second.
	 */
	static final String ME = "me";
	static final String OTHER = "other";

	private String[] me;
	private String[] other;
	LinearLayout messageList;
	private ScrollView messageScroll;
	EditText input;
	Button sendButton;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		me = getIntent().getStringArrayExtra(ME);
		other = getIntent().getStringArrayExtra(OTHER);
		TextView title = new TextView(this);
		title.setText("Chat with " + other[1]);
		title.setTextSize(24);
		messageList = new LinearLayout(this);
		messageList.setOrientation(LinearLayout.VERTICAL);
		messageScroll = new ScrollView(this);
		messageScroll.addView(messageList);
		input = new EditText(this);
		sendButton = new Button(this);
		sendButton.setText("Send");
		sendButton.setOnClickListener(v -> send());
		LinearLayout inputRow = new LinearLayout(this);
		inputRow.addView(input, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
		inputRow.addView(sendButton);
		LinearLayout root = new LinearLayout(this);
		root.setOrientation(LinearLayout.VERTICAL);
		root.addView(title);
		root.addView(messageScroll, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
		root.addView(inputRow);
		setContentView(root);

		// Changes to the views go through runOnUiThread, so they happen on the UI thread whatever
		// thread the callback arrives on.
		BmobHelper.getLatelyMessages(me[0], other[0], result -> {
			if (!result.success) {
				runOnUiThread(() -> Toast.makeText(this, result.message, Toast.LENGTH_LONG).show());
				return;
			}
			List<ChatMessage> messages = (List<ChatMessage>) result.data;
			for (ChatMessage message : messages) {
				// Only unread (state 0) messages whose receiver is this player are marked. Each
				// mark is its own request and its result is only logged, so a failed mark does not
				// stop the list from being shown.
				if (message.getState() == 0 && me[0].equals(message.getReceiver())) {
					BmobHelper.markMessageReaded(message.getObjectId(),
							marked -> Log.d("ChatActivity", "markMessageReaded: " + marked.message));
				}
			}
			runOnUiThread(() -> {
				for (ChatMessage message : messages) {
					show(message);
				}
			});
		});
	}

	/** Sends the typed text, unless it is empty, and shows it once the server has it. */
	void send() {
		String text = input.getText().toString().trim();
		if (text.isEmpty()) {
			return;
		}
		ChatMessage message = new ChatMessage();
		message.setSender(me[0]);
		message.setReceiver(other[0]);
		message.setContent(text);
		message.setState(0);
		message.setType(0);
		// The input is cleared and the line shown only on success; on failure the typed text stays
		// in the box, so it can be sent again.
		BmobHelper.saveChatMessage(message, result -> runOnUiThread(() -> {
			if (result.success) {
				input.setText("");
				show(message);
			} else {
				Toast.makeText(this, result.message, Toast.LENGTH_LONG).show();
			}
		}));
	}

	private void show(ChatMessage message) {
		TextView line = new TextView(this);
		// Any sender other than me[0] gets the other player's name, e.g. a message from other[0]
		// with content "hi" shows as "<other name>: hi".
		line.setText((me[0].equals(message.getSender()) ? me[1] : other[1]) + ": " + message.getContent());
		line.setTextSize(18);
		messageList.addView(line);
		// Posted so the scroll runs after the new line has been laid out; scrolling at once could
		// stop short of the new last line.
		messageScroll.post(() -> messageScroll.fullScroll(View.FOCUS_DOWN));
	}
}
