/*
 * Holds one chat row as plain fields that Gson maps to and from the server's JSON by name;
 * BmobHelper fills objectId after a save and queries rows by sender, receiver and state.
 */
package com.elnevex.socialize.bmob.entity;

/**
 * A row of the server's chat table. State 0 is unread.
 */
public class ChatMessage {
	private String objectId;
	private String sender;
	private String receiver;
	private String content;
	/**
	 * BmobHelper's unread queries match state 0, and markMessageReaded sets it to 1.
	 */
	private int state;
	private int type;

	public String getObjectId() {
		return objectId;
	}

	public void setObjectId(String objectId) {
		this.objectId = objectId;
	}

	public String getSender() {
		return sender;
	}

	public void setSender(String sender) {
		this.sender = sender;
	}

	public String getReceiver() {
		return receiver;
	}

	public void setReceiver(String receiver) {
		this.receiver = receiver;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public int getState() {
		return state;
	}

	public void setState(int state) {
		this.state = state;
	}

	public void setType(int type) {
		this.type = type;
	}

	@Override
	public String toString() {
		return "ChatMessage[objectId=" + objectId + ",sender=" + sender + ",receiver=" + receiver + ",content="
				+ content + ",state=" + state + ",type=" + type + "]";
	}
}
