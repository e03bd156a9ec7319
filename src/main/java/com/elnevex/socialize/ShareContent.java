package com.elnevex.socialize;

/**
 * What is shared to a social platform.
 */
public class ShareContent {
}
