/*
 * An empty event type with no fields or methods, so a receiver can recognise it only by its class.
 */
package com.selviro.jwhfat.even;

public class ReplyMessage {

}
