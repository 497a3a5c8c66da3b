/*
 * Has no fields or methods, so an instance carries nothing beyond its type.
 */
package com.selviro.jwhfat.even;

public class AlipaySucceedEven {
}
