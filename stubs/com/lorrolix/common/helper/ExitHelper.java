package com.lorrolix.common.helper;

/**
 * Stand-in for the exit helper of the Android start; nothing reads it.
 */
public class ExitHelper {
}
