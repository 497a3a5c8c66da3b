/* Stand-in for com.ys.module.Config (private utility module, not served): the root URL of the
   older scale API, which the app only writes to its log in front of a request path. */
package com.ys.module;

public class Config {
    public static final String URL_ROOT = "http://api.example:8888/bodyfatsaid/";
}
