/*
 * Declares four bare login-kind constants with no code or label fields.
 */
package com.selviro.jwhfat.enums;

public enum LoginTypeEnum {
    PASSWORD,
    OTP,
    WX,
    QQ

}
