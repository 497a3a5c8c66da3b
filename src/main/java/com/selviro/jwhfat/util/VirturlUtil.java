/*
 * Declares an empty class with no members.
 */
package com.selviro.jwhfat.util;

public class VirturlUtil {
}
