/*
 * An empty public class with no fields or methods.
 */
package com.selviro.jwhfat.service;

public class MyFirebaseInstanceIDService {

}
