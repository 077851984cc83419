/*
 * Stand-in for the app's server: one API request as its handler sees it (parameters, the member
 * of its token, the sub-site it asks for).
 */
package backend;

import java.util.Map;

final class Call {

    /** Answers the request with this code and message and no data. */
    static final class Fail extends RuntimeException {
        final int code;

        Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    final Data data;
    final Map<String, String> params;
    final String token;
    private final String host;
    /** The raw body of the request (for a multipart one, the upload). */
    byte[] body = new byte[0];

    Call(Data data, Map<String, String> params, String token, String host) {
        this.data = data;
        this.params = params;
        this.token = token;
        this.host = host == null ? "127.0.0.1" : host;
    }

    String str(String name) {
        String value = params.get(name);
        return value == null ? "" : value.trim();
    }

    /** The non-empty parameter, or a failure with the message. */
    String need(String name, String message) {
        String value = str(name);
        if (value.isEmpty()) {
            throw new Fail(0, message);
        }
        return value;
    }

    int num(String name, int fallback) {
        try {
            return Integer.parseInt(str(name));
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    /** The member of the token, or null for a guest (no token, or one that is not known). */
    Data.Member guest() {
        Integer id = data.tokens.get(token);
        return id == null ? null : data.member(id);
    }

    /** The member of the token; without one the answer is 40001, session expired. */
    Data.Member member() {
        Data.Member member = guest();
        if (member == null) {
            throw new Fail(40001, "登录已过期，请重新登录");
        }
        return member;
    }

    /** The sub-site asked for (sub_site_id), else the member's, else the first one. */
    Data.Site site() {
        Data.Site site = data.site(num("sub_site_id", 0));
        Data.Member member = guest();
        if (site == null && member != null) {
            site = data.site(member.sub_site_id);
        }
        return site != null ? site : data.sub_sites.get(0);
    }

    /** Full URL of a path this server serves (images, pages), on the host the app called. */
    String url(String path) {
        if (path == null || path.isEmpty() || path.startsWith("http")) {
            return path == null ? "" : path;
        }
        return "http://" + host + "/" + path;
    }
}
