/*
 * Declares an empty class with no fields or methods.
 */
package com.selviro.jwhfat.even;

public class UserInfoEven {
}
