/*
 * Response contract: business, auth and empty checks, plus an error message.
 */
package com.selviro.jwhfat.base.net;

public interface IModel {
    boolean isBizError();
    boolean isAuthError();
    boolean isNull();
    String getErrorMsg();


}
