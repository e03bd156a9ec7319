package com.lorrolix.common;

/**
 * The result handed to a {@link LoadCallback}.
 */
public class LoadResult {
	public boolean success;
	public String message;
	public Object data;
	public int code;
}
