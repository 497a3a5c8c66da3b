package com.selviro.jwhfat.enums;

/**
 * What a verification code is for; its name() is sent as the "type" of a code request.
 */
public enum VcodeTypeEnum {
    LOGIN,
    ALTERPHONE,
    ALTERPSWD
}
