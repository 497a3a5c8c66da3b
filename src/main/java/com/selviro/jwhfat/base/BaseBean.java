package com.selviro.jwhfat.base;

import com.selviro.jwhfat.base.net.IModel;

import java.io.Serializable;

/**
 * Base of the response wrappers. The server's code decides success in the wrappers themselves
 * (isSuccess), so no response is turned into an error by XApi's transformer: the presenters see
 * every answer in onNext.
 */
public class BaseBean implements IModel, Serializable {

    @Override
    public boolean isBizError() {
        return false;
    }

    @Override
    public boolean isAuthError() {
        return false;
    }

    @Override
    public boolean isNull() {
        return false;
    }

    @Override
    public String getErrorMsg() {
        return null;
    }
}
