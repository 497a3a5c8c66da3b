/*
 * Wraps an OkHttp Cookie so it can go through Java serialization, since the Cookie is kept only in
 * transient fields. writeObject writes the wrapped cookie's fields one by one. readObject reads
 * them back in the same order and rebuilds a new Cookie with Cookie.Builder. getCookies returns
 * that rebuilt cookie when the object came from a stream, and the constructor's cookie otherwise.
 */
package com.selviro.jwhfat.cookie;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

import okhttp3.Cookie;

public class OkHttpCookies implements Serializable {
        /**
         * Set only by the constructor, so it stays null in an instance created by deserialization.
         */
        private final transient Cookie cookies;
        /**
         * Filled only by readObject; while it is null, getCookies falls back to the constructor's
         * cookie.
         */
        private transient Cookie clientCookies;

        public OkHttpCookies(Cookie cookies) {
            this.cookies = cookies;
        }

        public Cookie getCookies() {
            Cookie bestCookies = cookies;
            if (clientCookies != null) {
                bestCookies = clientCookies;
            }
            return bestCookies;
        }

        /**
         * readObject expects exactly this order: name, value, expiresAt, domain, path, then the
         * four booleans secure, httpOnly, hostOnly and persistent.
         */
        private void writeObject(ObjectOutputStream out) throws IOException {
            out.writeObject(cookies.name());
            out.writeObject(cookies.value());
            out.writeLong(cookies.expiresAt());
            out.writeObject(cookies.domain());
            out.writeObject(cookies.path());
            out.writeBoolean(cookies.secure());
            out.writeBoolean(cookies.httpOnly());
            out.writeBoolean(cookies.hostOnly());
            out.writeBoolean(cookies.persistent());
        }

        private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
            String name = (String) in.readObject();
            String value = (String) in.readObject();
            long expiresAt = in.readLong();
            String domain = (String) in.readObject();
            String path = (String) in.readObject();
            boolean secure = in.readBoolean();
            boolean httpOnly = in.readBoolean();
            boolean hostOnly = in.readBoolean();
            // persistent flag is read but not applied
            in.readBoolean();
            Cookie.Builder builder = new Cookie.Builder()
                    .name(name)
                    .value(value)
                    .expiresAt(expiresAt);
            // hostOnlyDomain keeps the host-only flag on the rebuilt cookie, while domain lets it
            // match subdomains as well.
            builder = hostOnly ? builder.hostOnlyDomain(domain) : builder.domain(domain);
            builder = builder.path(path);
            // secure() and httpOnly() take no argument, so they are called only when the stored
            // flag was true.
            builder = secure ? builder.secure() : builder;
            builder = httpOnly ? builder.httpOnly() : builder;
            clientCookies = builder.build();
        }
    }
